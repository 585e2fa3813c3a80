/*
 * Single-method callback that hands the implementer a long id when triggered.
 */
package com.talnozo.ritemarkuser.Retrofit;

/**
 * 响应用户头像点击事件监听
 */
public interface OnCollectTextOnclick {
    public void Onclick(long id);
}
