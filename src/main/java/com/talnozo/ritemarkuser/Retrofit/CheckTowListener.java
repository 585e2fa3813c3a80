/*
 * Callback reporting a changed checked state for a child within a group.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface CheckTowListener {

    void checkTow(int group, int childer, boolean ischeck);
}
