/*
 * Puts the views of a SuccessfulOrderActivity layout into that activity's fields and sends taps on
 * the back area and the call icon to its onViewClicked method. The constructor looks up each id
 * under the given root view, casts the view to the field's type and stores it. unbind later nulls
 * those same fields and removes the two click listeners. The binder keeps its own references to
 * the two clickable views, so unbind can still reach them after the activity's fields are cleared.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.imageview.ShapeableImageView;

public class SuccessfulOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and checks it first, so a second unbind fails before it touches the
   * activity again.
   */
  private SuccessfulOrderActivity target;

  /**
   * Kept apart from target.contentBack so unbind can remove the listener from the same view it was
   * set on.
   */
  private View contentBackView;

  /**
   * Does the same job as contentBackView, for the call icon.
   */
  private View ivCallPhoneView;

  /**
   * Must run on the main thread because it sets listeners on live views. A missing id, or a view
   * of the wrong class, stops binding with an error that quotes the description string. If a
   * layout change drops one of these ids, the failure shows up here rather than later as a null
   * field.
   */
  @UiThread
  public SuccessfulOrderActivity_ViewBinding(SuccessfulOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The debouncing listener drops further taps until the main thread has moved past the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked and pass the tapped view. That method
        // can only tell them apart by reading the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tv_last_address = Utils.findRequiredViewAsType(source, R.id.tv_last_address, "field 'tv_last_address'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", RelativeLayout.class);
    target.tv_address_othder = Utils.findRequiredViewAsType(source, R.id.tv_address_othder, "field 'tv_address_othder'", TextView.class);
    target.content_huoyun = Utils.findRequiredViewAsType(source, R.id.content_huoyun, "field 'content_huoyun'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_width_height = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tv_width_height'", TextView.class);
    target.tv_volumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tv_volumeUnit'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    // view_line1 and view_line5 are kept as plain View, so no class check is done for them.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line5 = Utils.findRequiredView(source, R.id.view_line5, "field 'view_line5'");
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", RelativeLayout.class);
    target.tv_price_huoyun = Utils.findRequiredViewAsType(source, R.id.tv_price_huoyun, "field 'tv_price_huoyun'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulOrderActivity target = this.target;
    // Example: a first unbind reads the target, nulls this field and goes on. A second unbind
    // finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.userImage = null;
    target.tvUser = null;
    target.tvDistance = null;
    target.ivCallPhone = null;
    target.tvDate = null;
    target.tvWorkType = null;
    target.tvPrice = null;
    target.tvNote = null;
    target.tvTips2 = null;
    target.tv_last_address = null;
    target.content3 = null;
    target.tv_address_othder = null;
    target.content_huoyun = null;
    target.tv_address = null;
    target.iv_logo = null;
    target.tv_width_height = null;
    target.tv_volumeUnit = null;
    target.iv4 = null;
    target.view_line1 = null;
    target.view_line5 = null;
    target.tv_weight = null;
    target.content7 = null;
    target.tv_price_huoyun = null;

    // The anonymous listeners hold the activity. Detaching them through the binder's own
    // references stops the views from reaching the activity after unbind.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
  }
}
