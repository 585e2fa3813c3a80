/*
 * Connects ManageMoneyActivity's view fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches whatever root it is given. Each lookup requires the id to exist as the stated class, so
 * an id missing from the layout, or of another type, fails during binding rather than later when
 * the field is used.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ManageMoneyActivity_ViewBinding implements Unbinder {
    private ManageMoneyActivity target;

    public ManageMoneyActivity_ViewBinding(ManageMoneyActivity target) {
        // The decor view covers the whole window, so ids anywhere in the content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public ManageMoneyActivity_ViewBinding(ManageMoneyActivity target, View source) {
        this.target = target;

        target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
        target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
        target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.line_bg=Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        ManageMoneyActivity target = this.target;
        // unbind can only succeed once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity after unbind.
        this.target = null;

        target.mCommonIvBack = null;
        target.mCommonTvCenter = null;
        target.mCommonIvSearch = null;
        target.mRecycler = null;
        target.line_bg=null;

    }
}
