/*
 * Records one check-in entry: an id, a checkinuserid, a checkintime and a checkinnum, each stored
 * and returned unchanged.
 */
package com.talnozo.ritemarkuser.Model;

public class Checkinlog {
    /**
     * All four fields are boxed, so an unset value reads as null rather than 0.
     */
    private Long id;

    private Long checkinuserid;

    private Long checkintime;

    private Integer checkinnum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCheckinuserid() {
        return checkinuserid;
    }

    public void setCheckinuserid(Long checkinuserid) {
        this.checkinuserid = checkinuserid;
    }

    public Long getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(Long checkintime) {
        this.checkintime = checkintime;
    }

    public Integer getCheckinnum() {
        return checkinnum;
    }

    public void setCheckinnum(Integer checkinnum) {
        this.checkinnum = checkinnum;
    }
}
