/*
 * Fills a shop row per Goods: title, info, an optional VIP price, a sold label, a flag image for
 * goodsstate 2, and a price block that depends on whether the activity goods has a price. setGone
 * with false removes a view from layout, while setVisible toggles between visible and invisible.
 * Clicks on the cart icon go to the adapter's child-click listener.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.Goods;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class CommerciaAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public CommerciaAdapter(int layoutResId, List<Goods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.item_tv_title, item.getGoodsname());
        helper.setText(R.id.item_tv_message, item.getGoodsinfo());
        // A null VIP price hides both VIP views; a VIP price shows them again on a recycled row.
        if (item.getVipprice() == null) {
            helper.setGone(R.id.item_tv_shop_vip_price_front, false);
            helper.setGone(R.id.item_tv_shop_vip_price, false);
        } else {
            helper.setGone(R.id.item_tv_shop_vip_price_front, true);
            helper.setGone(R.id.item_tv_shop_vip_price, true);
            helper.setText(R.id.item_tv_shop_vip_price, "¥" + item.getVipprice() + "/" + item.getUnit());
        }
        // The sold label is hidden when goodsno is null or empty, and shown otherwise.
        if (item.getGoodsno() == null || "".equals(item.getGoodsno())) {
            helper.setGone(R.id.item_tv_shop_sold, false);
        } else {
            helper.setGone(R.id.item_tv_shop_sold, true);
            helper.setText(R.id.item_tv_shop_sold, "已售" + item.getGoodsno());
        }
        // Only goodsstate 2 shows the flag image; any other value removes it from the layout.
        if (item.getGoodsstate() == 2) {
            helper.setVisible(R.id.item_iv_shop_flow,true);
        } else {
            helper.setGone(R.id.item_iv_shop_flow, false);
        }
        // getActivitygoods is dereferenced on every row, so every Goods needs one. With activity
        // price 20, price 15 and unit "kg", the original-price view reads "20/kg" and the sale
        // view reads "15.0". With no activity price, the original-price view shows price/unit and
        // the sale views are gone.
        if (item.getActivitygoods().getPrice() == null) {
            helper.setGone(R.id.item_tv_shop_original_price_front,false);
            helper.setText(R.id.item_tv_shop_original_price,item.getPrice() + "/" + item.getUnit());
            helper.setGone(R.id.item_tv_shop_sale_price,false);
            helper.setGone(R.id.item_tv_sale,false);
        } else {
            helper.setVisible(R.id.item_tv_shop_original_price_front,true);
            helper.setText(R.id.item_tv_shop_original_price,item.getActivitygoods().getPrice() + "/" + item.getUnit());
            helper.setVisible(R.id.item_tv_shop_sale_price,true);
            // Joining doubleValue() with "" prints at least one decimal, so 15 becomes "15.0".
            helper.setText(R.id.item_tv_shop_sale_price,item.getPrice().doubleValue()+"");
            helper.setVisible(R.id.item_tv_sale,true);
        }
        // mContext is inherited from BaseQuickAdapter.
        Glide.with(mContext).load(item.getGoodsimg1()).into((ImageView) helper.getView(R.id.item_iv_shop));
        TextView sale_price = (TextView) helper.getView(R.id.item_tv_shop_sale_price);
        // Strike-through is reapplied on every bind, even when these views are gone, and setFlags
        // clears any other paint flags.
        sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView sale = (TextView) helper.getView(R.id.item_tv_sale);
        sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.item_iv_cart);
    }
}
