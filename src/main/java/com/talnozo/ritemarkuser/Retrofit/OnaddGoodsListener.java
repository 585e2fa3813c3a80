/*
 * Callback pair that reports an increase or a decrease, each with a list position and a quantity.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface OnaddGoodsListener {
    void OnaddGoods(int position,int num);
    void OnReduce(int position,int num);
}
