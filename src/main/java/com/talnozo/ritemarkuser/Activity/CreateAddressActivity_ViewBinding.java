/*
 * Connects the twenty-two view fields of the address form to the views with matching ids and sets
 * them back to null on unbind. The one-argument constructor uses the activity's decor view as the
 * search root, and the two-argument one accepts any root view.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

/**
 * Holds the activity as target until unbind, so a repeated unbind can be detected.
 */
public class CreateAddressActivity_ViewBinding implements Unbinder {
  private CreateAddressActivity target;

  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Lookups start at the window's decor view, which only holds the form once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the ids are searched under; every id listed below must exist there.
   */
  public CreateAddressActivity_ViewBinding(CreateAddressActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; a missing id or
    // wrong type throws, and the quoted field name appears in that error.
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    target.mTvCreateAddressName = Utils.findRequiredViewAsType(source, R.id.tv_create_address_name, "field 'mTvCreateAddressName'", TextView.class);
    // The EditText fields found here are the ones save() reads and validates.
    target.mEtCreateAddressName = Utils.findRequiredViewAsType(source, R.id.et_create_address_name, "field 'mEtCreateAddressName'", EditText.class);
    target.mTvCreateAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_create_address_phone, "field 'mTvCreateAddressPhone'", TextView.class);
    target.mEtCreateAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_create_address_phone, "field 'mEtCreateAddressPhone'", EditText.class);
    target.mIvCreateAddressContacts = Utils.findRequiredViewAsType(source, R.id.iv_create_address_contacts, "field 'mIvCreateAddressContacts'", ImageView.class);
    target.mIvCreateAddressMore = Utils.findRequiredViewAsType(source, R.id.iv_create_address_more, "field 'mIvCreateAddressMore'", ImageView.class);
    target.mLlCreateAddressContacts = Utils.findRequiredViewAsType(source, R.id.ll_create_address_contacts, "field 'mLlCreateAddressContacts'", LinearLayout.class);
    target.mTvCreateAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_create_address_city, "field 'mTvCreateAddressCity'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mTvCreateAddressChoseCity = Utils.findRequiredViewAsType(source, R.id.tv_create_address_chose_city, "field 'mTvCreateAddressChoseCity'", TextView.class);
    // mRlCreateAddress is both the picker's tap target and the popup's anchor, so its id must stay
    // in the layout.
    target.mRlCreateAddress = Utils.findRequiredViewAsType(source, R.id.rl_create_address, "field 'mRlCreateAddress'", RelativeLayout.class);
    target.mTvCreateAddressZoom = Utils.findRequiredViewAsType(source, R.id.tv_create_address_zoom, "field 'mTvCreateAddressZoom'", TextView.class);
    target.mIvMore1 = Utils.findRequiredViewAsType(source, R.id.iv_more1, "field 'mIvMore1'", ImageView.class);
    target.mTvCreateAddressChoseZoom = Utils.findRequiredViewAsType(source, R.id.tv_create_address_chose_zoom, "field 'mTvCreateAddressChoseZoom'", TextView.class);
    target.mRlCreateAddressZoom = Utils.findRequiredViewAsType(source, R.id.rl_create_address_zoom, "field 'mRlCreateAddressZoom'", RelativeLayout.class);
    target.mTvCreateAddressStreet = Utils.findRequiredViewAsType(source, R.id.tv_create_address_street, "field 'mTvCreateAddressStreet'", TextView.class);
    target.mEtCreateAddressStreet = Utils.findRequiredViewAsType(source, R.id.et_create_address_street, "field 'mEtCreateAddressStreet'", EditText.class);
    // The class given here must match the activity field's type; changing one without the other
    // breaks the cast.
    target.mTvCreateAddressSave = Utils.findRequiredViewAsType(source, R.id.tv_create_address_save, "field 'mTvCreateAddressSave'", Button.class);
    target.default_checkbox = Utils.findRequiredViewAsType(source, R.id.default_checkbox, "field 'default_checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // Throws if unbind has already run, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes the guard above catch any later call.
    this.target = null;

    // Nulling each field drops the references to the views; the activity code must not use them
    // afterwards.
    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.mCommonIvSearch = null;
    target.mTvCreateAddressName = null;
    target.mEtCreateAddressName = null;
    target.mTvCreateAddressPhone = null;
    target.mEtCreateAddressPhone = null;
    target.mIvCreateAddressContacts = null;
    target.mIvCreateAddressMore = null;
    target.mLlCreateAddressContacts = null;
    target.mTvCreateAddressCity = null;
    target.mIvMore = null;
    target.mTvCreateAddressChoseCity = null;
    target.mRlCreateAddress = null;
    target.mTvCreateAddressZoom = null;
    target.mIvMore1 = null;
    target.mTvCreateAddressChoseZoom = null;
    target.mRlCreateAddressZoom = null;
    target.mTvCreateAddressStreet = null;
    target.mEtCreateAddressStreet = null;
    target.mTvCreateAddressSave = null;
    target.default_checkbox = null;
  }
}
