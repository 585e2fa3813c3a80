/*
 * Binds six form views of a HomeRepairsActivity to its fields by id lookups inside a source view,
 * and releases them on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must be set before binding.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class HomeRepairsActivity_ViewBinding implements Unbinder {
  private HomeRepairsActivity target;

  public HomeRepairsActivity_ViewBinding(HomeRepairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeRepairsActivity_ViewBinding(HomeRepairsActivity target, View source) {
    this.target = target;

    // The date field is looked up under R.id.time_edit_select, and that same id is what the
    // activity's onClick matches to open the date picker.
    target.edit_time = Utils.findRequiredViewAsType(source, R.id.time_edit_select, "field 'edit_time'", EditText.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.homeepairs_content, "field 'edit_content'", EditText.class);
    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.maintain_type, "field 'mSpinner'", Spinner.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    // Each lookup fails immediately if its id is missing from the source or the view has a
    // different class.
    target.homer_pairs_but = Utils.findRequiredViewAsType(source, R.id.homer_pairs_but, "field 'homer_pairs_but'", Button.class);
  }

  @Override
  public void unbind() {
    HomeRepairsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first so that a repeated unbind throws instead of clearing the fields
    // twice.
    this.target = null;

    target.edit_time = null;
    target.edit_content = null;
    target.mCommonIvBack = null;
    target.mSpinner = null;
    target.mCommonTvCenter = null;
    target.homer_pairs_but = null;
  }
}
