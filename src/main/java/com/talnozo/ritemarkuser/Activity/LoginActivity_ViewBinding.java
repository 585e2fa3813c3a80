/*
 * Assigns LoginActivity's seven view fields from a view tree and sets them back to null on unbind;
 * the quoted text in each lookup names the field in the exception thrown when its id is missing or
 * the view has another class.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view holds the content only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mLoginEtPhone'", EditText.class);
    target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mLoginPasswordEt'", EditText.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mLoginTvRegister = Utils.findRequiredViewAsType(source, R.id.login_tv_register, "field 'mLoginTvRegister'", TextView.class);
    target.mLoginTvForget = Utils.findRequiredViewAsType(source, R.id.login_tv_forget, "field 'mLoginTvForget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the check above.
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mLoginEtPhone = null;
    target.mLoginPasswordEt = null;
    target.mLoginBtn = null;
    target.mLoginTvRegister = null;
    target.mLoginTvForget = null;
  }
}
