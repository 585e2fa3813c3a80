/*
 * Fills the same shop row layout as the Goods version, but for GoodsDTO. A VIP price of 0 hides
 * both VIP views. The purchase count is shown, and the price is split between two views: "¥" plus
 * the price, then "/" plus the unit. The sale views and rv_fuhao are always gone, and the flag
 * image is always invisible. Clicks on the cart icon go to the child-click listener.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.GoodsDTO;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class CommerciaListAdapter extends BaseQuickAdapter<GoodsDTO,BaseViewHolder> {

    public CommerciaListAdapter(int layoutResId, List<GoodsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDTO item) {
        helper.setText(R.id.item_tv_title,item.getGoodsname());
        helper.setText(R.id.item_tv_message,item.getGoodsinfo());
        // vipprice is compared with 0, so 0 counts as having no VIP price.
        if(item.getVipprice() == 0){
            helper.setGone(R.id.item_tv_shop_vip_price_front,false);
            helper.setGone(R.id.item_tv_shop_vip_price,false);
        }else {
            helper.setGone(R.id.item_tv_shop_vip_price_front,true);
            helper.setGone(R.id.item_tv_shop_vip_price,true);
            helper.setText(R.id.item_tv_shop_vip_price, "¥" + String.valueOf(item.getVipprice()) + "/" + item.getUnit());
        }
        helper.setText(R.id.item_tv_shop_sold, "已有"+item.getOrdertimes()+"人购买");
        // The price and unit are split across two views, so they read "¥9.9" and "/kg" for price
        // 9.9 and unit kg.
        helper.setText(R.id.item_tv_shop_original_price_front, "¥"+item.getPrice());
        helper.setGone(R.id.rv_fuhao,false);
        helper.setGone(R.id.item_tv_sale,false);
        helper.setGone(R.id.item_tv_shop_sale_price,false);
        helper.setText(R.id.item_tv_shop_original_price,"/"+item.getUnit());
        Glide.with(mContext).load(item.getGoodsimg1()).into((ImageView)helper.getView(R.id.item_iv_shop));
        // The flag image is made invisible instead of gone, so its space stays in the row.
        helper.setVisible(R.id.item_iv_shop_flow,false);
        TextView sale_price= (TextView) helper.getView(R.id.item_tv_shop_sale_price);
        sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView sale= (TextView) helper.getView(R.id.item_tv_sale);
        sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.item_iv_cart);
    }
}
