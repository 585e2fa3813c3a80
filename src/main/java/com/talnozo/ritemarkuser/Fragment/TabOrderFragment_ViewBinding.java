/*
 * Finds the MyRecyclerView with id recycler in the inflated view and puts it in TabOrderFragment's
 * mRecycler field, then clears that field again on unbind. The binding keeps the fragment until
 * unbind, which may be called one time.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

/**
 * Binds mRecycler of TabOrderFragment from the inflated fragment_tab_order, as TabWalletFragment's
 * binding does for its list.
 */
public class TabOrderFragment_ViewBinding implements Unbinder {
  private TabOrderFragment target;

  @UiThread
  public TabOrderFragment_ViewBinding(TabOrderFragment target, View source) {
    this.target = target;

    // A missing view, or one that is not a MyRecyclerView, makes this fail with a message naming
    // mRecycler.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabOrderFragment target = this.target;
    // Guards against unbinding twice: target is nulled below, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
