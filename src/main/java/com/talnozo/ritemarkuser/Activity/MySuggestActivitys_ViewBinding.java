/*
 * Binds the six view fields of a MySuggestActivitys to views looked up by id under a root view,
 * and nulls them in unbind. The one-argument constructor uses the activity's decor view as the
 * root.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

public class MySuggestActivitys_ViewBinding implements Unbinder {
  private MySuggestActivitys target;

  public MySuggestActivitys_ViewBinding(MySuggestActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call must find a view of the named class, so the layout has to
   * contain all six ids, including the recycler and the background container.
   */
  public MySuggestActivitys_ViewBinding(MySuggestActivitys target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySuggestActivitys target = this.target;
    // A second unbind call throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mRecycler = null;
    target.line_bg = null;
  }
}
