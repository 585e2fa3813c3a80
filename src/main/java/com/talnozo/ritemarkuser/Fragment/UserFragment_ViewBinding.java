/*
 * Wires the views of a UserFragment's layout into that fragment's fields and later releases them.
 * The constructor looks up each view by its resource id inside the given root view and stores it
 * on the target. unbind() reverses this: it drops the stored target and sets every one of those
 * fields back to null. The two calls must pair up as one construction followed by at most one
 * unbind, because a second unbind finds no target and throws.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind(), and null
   * afterwards marks the bindings as cleared.
   */
  private UserFragment target;

  /**
   * The source view must already contain every id listed below. The fields are written directly,
   * so UserFragment must declare them with access from this package and with types that can hold
   * the looked-up view classes.
   */
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming the
    // field in the quoted text when the id is absent or the view is not of the requested class. A
    // layout missing any one of these views therefore stops binding at that line, and later fields
    // stay unset.
    target.mUserTvMoney = Utils.findRequiredViewAsType(source, R.id.user_tv_money, "field 'mUserTvMoney'", TextView.class);
    target.mUserLlMoney = Utils.findRequiredViewAsType(source, R.id.user_ll_money, "field 'mUserLlMoney'", LinearLayout.class);
    target.mUserTvRedMoney = Utils.findRequiredViewAsType(source, R.id.user_tv_red_money, "field 'mUserTvRedMoney'", TextView.class);
    target.mUserLlRedMoney = Utils.findRequiredViewAsType(source, R.id.user_ll_red_money, "field 'mUserLlRedMoney'", LinearLayout.class);
    target.mUserTvVoucher = Utils.findRequiredViewAsType(source, R.id.user_tv_voucher, "field 'mUserTvVoucher'", TextView.class);
    target.mUserLlVoucher = Utils.findRequiredViewAsType(source, R.id.user_ll_voucher, "field 'mUserLlVoucher'", LinearLayout.class);
    target.mUserTvIntegral = Utils.findRequiredViewAsType(source, R.id.user_tv_integral, "field 'mUserTvIntegral'", TextView.class);
    target.mUserLlIntegral = Utils.findRequiredViewAsType(source, R.id.user_ll_integral, "field 'mUserLlIntegral'", LinearLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mUserRlAddress = Utils.findRequiredViewAsType(source, R.id.user_rl_address, "field 'mUserRlAddress'", RelativeLayout.class);
    target.mUserRlCollect = Utils.findRequiredViewAsType(source, R.id.user_rl_collect, "field 'mUserRlCollect'", RelativeLayout.class);
    target.mUserRlPaymentRecord = Utils.findRequiredViewAsType(source, R.id.user_rl_payment_record, "field 'mUserRlPaymentRecord'", RelativeLayout.class);
    target.mUserRlDistribution = Utils.findRequiredViewAsType(source, R.id.user_rl_distribution, "field 'mUserRlDistribution'", RelativeLayout.class);
    target.mUserRlManageMoney = Utils.findRequiredViewAsType(source, R.id.user_rl_manage_money, "field 'mUserRlManageMoney'", RelativeLayout.class);
    target.mUserRlExit = Utils.findRequiredViewAsType(source, R.id.user_rl_exit, "field 'mUserRlExit'", RelativeLayout.class);
    // The field named mUserAgree is bound to the user_agree_repair id, not to an id matching its
    // own name.
    target.mUserAgree = Utils.findRequiredViewAsType(source, R.id.user_agree_repair, "field 'mUserAgree'", RelativeLayout.class);
    target.mUserRlTop = Utils.findRequiredViewAsType(source, R.id.user_rl_top, "field 'mUserRlTop'", RelativeLayout.class);
    target.mUserRlPayment = Utils.findRequiredViewAsType(source, R.id.user_rl_payment, "field 'mUserRlPayment'", RelativeLayout.class);
    target.mUserRlRepair = Utils.findRequiredViewAsType(source, R.id.user_rl_repair, "field 'mUserRlRepair'", RelativeLayout.class);
    target.mUserRlManageChangePSW = Utils.findRequiredViewAsType(source, R.id.user_rl_manage_changePSW, "field 'mUserRlManageChangePSW'", RelativeLayout.class);
    target.mUserIvHead = Utils.findRequiredViewAsType(source, R.id.user_iv_head, "field 'mUserIvHead'", ImageView.class);
    target.mUserTvName = Utils.findRequiredViewAsType(source, R.id.user_tv_name, "field 'mUserTvName'", TextView.class);
    target.mUserTvVip = Utils.findRequiredViewAsType(source, R.id.user_tv_vip, "field 'mUserTvVip'", TextView.class);
    target.mUserBtnLogin = Utils.findRequiredViewAsType(source, R.id.user_btn_login, "field 'mUserBtnLogin'", Button.class);
    target.mUserRlOrderAll = Utils.findRequiredViewAsType(source, R.id.user_rl_order_all, "field 'mUserRlOrderAll'", RelativeLayout.class);
    target.mUserLlUnPay = Utils.findRequiredViewAsType(source, R.id.user_ll_unPay, "field 'mUserLlUnPay'", LinearLayout.class);
    target.mUserLlUnSend = Utils.findRequiredViewAsType(source, R.id.user_ll_unSend, "field 'mUserLlUnSend'", LinearLayout.class);
    target.mUserLlUnComment = Utils.findRequiredViewAsType(source, R.id.user_ll_unComment, "field 'mUserLlUnComment'", LinearLayout.class);
    target.mUserLlBackMoney = Utils.findRequiredViewAsType(source, R.id.user_ll_backMoney, "field 'mUserLlBackMoney'", LinearLayout.class);
    // These two fields are looked up as ImageView, although their names follow the LinearLayout
    // pattern of the neighbouring fields.
    target.mUserLlMakeMoney1 = Utils.findRequiredViewAsType(source, R.id.user_ll_make_money1, "field 'mUserLlMakeMoney1'", ImageView.class);
    target.mUserLlMakeMoney2 = Utils.findRequiredViewAsType(source, R.id.user_ll_make_money2, "field 'mUserLlMakeMoney2'", ImageView.class);
    target.mRlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'mRlVip'", RelativeLayout.class);
    target.mRlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mRlShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method clear this.target before touching the fragment's
    // fields.
    UserFragment target = this.target;
    // A second call, or any call after clearing, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binder no longer keeps the fragment reachable, even if the
    // binder itself lives on.
    this.target = null;

    // Nulling every bound field releases the view references held by the fragment, so code in
    // UserFragment that runs after unbind must not use them without a null check.
    target.mUserTvMoney = null;
    target.mUserLlMoney = null;
    target.mUserTvRedMoney = null;
    target.mUserLlRedMoney = null;
    target.mUserTvVoucher = null;
    target.mUserLlVoucher = null;
    target.mUserTvIntegral = null;
    target.mUserLlIntegral = null;
    target.mIv = null;
    target.mIvHot = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mLoginBtn = null;
    target.mUserRlAddress = null;
    target.mUserRlCollect = null;
    target.mUserRlPaymentRecord = null;
    target.mUserRlDistribution = null;
    target.mUserRlManageMoney = null;
    target.mUserRlExit = null;
    target.mUserAgree = null;
    target.mUserRlTop = null;
    target.mUserRlPayment = null;
    target.mUserRlRepair = null;
    target.mUserRlManageChangePSW = null;
    target.mUserIvHead = null;
    target.mUserTvName = null;
    target.mUserTvVip = null;
    target.mUserBtnLogin = null;
    target.mUserRlOrderAll = null;
    target.mUserLlUnPay = null;
    target.mUserLlUnSend = null;
    target.mUserLlUnComment = null;
    target.mUserLlBackMoney = null;
    target.mUserLlMakeMoney1 = null;
    target.mUserLlMakeMoney2 = null;
    target.mRlVip = null;
    target.mRlShare = null;
  }
}
