/*
 * initView wires three things: the back icon closes the screen, the radio group sets payType, and
 * the commit button sends the stored user id, the fixed price in money, payType and "android" to
 * HttpMethods.vipPay. On success it shows a toast, posts the event and closes; unlike the finance
 * screen, these values go out as numbers, not strings.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.WxPay;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

/**
 * 开通会员, paid through Alipay or WeChat. Once paid, event 1048608 makes the 我的 tab reload the
 * user, whose VIP state then shows.
 */
public class OpenVIPActivity extends AppCompatActivity {

    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    RadioButton mRadioZfb;
    RadioButton mRadioWx;
    MyRadioGroup mRadioGroupPay;
    Button mIvCommit;

    private int payType = 1;// 1=支付宝,3=微信
    /**
     * A double, passed as is to vipPay; nothing on this screen changes it.
     */
    private double money = 99;//会员价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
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
        mCommonTvCenter.setText("开通会员");
        mRadioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Anything but radio_wx counts as Alipay: tapping WeChat gives 3, and tapping back
                // to Alipay gives 1.
                payType = checkedId == R.id.radio_wx ? 3 : 1;
            }
        });
        mIvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 when no user id is stored; this value is sent as is.
                long userid = PreferencesUtils.getLong(OpenVIPActivity.this, "userid", 0L);
                // The reply is typed WxPay, but onSuccess does not read it.
                BaseObserver<WxPay> observer = new BaseObserver<WxPay>(OpenVIPActivity.this, true, "正在支付") {
                    @Override
                    public void onSuccess(WxPay wxPay, Context context) {
                        Toast.makeText(OpenVIPActivity.this, "开通成功", Toast.LENGTH_SHORT).show();
                        // The same code LoginActivity posts after a login.
                        EventBusUtil.sendEvent(new Event<String>(1048608));
                        finish();
                    }
                };
                // For a WeChat payment this sends the user id, 99.0 and 3.
                HttpMethods.getInstence().vipPay(observer, userid, money, payType, "android");
            }
        });
    }
}
