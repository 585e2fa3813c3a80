/*
 * Callback reporting a changed checked state for the item at a position.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface CheckListener {
    void checkOne(boolean ischeck, int position);
}
