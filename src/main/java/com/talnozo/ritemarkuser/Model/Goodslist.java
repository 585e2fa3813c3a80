/*
 * Holds a business nick and a goods name exactly as given; unlike GoodsStock, its setters do not
 * trim.
 */
package com.talnozo.ritemarkuser.Model;

public class Goodslist {
    private String businessnick;
    private String goodsname;

    public String getBusinessnick() {
        return businessnick;
    }

    public void setBusinessnick(String businessnick) {
        this.businessnick = businessnick;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
}
