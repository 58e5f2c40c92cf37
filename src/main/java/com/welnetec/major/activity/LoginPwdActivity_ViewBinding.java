/*
 * Connects LoginPwdActivity to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching activity field and attaches debounced click handlers to the two
 * back controls, and unbind undoes all of it. A lookup fails with an error naming the field or
 * method when a view is missing or has the wrong type, so the layout must contain every id listed
 * here. The two back views are kept in fields only so unbind can detach their listeners.
 */
package com.welnetec.major.activity;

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

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  /**
   * Must run on the UI thread after the layout is set, because each field is filled straight from
   * source.
   */
  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etPwdLogin = Utils.findRequiredViewAsType(source, R.id.et_pwd_login, "field 'etPwdLogin'", EditText.class);
    target.btnEye = Utils.findRequiredViewAsType(source, R.id.btn_eye, "field 'btnEye'", ImageView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.contentXy = Utils.findRequiredViewAsType(source, R.id.content_xy, "field 'contentXy'", RelativeLayout.class);
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    target.tvNoAccount = Utils.findRequiredViewAsType(source, R.id.tv_no_account, "field 'tvNoAccount'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ivWeChatLogin = Utils.findRequiredViewAsType(source, R.id.iv_weChat_login, "field 'ivWeChatLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Can run only once: target is cleared before any field work, and a second call throws
   * IllegalStateException. Afterwards every bound field of the activity is null and both back
   * listeners are removed, so the activity must not touch its bound views after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneLogin = null;
    target.etPwdLogin = null;
    target.btnEye = null;
    target.tvForgetPassword = null;
    target.content3 = null;
    target.check = null;
    target.tv3 = null;
    target.tvProtocol = null;
    target.contentXy = null;
    target.btnLoginOut = null;
    target.tvCodeLogin = null;
    target.tvNoAccount = null;
    target.tv = null;
    target.ivWeChatLogin = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
