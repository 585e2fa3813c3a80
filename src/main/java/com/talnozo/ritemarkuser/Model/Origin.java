/*
 * Holds a record tied to one business: an id, the business id, a title, a text and a nested
 * BusinessInfo that starts as an empty instance. originid defaults to 0L, so a new object reports
 * 0 rather than null.
 */
package com.talnozo.ritemarkuser.Model;

public class Origin {
    private Long originid=0L;

    private Long businessid;

    private String origintitle;

    private String origintext;

    /**
     * Kept apart from businessid: setting one of them never updates the other.
     */
    private BusinessInfo businessinfo =new BusinessInfo();

    public Long getOriginid() {
        return originid;
    }

    public void setOriginid(Long originid) {
        this.originid = originid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public String getOrigintitle() {
        return origintitle;
    }

    public void setOrigintitle(String origintitle) {
        this.origintitle = origintitle;
    }

    public String getOrigintext() {
        return origintext;
    }

    public void setOrigintext(String origintext) {
        this.origintext = origintext;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }


}
