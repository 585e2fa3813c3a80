/*
 * Each of the three lookups throws as soon as its id is absent from the view tree or holds a view
 * of another class, so a layout without common_iv_back, tablayout or tab_viewpager fails when
 * binding, not later.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

/**
 * Binds GoodDetailActivity's three annotated views by id and clears them on unbind.
 */
public class GoodDetailActivity_ViewBinding implements Unbinder {
  private GoodDetailActivity target;

  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodDetailActivity target = this.target;
    // Unbinding twice throws, as the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mTablayout = null;
    target.mTabViewpager = null;
  }
}
