/*
 * Puts the line_bg layout and the recycler list from the inflated view into TabRedMoneyFragment's
 * mLinearLayout and mRecycler, and sets both back to null on unbind. The fragment stays referenced
 * by the binding until that single unbind.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

/**
 * Binds mLinearLayout and mRecycler of TabRedMoneyFragment from the inflated view.
 */
public class TabRedMoneyFragment_ViewBinding implements Unbinder {
  private TabRedMoneyFragment target;

  @UiThread
  public TabRedMoneyFragment_ViewBinding(TabRedMoneyFragment target, View source) {
    this.target = target;

    // The view with id line_bg ends up in the field named mLinearLayout; the lookup fails, naming
    // that field, if the view is missing or not a LinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRedMoneyFragment target = this.target;
    // Throws when bindings were already cleared, since target becomes null on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mRecycler = null;
  }
}
