/*
 * Binds TabDetailFragment's mLlWeb field to the ll_web view in source, in the same way as the
 * comment-tab binder, and clears it on unbind.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class TabDetailFragment_ViewBinding implements Unbinder {
  private TabDetailFragment target;

  public TabDetailFragment_ViewBinding(TabDetailFragment target, View source) {
    this.target = target;

    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabDetailFragment target = this.target;
    // The target reference is dropped before the field is cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWeb = null;
  }
}
