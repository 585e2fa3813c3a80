/*
 * Callback contract that delivers a goods id as a long through notifyPage.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface IListenerFragement {
    public void notifyPage(long goodsid);
}
