/*
 * Fills ComunityDetailActivity's four view fields with views found by id under a root, and uses
 * the window's decor view when no root is given. The LinearLayout bound to mLlWeb is the parent
 * the activity gives its web view. unbind nulls the fields and can run only once, because a second
 * call throws IllegalStateException.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ComunityDetailActivity_ViewBinding implements Unbinder {
  private ComunityDetailActivity target;

  @UiThread
  public ComunityDetailActivity_ViewBinding(ComunityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComunityDetailActivity_ViewBinding(ComunityDetailActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    // A missing ll_web, or one that is not a LinearLayout, fails here, before initView builds the
    // web view inside it.
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind fails the check above.
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mLlWeb = null;
  }
}
