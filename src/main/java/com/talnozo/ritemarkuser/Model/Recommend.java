/*
 * Links a business to a goods item for a recommendation, with an ordering value and a flag. It
 * also holds full Goods and BusinessInfo objects next to their ids and names.
 */
package com.talnozo.ritemarkuser.Model;

public class Recommend {
    private Long businessid;

    private String businessnick;

    private String goodsname;

    /**
     * Goodsid defaults to 0L and isallive to 1, so a new instance has these values before any
     * setter runs.
     */
    private Long goodsid=0L;

    /**
     * Orderby has no default and stays null until set.
     */
    private Integer orderby;

    private Integer isallive=1;

    /**
     * Goods and businessinfo are created eagerly. Their ids are not tied to businessid or goodsid,
     * so keeping the two consistent is up to the caller.
     */
    private Goods goods = new Goods();

    private BusinessInfo businessinfo = new BusinessInfo();

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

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

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
    }

    public Integer getIsallive() {
        return isallive;
    }

    public void setIsallive(Integer isallive) {
        this.isallive = isallive;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public void setBusinessinfo(BusinessInfo businessinfo) {
        this.businessinfo = businessinfo;
    }

}
