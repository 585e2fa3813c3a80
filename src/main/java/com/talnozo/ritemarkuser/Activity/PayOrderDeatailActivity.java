/*
 * Shows the details of an order fetched by the number passed in the intent extra "orderno".
 * onCreate sends the request before it builds the views. The response callback fills the address,
 * number and time fields, turns each order into adapter rows, and then sums the amounts through
 * setDataFill and getPrice. The back icon and the system back key both return to MainActivity,
 * asking it to show the "我的" page, and close this screen.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.talnozo.ritemarkuser.Utils.ActivityManage;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.DateUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PayOrderDeatailActivity extends AppCompatActivity{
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
    @BindView(R.id.order_detail_price1)
    TextView detail_price1;

    private TabOrderGoodsAdapter mAdapter;
    /**
     * Holds the order list from the last response. getPrice reads the amounts from here, not from
     * mGoodsAll, because mGoodsAll also holds the goods and total rows built in the callback.
     */
    private List<OrderInfo> mInfos;
    /**
     * Rows for the adapter, in display order. Each is an OrderInfo whose itemType picks the row
     * kind: 2 for the order itself, 0 for its goods, 3 for its total.
     */
    private List<OrderInfo> mGoodsAll = new ArrayList<>();
    /**
     * Read from the intent in onCreate, and 0 when the extra is absent.
     */
    private long orderno;
    /**
     * Not assigned after this, so the detail request sends 0 for it next to orderno.
     */
    private long orderid = 0;
    /**
     * Running sums filled by getPrice. Each starts at 0, and getPrice adds every order's amount to
     * it.
     */
    private double yunfei = 0;
    private double hongbao = 0;
    private double daijinquan = 0;
    private double fukuan = 0;
    private double shifu = 0;
    private double xiaoji = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        orderno = getIntent().getLongExtra("orderno", 0);
        // initData only sends the request. Its callback uses mAdapter, which initView creates on
        // the next line, so the response has to arrive after initView has run.
        initData();
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUserFragmen("我的");
            }
        });
        mCommonTvCenter.setText("订单详情");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // The adapter starts with mGoodsAll, which is still empty here. The rows arrive later
        // through setNewData.
        mAdapter = new TabOrderGoodsAdapter(this, mGoodsAll, 1, null);
        mRecycler.setAdapter(mAdapter);

    }

    private void initData() {
        // The callback dismisses the loading dialog itself before it touches any view.
        BaseObserver<List<OrderInfo>> observer = new BaseObserver<List<OrderInfo>>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<OrderInfo> orders, Context context) {
                // Stored even when the response is null or empty, but then no view changes and
                // getPrice is not called.
                mInfos = orders;
                HttpUiTips.dismissDialog(context);
                if (orders != null && orders.size() > 0) {
                    // Cleared so that a repeated response rebuilds the rows rather than appending
                    // to the old ones.
                    mGoodsAll.clear();
                    for (int i = 0; i < orders.size(); i++) {
                        // The header fields are written once per order, so with several orders the
                        // last order's name, phone, address and number remain. A time field is
                        // written only when that order has the time, so a null keeps the value
                        // from an earlier order.
                        mOrderAddressTvName.setText(orders.get(i).getAddressname());
                        mOrderAddressTvPhone.setText(orders.get(i).getAddressphone());
                        mOrderCommitTvAddress.setText(orders.get(i).getAddress());
                        mOrderDetailOrderNo.setText(String.valueOf(orders.get(i).getOrderno()));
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
                        //赋值订单信息
                        OrderInfo orderinfo = orders.get(i);
                        // The response object itself becomes the order row. Only its itemType is
                        // changed.
                        orderinfo.setItemType(2);
                        mGoodsAll.add(orderinfo);
                        //赋值商品列表
                        if (orders.get(i).getOrderlist().size() > 0) {
                            OrderInfo goodsRow = new OrderInfo();
                            // The items go into a new list held by a separate goods row. The items
                            // are the same objects as in the response.
                            List<OrderInfoList> listGoods = new ArrayList<>();
                            OrderInfoList goods;
                            for (int m = 0; m < orders.get(i).getOrderlist().size(); m++) {
                                goods = orders.get(i).getOrderlist().get(m);
                                listGoods.add(goods);
                            }
                            goodsRow.setOrderlist(listGoods);
                            goodsRow.setItemType(0);
                            // The orderid is carried on the goods and total rows so that each row
                            // still points to its order.
                            goodsRow.setOrderid(orders.get(i).getOrderid());
                            mGoodsAll.add(goodsRow);
                            //赋值总计列表
                            OrderInfo totalRow = new OrderInfo();
                            totalRow.setItemType(3);
                            // The total row carries only totprice and orderid. The other amounts
                            // appear in the summary views set by getPrice.
                            totalRow.setTotprice(orders.get(i).getTotprice());
                            totalRow.setOrderid(orders.get(i).getOrderid());
                            mGoodsAll.add(totalRow);
                        }
                    }
                    mAdapter.setNewData(mGoodsAll);
                    // Runs only inside the non-empty branch, after the rows have been handed to
                    // the adapter.
                    setDataFill();
                }
            }
        };
        HttpMethods.getInstence().getOrderdetail2(observer, orderid, orderno);
    }

    /*
     * 赋值
     * */
    private void setDataFill() {
        getPrice();
    }

    /*
            * 进行位数的控制操作
            * */
    public String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /*
      * 系统返回键
      * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back action does not also finish
        // this screen. Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToUserFragmen("我的");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*
     * 跳转回个人中心
     * */
    private void goToUserFragmen(String title) {
        // Finds the running MainActivity in ActivityManage.activity_map by its class name. If none
        // is registered, the main screen is still started, on its first tab.
        MainActivity main = (MainActivity) ActivityManage.activity_map.get(MainActivity.class.getName());
        // notifyPage runs on the already-running MainActivity before it is brought up again.
        if (main != null) main.notifyPage(title);
        Intent it = new Intent(this, MainActivity.class);
        startActivity(it);
        // Finishing here takes the detail screen off the back stack, so pressing back on the main
        // screen does not return to it.
        finish();
    }

    /*
     * 汇总各项金额并显示
     * */
    private void getPrice() {
        //循环获取价格
        for (int i = 0; i < mInfos.size(); i++) {
            // Each amount is turned into a double and added across every order in mInfos,
            // including orders with no goods rows. Example: totals of 10 and 5.5 give xiaoji 15.5,
            // shown as "¥15.50".
            xiaoji += mInfos.get(i).getTotprice().doubleValue();//小计
            yunfei += mInfos.get(i).getFreightmoney().doubleValue();//运费
            hongbao += mInfos.get(i).getBalancemoney().doubleValue();//红包
            daijinquan += mInfos.get(i).getCouponmoney().doubleValue();//代金券
            fukuan += mInfos.get(i).getRealmoney().doubleValue();//付款
            // fukuan and shifu both add getRealmoney, so the two views show the same amount. The
            // amounts show with two decimals, so 12.5 shows as "¥12.50".
            shifu += mInfos.get(i).getRealmoney().doubleValue();//实付
        }
        //小计

        detail_price1.setText("¥" + doubleToString(xiaoji));
        //运费
        mOrderDetailFreight.setText("¥" + doubleToString(yunfei));
        //红包
        mOrderDetailRedMoney.setText("¥" + doubleToString(hongbao));
        //代金券
        mOrderDetailVoucher.setText("¥" + doubleToString(daijinquan));
        // 付款
        mOrderDetailPriceOnline.setText("¥" + doubleToString(fukuan));
        //实付
        mOrderDetailPriceActual.setText("¥" + doubleToString(shifu));

    }

}
