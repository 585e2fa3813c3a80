/*
 * Binds Commerciallist's list, title and back-icon fields to views found by id under a root view,
 * and nulls them again on unbind, which may run only once.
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

public class Commerciallist_ViewBinding implements Unbinder {
  private Commerciallist target;

  @UiThread
  public Commerciallist_ViewBinding(Commerciallist target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Commerciallist_ViewBinding(Commerciallist target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.recycler_commercia_list = Utils.findRequiredViewAsType(source, R.id.recycler_commercia_list, "field 'recycler_commercia_list'", RecyclerView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mTextView'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Commerciallist target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_commercia_list = null;
    target.mTextView = null;
    target.img_back = null;
  }
}
