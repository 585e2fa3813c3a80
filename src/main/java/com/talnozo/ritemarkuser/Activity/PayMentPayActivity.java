/*
 * Pays one fee record. onCreate reads the amount and record id from the intent, shows the amount,
 * and wires the back and pay buttons. pay() turns the checked radio button into a paytype code and
 * sends one payment request with the stored user id. A successful reply shows a toast and closes
 * the screen.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talnozo.ritemarkuser.Model.WxPay;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;

/**
 * Pays one property-fee record (extras "paymoney" and "paymentid") from the balance, by WeChat or
 * by Alipay.
 */
public class PayMentPayActivity extends AppCompatActivity {
    /** paytype codes of user/financepay.do: 2 = 储值余额 (balance). */
    private static final int PAY_WX = 1, PAY_YE = 2, PAY_ZFB = 3;

    /**
     * 0 when the extra is missing. It is shown by plain string concatenation, so 30.0 appears as
     * ¥30.0.
     */
    private double paymoney;
    /**
     * Identifies the fee record to the payment call; 0 when the extra is missing.
     */
    private long paymentid;
    private RadioGroup mRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_pay);
        ActivityUtils.StatusBarLightMode(this);
        paymoney = getIntent().getDoubleExtra("paymoney", 0);
        paymentid = getIntent().getLongExtra("paymentid", 0);
        ((TextView) findViewById(R.id.common_tv_center)).setText("缴费");
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + paymoney);
        mRadioGroup = findViewById(R.id.radio_group);
        ((ImageView) findViewById(R.id.common_iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((Button) findViewById(R.id.bt_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // getCheckedRadioButtonId gives -1 when nothing is checked.
        int checked = mRadioGroup.getCheckedRadioButtonId();
        // radio_wx gives 1 and radio_zfb gives 3. Any other id, -1 included, gives PAY_YE, which
        // is 2.
        int paytype = checked == R.id.radio_wx ? PAY_WX : checked == R.id.radio_zfb ? PAY_ZFB : PAY_YE;
        BaseObserver<WxPay> observer = new BaseObserver<WxPay>(this, true, "正在支付") {
            @Override
            public void onSuccess(WxPay wxPay, Context context) {
                Toast.makeText(context, "缴费成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // Read at click time; 0 when no user id is stored.
        long userid = PreferencesUtils.getLong(this, "userid", 0);
        HttpMethods.getInstence().payment(observer, userid, paymoney, paytype, paymentid);
    }
}
