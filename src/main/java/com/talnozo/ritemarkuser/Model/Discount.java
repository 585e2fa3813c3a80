/*
 * Holds one discount row: a type code, the goods and business it applies to, and a sort position.
 * It also carries Goods and BusinessInfo objects that start as fresh empty instances, so callers
 * can read or fill them without a null check. Nothing links the id fields to the nested objects,
 * so setting goodsid leaves goods unchanged, and the reverse.
 */
package com.talnozo.ritemarkuser.Model;

public class Discount {
    private Long discountid;

    private int discounttype;
    private Long goodsid;
    private Long businessid;

    private Integer orderby;
    private Goods goods = new Goods();
    private BusinessInfo businessinfo = new BusinessInfo();

    /**
     * A new discount has discountid 0 rather than null. The primitive discounttype defaults to 0,
     * and orderby stays null until set.
     */
    public Discount() {
        discountid = 0L;
    }

    public Long getDiscountid() {
        return discountid;
    }

    public void setDiscountid(Long discountid) {
        this.discountid = discountid;
    }

    public int getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(int discounttype) {
        this.discounttype = discounttype;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public Integer getOrderby() {
        return orderby;
    }

    public void setOrderby(Integer orderby) {
        this.orderby = orderby;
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
