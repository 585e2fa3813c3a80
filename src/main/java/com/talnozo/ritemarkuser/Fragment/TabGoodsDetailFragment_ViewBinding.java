/*
 * Connects a TabGoodsDetailFragment to the views of its inflated layout and later lets go of them.
 * The constructor looks up 27 views under the source view by resource ID, checks each one's class
 * and stores it in a field of the target. unbind then sets those same fields back to null. The
 * constructor must run once the layout exists and before the fragment touches any of these fields,
 * and unbind may be called only once per binding.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.DragFloatActionView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every view through
 * the single unbind call without knowing the fields.
 */
public class TabGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is kept only so unbind can reach them, and it is
   * null once unbind has run, which is how a second unbind is detected.
   */
  private TabGoodsDetailFragment target;

  /**
   * source is the root of the fragment's layout and every ID below must be found under it. If one
   * is missing, the constructor stops part-way and the fields assigned before that point stay set.
   */
  public TabGoodsDetailFragment_ViewBinding(TabGoodsDetailFragment target, View source) {
    this.target = target;

    // Each lookup finds the view with the ID, casts it to the given class and assigns it. If the
    // view is absent or of another class, ButterKnife throws an exception whose message names the
    // field quoted in the third argument.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mGoodDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_title, "field 'mGoodDetailTvTitle'", TextView.class);
    target.mGoodDetailTvMessage = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_message, "field 'mGoodDetailTvMessage'", TextView.class);
    target.mGoodDetailBtnSuyuan = Utils.findRequiredViewAsType(source, R.id.good_detail_btn_suyuan, "field 'mGoodDetailBtnSuyuan'", Button.class);
    target.mGoodDetailIvCollection = Utils.findRequiredViewAsType(source, R.id.good_detail_iv_collection, "field 'mGoodDetailIvCollection'", ImageView.class);
    target.mGoodDetailLlCollection = Utils.findRequiredViewAsType(source, R.id.good_detail_ll_collection, "field 'mGoodDetailLlCollection'", LinearLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mGoodDetailTvShopMarks = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_shop_marks, "field 'mGoodDetailTvShopMarks'", TextView.class);
    target.mGoodDetailLlShopMarks = Utils.findRequiredViewAsType(source, R.id.good_detail_ll_shop_marks, "field 'mGoodDetailLlShopMarks'", LinearLayout.class);
    target.mGoodDetailTvSold = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_sold, "field 'mGoodDetailTvSold'", TextView.class);
    target.mGoodDetailTvOriginalPriceFont = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_original_price_font, "field 'mGoodDetailTvOriginalPriceFont'", TextView.class);
    target.mGoodDetailTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_original_price, "field 'mGoodDetailTvOriginalPrice'", TextView.class);
    target.mGoodDetailTvSale = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_sale, "field 'mGoodDetailTvSale'", TextView.class);
    target.mGoodDetailTvSalePrice = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_sale_price, "field 'mGoodDetailTvSalePrice'", TextView.class);
    target.mGoodDetailTvVipFont = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_vip_font, "field 'mGoodDetailTvVipFont'", TextView.class);
    target.mGoodDetailTvVipPrice = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_vip_price, "field 'mGoodDetailTvVipPrice'", TextView.class);
    target.mGoodDetailLlVip = Utils.findRequiredViewAsType(source, R.id.good_detail_ll_vip, "field 'mGoodDetailLlVip'", LinearLayout.class);
    target.mItemIvShopPopuJian = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_popu_jian, "field 'mItemIvShopPopuJian'", ImageView.class);
    target.mItemTvShopPopuNumber = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_popu_number, "field 'mItemTvShopPopuNumber'", TextView.class);
    target.mItemIvShopPopuJia = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_popu_jia, "field 'mItemIvShopPopuJia'", ImageView.class);
    target.mGoodDetailTvSendZoom = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_send_zoom, "field 'mGoodDetailTvSendZoom'", TextView.class);
    // The expected class here is the project's own DragFloatActionView, so the layout must declare
    // that widget, or a subclass of it, under this ID.
    target.mGoodDetailIvDrawCart = Utils.findRequiredViewAsType(source, R.id.good_detail_iv_draw_cart, "field 'mGoodDetailIvDrawCart'", DragFloatActionView.class);
    target.mGoodDetailTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_total_price, "field 'mGoodDetailTvTotalPrice'", TextView.class);
    target.mGoodDetailTvAddCart = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_add_cart, "field 'mGoodDetailTvAddCart'", TextView.class);
    target.mGoodDetailTvBuy = Utils.findRequiredViewAsType(source, R.id.good_detail_tv_buy, "field 'mGoodDetailTvBuy'", TextView.class);
    target.mGoodDetailLl = Utils.findRequiredViewAsType(source, R.id.good_detail_ll, "field 'mGoodDetailLl'", LinearLayout.class);
    target.mLlFlowlayout = Utils.findRequiredViewAsType(source, R.id.ll_flowlayout, "field 'mLlFlowlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null.
    TabGoodsDetailFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the old views, so none of these 27
    // fields may be used after this until a new binding is made.
    target.mBanner = null;
    target.mGoodDetailTvTitle = null;
    target.mGoodDetailTvMessage = null;
    target.mGoodDetailBtnSuyuan = null;
    target.mGoodDetailIvCollection = null;
    target.mGoodDetailLlCollection = null;
    target.mLl1 = null;
    target.mGoodDetailTvShopMarks = null;
    target.mGoodDetailLlShopMarks = null;
    target.mGoodDetailTvSold = null;
    target.mGoodDetailTvOriginalPriceFont = null;
    target.mGoodDetailTvOriginalPrice = null;
    target.mGoodDetailTvSale = null;
    target.mGoodDetailTvSalePrice = null;
    target.mGoodDetailTvVipFont = null;
    target.mGoodDetailTvVipPrice = null;
    target.mGoodDetailLlVip = null;
    target.mItemIvShopPopuJian = null;
    target.mItemTvShopPopuNumber = null;
    target.mItemIvShopPopuJia = null;
    target.mGoodDetailTvSendZoom = null;
    target.mGoodDetailIvDrawCart = null;
    target.mGoodDetailTvTotalPrice = null;
    target.mGoodDetailTvAddCart = null;
    target.mGoodDetailTvBuy = null;
    target.mGoodDetailLl = null;
    target.mLlFlowlayout = null;
  }
}
