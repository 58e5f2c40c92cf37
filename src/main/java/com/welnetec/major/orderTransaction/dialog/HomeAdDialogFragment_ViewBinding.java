/*
 * Binds a shapeable image, a time text view, a close image and a frame container onto a dialog
 * fragment, and sends clicks on the image and the close image to one onViewClicked(View). unbind
 * clears all four fields, then both listeners, and runs at most once.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;

public class HomeAdDialogFragment_ViewBinding implements Unbinder {
  private HomeAdDialogFragment target;

  private View sysMessageImageIvView;
  private View ivCloseAdView;

  @UiThread
  public HomeAdDialogFragment_ViewBinding(final HomeAdDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both a field and a click target: the fragment gets the typed view, while this class keeps
    // the plain reference for unbinding.
    view = Utils.findRequiredView(source, R.id.sys_message_image_iv, "field 'sysMessageImageIv' and method 'onViewClicked'");
    target.sysMessageImageIv = Utils.castView(view, R.id.sys_message_image_iv, "field 'sysMessageImageIv'", ShapeableImageView.class);
    sysMessageImageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTime and content are fields only, with no listener, so unbind just nulls them.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_ad, "field 'ivCloseAd' and method 'onViewClicked'");
    target.ivCloseAd = Utils.castView(view, R.id.iv_close_ad, "field 'ivCloseAd'", ImageView.class);
    ivCloseAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the image, so the fragment must compare the id of p0 to tell a close tap
        // from an image tap.
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysMessageImageIv = null;
    target.tvTime = null;
    target.ivCloseAd = null;
    target.content = null;

    sysMessageImageIvView.setOnClickListener(null);
    sysMessageImageIvView = null;
    ivCloseAdView.setOnClickListener(null);
    ivCloseAdView = null;
  }
}
