/*
 * Read-only record of one goods entry; it has only getters, so nothing in the app can change a
 * GoodsDTO once it exists.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

/**
 * One goods row of a shop's goods list. A VIP price of 0 means the goods has none.
 */
public class GoodsDTO {
    private long goodsid;
    private String goodsname;
    private String goodsinfo;
    private String goodsimg1;
    /**
     * Boxed, so it can be null, and unboxing it into an int then throws a NullPointerException.
     */
    private Integer ordertimes;
    /**
     * price is an exact BigDecimal while vipprice is a double, so comparing or adding the two
     * needs a conversion first.
     */
    private BigDecimal price;
    private double vipprice;
    private String unit;

    public long getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsinfo() {
        return goodsinfo;
    }

    public String getGoodsimg1() {
        return goodsimg1;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public double getVipprice() {
        return vipprice;
    }

    public String getUnit() {
        return unit;
    }
}
