/*
 * Renders a list of OrderInfo rows, each drawn with one of five layouts that
 * BaseMultiItemQuickAdapter picks from the row's view type: goods, order number with status, shop
 * name, total price, or action buttons. A goods row holds a nested list of the order's items, and
 * tapping it opens OrderDetailActivity when type is 0. The action row uses orderevent to decide
 * which buttons show, what they say and which OredeClearOnclick method a tap calls.
 */
package com.talnozo.ritemarkuser.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.Activity.OrderDetailActivity;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.OredeClearOnclick;

import java.util.List;

public class TabOrderGoodsAdapter extends BaseMultiItemQuickAdapter<OrderInfo, BaseViewHolder> {
    /**
     * Used both to build the nested list's layout manager and to start the detail activity.
     */
    private Context mContext;
    private int type;
    private OredeClearOnclick mOnclick;

    /**
     * type only decides whether tapping a goods row opens the order detail screen, which happens
     * for 0. When mOnclick is null, the cancel, confirm-receipt and review handlers are never
     * attached.
     */
    public TabOrderGoodsAdapter(Context mContext, List data, int type, OredeClearOnclick mOnclick) {
        super(data);
        this.mContext = mContext;
        this.type = type;
        this.mOnclick = mOnclick;
        // View types 0 to 4 map to the goods, header, shop-name, price and action layouts, and the
        // switch in convert uses the same numbers, so the two must change together.
        addItemType(0, R.layout.item_order_rv_goods);
        addItemType(1, R.layout.item_order_rv_one);
        addItemType(2, R.layout.item_order_rv_two);
        addItemType(3, R.layout.item_order_rv_three);
        addItemType(4, R.layout.item_order_rv_four);

    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfo item) {

        switch (helper.getItemViewType()) {
            case 0:
                RecyclerView child = helper.getView(R.id.recycler_child);
                // Each bind builds a new layout manager and child adapter, so a recycled row shows
                // the current order's goods and not the previous ones.
                child.setLayoutManager(new LinearLayoutManager(mContext));
                OrderChildeAdapter adapter = new OrderChildeAdapter(R.layout.item_rv_order_commit, item.getOrderlist());
                child.setAdapter(adapter);
                // The listener captures this row's item, so whichever child position is tapped,
                // the detail screen gets the orderid of the order that owns those goods.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (type == 0) {
                        Intent mIntent = new Intent(mContext, OrderDetailActivity.class);
                        mIntent.putExtra("orderid",item.getOrderid());
                        mContext.startActivity(mIntent);
                    }
                    }
                });
                break;
            case 1:
                // Header row showing the order number and a status label. An orderevent not listed
                // here leaves the label empty, as in a new row.
                helper.setText(R.id.item_order_rv_num_one,String.valueOf(item.getOrderno()));
                if (item.getOrderevent()==1){
                    helper.setText(R.id.item_order_rv_type_one,"待付款");
                }else if (item.getOrderevent()==2){
                    helper.setText(R.id.item_order_rv_type_one,"已付款");
                }else if (item.getOrderevent()==4){
                    helper.setText(R.id.item_order_rv_type_one,"待确认");
                }else if (item.getOrderevent()==20){
                    helper.setText(R.id.item_order_rv_type_one,"已完成");
                }else if (item.getOrderevent()==11){
                    helper.setText(R.id.item_order_rv_type_one,"已评价");
                }else if (item.getOrderevent()==21){
                    helper.setText(R.id.item_order_rv_type_one,"已关闭");
                }else {
                    helper.setText(R.id.item_order_rv_type_one,"");
                }
                break;
            case 2:
                helper.setText(R.id.item_order_name_two,item.getBusinessnick());
                break;
            case 3:
                // The total is printed with toString() and a ¥ prefix, while the action row prints
                // doubleValue(), so the two rows may format the same total differently.
                helper.setText(R.id.item_order_rv_price_three,"¥"+item.getTotprice().toString());
                break;
            case 4:
                // Registers both buttons with the adapter's item-child click listener. A later
                // setOnClickListener on the same button replaces that handler, because a view
                // holds only one click listener.
                helper.addOnClickListener(R.id.item_order_four_cancel)
                        .addOnClickListener(R.id.item_order_four_pay);
                helper.setText(R.id.item_order_four_price,""+item.getTotprice().doubleValue());
                // Cancel is offered only for events 1 and 2. Its callback receives orderno,
                // orderid and note.
                if (item.getOrderevent()==1||item.getOrderevent()==2){
                    helper.setVisible(R.id.item_order_four_cancel,true);
                    if (mOnclick!=null){
                        helper.setOnClickListener(R.id.item_order_four_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnclick.clertOnclick(item.getOrderno(),item.getOrderid(),item.getNote());
                            }
                        });
                    }
                }else {
                    helper.setVisible(R.id.item_order_four_cancel,false);
                }

                // For event 1 only the label changes, so a tap on the pay button still goes to the
                // item-child click listener registered above.
                if (item.getOrderevent()==1){
                    helper.setText(R.id.item_order_four_pay,"去付款");
                }else if (item.getOrderevent()==4||item.getOrderevent()==5){
                    helper.setText(R.id.item_order_four_pay,"确认收货");
                    if (mOnclick!=null){
                        helper.setOnClickListener(R.id.item_order_four_pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnclick.takedeliveryOnclick(item.getOrderid());
                            }
                        });
                    }
                }else if (item.getOrderevent()==20){
                    // Event 20 offers a review, and the callback receives orderid and orderno.
                    helper.setText(R.id.item_order_four_pay,"去评价");
                    if (mOnclick!=null){
                        helper.setOnClickListener(R.id.item_order_four_pay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnclick.CommentOnClick(item.getOrderid(),item.getOrderno());
                            }
                        });
                    }
                    // setGone with false makes the cancel button GONE. Unlike the invisible state
                    // set above, it then takes no space in the row.
                    helper.setGone(R.id.item_order_four_cancel,false);
                }else {
                    // Every other event ends here, including 2, 11 and 21, and shows the
                    // closed-trade label. The empty listener replaces any handler the button got
                    // before, so a tap does nothing.
                    helper.setText(R.id.item_order_four_pay, "交易关闭");
                    helper.setOnClickListener(R.id.item_order_four_pay, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
                break;
        }

    }
}
