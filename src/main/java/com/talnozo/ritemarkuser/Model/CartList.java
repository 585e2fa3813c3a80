/*
 * Describes one cart line: the cartid and goodsid it refers to, an attribute string, a BigDecimal
 * amount, and attached GoodsTemplate, Goods and CartListAttr objects.
 */
package com.talnozo.ritemarkuser.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartList {
    private Long cartlistid;

    /**
     * cartid ties this line to Cart.cartid, but nothing here checks that the cart exists.
     */
    private Long cartid;

    private Long goodsid;

    private String attrlist;

    private BigDecimal amount;

    /**
     * goodstlist and cartlistattrs start as empty lists so callers can add to them at once, while
     * goods stays null until set.
     */
    private List<GoodsTemplate> goodstlist = new ArrayList<>();

    private Goods goods;

    private List<CartListAttr> cartlistattrs = new ArrayList<>();

    public List<GoodsTemplate> getGoodstlist() {
        return goodstlist;
    }

    public void setGoodstlist(List<GoodsTemplate> goodstlist) {
        this.goodstlist = goodstlist;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public List<CartListAttr> getCartlistattrs() {
        return cartlistattrs;
    }

    public void setCartlistattrs(List<CartListAttr> cartlistattrs) {
        this.cartlistattrs = cartlistattrs;
    }

    public Long getCartlistid() {
        return cartlistid;
    }

    public void setCartlistid(Long cartlistid) {
        this.cartlistid = cartlistid;
    }

    public Long getCartid() {
        return cartid;
    }

    public void setCartid(Long cartid) {
        this.cartid = cartid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public String getAttrlist() {
        return attrlist;
    }

    /**
     * Trims attrlist. null stays null, and an all-space value becomes an empty string.
     */
    public void setAttrlist(String attrlist) {
        this.attrlist = attrlist == null ? null : attrlist.trim();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * amount is a BigDecimal stored as given; nothing checks its sign or scale.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
