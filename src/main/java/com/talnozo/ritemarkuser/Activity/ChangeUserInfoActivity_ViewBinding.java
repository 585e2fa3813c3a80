/*
 * Binds each @BindView field of ChangeUserInfoActivity to its view by id and clears those fields
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root view. Each lookup uses findRequiredViewAsType, which
 * fails with a message naming the field when the id is missing or the view has another type.
 * unbind may run only once, because it clears target and a second call throws.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.MyRadioGroup;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the fields of the same activity; it is null after unbind.
   */
  private ChangeUserInfoActivity target;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    // Uses the decor view as the root so any id in the content set by setContentView is found,
    // which means it must run after setContentView, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
    this.target = target;

    // Each field assigned in this constructor has a matching null assignment in unbind, so the two
    // lists must stay in step.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mCommonIvRight = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'mCommonIvRight'", ImageView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mUserIvChangeHead = Utils.findRequiredViewAsType(source, R.id.user_iv_change_head, "field 'mUserIvChangeHead'", ImageView.class);
    target.mUserRlChangeHead = Utils.findRequiredViewAsType(source, R.id.user_rl_change_head, "field 'mUserRlChangeHead'", RelativeLayout.class);
    target.mUserEtChangeNick = Utils.findRequiredViewAsType(source, R.id.user_et_change_nick, "field 'mUserEtChangeNick'", EditText.class);
    target.mUserLlChangeNick = Utils.findRequiredViewAsType(source, R.id.user_ll_change_nick, "field 'mUserLlChangeNick'", LinearLayout.class);
    target.mItemCartRbNv = Utils.findRequiredViewAsType(source, R.id.item_cart_rb_nv, "field 'mItemCartRbNv'", RadioButton.class);
    target.mUserLlChangeSexNv = Utils.findRequiredViewAsType(source, R.id.user_ll_change_sex_nv, "field 'mUserLlChangeSexNv'", LinearLayout.class);
    target.mItemCartRbNan = Utils.findRequiredViewAsType(source, R.id.item_cart_rb_nan, "field 'mItemCartRbNan'", RadioButton.class);
    target.mUserLlChangeSexNan = Utils.findRequiredViewAsType(source, R.id.user_ll_change_sex_nan, "field 'mUserLlChangeSexNan'", LinearLayout.class);
    target.mUserRgChangeSex = Utils.findRequiredViewAsType(source, R.id.user_rg_change_sex, "field 'mUserRgChangeSex'", MyRadioGroup.class);
    target.mUserLlChangeSex = Utils.findRequiredViewAsType(source, R.id.user_ll_change_sex, "field 'mUserLlChangeSex'", LinearLayout.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mUserTvChangeDate = Utils.findRequiredViewAsType(source, R.id.user_tv_change_date, "field 'mUserTvChangeDate'", TextView.class);
    target.mUserRlChangeDate = Utils.findRequiredViewAsType(source, R.id.user_rl_change_date, "field 'mUserRlChangeDate'", RelativeLayout.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mUserRlChangeAddress = Utils.findRequiredViewAsType(source, R.id.user_rl_change_address, "field 'mUserRlChangeAddress'", RelativeLayout.class);
    target.mUserBtChangeSave = Utils.findRequiredViewAsType(source, R.id.user_bt_change_save, "field 'mUserBtChangeSave'", Button.class);
    target.mSpStreet = Utils.findRequiredViewAsType(source, R.id.sp_street, "field 'mSpStreet'", Spinner.class);
    target.edit_homes_number = Utils.findRequiredViewAsType(source, R.id.edit_homes_number, "field 'edit_homes_number'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A second unbind call is rejected here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views once bindings are
    // cleared.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mCommonIvRight = null;
    target.mIv = null;
    target.mUserIvChangeHead = null;
    target.mUserRlChangeHead = null;
    target.mUserEtChangeNick = null;
    target.mUserLlChangeNick = null;
    target.mItemCartRbNv = null;
    target.mUserLlChangeSexNv = null;
    target.mItemCartRbNan = null;
    target.mUserLlChangeSexNan = null;
    target.mUserRgChangeSex = null;
    target.mUserLlChangeSex = null;
    target.mTv1 = null;
    target.mUserTvChangeDate = null;
    target.mUserRlChangeDate = null;
    target.mTv2 = null;
    target.mUserRlChangeAddress = null;
    target.mUserBtChangeSave = null;
    target.mSpStreet = null;
    target.edit_homes_number = null;
  }
}
