/*
 * Screen for exchanging points. The user picks one of two radio options, and for one of them also
 * enters an amount; a button then sends an exchange request and closes the screen on success.
 * onCreate binds the views through ButterKnife and then wires the listeners in initView. The radio
 * group's listener writes payType and type, and the commit listener reads them to choose the
 * amount and the request's type code. The request goes through HttpMethods with the stored user
 * ID, and its success callback dismisses the dialog, shows a toast and finishes the activity.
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
import com.talnozo.ritemarkuser.Utils.ALog;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.HttpUiTips;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

public class PointExchangeActivity extends AppCompatActivity {

    ImageView mCommonIvBack;
    TextView mCommonTvCenter;
    TextView mCommonIvSearch;
    ImageView mCommonIvRight;
    RadioButton mRadioZfb;
    EditText mEtNum;
    RadioButton mRadioWx;
    MyRadioGroup mRadioGroupPay;
    Button mIvCommit;
    /**
     * The listener always sets payType and type together: radio_wx gives 4 and 2, radio_zfb gives
     * 2 and 1. Before any change fires, the starting values are 4 and 2, as for radio_wx.
     */
    private int payType = 4;// 2=储值余额,4=会员
    /**
     * The amount is sent as a string and is rewritten on every commit click before the request is
     * made.
     */
    private String point;
    private int type=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_exchange);
        // Must come after setContentView so the views exist, and before initView, which calls
        // methods on the bound fields and would throw NullPointerException if they were still
        // null.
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
        mCommonTvCenter.setText("积分兑换");
        mRadioGroupPay.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Any ID other than these two leaves payType and type as they were.
                switch (checkedId) {
                    case R.id.radio_wx:
                        payType = 4;
                        type=2;
                        ALog.e("会员");
                        break;
                    case R.id.radio_zfb:
                        payType = 2;
                        type=1;
                        ALog.e("储值余额");
                        break;
                }
            }
        });
        mIvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the radio_zfb choice (payType 2) reads the input. For example, " 50 " with
                // radio_zfb sends point "50" and type 1, while radio_wx ignores the field and
                // sends "0" and type 2.
                if (payType == 2) {
                    String num = mEtNum.getText().toString().trim();
                    // An amount that is empty after trimming shows a toast and returns before any
                    // request is made; the text is not checked to be numeric.
                    if (num.isEmpty() || "".equals(num)) {
                        Toast.makeText(PointExchangeActivity.this, "请输入需要兑换的积分", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    point = num;
                } else {
                    point = "0";
                }

                // Falls back to 0 when no userid is stored in preferences.
                long userid = PreferencesUtils.getLong(PointExchangeActivity.this, "userid", 0L);
                BaseObserver observer = new BaseObserver(PointExchangeActivity.this, true, "兑换中") {
                    @Override
                    public void onSuccess(Object o, Context context) {
                        // This anonymous observer overrides only onSuccess: it closes the dialog
                        // through HttpUiTips, confirms with a toast and leaves the screen.
                        HttpUiTips.dismissDialog(context);
                        Toast.makeText(PointExchangeActivity.this, "兑换成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                };
                HttpMethods.getInstence().pointExchange(observer, userid, point, type);
            }
        });
    }
}
