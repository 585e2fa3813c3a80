/*
 * Fills buySucceedActivity's two TextView fields with the views with ids continue_shopping and
 * check_an_order, and sets them to null again on unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches any given root.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class buySucceedActivity_ViewBinding implements Unbinder {
  private buySucceedActivity target;

  @UiThread
  public buySucceedActivity_ViewBinding(buySucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public buySucceedActivity_ViewBinding(buySucceedActivity target, View source) {
    this.target = target;

    target.but_shopping = Utils.findRequiredViewAsType(source, R.id.continue_shopping, "field 'but_shopping'", TextView.class);
    target.check_order = Utils.findRequiredViewAsType(source, R.id.check_an_order, "field 'check_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    buySucceedActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.but_shopping = null;
    target.check_order = null;
  }
}
