/*
 * Holds one verification-code record: an id, a phone number, the code text, a send time and a
 * request type.
 */
package com.talnozo.ritemarkuser.Model;

public class VCode {
    /**
     * id starts at 0 and asktype at 1, so both constructors leave them non-null. sendtime stays
     * null until setSendtime is called.
     */
    Long id=0L;

    String userphone;

    String vcode;

    Long sendtime;

    Integer asktype=1;

    public VCode() {
    }

    /**
     * Sets only the phone and the code. The other fields keep their initial values.
     */
    public VCode(String userphone, String vcode) {
        this.userphone = userphone;
        this.vcode = vcode;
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

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public Long getSendtime() {
        return sendtime;
    }

    public void setSendtime(Long sendtime) {
        this.sendtime = sendtime;
    }

    public Integer getAsktype() {
        return asktype;
    }

    public void setAsktype(Integer asktype) {
        this.asktype = asktype;
    }
}
