/*
 * Binds ShopFragment's four header and pager fields by id from source, and clears them on unbind.
 * A second unbind throws because the stored target is cleared on the first call.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.Widget.CustomViewPager;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.shop_custom_viewpage = Utils.findRequiredViewAsType(source, R.id.shop_viewpage, "field 'shop_custom_viewpage'", CustomViewPager.class);
    // The search icon field is bound to the generic common_iv_right id, not to a search-specific
    // id.
    target.img_seeck = Utils.findRequiredViewAsType(source, R.id.common_iv_right, "field 'img_seeck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.shop_custom_viewpage = null;
    target.img_seeck = null;
  }
}
