/*
 * Binds the voucher-choice screen's title bar views, unused-voucher text and RecyclerView to
 * VoucherChooseActivity's fields. Each view is found by id under a root view, and a missing id or
 * a view of another class makes construction throw. unbind sets every bound field back to null and
 * refuses a second call.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class VoucherChooseActivity_ViewBinding implements Unbinder {
  private VoucherChooseActivity target;

  public VoucherChooseActivity_ViewBinding(VoucherChooseActivity target) {
    // Uses the activity window's decor view as the root, which only holds these ids after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VoucherChooseActivity_ViewBinding(VoucherChooseActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    // Bound as an ImageView, unlike mCommonIvSearch, which is bound as a TextView; the layout's
    // view types must match these classes.
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mTvVoucherUnused = Utils.findRequiredViewAsType(source, R.id.tv_voucher_unused, "field 'mTvVoucherUnused'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoucherChooseActivity target = this.target;
    // Throws if the bindings were cleared already, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbind.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mTvVoucherUnused = null;
    target.mRecycler = null;
  }
}
