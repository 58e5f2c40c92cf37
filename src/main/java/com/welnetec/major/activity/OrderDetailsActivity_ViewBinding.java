/*
 * Copies views found under a layout root into OrderDetailsActivity's fields and hooks the back
 * area to the activity's onViewClicked(); unbind() reverses every step. The constructor stores the
 * target, then looks up each required id and casts it, failing at once if a view is absent or of
 * another type. unbind() nulls the same fields and strips the one click listener, so any view
 * added to the constructor needs a matching line there. After unbind() every bound field on the
 * activity is null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can reach the activity; it is set to null on unbind, which is also how a
   * second unbind() is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed below; the activity gets the
   * same view through mContentBack.
   */
  private View contentBackView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the quoted
    // text, if the id is missing, so a layout without content_back fails here rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each findRequiredViewAsType both finds and casts; a view of the wrong class, such as a plain
    // View behind a TextView field, throws here with the quoted field name.
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", ShapeableImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTvWorkType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.mTvWeizhiAddress = Utils.findRequiredViewAsType(source, R.id.tv_weizhi_address, "field 'mTvWeizhiAddress'", TextView.class);
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    target.content_address = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'content_address'", RelativeLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_width_height = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'tv_width_height'", TextView.class);
    target.tv_volumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volumeUnit, "field 'tv_volumeUnit'", TextView.class);
    target.tv_price_huoyun = Utils.findRequiredViewAsType(source, R.id.tv_price_huoyun, "field 'tv_price_huoyun'", TextView.class);
    target.content7 = Utils.findRequiredViewAsType(source, R.id.content7, "field 'content7'", RelativeLayout.class);
    target.content_huoyun = Utils.findRequiredViewAsType(source, R.id.content_huoyun, "field 'content_huoyun'", RelativeLayout.class);
    target.tv_address3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tv_address3'", TextView.class);
    target.tv_last_address3 = Utils.findRequiredViewAsType(source, R.id.tv_last_address3, "field 'tv_last_address3'", TextView.class);
    target.view_line2 = Utils.findRequiredViewAsType(source, R.id.view_line2, "field 'view_line2'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws instead of passing silently, since the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below while the binding itself
    // forgets it.
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mUserImage = null;
    target.mTvUserName = null;
    target.mTvDistance = null;
    target.mTvStatus = null;
    target.mTvDate = null;
    target.mTvWorkType = null;
    target.mTvPrice = null;
    target.mTvRemarks = null;
    target.iv3 = null;
    target.mTvWeizhiAddress = null;
    target.view_line = null;
    target.content_address = null;
    target.iv_logo = null;
    target.tv_weight = null;
    target.tv_width_height = null;
    target.tv_volumeUnit = null;
    target.tv_price_huoyun = null;
    target.content7 = null;
    target.content_huoyun = null;
    target.tv_address3 = null;
    target.tv_last_address3 = null;
    target.view_line2 = null;

    // Removing the listener drops the anonymous class, which captures the activity through target.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
