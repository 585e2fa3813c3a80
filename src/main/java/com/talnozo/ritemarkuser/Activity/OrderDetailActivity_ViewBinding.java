/*
 * Connects the @BindView fields of OrderDetailActivity to views found by id under a source view,
 * and unbind sets those fields back to null. ButterKnife.bind in the activity's onCreate creates
 * an instance of this class. The ids, field names and classes here must therefore agree with the
 * activity's annotated fields and with the layout it sets.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks this binding as
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the given class. The
   * quoted field name is used in that error message.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // Bound as a TextView even though the id reads like an image, so the view with this id in the
    // layout must be a TextView.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mOrderAddressTvName = Utils.findRequiredViewAsType(source, R.id.order_address_tv_name, "field 'mOrderAddressTvName'", TextView.class);
    target.mOrderAddressTvPhone = Utils.findRequiredViewAsType(source, R.id.order_address_tv_phone, "field 'mOrderAddressTvPhone'", TextView.class);
    target.mOrderCommitTvAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_tv_address, "field 'mOrderCommitTvAddress'", TextView.class);
    target.mOrderCommitRlAddress = Utils.findRequiredViewAsType(source, R.id.order_commit_rl_address, "field 'mOrderCommitRlAddress'", RelativeLayout.class);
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
    target.re_order_detail_price1 = Utils.findRequiredViewAsType(source, R.id.re_order_detail_price1, "field 're_order_detail_price1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer references the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy. Any later use of
    // these fields in the activity would meet null.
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
    target.re_order_detail_price1 = null;
  }
}
