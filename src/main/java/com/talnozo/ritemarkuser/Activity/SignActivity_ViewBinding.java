/*
 * Binds the sign-in screen's views to SignActivity's fields and clears them again. The constructor
 * looks up each view by id under a root view and stores it in the matching field of the target
 * activity. Each lookup uses Butterknife's required-view helper, which throws if the id is absent
 * under the root or the view is not of the requested class, so a layout change that drops or
 * retypes one of these views fails at bind time rather than later. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it is set to null by unbind and doubles as the guard against a
   * second unbind.
   */
  private SignActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or none
   * of the ids below can be found.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // Bound as a TextView, so the view with this id in the layout must be a TextView or a subclass
    // of it, or the lookup throws.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.wallet_tv_number, "field 'mWalletTvNumber'", TextView.class);
    target.mWalletTvTop = Utils.findRequiredViewAsType(source, R.id.wallet_tv_top, "field 'mWalletTvTop'", TextView.class);
    target.mWalletLlIntegral = Utils.findRequiredViewAsType(source, R.id.wallet_ll_integral, "field 'mWalletLlIntegral'", LinearLayout.class);
    target.mWalletIv = Utils.findRequiredViewAsType(source, R.id.wallet_iv, "field 'mWalletIv'", ImageView.class);
    target.mWalletTvName = Utils.findRequiredViewAsType(source, R.id.wallet_tv_name, "field 'mWalletTvName'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvSign1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_1, "field 'mTvSign1'", TextView.class);
    target.mTvSign2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_2, "field 'mTvSign2'", TextView.class);
    target.mTvSign3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_3, "field 'mTvSign3'", TextView.class);
    target.mTvSign4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_4, "field 'mTvSign4'", TextView.class);
    target.mTvSign5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_5, "field 'mTvSign5'", TextView.class);
    target.mTvSign6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_6, "field 'mTvSign6'", TextView.class);
    target.mTvSign7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_7, "field 'mTvSign7'", TextView.class);
    target.mTvSign8 = Utils.findRequiredViewAsType(source, R.id.tv_sign_8, "field 'mTvSign8'", TextView.class);
    // The sign-day and sign-button views are bound in the same way as the numbered views above,
    // and any of them missing from the layout makes construction throw.
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    target.mTvSignBtn = Utils.findRequiredViewAsType(source, R.id.tv_sign_btn, "field 'mTvSignBtn'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws an IllegalStateException instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity outlive its views without keeping the view
    // tree reachable through these fields.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mWalletTvNumber = null;
    target.mWalletTvTop = null;
    target.mWalletLlIntegral = null;
    target.mWalletIv = null;
    target.mWalletTvName = null;
    target.mLl = null;
    target.mTvSign1 = null;
    target.mTvSign2 = null;
    target.mTvSign3 = null;
    target.mTvSign4 = null;
    target.mTvSign5 = null;
    target.mTvSign6 = null;
    target.mTvSign7 = null;
    target.mTvSign8 = null;
    target.mTvSignDay = null;
    target.mTvSignBtn = null;
    target.mTv = null;
  }
}
