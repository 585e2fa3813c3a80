/*
 * Holds one payment log row: id, paymentid, villageid, state, plateno and a BigDecimal money. Each
 * value is read and assigned unchanged.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

public class DepotPayMentLog {

    /**
     * id and state are int, so they read 0 until set, while paymentid, villageid, plateno and
     * money start null.
     */
    private int id;
    private Long paymentid;
    private Long villageid;
    private int state;
    private String plateno;
    private BigDecimal money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(Long paymentid) {
        this.paymentid = paymentid;
    }

    public Long getVillageid() {
        return villageid;
    }

    public void setVillageid(Long villageid) {
        this.villageid = villageid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPlateno() {
        return plateno;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public BigDecimal getMoney() {
        return money;
    }

    /**
     * Stores the BigDecimal as given, with no rounding or sign check.
     */
    public void setMoney(BigDecimal money) {
        this.money = money;
    }

}
