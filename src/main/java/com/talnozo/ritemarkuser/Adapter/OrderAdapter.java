package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.CartDTO;
import com.talnozo.ritemarkuser.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The shops of the order form: each with its goods (unit price and spec as the form worked them
 * out), its freight and its subtotal.
 */
public class OrderAdapter extends BaseQuickAdapter<CartDTO, BaseViewHolder> {

    public OrderAdapter(int layoutResId, Context context, List<CartDTO> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartDTO item) {
        helper.setText(R.id.order_item_shop, item.getBusinessinfo().getBusinessnick());
        GridView goods = helper.getView(R.id.order_item_goods);
        goods.setAdapter(new CartListAdapter(mContext, item.getList_good()));
        DecimalFormat format = new DecimalFormat("0.00");
        helper.setText(R.id.order_item_freight, "运费：¥" + format.format(item.getAll_freighttotprice()));
        helper.setText(R.id.order_item_money, "小计：¥"
                + format.format(item.getAll_goods_money() + item.getAll_freighttotprice()));
    }
}
