/*
 * onCreate sets the layout, binds the views and hands over to initView, where the back icon closes
 * the screen, the phone field is prefilled and one click handler serves the login button and the
 * register and forget-password links. login checks the phone for emptiness, then its format, then
 * the password for emptiness, and stops at the first failure with a toast. Only then does it send
 * the phone and the encrypted password through HttpMethods. The observer's onSuccess does all the
 * storing and then finishes.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnozo.ritemarkuser.Model.UserInfo;
import com.talnozo.ritemarkuser.Model.UserState;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Retrofit.BaseObserver;
import com.talnozo.ritemarkuser.Retrofit.HttpMethods;
import com.talnozo.ritemarkuser.Utils.ActivityUtils;
import com.talnozo.ritemarkuser.Utils.Event;
import com.talnozo.ritemarkuser.Utils.EventBusUtil;
import com.talnozo.ritemarkuser.Utils.PreferencesUtils;
import com.talnozo.ritemarkuser.Utils.Utils;

/**
 * The login gate: phone and password. On success the user is stored under "userid" and in
 * UserState, the profile listeners are told (event 1048608), and the screen closes.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.common_iv_back)
    ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center)
    TextView mCommonTvCenter;
    @BindView(R.id.login_et_phone)
    EditText mLoginEtPhone;
    @BindView(R.id.login_password_et)
    EditText mLoginPasswordEt;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.login_tv_register)
    TextView mLoginTvRegister;
    @BindView(R.id.login_tv_forget)
    TextView mLoginTvForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: bind needs the inflated layout, and initView uses the fields that
        // bind fills.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonTvCenter.setText("登录");
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The phone last used (kept by login and password reset); no password is kept.
        mLoginEtPhone.setText(PreferencesUtils.getString(this, "username", ""));
        mLoginBtn.setOnClickListener(this);
        mLoginTvRegister.setOnClickListener(this);
        mLoginTvForget.setOnClickListener(this);
    }

    /**
     * 登录
     */
    private void login() {
        // Trimmed first, so input of only spaces counts as empty and " 123 " is checked as "123".
        final String phone = mLoginEtPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only for non-empty input, so an empty field gets the first message rather than
        // this one.
        if (!Utils.isMobileExact(phone)) {
            Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is trimmed as well, so surrounding spaces are never part of what is
        // encrypted.
        final String psw = mLoginPasswordEt.getText().toString().trim();
        if (psw.isEmpty()) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only onSuccess is overridden; phone is final so this callback can still read it when the
        // reply arrives.
        BaseObserver<UserInfo> baseObserver = new BaseObserver<UserInfo>(this, true, "登录中......") {
            @Override
            public void onSuccess(UserInfo userInfo, Context context) {
                long userid = userInfo.getUserid();
                PreferencesUtils.putLong(LoginActivity.this, "userid", userid);
                // Kept so that initView prefills the phone on the next visit.
                PreferencesUtils.putString(LoginActivity.this, "username", phone);
                PreferencesUtils.putString(LoginActivity.this, "password", "");
                UserState.getUserSate().setUserid(userid);
                UserState.getUserSate().setIs_register(true);
                EventBusUtil.sendEvent(new Event(1048608));
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // Only the password goes through Utils.Encrypt; the phone is sent as it was checked above.
        HttpMethods.getInstence().login(baseObserver, phone, Utils.Encrypt(psw));
    }

    @Override
    public void onClick(View view) {
        // The back icon has its own listener; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.login_tv_register:
                // Register and forget-password open on top without finishing this screen, so
                // backing out of them returns here.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_tv_forget:
                startActivity(new Intent(this, ForgetPSWActivity.class));
                break;
            default:
                break;
        }
    }
}
