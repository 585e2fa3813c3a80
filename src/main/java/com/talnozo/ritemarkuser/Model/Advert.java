/*
 * Holds one advert record: its id, name, placement, goods type, picture and link strings, sort
 * order, creator and creation time, plus a link type and link id. Each field has a plain getter
 * and setter with no validation.
 */
package com.talnozo.ritemarkuser.Model;

public class Advert {
    /**
     * Starts at 0L, so a new Advert reports id 0 until setAdvertid is called.
     */
    private long advertid = 0L;
    private String advertname;
    private int position;//广告位置
    /**
     * goodstype defaults to null, so callers of getGoodstype must allow for a missing type.
     */
    private GoodsType goodstype;
    private String advertpic;
    private String adverturl;
    private int orderby;
    private long createdate;
    private long createuserid;
    /**
     * urltype and urlid are kept side by side. urlid is a boxed Long, so unlike the primitive
     * fields it can stay null when nothing sets it.
     */
    private int urltype;
    private Long urlid;

    public GoodsType getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(GoodsType goodstype) {
        this.goodstype = goodstype;
    }

    public long getAdvertid() {
        return advertid;
    }

    public void setAdvertid(long advertid) {
        this.advertid = advertid;
    }

    public String getAdvertname() {
        return advertname;
    }

    public void setAdvertname(String advertname) {
        this.advertname = advertname;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAdvertpic() {
        return advertpic;
    }

    public void setAdvertpic(String advertpic) {
        this.advertpic = advertpic;
    }

    public String getAdverturl() {
        return adverturl;
    }

    public void setAdverturl(String adverturl) {
        this.adverturl = adverturl;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public long getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(long createuserid) {
        this.createuserid = createuserid;
    }

    public int getUrltype() {
        return urltype;
    }

    public void setUrltype(int urltype) {
        this.urltype = urltype;
    }

    public Long getUrlid() {
        return urlid;
    }

    public void setUrlid(Long urlid) {
        this.urlid = urlid;
    }
}
