/*
 * Shows what one order number costs and pays it. onCreate reads the order number and the stored
 * user id, then starts two independent requests: initData adds up the order's shop records into
 * the four amounts and should_price, and getMoney loads the wallet balance into my_money. Both
 * replies end in showMoneyTips, so the shortfall notice is right whichever reply arrives last. The
 * radio group only records checkedId. pay() reads checkedId together with orderid, orderno and
 * should_price as the replies left them, so it depends on initData having answered.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.OrderInfo;
import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.MyToast;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Pays the orders under the "orderno" extra: goods total, red packet, freight and the amount due,
 * the wallet balance, and a choice of balance, Alipay, WeChat or UnionPay. The balance pays at
 * once; the other three hand the order to their payment app.
 */
public class OrderPayActivity extends AppCompatActivity {
    /**
     * These views are touched only after the ButterKnife.bind call in onCreate; before that call
     * they are null.
     */
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    TextView mOrderPayTotalPrice;
    TextView mOrderPayRedMoney;
    TextView mOrderPayDeliveryPrice;
    TextView mOrderPayShouldPrice;
    TextView mOrderPayTvVoucher;
    RelativeLayout mOrderPayRlVoucher;
    TextView mItemZfb;
    TextView mTvOrderMyMoney;
    RadioButton mRadioYe;
    TextView mTvTips;
    LinearLayout mLlOrderCommitNoMoney;
    RadioButton mRadioZfb;
    RadioButton mRadioWx;
    TextView mItemWx;
    TextView mItemYl;
    RadioButton mRadioYl;
    MyRadioGroup mRadioGroup;
    Button mOrderPayCommit;

    /**
     * Read from the intent and sent as is to the order and payment calls; it is 0 when the extra
     * is missing.
     */
    private long orderno;
    /**
     * Taken from the order records in initData. With several records it ends as the last one's id,
     * and that is the one id pay() sends beside the order number.
     */
    private long orderid;
    private long userid;
    /**
     * Starts at zero so showMoneyTips and pay() can use it before the order reply arrives.
     */
    private BigDecimal should_price = BigDecimal.ZERO;
    /**
     * Null until getMoney answers; showMoneyTips treats null as no shortfall and hides the notice.
     */
    private BigDecimal my_money;
    /**
     * Starts on the balance button's id, so pay() takes the balance branch if the user never
     * changes the choice.
     */
    private int checkedId = R.id.radio_ye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        orderno = getIntent().getLongExtra("orderno", 0);
        userid = PreferencesUtils.getLong(this, "userid", 0);
        // The goods of a submitted order have left the cart.
        EventBusUtil.sendEvent(new Event<>(2302756));
        // Listeners are wired before the requests start; the two requests are not ordered against
        // each other.
        initView();
        initData();
        getMoney();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("订单支付");
        mOrderPayRlVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderPayActivity.this, VoucherChooseActivity.class));
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int id) {
                checkedId = id;
            }
        });
        mItemZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioZfb.setChecked(true);
            }
        });
        mItemWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioWx.setChecked(true);
            }
        });
        mItemYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioYl.setChecked(true);
            }
        });
        mOrderPayCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * The shops of one order number are paid together, so their amounts are added up.
     */
    private void initData() {
        BaseObserver<List<OrderInfo>> observer = new BaseObserver<List<OrderInfo>>(this, true, "努力加载中。。。") {
            @Override
            public void onSuccess(List<OrderInfo> orders, Context context) {
                BigDecimal total = BigDecimal.ZERO;
                BigDecimal red = BigDecimal.ZERO;
                BigDecimal freight = BigDecimal.ZERO;
                // Reset so that a repeated reply replaces the sum instead of adding to it.
                // Example: two shop records needing 12.50 and 7.50 give 20.00.
                should_price = BigDecimal.ZERO;
                for (OrderInfo order : orders) {
                    orderid = order.getOrderid();
                    total = total.add(order.getTotprice());
                    red = red.add(order.getBalancemoney());
                    freight = freight.add(order.getFreightmoney());
                    should_price = should_price.add(order.getNeedpaymoney());
                }
                mOrderPayTotalPrice.setText("¥" + doubleToString(total));
                mOrderPayRedMoney.setText("-¥" + doubleToString(red));
                mOrderPayDeliveryPrice.setText("¥" + doubleToString(freight));
                mOrderPayShouldPrice.setText("¥" + doubleToString(should_price));
                // Called here as well as in getMoney because either reply may come second.
                showMoneyTips();
            }
        };
        HttpMethods.getInstence().getOrderInfo(observer, 0, orderno);
    }

    private void getMoney() {
        BaseObserver<UserInfo> observer = new BaseObserver<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo userInfo, Context context) {
                my_money = userInfo.getAccount();
                mTvOrderMyMoney.setText("¥" + doubleToString(my_money));
                showMoneyTips();
            }
        };
        HttpMethods.getInstence().getUserInfo(observer, userid);
    }

    /**
     * Tells, under the balance, when it does not cover the amount due.
     */
    private void showMoneyTips() {
        // Example: a balance of 15.00 against 20.00 due gives compareTo -1 and the notice shows;
        // 20.00 against 20.00 gives 0 and it stays hidden.
        if (my_money != null && my_money.compareTo(should_price) < 0) {
            mTvTips.setText("余额不足，请选择其他支付方式");
            mLlOrderCommitNoMoney.setVisibility(View.VISIBLE);
        } else {
            mLlOrderCommitNoMoney.setVisibility(View.GONE);
        }
    }

    private void pay() {
        // Both ids go to the server as decimal strings, so 1024 becomes "1024".
        String id = String.valueOf(orderid);
        String no = String.valueOf(orderno);
        // The balance branch sends no amount, only the ids, and returns so the app-payment code
        // below never runs for it.
        if (checkedId == R.id.radio_ye) {
            BaseObserver observer = new BaseObserver(this, true, "支付中。。。") {
                @Override
                public void onSuccess(Object o, Context context) {
                    MyToast.showToast(OrderPayActivity.this, "支付成功");
                    // The wallet changed.
                    EventBusUtil.sendEvent(new Event<>(596781));
                    // The success page gets the same order number this screen was opened with.
                    Intent intent = new Intent(OrderPayActivity.this, buySucceedActivity.class);
                    intent.putExtra("orderno", orderno);
                    startActivity(intent);
                    finish();
                }
            };
            HttpMethods.getInstence().PayOrderYE(observer, id, no, "2", "android");
            return;
        }
        // The payment apps take it from here; the result page follows.
        BaseObserver observer = new BaseObserver(this, true, "支付中。。。") {
            @Override
            public void onSuccess(Object o, Context context) {
                startActivity(new Intent(OrderPayActivity.this, OrderPayResluteActivity.class));
                finish();
            }
        };
        // The amount due is passed to the app-payment calls as a double.
        double price = should_price.doubleValue();
        // Any checked id other than radio_zfb and radio_wx falls to the last branch with code 3,
        // radio_yl included.
        if (checkedId == R.id.radio_zfb) {
            HttpMethods.getInstence().PayaliOrder(observer, id, no, price, 1, "android");
        } else if (checkedId == R.id.radio_wx) {
            HttpMethods.getInstence().PayOrder(observer, id, no, price, 2, "android");
        } else {
            HttpMethods.getInstence().PayOrder(observer, id, no, price, 3, "android");
        }
    }

    /**
     * Gives two decimals with DecimalFormat's default half-even rounding: 7.5 gives "7.50", 12.345
     * gives "12.34" and 0 gives "0.00".
     */
    public String doubleToString(BigDecimal num) {
        return new DecimalFormat("0.00").format(num);
    }
}
