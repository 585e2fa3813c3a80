/*
 * Connects MyCollectActivity's recycler, title text and back button to the views in its layout and
 * clears them on unbind. Each lookup requires the id to exist with the stated class, so a missing
 * or mismatched view fails during binding rather than when the field is used.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // The window's decor view is the search root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_collect_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
        target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // unbind only succeeds once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCommonTvCenter = null;
        target.mCommonIvBack = null;
    }
}
