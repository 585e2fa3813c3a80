package com.talnozo.ritemarkuser.Model;

import java.util.List;

/**
 * The banner adverts of a goods category page.
 */
public class MyShopGoods {
    private List<Advert> advertLists;

    public List<Advert> getAdvertLists() {
        return advertLists;
    }
}
