/*
 * Connects eight widget fields of CommissionExchangeActivity to views looked up by id, and clears
 * them on unbind. Each lookup passes the name of the field it fills, so a missing or wrongly typed
 * view in the layout surfaces as an error naming that field. Unbind releases the target and the
 * Activity's hold on these views, and may run only once.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class CommissionExchangeActivity_ViewBinding implements Unbinder {
  private CommissionExchangeActivity target;

  @UiThread
  public CommissionExchangeActivity_ViewBinding(CommissionExchangeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionExchangeActivity_ViewBinding(CommissionExchangeActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // mCommonIvSearch is looked up as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    // The amount field is bound as an EditText; a layout view of any other type makes the lookup
    // throw.
    target.mEtPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'mEtPayMoney'", EditText.class);
    target.mTvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'mTvMaxMoney'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionExchangeActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the Activity's references to the views once the binding is
    // released.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mEtPayMoney = null;
    target.mTvMaxMoney = null;
    target.mTvCommit = null;
    target.mTv = null;
  }
}
