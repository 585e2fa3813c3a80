/*
 * Shows the details of one order. onCreate reads the order id from the launching Intent, and
 * initData asks HttpMethods for that order's details. On success the address, order number and
 * timestamp views are filled, and each returned order is flattened into typed rows for the goods
 * RecyclerView. The money summary is filled by setDataFill, which reads only the first returned
 * order. The annotated views stay null until ButterKnife.bind runs in onCreate, and onSuccess
 * relies on initView having already set mAdapter.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Adapter.TabOrderGoodsAdapter;
import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.OrderInfoList;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;
    @BindView(R.id.common_iv_right)
    ImageView mCommonIvRight;
    @BindView(R.id.order_address_tv_name)
    TextView mOrderAddressTvName;
    @BindView(R.id.order_address_tv_phone)
    TextView mOrderAddressTvPhone;
    @BindView(R.id.order_commit_tv_address)
    TextView mOrderCommitTvAddress;
    @BindView(R.id.order_commit_rl_address)
    RelativeLayout mOrderCommitRlAddress;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.order_detail_freight)
    TextView mOrderDetailFreight;
    @BindView(R.id.order_detail_red_money)
    TextView mOrderDetailRedMoney;
    @BindView(R.id.order_detail_voucher)
    TextView mOrderDetailVoucher;
    @BindView(R.id.order_detail_price_online)
    TextView mOrderDetailPriceOnline;
    @BindView(R.id.order_detail_price_actual)
    TextView mOrderDetailPriceActual;
    @BindView(R.id.order_detail_orderNo)
    TextView mOrderDetailOrderNo;
    @BindView(R.id.order_detail_order_time)
    TextView mOrderDetailOrderTime;
    @BindView(R.id.order_detail_order_pay)
    TextView mOrderDetailOrderPay;
    @BindView(R.id.order_detail_order_send)
    TextView mOrderDetailOrderSend;
    @BindView(R.id.order_detail_order_get)
    TextView mOrderDetailOrderGet;
    @BindView(R.id.re_order_detail_price1)
    RelativeLayout re_order_detail_price1;
    /**
     * Taken from the Intent extra "orderid". It is 0 when the extra is absent and is passed to
     * getOrderdetail unchanged.
     */
    private long orderid;
    /**
     * Raw response list, kept so that setDataFill can read its element at index 0.
     */
    private List<OrderInfo> mInfos;
    private TabOrderGoodsAdapter mAdapter;
    /**
     * Flattened row list. The same instance goes to the adapter constructor and again to
     * setNewData, and onSuccess clears and refills it on each non-empty response.
     */
    private List<OrderInfo> mGoodsAll=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must come after setContentView, because binding looks up the annotated ids in the
        // content that was just set.
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(OrderDetailActivity.this);
        orderid=getIntent().getLongExtra("orderid",0);
        initData();
        initView();
    }

    private void initView() {
        // GONE removes this price row from the layout entirely, so it takes no space, rather than
        // only hiding it.
        re_order_detail_price1.setVisibility(View.GONE);
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(OrderDetailActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mAdapter = new TabOrderGoodsAdapter(OrderDetailActivity.this, mGoodsAll, 1, null);
        mRecycler.setAdapter(mAdapter);
    }

    private void initData() {
        BaseObserver<List<OrderInfo>> observer = new BaseObserver<List<OrderInfo>>(OrderDetailActivity.this,true,"努力加载中。。。") {
            @Override
            public void onSuccess(List<OrderInfo> orders, Context context) {
                HttpUiTips.dismissDialog(context);
                mInfos=orders;
                // A null or empty list leaves the rows and every text view as they were, and
                // setDataFill is not called.
                if (orders != null&&orders.size() > 0) {
                    mGoodsAll.clear();
                    // The header views are overwritten on each pass. With several orders they end
                    // up showing the last order's address, number and times.
                    for(int i=0;i<orders.size();i++){
                        mOrderAddressTvName.setText(orders.get(i).getAddressname());
                        mOrderAddressTvPhone.setText(orders.get(i).getAddressphone());
                        mOrderCommitTvAddress.setText(orders.get(i).getAddress());
                        mOrderDetailOrderNo.setText(String.valueOf(orders.get(i).getOrderno()));
                        // Each time view is set only when its value is non-null, so a missing time
                        // keeps whatever text the view already had.
                        if(orders.get(i).getOrdertime()!=null) {
                            mOrderDetailOrderTime.setText(DateUtils.timedateLong(orders.get(i).getOrdertime()));
                        }
                        if(orders.get(i).getOrderpaytime()!=null) {
                            mOrderDetailOrderPay.setText(DateUtils.timedateLong(orders.get(i).getOrderpaytime()));
                        }
                        if(orders.get(i).getAccepttime()!=null) {
                            mOrderDetailOrderSend.setText(DateUtils.timedateLong(orders.get(i).getAccepttime()));
                        }
                        if(orders.get(i).getFinishtime()!=null) {
                            mOrderDetailOrderGet.setText(DateUtils.timedateLong(orders.get(i).getFinishtime()));
                        }
                       // Each order adds itself as a type 2 row, changed in place. If it has
                       // goods, it also adds a type 0 row holding a copy of its goods list, then a
                       // type 3 row carrying its total price. For example, one order with 3 goods
                       // yields 3 rows, and one with no goods yields 1.
                       OrderInfo orderInfo= orders.get(i);
                        orderInfo.setItemType(2);
                        mGoodsAll.add(orderInfo);
                        if(orders.get(i).getOrderlist().size()>0 ){
                           OrderInfo goodsRow=new OrderInfo();
                            List<OrderInfoList> listGoods=new ArrayList<>();
                            for(int m=0;m<orders.get(i).getOrderlist().size();m++) {
                                OrderInfoList goods = orders.get(i).getOrderlist().get(m);
                                listGoods.add(goods);
                            }
                            goodsRow.setOrderlist(listGoods);
                            goodsRow.setItemType(0);
                            goodsRow.setOrderid(orders.get(i).getOrderid());
                            mGoodsAll.add(goodsRow);
                            OrderInfo totalRow=new OrderInfo();
                            totalRow.setItemType(3);
                            totalRow.setTotprice(orders.get(i).getTotprice());
                            totalRow.setOrderid(orders.get(i).getOrderid());
                            mGoodsAll.add(totalRow);

                        }
                    }
                    // The summary money views are filled before the adapter receives the rebuilt
                    // rows.
                    setDataFill();
                    mAdapter.setNewData(mGoodsAll);
                }

            }
        };
        // The observer passes true and a loading message to BaseObserver, and onSuccess is the
        // only result callback overridden here.
        HttpMethods.getInstence().getOrderdetail(observer,orderid);
    }

    private void setDataFill() {
        // Only the first order's amounts are shown. A value whose text equals "null" is shown as
        // ¥0, and any other value as ¥ followed by the raw string, so "5.00" becomes ¥5.00.
        if(mInfos!=null){
            if(mInfos.get(0).getFreightmoney().equals("null")){
                mOrderDetailFreight.setText("¥0");
            }else {
                mOrderDetailFreight.setText("¥" + mInfos.get(0).getFreightmoney());
            }

        }
        if(mInfos.get(0).getBalancemoney().equals("null")){
            mOrderDetailRedMoney.setText("¥0");
        }else {
            mOrderDetailRedMoney.setText("¥" + mInfos.get(0).getBalancemoney());
        }
        if(mInfos.get(0).getCouponmoney().equals("null")){
            mOrderDetailVoucher.setText("¥0");
        }else {
            mOrderDetailVoucher.setText("¥" + mInfos.get(0).getCouponmoney());
        }
        if(mInfos.get(0).getNeedpaymoney().equals("null")){
            mOrderDetailPriceOnline.setText("¥0");
        }else {
            mOrderDetailPriceOnline.setText("¥" + mInfos.get(0).getNeedpaymoney());
        }
        if(mInfos.get(0).getRealmoney().equals("null")){
            mOrderDetailPriceActual.setText("¥0");
        }else {
            mOrderDetailPriceActual.setText("¥" + mInfos.get(0).getRealmoney());
        }
    }
    /**
     * The "0.00" pattern gives at least one integer digit and exactly two decimals, so 3.5 gives
     * 3.50 and 0 gives 0.00.
     */
    public String doubleToString(double num) {
            return new DecimalFormat("0.00").format(num);
    }
}
