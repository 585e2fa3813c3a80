/*
 * Binds PointExchangeActivity's views to its fields and releases them. The constructor finds each
 * view by resource ID under the given root, checks it against the field's type and assigns it.
 * unbind() nulls the same nine fields and the target, after which a second unbind() throws
 * IllegalStateException. The activity uses mRadioGroupPay, mEtNum and mIvCommit in its listeners,
 * so binding must happen before initView runs.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

public class PointExchangeActivity_ViewBinding implements Unbinder {
    private PointExchangeActivity target;

    public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointExchangeActivity_ViewBinding(PointExchangeActivity target, View source) {
        this.target = target;

        target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
        target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
        target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
        target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
        // Both radio buttons and the group are bound as required views. The group must be a
        // MyRadioGroup, because the activity registers a MyRadioGroup.OnCheckedChangeListener on
        // it.
        target.mRadioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'mRadioZfb'", RadioButton.class);
        target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
        target.mRadioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'mRadioWx'", RadioButton.class);
        target.mRadioGroupPay = Utils.findRequiredViewAsType(source, R.id.radioGroupPay, "field 'mRadioGroupPay'", MyRadioGroup.class);
        target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", Button.class);
    }

    @Override
    public void unbind() {
        PointExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() hit the check above.
        this.target = null;

        target.mCommonIvBack = null;
        target.mCommonTvCenter = null;
        target.mCommonIvSearch = null;
        target.mCommonIvRight = null;
        target.mRadioZfb = null;
        target.mEtNum = null;
        target.mRadioWx = null;
        target.mRadioGroupPay = null;
        target.mIvCommit = null;
    }
}
