/*
 * Read-only record of one goods line within an order: the goods id, name and image, two price
 * fields, the quantity and the chosen attributes.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;

/**
 * One goods line of an order.
 */
public class OrderInfoList {
    private String goodsno;
    private Long goodsid;
    private Long ordertime;
    private Long businessid;
    private BigDecimal price;
    private BigDecimal sprice;
    private Integer expresstype;
    /**
     * attrlist and attrlistname are kept as plain strings; this class neither splits nor parses
     * them.
     */
    private String attrlist;
    private String attrlistname;
    /**
     * Boxed like the other numeric fields, so a missing value reads as null, and unboxing it (say
     * into an int for price times amount) throws a NullPointerException.
     */
    private Integer amount;
    private String goodsname;
    private String goodsimg1;

    public String getGoodsno() {
        return goodsno;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public Long getOrdertime() {
        return ordertime;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSprice() {
        return sprice;
    }

    public Integer getExpresstype() {
        return expresstype;
    }

    public String getAttrlist() {
        return attrlist;
    }

    public String getAttrlistname() {
        return attrlistname;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsimg1() {
        return goodsimg1;
    }
}
