package com.talnozo.ritemarkuser.Model;

import java.util.List;

/**
 * One goods line of a shop's cart in an order being committed.
 */
public class CartData {
    private int amount;
    private Goods goods;
    private List<CartListAttr> cartlistattrs;

    public int getAmount() {
        return amount;
    }

    public Goods getGoods() {
        return goods;
    }

    public List<CartListAttr> getCartlistattrs() {
        return cartlistattrs;
    }
}
