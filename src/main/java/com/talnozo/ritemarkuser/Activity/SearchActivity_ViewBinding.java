/*
 * Sets each view field of a SearchActivity to the view with the matching id, and clears them
 * again. The one-argument constructor searches the activity window's decor view; the other takes
 * any source view. unbind nulls every field set here and may be called once.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds SearchActivity's annotated views by id and clears them on unbind.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a second unbind is detected.
   */
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the window's root, so any id in the content view is found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name goes into that message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mIdFlowlayoutHot = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_hot, "field 'mIdFlowlayoutHot'", TagFlowLayout.class);
    target.mIdFlowlayoutHistory = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_history, "field 'mIdFlowlayoutHistory'", TagFlowLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'mLlHot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mIdFlowlayoutHot = null;
    target.mIdFlowlayoutHistory = null;
    target.mRecycler = null;
    target.mLlDelete = null;
    target.mLinearLayout = null;
    target.mLlHot = null;
  }
}
