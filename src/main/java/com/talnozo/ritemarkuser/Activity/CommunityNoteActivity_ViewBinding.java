/*
 * Fills CommunityNoteActivity's view fields with views found under a root and clears them later.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * finds each id as a required view of the stated type, with a MyRecyclerView for the list and a
 * LinearLayout for the background. unbind clears target first, so a second call throws, and then
 * nulls the five fields.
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
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

public class CommunityNoteActivity_ViewBinding implements Unbinder {
  private CommunityNoteActivity target;

  @UiThread
  public CommunityNoteActivity_ViewBinding(CommunityNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityNoteActivity_ViewBinding(CommunityNoteActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    // The view under this id has to be a MyRecyclerView; a plain RecyclerView there fails the type
    // check.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityNoteActivity target = this.target;
    // Stops unbind from running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mRecycler = null;
    target.mLinearLayout = null;
  }
}
