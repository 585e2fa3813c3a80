/*
 * Fills CommunityComplainActivity's view fields with views found under a root view and clears them
 * again later. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each id with Utils.findRequiredViewAsType and stores the typed
 * result in the matching field. unbind nulls every bound field and can run only once.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class CommunityComplainActivity_ViewBinding implements Unbinder {
  private CommunityComplainActivity target;

  @UiThread
  public CommunityComplainActivity_ViewBinding(CommunityComplainActivity target) {
    // The decor view is the window's top view, so the search covers every id in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityComplainActivity_ViewBinding(CommunityComplainActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has a
    // different type.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityComplainActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonIvRight = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mRecycler = null;
  }
}
