/*
 * Carries one cart's ids, freight fields, BusinessInfo and CartData lines. Every accessor just
 * reads or assigns its field.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.List;

public class CartInfo {

    /**
     * The ids here are int and long primitives, so an absent id reads as 0, unlike the nullable
     * Long ids in Cart.
     */
    private int cartid;
    private int businessid;
    private long userid;
    private String freighttotprice;
    private BusinessInfo businessinfo;
    /**
     * nofreightnum is a double here but a BigDecimal in Cart, and freighttotprice stays a String
     * in both.
     */
    private double nofreightnum;


    /**
     * cartlists is package-private with no initializer, so it is null until setCartlists runs.
     */
    List<CartData> cartlists;

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }

    public int getCartid() {
        return cartid;
    }

    public void setCartid(int cartid) {
        this.cartid = cartid;
    }

    public int getBusinessid() {
        return businessid;
    }

    public void setBusinessid(int businessid) {
        this.businessid = businessid;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getFreighttotprice() {
        return freighttotprice;
    }

    public void setFreighttotprice(String freighttotprice) {
        this.freighttotprice = freighttotprice;
    }

    public double getNofreightnum() {
        return nofreightnum;
    }

    public void setNofreightnum(double nofreightnum) {
        this.nofreightnum = nofreightnum;
    }

    public List<CartData> getCartlists() {
        return cartlists;
    }

    public void setCartlists(List<CartData> cartlists) {
        this.cartlists = cartlists;
    }
}
