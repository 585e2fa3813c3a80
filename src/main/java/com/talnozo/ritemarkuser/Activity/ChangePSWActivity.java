/*
 * Lets the signed-in user change their password. The confirm button runs commit, which reads three
 * text fields and stops with a toast at the first empty one, or when the two new entries differ.
 * Otherwise it sends the user id, the old password and the new one, each passed through
 * Utils.Encrypt, to the server. The observer overrides onNext to read the response code itself.
 * Code 200 clears the stored password and closes the screen, and any other code shows the server's
 * message when there is one.
 */
package com.talnozo.ritemarkuser.Activity;

import android.content.Context;
import android.os.Bundle;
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

public class ChangePSWActivity extends AppCompatActivity {

    @BindView(R.id.common_iv_back) ImageView mCommonIvBack;
    @BindView(R.id.common_tv_center) TextView mCommonTvCenter;
    @BindView(R.id.common_iv_search) TextView mCommonIvSearch;
    @BindView(R.id.forget_et_psw_old) EditText mForgetEtPswOld;
    @BindView(R.id.forget_ll_psw_old) LinearLayout mForgetLlPswOld;
    @BindView(R.id.forget_et_psw_first) EditText mForgetEtPswFirst;
    @BindView(R.id.forget_tv_tip_psw_first) TextView mForgetTvTipPswFirst;
    @BindView(R.id.forget_password_et_again) EditText mForgetPasswordEtAgain;
    @BindView(R.id.forget_tv_tip_psw_again) TextView mForgetTvTipPswAgain;
    @BindView(R.id.forget_btn) Button mForgetBtn;
    @BindView(R.id.button_layout) LinearLayout mButtonLayout;
    @BindView(R.id.forget_view) LinearLayout mForgetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        ButterKnife.bind(this);
        ActivityUtils.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        mCommonTvCenter.setText("修改密码");
        mCommonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mForgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    private void commit() {
        // Defaults to 0 when no user id is stored.
        long userid = PreferencesUtils.getLong(this, "userid",0);
        String psw_old = mForgetEtPswOld.getText().toString().trim();
        // Input is trimmed first, so a field holding only spaces counts as empty and triggers the
        // toast.
        if (psw_old.isEmpty() || "".equals(psw_old)){
            Toast.makeText(this, "请输入原密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String psw_first = mForgetEtPswFirst.getText().toString().trim();
        if (psw_first.isEmpty() || "".equals(psw_first)){
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String psw_again = mForgetPasswordEtAgain.getText().toString().trim();
        if (psw_again.isEmpty() || "".equals(psw_again)){
            Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The entries are compared after trimming, so "abc " and "abc" count as equal.
        if (!psw_first.equals(psw_again)){
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // onSuccess is left empty because onNext below handles the whole response.
        BaseObserver baseObserver = new BaseObserver(this,true,"") {
            @Override
            public void onSuccess(Object o, Context context) {}

            @Override
            public void onNext(Object o) {
                ResponseResult httpResult = (ResponseResult) o;
                // onNext dismisses the dialog itself before it checks the code.
                HttpDialogUtils.dismissDialog();
                if (httpResult.getCode() == 200) {
                    // After a successful change the stored password is overwritten with an empty
                    // string.
                    PreferencesUtils.putString(ChangePSWActivity.this,"password","");
                    Toast.makeText(ChangePSWActivity.this,"修改密码成功",Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    String msg = httpResult.getMsg();
                    // A null or empty message gives no toast, so that kind of failure shows
                    // nothing.
                    if (msg != null && !msg.equals("")){
                        Toast.makeText(ChangePSWActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // psw_again is sent as the new password; by this point it equals psw_first because of the
        // check above.
        HttpMethods.getInstence().changgePSW(baseObserver,userid, Utils.Encrypt(psw_old),Utils.Encrypt(psw_again));
    }

}
