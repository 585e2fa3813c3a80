/*
 * Ties a user id to a business group id and a group id. It can also carry the related BackUserInfo
 * and SysUserGroup objects. The ids and the objects are set independently, so nothing here keeps
 * groupid matching the attached SysUserGroup.
 */
package com.talnozo.ritemarkuser.Model;

public class UserPower {
    private Long userid;

    private Long businessgroupid;

    private Long groupid;

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getBusinessgroupid() {
        return businessgroupid;
    }

    public void setBusinessgroupid(Long businessgroupid) {
        this.businessgroupid = businessgroupid;
    }

    public Long getGroupid() {
        return groupid;
    }

    public void setGroupid(Long groupid) {
        this.groupid = groupid;
    }

    //关联对象
    private BackUserInfo backUserInfo;

    /**
     * Null until setSysUserGroup is called; getSysUserGroup returns whatever was last stored.
     */
    private SysUserGroup sysUserGroup;

    public BackUserInfo getBackUserInfo() {
        return backUserInfo;
    }

    public void setBackUserInfo(BackUserInfo backUserInfo) {
        this.backUserInfo = backUserInfo;
    }

    public SysUserGroup getSysUserGroup() {
        return sysUserGroup;
    }

    public void setSysUserGroup(SysUserGroup sysUserGroup) {
        this.sysUserGroup = sysUserGroup;
    }
}
