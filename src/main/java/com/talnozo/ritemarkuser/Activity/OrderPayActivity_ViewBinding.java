/*
 * Connects the twenty-two @BindView fields of OrderPayActivity to views found by id under a source
 * view, and unbind sets each of them back to null. ButterKnife creates this class when the
 * activity binds. Each id, field name and class here must therefore agree with the activity's
 * field declarations and its layout.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderPayActivity target;

  /**
   * Uses the window's decor view as the search root, so this is valid only after the activity's
   * content view is set.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not found under source or the view has another class. The
   * quoted field name appears in that error.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // Looked up as a TextView despite the id's wording, so the layout must use a TextView for this
    // id.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mOrderPayTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_total_price, "field 'mOrderPayTotalPrice'", TextView.class);
    target.mOrderPayRedMoney = Utils.findRequiredViewAsType(source, R.id.order_pay_red_money, "field 'mOrderPayRedMoney'", TextView.class);
    target.mOrderPayDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_delivery_price, "field 'mOrderPayDeliveryPrice'", TextView.class);
    target.mOrderPayShouldPrice = Utils.findRequiredViewAsType(source, R.id.order_pay_should_price, "field 'mOrderPayShouldPrice'", TextView.class);
    target.mOrderPayTvVoucher = Utils.findRequiredViewAsType(source, R.id.order_pay_tv_voucher, "field 'mOrderPayTvVoucher'", TextView.class);
    target.mOrderPayRlVoucher = Utils.findRequiredViewAsType(source, R.id.order_pay_rl_voucher, "field 'mOrderPayRlVoucher'", RelativeLayout.class);
    target.mItemZfb = Utils.findRequiredViewAsType(source, R.id.item_zfb, "field 'mItemZfb'", TextView.class);
    target.mTvOrderMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_myMoney, "field 'mTvOrderMyMoney'", TextView.class);
    target.mRadioYe = Utils.findRequiredViewAsType(source, R.id.radio_ye, "field 'mRadioYe'", RadioButton.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLlOrderCommitNoMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_commit_noMoney, "field 'mLlOrderCommitNoMoney'", LinearLayout.class);
    target.mRadioZfb = Utils.findRequiredViewAsType(source, R.id.radio_zfb, "field 'mRadioZfb'", RadioButton.class);
    target.mRadioWx = Utils.findRequiredViewAsType(source, R.id.radio_wx, "field 'mRadioWx'", RadioButton.class);
    target.mItemWx = Utils.findRequiredViewAsType(source, R.id.item_wx, "field 'mItemWx'", TextView.class);
    target.mItemYl = Utils.findRequiredViewAsType(source, R.id.item_yl, "field 'mItemYl'", TextView.class);
    target.mRadioYl = Utils.findRequiredViewAsType(source, R.id.radio_yl, "field 'mRadioYl'", RadioButton.class);
    // Requested as MyRadioGroup, so the view with id radioGroup must be that class or a subclass
    // of it.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", MyRadioGroup.class);
    target.mOrderPayCommit = Utils.findRequiredViewAsType(source, R.id.order_pay_commit, "field 'mOrderPayCommit'", Button.class);
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // Calling unbind twice fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are nulled.
    this.target = null;

    // After these assignments the activity holds no view references, and any later use of these
    // fields sees null.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mOrderPayTotalPrice = null;
    target.mOrderPayRedMoney = null;
    target.mOrderPayDeliveryPrice = null;
    target.mOrderPayShouldPrice = null;
    target.mOrderPayTvVoucher = null;
    target.mOrderPayRlVoucher = null;
    target.mItemZfb = null;
    target.mTvOrderMyMoney = null;
    target.mRadioYe = null;
    target.mTvTips = null;
    target.mLlOrderCommitNoMoney = null;
    target.mRadioZfb = null;
    target.mRadioWx = null;
    target.mItemWx = null;
    target.mItemYl = null;
    target.mRadioYl = null;
    target.mRadioGroup = null;
    target.mOrderPayCommit = null;
  }
}
