/*
 * Wires the detail screen's four view fields to the views with matching ids, and clears them again
 * on unbind.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ComunityNoteDetailActivity_ViewBinding implements Unbinder {
  private ComunityNoteDetailActivity target;

  public ComunityNoteDetailActivity_ViewBinding(ComunityNoteDetailActivity target) {
    // Views are looked up from the activity window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ComunityNoteDetailActivity_ViewBinding(ComunityNoteDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found there has a
    // different type.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComunityNoteDetailActivity target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mLlWeb = null;
  }
}
