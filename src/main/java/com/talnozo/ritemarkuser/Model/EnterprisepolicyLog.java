/*
 * One log entry tied to a policyid, holding an addordel code, a bringtime and the backuserid, plus
 * its own id. There is no constructor, so all five fields start null and are filled only through
 * the setters. No value is checked or trimmed.
 */
package com.talnozo.ritemarkuser.Model;

public class EnterprisepolicyLog {
    private Long id;

    private Long policyid;
    private Integer addordel;

    private Long bringtime;

    private Long backuserid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPolicyid() {
        return policyid;
    }

    public void setPolicyid(Long policyid) {
        this.policyid = policyid;
    }

    public Integer getAddordel() {
        return addordel;
    }

    public void setAddordel(Integer addordel) {
        this.addordel = addordel;
    }

    public Long getBringtime() {
        return bringtime;
    }

    public void setBringtime(Long bringtime) {
        this.bringtime = bringtime;
    }

    public Long getBackuserid() {
        return backuserid;
    }

    public void setBackuserid(Long backuserid) {
        this.backuserid = backuserid;
    }
}
