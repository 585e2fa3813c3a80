/*
 * Fills each row with an ordered item's name, its price after a currency sign and its first goods
 * image loaded with Glide, and always hides the member-price view.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.OrderInfoList;
import com.talnozo.ritemarkuser.R;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<OrderInfoList, BaseViewHolder> {

    public MyCommentAdapter(int layoutResId, List<OrderInfoList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoList item) {
        helper.setText(R.id.common_name,item.getGoodsname());
        helper.setText(R.id.common_price, "¥"+item.getPrice());
        // Set on every bind, so no row ever shows the member price, including recycled rows.
        helper.setVisible(R.id.common_vip_price,false);

        ImageView goods_img = (ImageView)helper.getView(R.id.my_comment_goods);
        Glide.with(mContext).load(item.getGoodsimg1()).into(goods_img);
    }

}
