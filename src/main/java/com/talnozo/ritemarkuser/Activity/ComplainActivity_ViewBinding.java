/*
 * Fills ComplainActivity's view fields with views found under a root and routes taps on the three
 * picture views to bindImageView. The plain fields are looked up by id with a required type. Each
 * picture view is found first, then cast to ImageView, kept in a field of this class, and given a
 * DebouncingOnClickListener. That listener casts the tapped view back to ImageView and passes it
 * to target.bindImageView. unbind nulls the activity fields, removes the three click listeners and
 * drops the kept views, and a second call throws.
 */
package com.talnozo.ritemarkuser.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnozo.ritemarkuser.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * The picture views are kept here so unbind can remove their click listeners after the
   * activity's fields are nulled.
   */
  private View pic0View;
  private View pic1View;
  private View pic2View;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    target.mCommonIvBack = Utils.findRequiredViewAsType(source, R.id.common_iv_back, "field 'mCommonIvBack'", ImageView.class);
    target.mCommonTvCenter = Utils.findRequiredViewAsType(source, R.id.common_tv_center, "field 'mCommonTvCenter'", TextView.class);
    target.btnSumbit = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'btnSumbit'", Button.class);
    target.mCommonIvSearch = Utils.findRequiredViewAsType(source, R.id.common_iv_search, "field 'mCommonIvSearch'", TextView.class);
    View view;
    // Found as a plain View first because the same view is both stored in a field and given a
    // listener; the quoted text names both uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.pic0, "field 'imageView0' and method 'bindImageView'");
    target.imageView0 = Utils.castView(view, R.id.pic0, "field 'imageView0'", ImageView.class);
    pic0View = view;
    // The debouncing listener ignores taps that come right after one it has just handled, so a
    // quick double tap calls bindImageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the tapped view is an ImageView before passing it on.
        target.bindImageView(Utils.castParam(p0, "doClick", 0, "bindImageView", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pic1, "field 'imageView1' and method 'bindImageView'");
    target.imageView1 = Utils.castView(view, R.id.pic1, "field 'imageView1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindImageView(Utils.castParam(p0, "doClick", 0, "bindImageView", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'imageView2' and method 'bindImageView'");
    target.imageView2 = Utils.castView(view, R.id.pic2, "field 'imageView2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindImageView(Utils.castParam(p0, "doClick", 0, "bindImageView", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the check above.
    this.target = null;

    target.mCommonIvBack = null;
    target.mCommonTvCenter = null;
    target.btnSumbit = null;
    target.mCommonIvSearch = null;
    target.imageView0 = null;
    target.imageView1 = null;
    target.imageView2 = null;

    // Removing the listeners stops taps from reaching the activity after unbind.
    pic0View.setOnClickListener(null);
    pic0View = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
  }
}
