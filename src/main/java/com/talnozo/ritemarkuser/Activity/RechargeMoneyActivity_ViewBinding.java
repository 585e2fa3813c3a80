/*
 * Looks up each view of the recharge screen by resource id, assigns it to the matching field of a
 * RechargeMoneyActivity, and clears those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root view
 * passed in. unbind works once: it drops the target first, so a second call finds nothing and
 * throws.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

public class RechargeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here is the signal that the bindings were already cleared.
   */
  private RechargeMoneyActivity target;

  public RechargeMoneyActivity_ViewBinding(RechargeMoneyActivity target) {
    // The decor view is the window's top-level view, so every id from the activity's content view
    // lies beneath it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeMoneyActivity_ViewBinding(RechargeMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mEtPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'mEtPayMoney'", EditText.class);
    target.mRb10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'mRb10'", RadioButton.class);
    target.mRb50 = Utils.findRequiredViewAsType(source, R.id.rb_50, "field 'mRb50'", RadioButton.class);
    target.mRb100 = Utils.findRequiredViewAsType(source, R.id.rb_100, "field 'mRb100'", RadioButton.class);
    target.mRb200 = Utils.findRequiredViewAsType(source, R.id.rb_200, "field 'mRb200'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'mRadioZfb'", RadioButton.class);
    target.mRadioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'mRadioWx'", RadioButton.class);
    // The pay-method group uses the app's own MyRadioGroup class, so the layout must declare that
    // type or the class check fails.
    target.mRadioGroupPay = Utils.findRequiredViewAsType(source, R.id.radioGroupPay, "field 'mRadioGroupPay'", MyRadioGroup.class);
    target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", Button.class);
  }

  @Override
  public void unbind() {
    RechargeMoneyActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds its views after unbind.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mEtPayMoney = null;
    target.mRb10 = null;
    target.mRb50 = null;
    target.mRb100 = null;
    target.mRb200 = null;
    target.mRadioGroup = null;
    target.mRadioZfb = null;
    target.mRadioWx = null;
    target.mRadioGroupPay = null;
    target.mIvCommit = null;
  }
}
