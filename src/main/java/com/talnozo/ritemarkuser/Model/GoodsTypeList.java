/*
 * Pairs a goods id with a goods type id under its own record id; all three are Long, start null,
 * and are stored without any check.
 */
package com.talnozo.ritemarkuser.Model;

public class GoodsTypeList {
    private Long goodstypelistid;

    private Long goodsid;

    private Long goodstypeid;

    public Long getGoodstypelistid() {
        return goodstypelistid;
    }

    public void setGoodstypelistid(Long goodstypelistid) {
        this.goodstypelistid = goodstypelistid;
    }
    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodstypeid() {
        return goodstypeid;
    }

    public void setGoodstypeid(Long goodstypeid) {
        this.goodstypeid = goodstypeid;
    }
}
