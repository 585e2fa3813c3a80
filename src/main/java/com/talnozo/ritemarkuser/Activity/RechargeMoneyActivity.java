/*
 * Recharges the wallet. The preset group only writes its amount into the text field, so the field,
 * possibly edited afterwards, is the one source of the amount; the payment group sets payType. On
 * commit the trimmed text is checked for emptiness and sent as a string, with the stored user id,
 * to one of two recharge calls chosen by payType.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

/**
 * 充值: a typed amount or one of the presets, paid through Alipay or WeChat. A paid recharge sends
 * event 596781, on which the wallet screens reload the balance.
 */
public class RechargeMoneyActivity extends AppCompatActivity {

    /**
     * These views are touched only after the ButterKnife.bind call in onCreate.
     */
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    EditText mEtPayMoney;
    RadioButton mRb10;
    RadioButton mRb50;
    RadioButton mRb100;
    RadioButton mRb200;
    RadioGroup mRadioGroup;
    RadioButton mRadioZfb;
    RadioButton mRadioWx;
    MyRadioGroup mRadioGroupPay;
    Button mIvCommit;

    /**
     * Changed only by the payment group: radio_wx sets 3 and any other id sets 1. The value stays
     * 1 until the user picks.
     */
    private int payType = 1;// 1=支付宝,3=微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_money);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTvCenter.setText("充值");
        // Listens to the amount presets, not to the payment group below.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four presets leave the text alone, and typing in the field
                // does not clear the checked preset.
                switch (checkedId) {
                    case R.id.rb_10:
                        mEtPayMoney.setText("10");
                        break;
                    case R.id.rb_50:
                        mEtPayMoney.setText("50");
                        break;
                    case R.id.rb_100:
                        mEtPayMoney.setText("100");
                        break;
                    case R.id.rb_200:
                        mEtPayMoney.setText("200");
                        break;
                }
            }
        });
        mRadioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Example: tapping radio_wx gives 3; tapping radio_zfb gives 1.
                payType = checkedId == R.id.radio_wx ? 3 : 1;
            }
        });
        mIvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that "  50 " is sent as "50". Only empty text is refused here; any
                // other text goes to the server as typed.
                String money = mEtPayMoney.getText().toString().trim();
                if (money.isEmpty()) {
                    Toast.makeText(RechargeMoneyActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 0 when no user id is stored.
                String userid = String.valueOf(PreferencesUtils.getLong(RechargeMoneyActivity.this, "userid", 0L));
                // One observer serves both calls, so success looks the same for either payment
                // route.
                BaseObserver observer = new BaseObserver(RechargeMoneyActivity.this, true, "正在支付") {
                    @Override
                    public void onSuccess(Object o, Context context) {
                        Toast.makeText(RechargeMoneyActivity.this, "充值成功", Toast.LENGTH_SHORT).show();
                        EventBusUtil.sendEvent(new Event<String>(596781));
                        finish();
                    }
                };
                // The code string sent matches payType: "3" with PayRecharge and "1" with
                // aliPayRecharge.
                if (payType == 3) {
                    HttpMethods.getInstence().PayRecharge(observer, userid, money, "3", "android");
                } else {
                    HttpMethods.getInstence().aliPayRecharge(observer, userid, money, "1", "android");
                }
            }
        });
    }
}
