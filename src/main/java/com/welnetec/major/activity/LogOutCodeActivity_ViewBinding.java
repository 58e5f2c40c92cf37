/*
 * Looks up the logout-code screen's views under source by resource id and stores them in
 * LogOutCodeActivity's fields, routing clicks on four of them to the activity's onViewClicked.
 * unbind later undoes both. Each clickable view is cast to its field's declared type on the target
 * and also kept as a raw View in a private field here, so unbind can detach its listener after the
 * target fields are gone. Construction needs an inflated layout, and unbind may run only once per
 * instance.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.EditText;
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

public class LogOutCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value here is how a repeated unbind
   * is detected.
   */
  private LogOutCodeActivity target;

  /**
   * Needed because unbind nulls target.btnBack before it removes this view's listener.
   */
  private View viewBtnBack;

  private View viewContentBack;

  private View viewSendCode;

  private View viewBtnLoginOut;

  @UiThread
  public LogOutCodeActivity_ViewBinding(final LogOutCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if btn_back is absent from source, so
    // a layout without it fails here rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onViewClicked with the clicked view as argument, so
        // the activity must tell the views apart from it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no click handler, so lookup and cast happen in one call and no private View
    // field is kept.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTV, "field 'sendCodeTV' and method 'onViewClicked'");
    target.sendCodeTV = Utils.castView(view, R.id.sendCodeTV, "field 'sendCodeTV'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
    viewBtnLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogOutCodeActivity target = this.target;
    // this.target is nulled right after, so a second call stops here instead of calling
    // setOnClickListener on the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTips = null;
    target.etCode = null;
    target.sendCodeTV = null;
    target.btnLoginOut = null;

    // The anonymous listeners capture target, so removing them keeps these views from holding the
    // activity reachable after unbind.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewBtnLoginOut.setOnClickListener(null);
    viewBtnLoginOut = null;
  }
}
