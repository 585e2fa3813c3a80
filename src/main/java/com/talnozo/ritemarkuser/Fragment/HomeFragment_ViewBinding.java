/*
 * Connects the four views HomeFragment marks with @BindView to their layout ids and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, and unbind
 * nulls the same four fields so the fragment stops holding those views.
 */
package com.talnozo.ritemarkuser.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, naming the field in the message.
    target.mCommonTvMainHeadLocation = Utils.findRequiredViewAsType(source, R.id.common_tv_main_head_location, "field 'mCommonTvMainHeadLocation'", TextView.class);
    target.home_recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'home_recyclerView'", RecyclerView.class);
    target.image_control_Music = Utils.findRequiredViewAsType(source, R.id.common_iv_right_music, "field 'image_control_Music'", ImageView.class);
    target.mCommonEtHomeSearch = Utils.findRequiredViewAsType(source, R.id.common_et_home_search, "field 'mCommonEtHomeSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTvMainHeadLocation = null;
    target.home_recyclerView = null;
    target.image_control_Music = null;
    target.mCommonEtHomeSearch = null;
  }
}
