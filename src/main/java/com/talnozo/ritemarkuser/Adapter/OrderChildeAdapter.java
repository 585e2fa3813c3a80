package com.talnozo.ritemarkuser.Adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Model.OrderInfoList;
import com.talnozo.ritemarkuser.R;

import java.util.List;

/**
 * The goods of one order in the order lists: the row of MyCommentAdapter, with the amount bought.
 */
public class OrderChildeAdapter extends MyCommentAdapter {

    public OrderChildeAdapter(int layoutResId, List<OrderInfoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoList item) {
        super.convert(helper, item);
        helper.setText(R.id.order_goods_amount, "x" + item.getAmount());
    }
}
