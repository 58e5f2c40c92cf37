/*
 * Fills a LogOutActivity's title, tips text, checkbox and four clickable views from the layout
 * under source. unbind clears those seven fields and detaches the four listeners. The checkbox and
 * tips text are only stored and get no listener here. Binding needs the layout to be in place
 * under source already, and unbind may run only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fields of LogOutActivity and wires the back, notice and cancel-account buttons to onViewClicked.
 */
public class LogOutActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The first unbind nulls it, which is what lets a repeated unbind be
   * detected.
   */
  private LogOutActivity target;

  /**
   * Each saved view matches one listener so unbind can remove it. The fields on the activity are
   * cleared separately.
   */
  private View viewBtnBack;

  private View viewContentBack;

  private View viewTvLogoutXy;

  private View viewBtnLoginOut;

  @UiThread
  public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if tv_title_center_name
    // is missing or is not a TextView.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // Clickable views are looked up untyped and then cast, keeping the plain View for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_xy, "field 'tvLogoutXy' and method 'onViewClicked'");
    target.tvLogoutXy = Utils.castView(view, R.id.tv_logout_xy, "field 'tvLogoutXy'", TextView.class);
    viewTvLogoutXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cancel-account button is a MaterialButton. castView throws IllegalStateException if the
    // layout holds a different type under btn_login_out.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
    viewBtnLoginOut = view;
    // All four listeners forward the clicked view to one onViewClicked. The debouncing base
    // ignores a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is nulled, so the following lines still reach the
    // activity.
    LogOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTips = null;
    target.check = null;
    target.tvLogoutXy = null;
    target.btnLoginOut = null;

    // The listeners capture the activity, so removing them means the views no longer hold it.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTvLogoutXy.setOnClickListener(null);
    viewTvLogoutXy = null;
    viewBtnLoginOut.setOnClickListener(null);
    viewBtnLoginOut = null;
  }
}
