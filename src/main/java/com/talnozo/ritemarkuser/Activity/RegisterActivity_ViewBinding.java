/*
 * Binds the registration screen's views onto RegisterActivity's fields by resource id: the phone
 * and image-code inputs, the password field and its eye icon, the agreement checkbox, the buttons
 * and the common title bar. unbind clears them again. The one-argument constructor searches the
 * window decor view, and the other accepts any root view. Binding must happen after the content
 * view is set or the required lookups throw, and unbind works only once.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.SoftKeyBoardStatusView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null and so marks the bindings as cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view so every view under the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The keyboard status view uses the app's own SoftKeyBoardStatusView class, so the layout must
    // declare that exact type or the class check throws.
    target.mLoginSoftStatusView = Utils.findRequiredViewAsType(source, R.id.login_soft_status_view, "field 'mLoginSoftStatusView'", SoftKeyBoardStatusView.class);
    target.mRegisterEtCodeImage = Utils.findRequiredViewAsType(source, R.id.register_et_code_image, "field 'mRegisterEtCodeImage'", EditText.class);
    target.mRegisterIvCodeImage = Utils.findRequiredViewAsType(source, R.id.register_iv_code_image, "field 'mRegisterIvCodeImage'", ImageView.class);
    target.mRegisterEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'mRegisterEtPhone'", EditText.class);
    target.mRegisterTvGetCode = Utils.findRequiredViewAsType(source, R.id.register_tv_get_code, "field 'mRegisterTvGetCode'", TextView.class);
    // Several ids with a login_ prefix are required here as well, so the registration layout must
    // define them or binding fails.
    target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mLoginPasswordEt'", EditText.class);
    target.mLoginTvTipPsw = Utils.findRequiredViewAsType(source, R.id.login_tv_tip_psw, "field 'mLoginTvTipPsw'", TextView.class);
    target.mLoginEyeIv = Utils.findRequiredViewAsType(source, R.id.login_eye_iv, "field 'mLoginEyeIv'", ImageView.class);
    target.mCbRegister = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'mCbRegister'", CheckBox.class);
    target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    target.mRegisterBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'mRegisterBtn'", Button.class);
    target.mRegisterTvLogin = Utils.findRequiredViewAsType(source, R.id.register_tv_login, "field 'mRegisterTvLogin'", TextView.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", LinearLayout.class);
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.login_view, "field 'mLoginView'", LinearLayout.class);
    // The title-bar ids are the same ones the other screens bind, so this layout must include that
    // bar.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds its views after unbind.
    target.mLoginSoftStatusView = null;
    target.mRegisterEtCodeImage = null;
    target.mRegisterIvCodeImage = null;
    target.mRegisterEtPhone = null;
    target.mRegisterTvGetCode = null;
    target.mLoginPasswordEt = null;
    target.mLoginTvTipPsw = null;
    target.mLoginEyeIv = null;
    target.mCbRegister = null;
    target.mTvUserAgreement = null;
    target.mRegisterBtn = null;
    target.mRegisterTvLogin = null;
    target.mButtonLayout = null;
    target.mLoginView = null;
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
  }
}
