/*
 * Looks up the plain RecyclerView with id recycler in the inflated view for
 * TabShareBnousFragment's mRecycler, and clears that field on unbind. Until unbind the binding
 * keeps a reference to the fragment.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

/**
 * Binds mRecycler of TabShareBnousFragment from the inflated view.
 */
public class TabShareBnousFragment_ViewBinding implements Unbinder {
  private TabShareBnousFragment target;

  @UiThread
  public TabShareBnousFragment_ViewBinding(TabShareBnousFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming mRecycler when the view is absent or not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabShareBnousFragment target = this.target;
    // A repeated unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
