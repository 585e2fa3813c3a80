/*
 * Holds a business login record: its own id, the businessid it belongs to, a businessusercode and
 * a businesspwd. All four are stored exactly as given, with no trimming or checks.
 */
package com.talnozo.ritemarkuser.Model;

public class BusinessUser {
    private Long businessuserid;

    private Long businessid;

    private String businessusercode;

    private String businesspwd;

    public Long getBusinessuserid() {
        return businessuserid;
    }

    public void setBusinessuserid(Long businessuserid) {
        this.businessuserid = businessuserid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    /**
     * This businessid is not kept in step with the enclosing BusinessInfo's businessid; the caller
     * must set both.
     */
    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public String getBusinessusercode() {
        return businessusercode;
    }

    public void setBusinessusercode(String businessusercode) {
        this.businessusercode = businessusercode;
    }

    /**
     * No toString is declared, so businesspwd does not show in BusinessInfo's printed output.
     */
    public String getBusinesspwd() {
        return businesspwd;
    }

    public void setBusinesspwd(String businesspwd) {
        this.businesspwd = businesspwd;
    }
}
