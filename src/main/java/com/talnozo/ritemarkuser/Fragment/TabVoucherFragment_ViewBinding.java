/*
 * Fills TabVoucherFragment's line_bg and mRecycler with the matching views of the inflated layout,
 * and clears both on unbind. The binding holds the fragment until that one unbind.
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
 * Binds line_bg and mRecycler of TabVoucherFragment from the inflated view.
 */
public class TabVoucherFragment_ViewBinding implements Unbinder {
  private TabVoucherFragment target;

  @UiThread
  public TabVoucherFragment_ViewBinding(TabVoucherFragment target, View source) {
    this.target = target;

    // Either lookup fails, naming its field, when the id is missing or the view has another type.
    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVoucherFragment target = this.target;
    // Throws on a second unbind, as target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_bg = null;
    target.mRecycler = null;
  }
}
