/*
 * Binds six views of a ChangePhone2Activity layout by resource id: the back area, the title, two
 * EditText inputs, the send-code text and the next button. Clicks on the back area, the send-code
 * text and the next button go to onViewClicked(View). The constructor runs on the UI thread
 * against an inflated root. unbind, allowed once, nulls the six fields and detaches the three
 * listeners, releasing the activity they capture.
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

public class ChangePhone2Activity_ViewBinding implements Unbinder {
  private ChangePhone2Activity target;

  private View contentBackView;

  /**
   * Mirrors target.sendSMSAuthCodeTV so its listener can still be removed after that field is
   * nulled.
   */
  private View sendSMSAuthCodeView;

  private View btnNextView;

  @UiThread
  public ChangePhone2Activity_ViewBinding(final ChangePhone2Activity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if content_back is absent or is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The two EditText fields get no listeners; this class only looks them up and assigns them.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendSMSAuthCodeTV, "field 'sendSMSAuthCodeTV' and method 'onViewClicked'");
    target.sendSMSAuthCodeTV = Utils.castView(view, R.id.sendSMSAuthCodeTV, "field 'sendSMSAuthCodeTV'", TextView.class);
    sendSMSAuthCodeView = view;
    // Forwards the clicked View, so the same onViewClicked handles this view, the back area and
    // the next button. The debouncing base drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    ChangePhone2Activity target = this.target;
    // A second call throws, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.etPhone = null;
    target.etPwd = null;
    target.sendSMSAuthCodeTV = null;
    target.btnNext = null;

    // Each listener holds the activity through the captured final parameter, so clearing it lets
    // the activity be collected.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    sendSMSAuthCodeView.setOnClickListener(null);
    sendSMSAuthCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
