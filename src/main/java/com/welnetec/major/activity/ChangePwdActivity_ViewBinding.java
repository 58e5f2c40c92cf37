/*
 * Connects ChangePwdActivity's annotated fields to views in its layout and routes their clicks to
 * onViewClicked. The constructor looks up each view by id in source, stores it in the target's
 * field, and attaches a debouncing click listener to the five clickable views. unbind reverses
 * this, and it must run once only, after construction.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-unbound check.
   */
  private ChangePwdActivity target;

  /**
   * Keeps its own references to the clickable views, so unbind can remove their listeners after
   * clearing the target's fields.
   */
  private View contentBackView;

  private View btnEyeView;

  private View btnEye2View;

  private View btnEye3View;

  private View btnPwdView;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for use in the error raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // The debouncing listener ignores rapid repeat taps before calling doClick, which forwards the
    // view to the activity's shared click switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields get no listener, so no extra reference to them is kept.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_eye, "field 'btnEye' and method 'onViewClicked'");
    target.btnEye = Utils.castView(view, R.id.btn_eye, "field 'btnEye'", ImageButton.class);
    btnEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_eye2, "field 'btnEye2' and method 'onViewClicked'");
    target.btnEye2 = Utils.castView(view, R.id.btn_eye2, "field 'btnEye2'", ImageButton.class);
    btnEye2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConfirmCode = Utils.findRequiredViewAsType(source, R.id.et_confirm_code, "field 'etConfirmCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_eye3, "field 'btnEye3' and method 'onViewClicked'");
    target.btnEye3 = Utils.castView(view, R.id.btn_eye3, "field 'btnEye3'", ImageButton.class);
    btnEye3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same debounce, in addition to the activity's own
    // repeat-click check.
    view = Utils.findRequiredView(source, R.id.btn_pwd, "field 'btnPwd' and method 'onViewClicked'");
    target.btnPwd = Utils.castView(view, R.id.btn_pwd, "field 'btnPwd'", Button.class);
    btnPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target first, then nulls the field, so a second call fails at the check instead
    // of clearing the fields twice.
    ChangePwdActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds the views.
    target.contentBack = null;
    target.etOldPwd = null;
    target.btnEye = null;
    target.etPwd = null;
    target.btnEye2 = null;
    target.etConfirmCode = null;
    target.btnEye3 = null;
    target.btnPwd = null;

    // Detaches each listener before dropping the reference, so a view that lives on cannot call
    // into the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnEyeView.setOnClickListener(null);
    btnEyeView = null;
    btnEye2View.setOnClickListener(null);
    btnEye2View = null;
    btnEye3View.setOnClickListener(null);
    btnEye3View = null;
    btnPwdView.setOnClickListener(null);
    btnPwdView = null;
  }
}
