package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The list adapter base of the app's paged lists.
 */
public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
