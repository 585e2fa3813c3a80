/*
 * Carries one goods item read from server data, plus fields the client itself sets. itemType picks
 * the row layout in ShopGoodsAdapter, where 2 is a category header and any other value a goods
 * row. amount, select and cartlistid follow the item through the cart. A handful of setters let
 * screens change the price, pictures and text they show.
 */
package com.talnozo.ritemarkuser.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * One goods item as the server sends it, also used as a row of the shop lists (itemType 2 is a
 * category header, 3 a goods row) and as a line of the shopping cart (select, amount,
 * cartlistid).
 */
public class Goods implements MultiItemEntity {
    /**
     * Primitive, so 0 when the data leaves it out; businessid behaves the same.
     */
    private long goodsid;
    private String goodsname;
    private String goodsinfo;
    private String goodsno;
    private int goodsstate;
    private String goodsimg1;
    private String goodsimg2;
    private String goodsimg3;
    private String goodsimg4;
    private String goodsimg5;
    private String unit;
    /**
     * Exact decimal amounts, so sums of prices keep their cents without floating-point rounding.
     */
    private BigDecimal price;
    private BigDecimal sprice;
    private BigDecimal vipprice;
    /**
     * A text price, kept apart from activitygoods, which holds the offer price as a BigDecimal.
     */
    private String activityprice;
    private ActivityGoods activitygoods;
    /**
     * Boxed, so null when absent; unboxing a null ordertimes or goodscount throws.
     */
    private Integer goodscount;
    private Integer ordertimes;
    private int cgoods;
    private String detailurl;
    private String commenturl;
    private long businessid;
    private BusinessInfo businessinfo;
    private GoodsType goodstypesecond;
    private GoodsType businessgoodstype;
    private Origin origin;
    private List<AttrMy> attrmys;
    /**
     * Boxed, so null when unset rather than 0.
     */
    private Long cartlistid;
    private int amount;
    private boolean select;
    /**
     * Defaults to 0; ShopGoodsAdapter draws any value other than 2 as a goods row.
     */
    private int itemType;

    /**
     * The activity (special offer) of a goods: its price, null when the goods has none.
     */
    public static class ActivityGoods {
        /**
         * Null when the data carries no offer price.
         */
        private BigDecimal price;

        public BigDecimal getPrice() {
            return price;
        }
    }

    public long getGoodsid() {
        return goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(String goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public int getGoodsstate() {
        return goodsstate;
    }

    public String getGoodsimg1() {
        return goodsimg1;
    }

    /**
     * A header row gets its category picture from goodsimg1, so a screen building headers puts it
     * here.
     */
    public void setGoodsimg1(String goodsimg1) {
        this.goodsimg1 = goodsimg1;
    }

    public String getGoodsimg2() {
        return goodsimg2;
    }

    public String getGoodsimg3() {
        return goodsimg3;
    }

    public String getGoodsimg4() {
        return goodsimg4;
    }

    public void setGoodsimg4(String goodsimg4) {
        this.goodsimg4 = goodsimg4;
    }

    public String getGoodsimg5() {
        return goodsimg5;
    }

    public String getUnit() {
        return unit;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getSprice() {
        return sprice;
    }

    public BigDecimal getVipprice() {
        return vipprice;
    }

    public String getActivityprice() {
        return activityprice;
    }

    public ActivityGoods getActivitygoods() {
        return activitygoods;
    }

    public Integer getGoodscount() {
        return goodscount;
    }

    public Integer getOrdertimes() {
        return ordertimes;
    }

    public int getCgoods() {
        return cgoods;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public String getCommenturl() {
        return commenturl;
    }

    public long getBusinessid() {
        return businessid;
    }

    public BusinessInfo getBusinessinfo() {
        return businessinfo;
    }

    public GoodsType getGoodstypesecond() {
        return goodstypesecond;
    }

    public GoodsType getBusinessgoodstype() {
        return businessgoodstype;
    }

    public Origin getOrigin() {
        return origin;
    }

    public List<AttrMy> getAttrmys() {
        return attrmys;
    }

    public Long getCartlistid() {
        return cartlistid;
    }

    public void setCartlistid(Long cartlistid) {
        this.cartlistid = cartlistid;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * A primitive count that starts at 0 until the data or a setter gives it a value.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * BaseMultiItemQuickAdapter uses this value to choose the layout registered with addItemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
