/*
 * Connects CommentActivity's six widget fields to views found by id under a root view, and clears
 * them again. The constructor assigns each looked-up view to its field; unbind nulls the same
 * fields and drops the target, so one binding can be released only once.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.StarBar;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, so the Activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'mStarBar'", StarBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.but_comment = Utils.findRequiredViewAsType(source, R.id.comment_but, "field 'but_comment'", Button.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarBar = null;
    target.mRecyclerView = null;
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.but_comment = null;
    target.mEditText = null;
  }
}
