/*
 * ButterKnife view binding for ShopCartFragment: the constructor looks up each bound view in the
 * inflated layout and assigns it to the fragment's field, and unbind clears those fields again.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRecyclerView;

public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  public ShopCartFragment_ViewBinding(ShopCartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change breaks binding at once rather than later.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mOrderCommitTvRed = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_red, "field 'mOrderCommitTvRed'", TextView.class);
    target.mOrderCommitTvVip = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_vip, "field 'mOrderCommitTvVip'", TextView.class);
    target.mOrderCommitLl = Utils.findRequiredViewAsType(source, R.id.order_commit_ll, "field 'mOrderCommitLl'", LinearLayout.class);
    target.mOrderCommitLlAll = Utils.findRequiredViewAsType(source, R.id.order_commit_ll_all, "field 'mOrderCommitLlAll'", LinearLayout.class);
    target.mShopCartTvNumber = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv_number, "field 'mShopCartTvNumber'", TextView.class);
    target.mShopCartTvNext = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv_next, "field 'mShopCartTvNext'", TextView.class);
    target.mShopCartTvDelete = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv_delete, "field 'mShopCartTvDelete'", TextView.class);
    target.mCommonBottomPrice = Utils.findRequiredViewAsType(source, R.id.common_bottom_price, "field 'mCommonBottomPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old views.
    target.mRecycler = null;
    target.mOrderCommitTvRed = null;
    target.mOrderCommitTvVip = null;
    target.mOrderCommitLl = null;
    target.mOrderCommitLlAll = null;
    target.mShopCartTvNumber = null;
    target.mShopCartTvNext = null;
    target.mShopCartTvDelete = null;
    target.mCommonBottomPrice = null;
  }
}
