/*
 * Binds ShopContentFragment's view fields. The constructor looks up each listed id in source and
 * assigns the view to the fragment's package-private field, and unbind clears the same fields.
 * Only one unbind is allowed, because the stored target is cleared on the first call. The two
 * banners are not handled here; the fragment finds them itself.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ShopContentFragment_ViewBinding implements Unbinder {
  private ShopContentFragment target;

  public ShopContentFragment_ViewBinding(ShopContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from source or the view is not of the given class.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlHome1 = Utils.findRequiredViewAsType(source, R.id.ll_home_1, "field 'mLlHome1'", LinearLayout.class);
    target.mLlHome2 = Utils.findRequiredViewAsType(source, R.id.ll_home_2, "field 'mLlHome2'", LinearLayout.class);
    target.mLlHome3 = Utils.findRequiredViewAsType(source, R.id.ll_home_3, "field 'mLlHome3'", LinearLayout.class);
    target.mRlHomeMoney = Utils.findRequiredViewAsType(source, R.id.rl_home_money, "field 'mRlHomeMoney'", RelativeLayout.class);
    target.mRlHomeShare = Utils.findRequiredViewAsType(source, R.id.rl_home_share, "field 'mRlHomeShare'", RelativeLayout.class);
    target.mRlHomeSigned = Utils.findRequiredViewAsType(source, R.id.rl_home_signed, "field 'mRlHomeSigned'", RelativeLayout.class);
    target.mRlHomeLicai = Utils.findRequiredViewAsType(source, R.id.rl_home_licai, "field 'mRlHomeLicai'", RelativeLayout.class);
    target.mRlHomeVip = Utils.findRequiredViewAsType(source, R.id.rl_home_vip, "field 'mRlHomeVip'", RelativeLayout.class);
    target.mRlHomeJifen = Utils.findRequiredViewAsType(source, R.id.rl_home_jifen, "field 'mRlHomeJifen'", RelativeLayout.class);
    target.mTvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'mTvBottomLine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopContentFragment target = this.target;
    // The target is taken and the binder's reference is dropped before the fields are nulled, so a
    // second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLlHome1 = null;
    target.mLlHome2 = null;
    target.mLlHome3 = null;
    target.mRlHomeMoney = null;
    target.mRlHomeShare = null;
    target.mRlHomeSigned = null;
    target.mRlHomeLicai = null;
    target.mRlHomeVip = null;
    target.mRlHomeJifen = null;
    target.mTvBottomLine = null;
  }
}
