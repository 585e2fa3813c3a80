/*
 * Links a cartlistid to a goodsattrid and carries a list of AttrMy entries, all reached through
 * plain accessors.
 */
package com.talnozo.ritemarkuser.Model;

import java.util.ArrayList;
import java.util.List;

public class CartListAttr {


    /**
     * Starts as an empty list. setAttrmys can replace it with any list, null included.
     */
    private List<AttrMy> attrmys = new ArrayList<>();

    public List<AttrMy> getAttrmys() {
        return attrmys;
    }

    public void setAttrmys(List<AttrMy> attrmys) {
        this.attrmys = attrmys;
    }

    private Long cartlistid;

    private Long goodsattrid;

    public Long getCartlistid() {
        return cartlistid;
    }

    public void setCartlistid(Long cartlistid) {
        this.cartlistid = cartlistid;
    }

    public Long getGoodsattrid() {
        return goodsattrid;
    }

    public void setGoodsattrid(Long goodsattrid) {
        this.goodsattrid = goodsattrid;
    }
}
