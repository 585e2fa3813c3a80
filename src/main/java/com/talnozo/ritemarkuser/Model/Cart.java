/*
 * Holds one cart for a user at a business, together with that business's BusinessInfo, its
 * CartList lines, a selection flag and freight fields. The no-argument constructor leaves
 * businessinfo and cartlists as empty non-null objects, and the full constructor replaces them
 * with whatever it is given. Every accessor only reads or assigns a field.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Cart {

    public String getServicetip() {
        return servicetip;
    }

    public void setServicetip(String servicetip) {
        this.servicetip = servicetip;
    }

    private Long cartid;

    private Long businessid;

    private Long userid;

    private Integer icount;

    private String cartnote;

    private String servicetip;

    public BigDecimal getNofreightnum() {
        return nofreightnum;
    }

    public void setNofreightnum(BigDecimal nofreightnum) {
        this.nofreightnum = nofreightnum;
    }

    /**
     * Exposed as isSelect()/setSelect, so JavaBeans tools see a boolean property named select. It
     * defaults to false.
     */
    private boolean isSelect;

    private BigDecimal nofreightnum;

    public String getFreighttotprice() {
        return freighttotprice;
    }

    public void setFreighttotprice(String freighttotprice) {
        this.freighttotprice = freighttotprice;
    }

    /**
     * freighttotprice is a String while nofreightnum is a BigDecimal; no conversion happens
     * between them.
     */
    private String freighttotprice;
    private BusinessInfo businessinfo = new BusinessInfo();

    private List<CartList> cartlists = new ArrayList<>();

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Cart() {
    }

    /**
     * Stores each argument as given, nulls included. servicetip, nofreightnum and freighttotprice
     * stay null, and isSelect stays false.
     */
    public Cart(Long cartid, Long businessid, Long userid, Integer icount, String cartnote, BusinessInfo businessinfo, List<CartList> cartlists) {
        this.cartid = cartid;
        // This businessid is kept apart from businessinfo's own businessid, and nothing checks
        // that they match.
        this.businessid = businessid;
        this.userid = userid;
        this.icount = icount;
        this.cartnote = cartnote;
        this.businessinfo = businessinfo;
        this.cartlists = cartlists;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }

    /**
     * Returns the live list, so adding to it changes this cart.
     */
    public List<CartList> getCartlists() {
        return cartlists;
    }

    public void setCartlists(List<CartList> cartlists) {
        this.cartlists = cartlists;
    }

    public Long getCartid() {
        return cartid;
    }

    public void setCartid(Long cartid) {
        this.cartid = cartid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Integer getIcount() {
        return icount;
    }

    public void setIcount(Integer icount) {
        this.icount = icount;
    }

    public String getCartnote() {
        return cartnote;
    }

    public void setCartnote(String cartnote) {
        this.cartnote = cartnote;
    }
}
