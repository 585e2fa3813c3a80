/*
 * Binds TabFragment's two RecyclerView fields to views found by id in the inflated layout, as
 * ButterKnife.bind does in onCreateView, and clears them on unbind.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.mMainRecycler = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mMainRecycler'", RecyclerView.class);
    target.mCommonRvTab = Utils.findRequiredViewAsType(source, R.id.common_rv_tab, "field 'mCommonRvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabFragment target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainRecycler = null;
    target.mCommonRvTab = null;
  }
}
