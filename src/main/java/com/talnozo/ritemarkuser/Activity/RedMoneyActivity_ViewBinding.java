/*
 * Finds the views of RedMoneyActivity by id and stores them in its @BindView fields, which
 * initView uses once ButterKnife.bind has run in onCreate. unbind nulls the same fields and the
 * target reference, and a second call throws IllegalStateException.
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

public class RedMoneyActivity_ViewBinding implements Unbinder {
  private RedMoneyActivity target;

  public RedMoneyActivity_ViewBinding(RedMoneyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RedMoneyActivity_ViewBinding(RedMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong class, so the layout
    // must contain all ten views.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", ViewPager.class);
    target.mWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.wallet_tv_number, "field 'mWalletTvNumber'", TextView.class);
    target.mWalletIv = Utils.findRequiredViewAsType(source, R.id.wallet_iv, "field 'mWalletIv'", ImageView.class);
    target.mWalletTvName = Utils.findRequiredViewAsType(source, R.id.wallet_tv_name, "field 'mWalletTvName'", TextView.class);
    // The quoted label keeps the field's underscore name, so a missing view is reported under that
    // exact name.
    target.but_wallet = Utils.findRequiredViewAsType(source, R.id.but_wallet, "field 'but_wallet'", Button.class);
  }

  @Override
  public void unbind() {
    RedMoneyActivity target = this.target;
    // Rejects a second unbind, since the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbind.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mLl = null;
    target.mTablayout = null;
    target.mTabViewpager = null;
    target.mWalletTvNumber = null;
    target.mWalletIv = null;
    target.mWalletTvName = null;
    target.but_wallet = null;
  }
}
