/*
 * Fills IntegralActivity's view fields from an inflated view tree by id, and empties them again.
 * The one-argument constructor searches the activity's window, and the other searches any root it
 * is given; both need the layout already set. unbind is the closing call and may run only once per
 * binding.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

/**
 * Binds IntegralActivity's header, points area, tabs and (hidden) exchange button on the wallet layout; unbind clears them.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind is caught.
   */
  private IntegralActivity target;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier fails on the
    // first lookup.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type; fields bound before the failure stay set.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // The view under common_iv_search is bound as a TextView, so the layout must use a TextView
    // there.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", ViewPager.class);
    target.mWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.wallet_tv_number, "field 'mWalletTvNumber'", TextView.class);
    target.but_wallet = Utils.findRequiredViewAsType(source, R.id.but_wallet, "field 'but_wallet'", Button.class);
    target.mWalletIv = Utils.findRequiredViewAsType(source, R.id.wallet_iv, "field 'mWalletIv'", ImageView.class);
    target.mWalletTvName = Utils.findRequiredViewAsType(source, R.id.wallet_tv_name, "field 'mWalletTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mLl = null;
    target.mTablayout = null;
    target.mTabViewpager = null;
    target.mWalletTvNumber = null;
    target.but_wallet = null;
    target.mWalletIv = null;
    target.mWalletTvName = null;
  }
}
