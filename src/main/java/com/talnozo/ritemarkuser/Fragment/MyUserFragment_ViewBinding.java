/*
 * Sets MyUserFragment's user_recycler from the view with id user_recycler and clears it on unbind.
 * A second unbind throws IllegalStateException because target is already null by then.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class MyUserFragment_ViewBinding implements Unbinder {
  private MyUserFragment target;

  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    this.target = target;

    target.user_recycler = Utils.findRequiredViewAsType(source, R.id.user_recycler, "field 'user_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_recycler = null;
  }
}
