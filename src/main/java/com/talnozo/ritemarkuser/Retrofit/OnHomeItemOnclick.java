/*
 * Home list click callbacks: one receives an item position, the other receives no arguments.
 */
package com.talnozo.ritemarkuser.Retrofit;

/**
 *  首页RecyclerView中的点击事件监听
 */
public interface OnHomeItemOnclick {
    void gvitemOnclick(int position);

    void moreitemOnclick();
}
