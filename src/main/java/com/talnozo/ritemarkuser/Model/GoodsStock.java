/*
 * Plain data holder for one stock record: ids, display strings, a stock count and two lists, with
 * no logic beyond trimming in two setters. Both lists start empty and are handed out and replaced
 * by reference. Code that adds to a returned list therefore changes this object directly, and a
 * list passed to a setter stays shared with the caller.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class GoodsStock {

    private Long goodsstockid;

    private Long businessid;

    private String businessnick;

    private Long goodsid;
    private String goodsname;
    /**
     * Starts as an empty string rather than null, so the getter returns it until set; passing null
     * to the setter replaces it with null.
     */
    private String goodsattrlist="";
    private String imgurl;
    private Integer stocknumber;

    /**
     * Kept apart from goodsattrlist; nothing in this class keeps the list and that string in step.
     */
    private List<String> goodsattrs = new ArrayList<String>();
    private List<GoodsStockList> goodsstocklists = new ArrayList<GoodsStockList>();

    public List<String> getGoodsattrs() {
        return goodsattrs;
    }

    public void setGoodsattrs(List<String> goodsattrs) {
        this.goodsattrs = goodsattrs;
    }

    public List<GoodsStockList> getGoodsstocklists() {
        return goodsstocklists;
    }

    public void setGoodsstocklists(List<GoodsStockList> goodsstocklists) {
        this.goodsstocklists = goodsstocklists;
    }

    public Long getGoodsstockid() {
        return goodsstockid;
    }

    public void setGoodsstockid(Long goodsstockid) {
        this.goodsstockid = goodsstockid;
    }

    public Long getBusinessid() {
        return businessid;
    }

    public void setBusinessid(Long businessid) {
        this.businessid = businessid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsattrlist() {
        return goodsattrlist;
    }

    public void setGoodsattrlist(String goodsattrlist) {
        // Trims surrounding whitespace, so "  red " is stored as "red"; null is stored as null
        // rather than restored to the empty default.
        this.goodsattrlist = goodsattrlist == null ? null : goodsattrlist.trim();
    }
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? null : imgurl.trim();
    }
    public Integer getStocknumber() {
        return stocknumber;
    }

    public void setStocknumber(Integer stocknumber) {
        this.stocknumber = stocknumber;
    }

    public String getBusinessnick() {
        return businessnick;
    }

    public void setBusinessnick(String businessnick) {
        // Unlike imgurl and goodsattrlist, this and goodsname are stored exactly as given, without
        // trimming.
        this.businessnick = businessnick;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
}
