/*
 * A password-recovery screen: the user asks the server for a verification code for a phone number,
 * then submits that code with a new password typed twice. getCode checks the phone and requests a
 * code. On success it starts a countdown that the Handler runs through the time field, which
 * disables the get-code text for about a minute. commit repeats the phone check, validates the
 * code and both password fields, and sends the phone, the Utils.Encrypt form of the new password
 * and the code through HttpMethods. On a 200 response the phone is saved as the stored username,
 * the stored password is blanked and the screen closes.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.ResponseResult;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.HttpDialogUtils;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;
import com.talnozo.ritemarkuser.Widget.CustomWaitDialogUtil;

public class ForgetPSWActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search)
    TextView mCommonIvSearch;

    @BindView(R.id.forget_et_phone)
    EditText mForgetEtPhone;
    @BindView(R.id.forget_tv_get_code)
    TextView mForgetTvGetCode;
    @BindView(R.id.forget_et_vcode)
    EditText mForgetEtVcode;
    @BindView(R.id.forget_tv_tip_vcode)
    TextView mForgetTvTipVcode;
    @BindView(R.id.forget_et_psw_first)
    EditText mForgetEtPswFirst;
    @BindView(R.id.forget_tv_tip_psw_first)
    TextView mForgetTvTipPswFirst;
    @BindView(R.id.forget_password_et_again)
    EditText mForgetPasswordEtAgain;
    @BindView(R.id.forget_tv_tip_psw_again)
    TextView mForgetTvTipPswAgain;
    @BindView(R.id.forget_btn)
    Button mForgetBtn;
    @BindView(R.id.button_layout)
    LinearLayout mButtonLayout;
    @BindView(R.id.forget_view)
    LinearLayout mForgetView;
    @BindView(R.id.forget_et_psw_old)
    EditText mForgetEtPswOld;
    @BindView(R.id.forget_ll_psw_old)
    LinearLayout mForgetLlPswOld;

    /**
     * Seconds left in the get-code countdown; 59 is both the start value and the value the handler
     * resets to, so each run shows 59s down to 0s.
     */
    private int time = 59;
    /**
     * Each what==1 message paints one second and posts the next one 1000 ms later, so the chain
     * keeps itself going until time drops below zero.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Worked trace: the first tick shows 59s and leaves time at 58, the sixtieth shows
                // 0s and leaves -1, and the sixty-first takes the else branch, so the text stays
                // disabled for about 60 seconds after the first tick.
                if (time >= 0) {
                    mForgetTvGetCode.setText(time+"s");
                    mForgetTvGetCode.setEnabled(false);
                    mForgetTvGetCode.setTextColor(Color.parseColor("#6bb99f"));
                    time--;
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // Reset before re-enabling so the next successful request counts down from 59
                    // again.
                    time = 59;
                    mForgetTvGetCode.setEnabled(true);
                    mForgetTvGetCode.setText("获取验证码");
                    mForgetTvGetCode.setTextColor(Color.parseColor("#909090"));
                }
            } else {
                // Any other message only resets the counter; this branch posts no further tick and
                // leaves the views as they are.
                time = 59;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so the handler does not write to the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonTvCenter.setText("找回密码");
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mForgetTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        mForgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        final String phone = mForgetEtPhone.getText().toString().trim();
        // Checks run in the order phone, phone format, code, new password, repeat, match; the
        // first failure shows its toast and returns before any request is made.
        if (phone.isEmpty() || "".equals(phone)) {
            Toast.makeText(ForgetPSWActivity.this, "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!Utils.isMobileExact(phone)) {
                Toast.makeText(ForgetPSWActivity.this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        final String vcode = mForgetEtVcode.getText().toString().trim();
        if (vcode.isEmpty() || "".equals(vcode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        final String psw_first = mForgetEtPswFirst.getText().toString().trim();
        if (psw_first.isEmpty() || "".equals(psw_first)) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }

        final String psw_again = mForgetPasswordEtAgain.getText().toString().trim();
        if (psw_again.isEmpty() || "".equals(psw_again)) {
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both values were trimmed, so passwords differing only in outer spaces count as equal and
        // are sent trimmed.
        if (!psw_first.equals(psw_again)) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        BaseObserver baseObserver = new BaseObserver(ForgetPSWActivity.this, true, "") {
            @Override
            public void onSuccess(Object o, Context context) {

            }

            @Override
            public void onNext(Object o) {
                // The response is handled here in onNext, and onSuccess has no body; the cast
                // requires the forgetPSW call to emit a ResponseResult.
                ResponseResult httpResult = (ResponseResult) o;
                HttpDialogUtils.dismissDialog();
                if (httpResult.getCode() == 200) {
                    // Prefills the saved login with this phone and blanks the saved password,
                    // because the previously stored one no longer applies after the reset.
                    PreferencesUtils.putString(ForgetPSWActivity.this, "username", phone);
                    PreferencesUtils.putString(ForgetPSWActivity.this, "password", "");
                    Toast.makeText(ForgetPSWActivity.this, "找回密码成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    String msg = httpResult.getMsg();
                    // A null or empty server message shows no toast, so such a failure gives no
                    // feedback.
                    if (msg != null && !msg.equals("")) {
                        Toast.makeText(ForgetPSWActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // Only the new password goes through Utils.Encrypt; the phone and the code are sent as
        // typed, after trimming.
        HttpMethods.getInstence().forgetPSW(baseObserver, phone, Utils.Encrypt(psw_first), vcode);
    }

    private void getCode() {
        String phone = mForgetEtPhone.getText().toString().trim();
        if (phone.isEmpty() || "".equals(phone)) {
            Toast.makeText(ForgetPSWActivity.this, "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!Utils.isMobileExact(phone)) {
                Toast.makeText(ForgetPSWActivity.this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Unlike commit, this observer handles success in onSuccess and closes the wait dialog
        // itself.
        BaseObserver baseObserver = new BaseObserver(ForgetPSWActivity.this, true, "正在获取验证码") {
            @Override
            public void onSuccess(Object o, Context context) {
                CustomWaitDialogUtil.stopWaitDialog();
                Toast.makeText(ForgetPSWActivity.this, "验证码发送成功！", Toast.LENGTH_SHORT).show();
                // The countdown starts one second after the code is sent, and its first tick
                // disables the get-code text.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        };
        HttpMethods.getInstence().AskVCodeRegister(baseObserver, phone, 2);
    }
}
