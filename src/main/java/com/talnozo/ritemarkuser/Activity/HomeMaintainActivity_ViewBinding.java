/*
 * Binds six views of a HomeMaintainActivity to its fields by looking each up by id inside a source
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that source, so the activity's layout must already be set when binding runs. The bindings can
 * be cleared only once.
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

public class HomeMaintainActivity_ViewBinding implements Unbinder {
  private HomeMaintainActivity target;

  public HomeMaintainActivity_ViewBinding(HomeMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMaintainActivity_ViewBinding(HomeMaintainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is not present in the source view or the view
    // is not of the given class. The quoted field name is only used in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // The field named mCommonIvSearch is bound as a TextView, not an ImageView.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mImageView_right = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mImageView_right'", ImageView.class);
    target.line_bg = Utils.findRequiredViewAsType(source, R.id.line_bg, "field 'line_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMaintainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws instead of clearing again.
    this.target = null;

    target.mRecyclerView = null;
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mImageView_right = null;
    target.line_bg = null;
  }
}
