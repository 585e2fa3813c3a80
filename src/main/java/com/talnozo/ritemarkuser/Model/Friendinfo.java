package com.talnozo.ritemarkuser.Model;

/**
 * One collected entry of a user, holding the collected goods.
 */
public class Friendinfo {
    private Goods goods;

    public Goods getGoods() {
        return goods;
    }
}
