/*
 * Holds one repair record: three image strings, two Long times, a note, and Propertyuser, UserInfo
 * and taskschedule objects created with the instance. The scalar fields start null, while the
 * nested objects start non-null unless a setter replaces them with null.
 */
package com.talnozo.ritemarkuser.Model;

public class HomeRepairsInfo {
    private String repairimg1;
    private String repairimg2;
    private String repairimg3;
    /**
     * Stored as raw Long values; no unit is applied and nothing checks subtime against finishtime.
     */
    private Long subtime;
    private Long finishtime;
    private String note;

    public String getRepairimg1() {
        return repairimg1;
    }

    public void setRepairimg1(String repairimg1) {
        this.repairimg1 = repairimg1;
    }

    public String getRepairimg2() {
        return repairimg2;
    }

    public void setRepairimg2(String repairimg2) {
        this.repairimg2 = repairimg2;
    }

    public String getRepairimg3() {
        return repairimg3;
    }

    public void setRepairimg3(String repairimg3) {
        this.repairimg3 = repairimg3;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getSubtime() {
        return subtime;
    }

    public void setSubtime(Long subtime) {
        this.subtime = subtime;
    }

    public Long getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(Long finishtime) {
        this.finishtime = finishtime;
    }

    private Propertyuser p = new Propertyuser();
    private UserInfo userinfo=new UserInfo();
    private taskschedule mTaskschedule=new taskschedule();

    /**
     * Accessor names differ from field names (getP for p, getTaskschedule for mTaskschedule,
     * getUserInfo for userinfo). JavaBeans-based tools therefore see the properties p,
     * taskschedule and userInfo, not the field names.
     */
    public Propertyuser getP() {
        return p;
    }

    public void setP(Propertyuser p) {
        this.p = p;
    }

    public taskschedule getTaskschedule() {
        return mTaskschedule;
    }

    public void setTaskschedule(taskschedule taskschedule) {
        mTaskschedule = taskschedule;
    }

    public UserInfo getUserInfo() {
        return userinfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        userinfo = userInfo;
    }
}
