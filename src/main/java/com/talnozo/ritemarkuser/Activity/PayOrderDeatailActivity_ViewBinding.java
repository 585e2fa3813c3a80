/*
 * Binds the views of PayOrderDeatailActivity. The constructor finds each view by its resource id
 * under a root view and writes it into the activity's field of the same name. unbind sets every
 * one of those fields back to null. The one-argument constructor uses the activity window's decor
 * view as the root. unbind works once per binding, and a second call throws.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class PayOrderDeatailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. unbind sets it to null and treats that null as the
   * sign that the bindings are already cleared.
   */
  private PayOrderDeatailActivity target;

  @UiThread
  public PayOrderDeatailActivity_ViewBinding(PayOrderDeatailActivity target) {
    // The decor view is the root of the whole window, so it holds every id of the content layout.
    // The layout must already be set, as onCreate does before ButterKnife.bind, or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderDeatailActivity_ViewBinding(PayOrderDeatailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // is not of the given class. The class argument must match the field's declared type, such as
    // TextView for mCommonIvSearch.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mOrderAddressTvName = Utils.findRequiredViewAsType(source, R.id.order_address_tv_name, "field 'mOrderAddressTvName'", TextView.class);
    target.mOrderAddressTvPhone = Utils.findRequiredViewAsType(source, R.id.order_address_tv_phone, "field 'mOrderAddressTvPhone'", TextView.class);
    target.mOrderCommitTvAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_address, "field 'mOrderCommitTvAddress'", TextView.class);
    target.mOrderCommitRlAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_rl_address, "field 'mOrderCommitRlAddress'", RelativeLayout.class);
    // The recycler is bound as a plain RecyclerView. The activity sets its layout manager and
    // adapter after binding.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mOrderDetailFreight = Utils.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'mOrderDetailFreight'", TextView.class);
    target.mOrderDetailRedMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_red_money, "field 'mOrderDetailRedMoney'", TextView.class);
    target.mOrderDetailVoucher = Utils.findRequiredViewAsType(source, R.id.order_detail_voucher, "field 'mOrderDetailVoucher'", TextView.class);
    target.mOrderDetailPriceOnline = Utils.findRequiredViewAsType(source, R.id.order_detail_price_online, "field 'mOrderDetailPriceOnline'", TextView.class);
    target.mOrderDetailPriceActual = Utils.findRequiredViewAsType(source, R.id.order_detail_price_actual, "field 'mOrderDetailPriceActual'", TextView.class);
    target.mOrderDetailOrderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_orderNo, "field 'mOrderDetailOrderNo'", TextView.class);
    target.mOrderDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'mOrderDetailOrderTime'", TextView.class);
    target.mOrderDetailOrderPay = Utils.findRequiredViewAsType(source, R.id.order_detail_order_pay, "field 'mOrderDetailOrderPay'", TextView.class);
    target.mOrderDetailOrderSend = Utils.findRequiredViewAsType(source, R.id.order_detail_order_send, "field 'mOrderDetailOrderSend'", TextView.class);
    target.mOrderDetailOrderGet = Utils.findRequiredViewAsType(source, R.id.order_detail_order_get, "field 'mOrderDetailOrderGet'", TextView.class);
    target.detail_price1 = Utils.findRequiredViewAsType(source, R.id.order_detail_price1, "field 'detail_price1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderDeatailActivity target = this.target;
    // The target is copied into a local and the field cleared before the views are nulled, so a
    // second call sees null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view field added to one list has
    // to be added to the other.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mOrderAddressTvName = null;
    target.mOrderAddressTvPhone = null;
    target.mOrderCommitTvAddress = null;
    target.mOrderCommitRlAddress = null;
    target.mRecycler = null;
    target.mOrderDetailFreight = null;
    target.mOrderDetailRedMoney = null;
    target.mOrderDetailVoucher = null;
    target.mOrderDetailPriceOnline = null;
    target.mOrderDetailPriceActual = null;
    target.mOrderDetailOrderNo = null;
    target.mOrderDetailOrderTime = null;
    target.mOrderDetailOrderPay = null;
    target.mOrderDetailOrderSend = null;
    target.mOrderDetailOrderGet = null;
    target.detail_price1 = null;
  }
}
