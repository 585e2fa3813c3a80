/*
 * Writes the views of MakeMoneyActivity's amount-and-payment layout into the activity's fields by
 * id, and clears them on unbind. Besides the header it binds an amount box, three radio buttons, a
 * radio group and a commit button.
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

public class MakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a later unbind fails on the null check.
   */
  private MakeMoneyActivity target;

  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
    // Uses the window's decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, and the
    // fields bound before it stay set.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mEtPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'mEtPayMoney'", EditText.class);
    target.mRadioYe = Utils.findRequiredViewAsType(source, R.id.radio_ye, "field 'mRadioYe'", RadioButton.class);
    target.mRadioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'mRadioZfb'", RadioButton.class);
    target.mRadioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'mRadioWx'", RadioButton.class);
    // radioGroupPay is bound as the app's MyRadioGroup; the three radio buttons above are bound
    // separately by their own ids.
    target.mRadioGroupPay = Utils.findRequiredViewAsType(source, R.id.radioGroupPay, "field 'mRadioGroupPay'", MyRadioGroup.class);
    // iv_commit is bound as a Button, so the layout's view with that id must be one.
    target.mIvCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'mIvCommit'", Button.class);
  }

  @Override
  public void unbind() {
    MakeMoneyActivity target = this.target;
    // Throws on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mEtPayMoney = null;
    target.mRadioYe = null;
    target.mRadioZfb = null;
    target.mRadioWx = null;
    target.mRadioGroupPay = null;
    target.mIvCommit = null;
  }
}
