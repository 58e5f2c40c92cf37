/*
 * Connects QrCodeActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each id in source, casts the view to the field's type and stores it on the
 * target; the back button and the right title text also get a debounced listener that calls
 * target.onViewClicked. unbind may run only once: it clears every bound field and detaches both
 * listeners, and a second call throws.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QrCodeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View contentBackView;

  /**
   * Kept for the same reason as contentBackView, for the share text.
   */
  private View titleRightView;

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
    // Forwards to onViewClicked, which tells the back button from the share text by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'mTvTltleRightName' and method 'onViewClicked'");
    target.mTvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'mTvTltleRightName'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcodeSDV, "field 'mQrcodeIv'", ImageView.class);
    target.mLogoSDV = Utils.findRequiredViewAsType(source, R.id.logoSDV, "field 'mLogoSDV'", ImageView.class);
    target.new_activity_image = Utils.findRequiredViewAsType(source, R.id.new_activity_image, "field 'new_activity_image'", ImageView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mTvTltleRightName = null;
    target.mQrcodeIv = null;
    target.mLogoSDV = null;
    target.new_activity_image = null;
    target.fragment = null;
    target.content = null;

    // Removing the listeners stops the views holding the activity through the anonymous listeners.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
