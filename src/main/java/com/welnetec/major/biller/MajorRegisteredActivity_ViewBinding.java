/*
 * Connects views in a layout to MajorRegisteredActivity. The constructor fills eleven activity
 * fields and sends clicks on eight views to the activity's single onViewClicked method. That
 * method receives the clicked view and must tell the sources apart from it. unbind undoes all of
 * this exactly once. After it, the activity's bound fields are null and none of the views keeps a
 * click listener.
 */
package com.welnetec.major.biller;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * Binds the fields of MajorRegisteredActivity and wires its buttons to onViewClicked.
 */
public class MajorRegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private MajorRegisteredActivity target;

  /**
   * These private view fields keep each clicked view only so unbind can remove its listener. That
   * includes the three views never stored on the activity.
   */
  private View viewContentBack;

  private View viewTvAccountLogin;

  private View viewBtnEye1;

  private View viewBtnBack;

  private View viewBtnEye2;

  private View viewBtnRegister;

  private View viewSendCodeTV;

  private View viewTvProtocol;

  /**
   * source is the root that is searched. Every lookup is required, so an absent id or a view of
   * the wrong type fails here with the quoted description naming the field or method.
   */
  @UiThread
  public MajorRegisteredActivity_ViewBinding(final MajorRegisteredActivity target, View source) {
    this.target = target;

    View view;
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.contentXy = Utils.findRequiredViewAsType(source, R.id.content_xy, "field 'contentXy'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // content_back and btn_back both go to the same handler, so which one was pressed is known
    // only from the view passed in.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one. A fast double tap on, for example, register or send-code
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A single lookup serves both the field and the click handler. The generic view is found first
    // and then cast to TextView, so its description mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onViewClicked'");
    target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    viewTvAccountLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eye1, "field 'btnEye1' and method 'onViewClicked'");
    target.btnEye1 = Utils.castView(view, R.id.btn_eye1, "field 'btnEye1'", ImageView.class);
    viewBtnEye1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second eye button is bound and clickable like the first, and both share onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_eye2, "field 'btnEye2' and method 'onViewClicked'");
    target.btnEye2 = Utils.castView(view, R.id.btn_eye2, "field 'btnEye2'", ImageView.class);
    viewBtnEye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", MaterialButton.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The send-code view is stored on the activity and also clickable, so the activity can change
    // its text while clicks still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.sendCodeTV, "field 'sendCodeTV' and method 'onViewClicked'");
    target.sendCodeTV = Utils.castView(view, R.id.sendCodeTV, "field 'sendCodeTV'", TextView.class);
    viewSendCodeTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The protocol view is only clickable and has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewTvProtocol = view;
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
    MajorRegisteredActivity target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields read null, so code running after unbind must not use
    // them.
    target.tvAccountLogin = null;
    target.btnEye1 = null;
    target.check = null;
    target.contentXy = null;
    target.btnEye2 = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.etSmsCode = null;
    target.sendCodeTV = null;
    target.btnRegister = null;

    // Each listener captures target, so removing the listeners drops the views' references to the
    // activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTvAccountLogin.setOnClickListener(null);
    viewTvAccountLogin = null;
    viewBtnEye1.setOnClickListener(null);
    viewBtnEye1 = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnEye2.setOnClickListener(null);
    viewBtnEye2 = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewSendCodeTV.setOnClickListener(null);
    viewSendCodeTV = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
