/*
 * Looks up ChangePhoneActivity's title, phone field and password field, plus three clickable
 * views, by id. The clickable views get debounced listeners that hand the clicked view to
 * onViewClicked. The constructor must run before the activity touches these fields. unbind may run
 * only once and leaves the fields null.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the fields of ChangePhoneActivity and wires the back, code and next buttons to onViewClicked.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Private copies of the three clickable views. They are needed because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewContentBack;

  private View viewSendSMSAuthCodeTV;

  private View viewBtnNext;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The title and the two input fields get no listeners; they are only fetched and checked to be
    // a TextView or an EditText.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The SMS code trigger is a TextView, but its clicks go through the same debounced route as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.sendSMSAuthCodeTV, "field 'sendSMSAuthCodeTV' and method 'onViewClicked'");
    target.sendSMSAuthCodeTV = Utils.castView(view, R.id.sendSMSAuthCodeTV, "field 'sendSMSAuthCodeTV'", TextView.class);
    viewSendSMSAuthCodeTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view with id btn_next is stored in the field mButton and must be a Button in the layout.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    viewBtnNext = view;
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
    ChangePhoneActivity target = this.target;
    // Stops a second unbind. this.target is cleared right after, so the check fires on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.etPhone = null;
    target.sendSMSAuthCodeTV = null;
    target.etPwd = null;
    target.mButton = null;
    target.contentBack = null;

    // Each listener is removed and its copy dropped, so no bound view keeps a reference to the
    // activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewSendSMSAuthCodeTV.setOnClickListener(null);
    viewSendSMSAuthCodeTV = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
