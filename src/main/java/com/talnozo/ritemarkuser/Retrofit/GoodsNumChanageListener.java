/*
 * Callback with no arguments; implementers react inside GoodsnumChanage.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface GoodsNumChanageListener {

    void GoodsnumChanage();
}
