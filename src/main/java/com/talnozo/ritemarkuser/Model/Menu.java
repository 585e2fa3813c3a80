/*
 * Data holder for one menu entry: ids, two trimmed text fields, an ordering integer, a Boolean
 * flag and integer button fields, with no logic beyond trimming.
 */
package com.talnozo.ritemarkuser.Model;

public class Menu {
    private Long fid;

    private String funcfile;

    private String fundetail;

    private Long upfid;

    private Integer intseq;

    /**
     * Defaults to false, but setIskill(null) replaces that with null, and unboxing the getter's
     * result then throws NullPointerException.
     */
    private Boolean iskill = false;
    private Integer categoryid;
    /**
     * These button fields, like categoryid and intseq, start null and accept any Integer; no range
     * is enforced.
     */
    private Integer btnquery;
    private Integer btnadd;
    private Integer btnedit;
    private Integer btncheck;
    private Integer btndel;

    public Integer getBtnquery() {
        return btnquery;
    }

    public void setBtnquery(Integer btnquery) {
        this.btnquery = btnquery;
    }

    public Long getFid() {
        return fid;
    }

    public void setFid(Long fid) {
        this.fid = fid;
    }

    public String getFuncfile() {
        return funcfile;
    }

    public void setFuncfile(String funcfile) {
        // Trims surrounding whitespace, so " a " becomes "a"; null stays null. The fundetail
        // setter does the same, while the other setters store values as given.
        this.funcfile = funcfile == null ? null : funcfile.trim();
    }

    public String getFundetail() {
        return fundetail;
    }

    public void setFundetail(String fundetail) {
        this.fundetail = fundetail == null ? null : fundetail.trim();
    }

    public Long getUpfid() {
        return upfid;
    }

    /**
     * Holds a Long like fid, but nothing in this class checks or resolves the value.
     */
    public void setUpfid(Long upfid) {
        this.upfid = upfid;
    }

    public Integer getIntseq() {
        return intseq;
    }

    public void setIntseq(Integer intseq) {
        this.intseq = intseq;
    }

    public Boolean getIskill() {
        return iskill;
    }

    public void setIskill(Boolean iskill) {
        this.iskill = iskill;
    }

    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }

    public Integer getBtnadd() {
        return btnadd;
    }

    public void setBtnadd(Integer btnadd) {
        this.btnadd = btnadd;
    }

    public Integer getBtnedit() {
        return btnedit;
    }

    public void setBtnedit(Integer btnedit) {
        this.btnedit = btnedit;
    }

    public Integer getBtncheck() {
        return btncheck;
    }

    public void setBtncheck(Integer btncheck) {
        this.btncheck = btncheck;
    }

    public Integer getBtndel() {
        return btndel;
    }

    public void setBtndel(Integer btndel) {
        this.btndel = btndel;
    }
}
