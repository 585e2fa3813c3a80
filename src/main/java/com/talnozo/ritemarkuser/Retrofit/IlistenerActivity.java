/*
 * Callback contract that passes an integer count to an activity through notifyActivity.
 */
package com.talnozo.ritemarkuser.Retrofit;

public interface IlistenerActivity  {
    public void notifyActivity(int num);
}
