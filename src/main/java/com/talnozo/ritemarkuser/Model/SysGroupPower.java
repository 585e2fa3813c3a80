/*
 * Stores one group's permission entry for a function id (fid), with five Byte values for query,
 * check, add, edit and delete. It implements Serializable, which lets SysUserGroup pass a list of
 * these through Parcel.
 */
package com.talnozo.ritemarkuser.Model;

import java.io.Serializable;

public class SysGroupPower implements Serializable {

    private Long groupid;

    private String fid;

    /**
     * Boxed Byte, so each value is null until set; reading one into a primitive byte while null
     * throws NullPointerException.
     */
    private Byte btnquery;

    private Byte btncheck;

    private Byte btnadd;

    private Byte btnedit;

    private Byte btndel;

    public Long getGroupid() {
        return groupid;
    }

    public void setGroupid(Long groupid) {
        this.groupid = groupid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        // Trims fid, and null is kept as null.
        this.fid = fid == null ? null : fid.trim();
    }

    public Byte getBtnquery() {
        return btnquery;
    }

    public void setBtnquery(Byte btnquery) {
        this.btnquery = btnquery;
    }

    public Byte getBtncheck() {
        return btncheck;
    }

    public void setBtncheck(Byte btncheck) {
        this.btncheck = btncheck;
    }

    public Byte getBtnadd() {
        return btnadd;
    }

    public void setBtnadd(Byte btnadd) {
        this.btnadd = btnadd;
    }

    public Byte getBtnedit() {
        return btnedit;
    }

    public void setBtnedit(Byte btnedit) {
        this.btnedit = btnedit;
    }

    public Byte getBtndel() {
        return btndel;
    }

    public void setBtndel(Byte btndel) {
        this.btndel = btndel;
    }
}
