/*
 * Connects ChangePSWActivity's twelve annotated fields to views in its layout and releases them
 * again. Lookup happens in the constructor, so the content view must already be set, which
 * onCreate does before it calls ButterKnife.bind. Each lookup fails with an error naming the field
 * when the id is absent or the view is of another type. unbind drops the target reference first,
 * then clears every field, and refuses a second call.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ChangePSWActivity_ViewBinding implements Unbinder {
  private ChangePSWActivity target;

  @UiThread
  public ChangePSWActivity_ViewBinding(ChangePSWActivity target) {
    // Searches from the window's decor view, so any id in the window is found, including the
    // shared title bar's.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePSWActivity_ViewBinding(ChangePSWActivity target, View source) {
    this.target = target;

    // The field-name string is used only in the error raised when the view is missing or has the
    // wrong type.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mForgetEtPswOld = Utils.findRequiredViewAsType(source, R.id.forget_et_psw_old, "field 'mForgetEtPswOld'", EditText.class);
    target.mForgetLlPswOld = Utils.findRequiredViewAsType(source, R.id.forget_ll_psw_old, "field 'mForgetLlPswOld'", LinearLayout.class);
    target.mForgetEtPswFirst = Utils.findRequiredViewAsType(source, R.id.forget_et_psw_first, "field 'mForgetEtPswFirst'", EditText.class);
    target.mForgetTvTipPswFirst = Utils.findRequiredViewAsType(source, R.id.forget_tv_tip_psw_first, "field 'mForgetTvTipPswFirst'", TextView.class);
    target.mForgetPasswordEtAgain = Utils.findRequiredViewAsType(source, R.id.forget_password_et_again, "field 'mForgetPasswordEtAgain'", EditText.class);
    target.mForgetTvTipPswAgain = Utils.findRequiredViewAsType(source, R.id.forget_tv_tip_psw_again, "field 'mForgetTvTipPswAgain'", TextView.class);
    target.mForgetBtn = Utils.findRequiredViewAsType(source, R.id.forget_btn, "field 'mForgetBtn'", Button.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", LinearLayout.class);
    target.mForgetView = Utils.findRequiredViewAsType(source, R.id.forget_view, "field 'mForgetView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePSWActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mForgetEtPswOld = null;
    target.mForgetLlPswOld = null;
    target.mForgetEtPswFirst = null;
    target.mForgetTvTipPswFirst = null;
    target.mForgetPasswordEtAgain = null;
    target.mForgetTvTipPswAgain = null;
    target.mForgetBtn = null;
    target.mButtonLayout = null;
    target.mForgetView = null;
  }
}
