/*
 * Describes one attribute with its name, selection type, minimum and maximum counts and sort
 * order, plus the list of GoodsAttr values that belong to it.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class AttrMy {
    private Long attrid = 0L;

    private String attrname;

    /**
     * These Short and Integer fields are boxed and start null, so unboxing them before they are
     * set throws.
     */
    private Short selecttype;

    private Short minnumber;

    private Short maxnumber;

    private Integer orderby;

    /**
     * Starts as an empty ArrayList, so getGoodsattrs is non-null until a setter passes null.
     */
    private List<GoodsAttr> goodsattrs = new ArrayList<>();

    public List<GoodsAttr> getGoodsattrs() {
        return goodsattrs;
    }

    public void setGoodsattrs(List<GoodsAttr> goodsattrs) {
        this.goodsattrs = goodsattrs;
    }

    public Long getAttrid() {
        return attrid;
    }

    public void setAttrid(Long attrid) {
        this.attrid = attrid;
    }

    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        // Trims surrounding whitespace, so " Size " is stored as "Size". A null value stays null
        // instead of throwing.
        this.attrname = attrname == null ? null : attrname.trim();
    }

    public Short getSelecttype() {
        return selecttype;
    }

    public void setSelecttype(Short selecttype) {
        this.selecttype = selecttype;
    }

    public Short getMinnumber() {
        return minnumber;
    }

    public void setMinnumber(Short minnumber) {
        this.minnumber = minnumber;
    }

    public Short getMaxnumber() {
        return maxnumber;
    }

    public void setMaxnumber(Short maxnumber) {
        this.maxnumber = maxnumber;
    }

    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }
}
