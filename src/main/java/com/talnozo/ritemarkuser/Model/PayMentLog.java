/*
 * Holds one payment record: who paid (userid, username, userphone), for which village and car, the
 * amount, a start/end period with its size, event codes, a query id and a state. Nested Village
 * and UserInfo objects carry related details. Only getters and setters are provided, so every
 * value is exactly what a caller set.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class PayMentLog {

    /**
     * Ids, dates and codes are boxed types, so each stays null until set, unlike a primitive that
     * would read as 0.
     */
    private Long paymentid;

    private Long userid;

    private Integer typeId;

    private Long villageid;

    /**
     * Startdate, enddate and datesize are set independently. Nothing here computes datesize from
     * the other two or checks their order.
     */
    private Long startdate;

    private Long enddate;

    private Long datesize;

    private String carnumber;

    /**
     * BigDecimal keeps the amount in exact decimal form, without binary floating-point rounding.
     */
    private BigDecimal paymoney;

    private String username;

    private String userphone;

    private String note;

    /**
     * Payevent and eventtype are separate Integer codes whose values are not checked here.
     */
    private Integer payevent;

    private Integer eventtype;

    private Long paymentdate;

    private String queryid;

    private Integer state;

    /**
     * Village and userinfo start as empty objects, so reading nested properties works without a
     * null check. A setter call with null brings null back.
     */
    private Village village = new Village();

    private UserInfo userinfo = new UserInfo();

    public Long getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(Long paymentid) {
        this.paymentid = paymentid;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Long getVillageid() {
        return villageid;
    }

    public void setVillageid(Long villageid) {
        this.villageid = villageid;
    }

    public Long getStartdate() {
        return startdate;
    }

    public void setStartdate(Long startdate) {
        this.startdate = startdate;
    }

    public Long getEnddate() {
        return enddate;
    }

    public void setEnddate(Long enddate) {
        this.enddate = enddate;
    }

    public Long getDatesize() {
        return datesize;
    }

    public void setDatesize(Long datesize) {
        this.datesize = datesize;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public BigDecimal getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(BigDecimal paymoney) {
        this.paymoney = paymoney;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getPayevent() {
        return payevent;
    }

    public void setPayevent(Integer payevent) {
        this.payevent = payevent;
    }

    public Integer getEventtype() {
        return eventtype;
    }

    public void setEventtype(Integer eventtype) {
        this.eventtype = eventtype;
    }

    public Long getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(Long paymentdate) {
        this.paymentdate = paymentdate;
    }

    public String getQueryid() {
        return queryid;
    }

    public void setQueryid(String queryid) {
        this.queryid = queryid;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Village getVillage() {
        return village;
    }

    public void setVillage(Village village) {
        this.village = village;
    }
}
