/*
 * Callback contract that hands a receiver a title string through notifyPage.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface IListener {
    public void notifyPage(String title);
}
