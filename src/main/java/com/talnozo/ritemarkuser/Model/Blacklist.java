/*
 * Records one phone number entry with an id, an entry time and an ask type.
 */
package com.talnozo.ritemarkuser.Model;

public class Blacklist {
    /**
     * Fields have package access, so classes in this package can bypass the setters.
     */
    Long id=0L;
    String userphone;
    Long intime;
    Integer asktype=1;
    /**
     * The empty constructor keeps the defaults, id 0L and asktype 1. The four-argument constructor
     * replaces all four fields, even with null.
     */
    public Blacklist(){}
    public Blacklist(Long id, String userphone, Long intime, Integer asktype) {
        this.id = id;
        this.userphone = userphone;
        this.intime = intime;
        this.asktype = asktype;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public Long getIntime() {
        return intime;
    }

    public void setIntime(Long intime) {
        this.intime = intime;
    }

    public Integer getAsktype() {
        return asktype;
    }

    public void setAsktype(Integer asktype) {
        this.asktype = asktype;
    }
}
