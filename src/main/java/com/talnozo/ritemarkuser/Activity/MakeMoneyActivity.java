/*
 * After onCreate binds the views, initView wires them: the radio group keeps payType in step with
 * the chosen method, and the commit button sends the amount, the stored user id, payType and
 * "android" to HttpMethods.PayTypeCZWX, all as strings. payType starts at 1, so Alipay is sent
 * until the group reports another choice. On success the screen shows a toast, posts the event and
 * closes.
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
 * 消费理财: buys finance for the typed amount, from the stored balance or through Alipay or
 * WeChat. The purchase then shows under 我的理财, and event 596781 makes the balance reload.
 */
public class MakeMoneyActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind fills these fields through MakeMoneyActivity_ViewBinding, which looks each
     * one up by id; they are null before that call.
     */
    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    EditText mEtPayMoney;
    RadioButton mRadioYe;
    RadioButton mRadioZfb;
    RadioButton mRadioWx;
    MyRadioGroup mRadioGroupPay;
    Button mIvCommit;

    private int payType = 1;// 1=支付宝,2=储值余额,3=微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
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
        mCommonTvCenter.setText("消费理财");
        mRadioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Maps the checked button to the code in the payType comment; any other id leaves
                // payType as it was.
                switch (checkedId) {
                    case R.id.radio_ye:
                        payType = 2;
                        break;
                    case R.id.radio_zfb:
                        payType = 1;
                        break;
                    case R.id.radio_wx:
                        payType = 3;
                        break;
                }
            }
        });
        mIvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = mEtPayMoney.getText().toString().trim();
                // Only an empty amount is stopped here; otherwise the trimmed text is sent
                // unchanged.
                if (money.isEmpty()) {
                    Toast.makeText(MakeMoneyActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Falls back to 0 when no user id is stored, and then becomes "0" in the request.
                String userid = String.valueOf(PreferencesUtils.getLong(MakeMoneyActivity.this, "userid", 0L));
                BaseObserver observer = new BaseObserver(MakeMoneyActivity.this, true, "正在支付") {
                    @Override
                    public void onSuccess(Object o, Context context) {
                        Toast.makeText(MakeMoneyActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                        // Posted before finish, while this activity is still alive.
                        EventBusUtil.sendEvent(new Event<String>(596781));
                        finish();
                    }
                };
                // For example, choosing the balance and typing 50 sends "50" with payType "2".
                HttpMethods.getInstence().PayTypeCZWX(observer, userid, money, String.valueOf(payType), "android");
            }
        });
    }
}
