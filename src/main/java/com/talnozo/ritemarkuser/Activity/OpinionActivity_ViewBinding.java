/*
 * Finds eight views of an OpinionActivity (back icon, title, three image slots, submit button and
 * the two text fields) in a view tree and stores them in its fields, then clears them on unbind.
 * The one-argument constructor searches the activity window's decor view, and unbind works once
 * per binding.
 */
package com.talnozo.ritemarkuser.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or one of another type stops construction with an exception naming the quoted
   * field, so the layout must contain all eight ids.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.opinion_img3 = Utils.findRequiredViewAsType(source, R.id.opinion_img3, "field 'opinion_img3'", ImageView.class);
    target.opinion_img2 = Utils.findRequiredViewAsType(source, R.id.opinion_img2, "field 'opinion_img2'", ImageView.class);
    target.opinion_img1 = Utils.findRequiredViewAsType(source, R.id.opinion_img1, "field 'opinion_img1'", ImageView.class);
    target.but_opinion = Utils.findRequiredViewAsType(source, R.id.but_opinion, "field 'but_opinion'", Button.class);
    target.edit_opinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion_title, "field 'edit_opinion'", EditText.class);
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_opinion_note, "field 'edit_note'", EditText.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the view fields makes a repeated unbind hit the null check and throw.
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.opinion_img3 = null;
    target.opinion_img2 = null;
    target.opinion_img1 = null;
    target.but_opinion = null;
    target.edit_opinion = null;
    target.edit_note = null;
  }
}
