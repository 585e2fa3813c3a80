/*
 * Order action callbacks that carry order ids, order numbers and a free-text note.
 */
package com.talnozo.ritemarkuser.Retrofit;

/**
 *  订单点击事件监听
 */

public interface OredeClearOnclick {
    void clertOnclick(long orderno, long orderid, String note);

    void takedeliveryOnclick(long orderid);

    void CommentOnClick(long orderid,long orderno);
}
