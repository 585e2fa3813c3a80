/*
 * The two-argument constructor does all eighteen lookups against the given root and writes the
 * results straight into the activity's fields, which therefore must not be private; the
 * one-argument form passes the window's decor view. unbind nulls the same eighteen fields and may
 * run only once. A lookup that finds no view for its id, or finds a view of another class, throws
 * and names the quoted field.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

/**
 * Binds the @BindView fields of OneKeyPaymentActivity to the views of its layout, and clears them on
 * unbind.
 */
public class OneKeyPaymentActivity_ViewBinding implements Unbinder {
  private OneKeyPaymentActivity target;

  public OneKeyPaymentActivity_ViewBinding(OneKeyPaymentActivity target) {
    // Setting the content view must come first, since the decor view is what gets searched.
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyPaymentActivity_ViewBinding(OneKeyPaymentActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // Looked up as a TextView, so the layout must declare common_iv_search as one despite the
    // field's name.
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mSpPayType = Utils.findRequiredViewAsType(source, R.id.sp_pay_type, "field 'mSpPayType'", Spinner.class);
    target.mSpStreet = Utils.findRequiredViewAsType(source, R.id.sp_street, "field 'mSpStreet'", Spinner.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.cart_line = Utils.findRequiredViewAsType(source, R.id.cart_line, "field 'cart_line'", LinearLayout.class);
    target.text_cart = Utils.findRequiredViewAsType(source, R.id.text_cart, "field 'text_cart'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEtNote'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'mBtCommit'", Button.class);
    // The start and end times are bound twice over: these text views here, and the li_time_start
    // and li_time_end layouts below, each as its own field.
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    target.mEtPayMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'mEtPayMoney'", EditText.class);
    target.li_time_start = Utils.findRequiredViewAsType(source, R.id.li_time_start, "field 'li_time_start'", LinearLayout.class);
    target.li_time_end = Utils.findRequiredViewAsType(source, R.id.li_time_end, "field 'li_time_end'", LinearLayout.class);
    // A field added to OneKeyPaymentActivity needs a lookup here and a matching null in unbind, or
    // it keeps its view after unbinding.
    target.mEtCartNum = Utils.findRequiredViewAsType(source, R.id.et_cart_num, "field 'mEtCartNum'", EditText.class);
  }

  @Override
  public void unbind() {
    OneKeyPaymentActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind throws without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mSpPayType = null;
    target.mSpStreet = null;
    target.mEtName = null;
    target.cart_line = null;
    target.text_cart = null;
    target.mEtPhone = null;
    target.mEtNote = null;
    target.mBtCommit = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mEtPayMoney = null;
    target.li_time_start = null;
    target.li_time_end = null;
    target.mEtCartNum = null;
  }
}
