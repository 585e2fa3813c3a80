/*
 * Binds the views of PaymentRecordActivity's layout to its fields and clears them again. A
 * constructor looks up each view by resource ID under the given root view, checks it against the
 * field's type and stores it on the activity. unbind() then nulls the same ten fields and the
 * stored target. Construction must come after the activity's content view is set, and unbind() can
 * run only once per instance.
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

public class PaymentRecordActivity_ViewBinding implements Unbinder {
    private PaymentRecordActivity target;

    /**
     * Uses the window's decor view as the search root, so each ID below is looked up across the
     * whole window.
     */
    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the ID is missing from source, or the view found has a
        // different type, ButterKnife throws and names the field from the description string. A
        // layout change that drops or retypes one of these IDs therefore fails here, when binding.
        target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
        target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
        target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
        target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
        target.mTvAllRecord = Utils.findRequiredViewAsType(source, R.id.tv_all_record, "field 'mTvAllRecord'", TextView.class);
        target.mLlRecordSelect = Utils.findRequiredViewAsType(source, R.id.ll_record_select, "field 'mLlRecordSelect'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        target.mLlSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PaymentRecordActivity target = this.target;
        // A second unbind() on the same instance fails here, because the first call already set
        // target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the activity reachable while its fields are nulled below.
        this.target = null;

        target.mCommonIvBack = null;
        target.mCommonTvCenter = null;
        target.mCommonIvSearch = null;
        target.mCommonIvRight = null;
        target.mTvAllRecord = null;
        target.mLlRecordSelect = null;
        target.mRecycler = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mLlSelect = null;
    }
}
