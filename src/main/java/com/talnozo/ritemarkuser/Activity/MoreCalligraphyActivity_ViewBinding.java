/*
 * Connects MoreCalligraphyActivity's view fields to the views in its layout and clears them on
 * unbind. Each lookup requires the id to exist with the stated class, so a missing or mismatched
 * view fails during binding. unbind nulls the same fields and the stored target.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class MoreCalligraphyActivity_ViewBinding implements Unbinder {
    private MoreCalligraphyActivity target;

    public MoreCalligraphyActivity_ViewBinding(MoreCalligraphyActivity target) {
        // Uses the window's decor view as the search root, so the whole content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public MoreCalligraphyActivity_ViewBinding(MoreCalligraphyActivity target, View source) {
        this.target = target;

        target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
        target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
        target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreCalligraphyActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonIvBack = null;
        target.mCommonTvCenter = null;
        target.mCommonIvSearch = null;
        target.mRecycler = null;
    }
}
