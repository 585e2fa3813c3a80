/*
 * Binds the eight view fields of a MyShareActivity to views looked up by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root and delegates to the two-argument one. Each lookup uses
 * Utils.findRequiredViewAsType with the field's name as the description, so a missing view or one
 * of the wrong class fails during construction instead of leaving a field null.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  public MyShareActivity_ViewBinding(MyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be resolved under any view that contains
   * these ids.
   */
  public MyShareActivity_ViewBinding(MyShareActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // The search control is bound as a TextView even though its id and field name say "iv"; the
    // field's declared type must stay in step with this class argument.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'mTabViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call on the same binding throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mTvMoney = null;
    target.mTvExchange = null;
    target.mTablayout = null;
    target.mTabViewpager = null;
  }
}
