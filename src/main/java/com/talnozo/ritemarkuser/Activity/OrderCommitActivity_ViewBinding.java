/*
 * Wires OrderCommitActivity's view fields to their layout views by id, and clears them again. The
 * constructor looks up each id under a root view, checks its type and stores it straight into the
 * activity's package-visible fields. unbind drops the activity and sets every one of those fields
 * to null, and a second call throws.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class OrderCommitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, which is how a repeat call is detected.
   */
  private OrderCommitActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set, as
   * onCreate does before binding.
   */
  public OrderCommitActivity_ViewBinding(OrderCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommitActivity_ViewBinding(OrderCommitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view is not of the given class, and
    // the quoted field name goes into that error.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mOrderCommitTvAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_address, "field 'mOrderCommitTvAddress'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mOrderCommitTvRed = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_red, "field 'mOrderCommitTvRed'", TextView.class);
    target.mOrderCommitTvVip = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_vip, "field 'mOrderCommitTvVip'", TextView.class);
    target.mOrderCommitLl = Utils.findRequiredViewAsType(source, R.id.order_commit_ll, "field 'mOrderCommitLl'", LinearLayout.class);
    target.mOrderCommitLlAll = Utils.findRequiredViewAsType(source, R.id.order_commit_ll_all, "field 'mOrderCommitLlAll'", LinearLayout.class);
    target.mShopCartTvNumber = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv_number, "field 'mShopCartTvNumber'", TextView.class);
    target.mShopCartTvNext = Utils.findRequiredViewAsType(source, R.id.shop_cart_tv_next, "field 'mShopCartTvNext'", TextView.class);
    target.mOrderCommitRlAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_rl_address, "field 'mOrderCommitRlAddress'", RelativeLayout.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mOrderAddressTvName = Utils.findRequiredViewAsType(source, R.id.order_address_tv_name, "field 'mOrderAddressTvName'", TextView.class);
    target.mOrderAddressTvPhone = Utils.findRequiredViewAsType(source, R.id.order_address_tv_phone, "field 'mOrderAddressTvPhone'", TextView.class);
    target.mOrderCommitLlAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_ll_address, "field 'mOrderCommitLlAddress'", LinearLayout.class);
    target.mOrderCommitLlAddressEmpty = Utils.findRequiredViewAsType(source, R.id.order_commit_ll_address_empty, "field 'mOrderCommitLlAddressEmpty'", LinearLayout.class);
    target.mCommonBottomPrice = Utils.findRequiredViewAsType(source, R.id.common_bottom_price, "field 'mCommonBottomPrice'", TextView.class);
    // These two views are the ones that initData's total callback and the self-pickup event write
    // to.
    target.discount_money = Utils.findRequiredViewAsType(source, R.id.discount_money, "field 'discount_money'", TextView.class);
    target.tv_ziti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tv_ziti'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // After this the activity's view fields are null, and its network callbacks write to them, so
    // those callbacks must not run after unbinding.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mOrderCommitTvAddress = null;
    target.mRecycler = null;
    target.mOrderCommitTvRed = null;
    target.mOrderCommitTvVip = null;
    target.mOrderCommitLl = null;
    target.mOrderCommitLlAll = null;
    target.mShopCartTvNumber = null;
    target.mShopCartTvNext = null;
    target.mOrderCommitRlAddress = null;
    target.mCommonIvRight = null;
    target.mOrderAddressTvName = null;
    target.mOrderAddressTvPhone = null;
    target.mOrderCommitLlAddress = null;
    target.mOrderCommitLlAddressEmpty = null;
    target.mCommonBottomPrice = null;
    target.discount_money = null;
    target.tv_ziti = null;
  }
}
