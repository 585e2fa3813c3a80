/*
 * Binds and unbinds four views of ShoGoodsActivity: the constructors look up each required view by
 * id in a source view and store it in the activity's field, and unbind sets those fields back to
 * null.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.CustomViewPager;

public class ShoGoodsActivity_ViewBinding implements Unbinder {
  private ShoGoodsActivity target;

  public ShoGoodsActivity_ViewBinding(ShoGoodsActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoGoodsActivity_ViewBinding(ShoGoodsActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ShoGoodsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mTablayout = null;
    target.mTabViewpager = null;
  }
}
