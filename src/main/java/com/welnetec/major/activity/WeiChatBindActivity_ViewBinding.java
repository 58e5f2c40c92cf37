/*
 * Binds WeiChatBindActivity's phone and code inputs and its buttons to their layout ids through
 * Butter Knife. The back button, bind button, code text and back area all forward clicks to the
 * activity's onViewClicked. Each of them is also saved here, so that unbind can remove its
 * listener after nulling the activity fields.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Binds the fields of WeiChatBindActivity and wires the back, code and bind buttons to onViewClicked.
 */
public class WeiChatBindActivity_ViewBinding implements Unbinder {
  private WeiChatBindActivity target;

  private View viewBtnBack;

  private View viewBtnWeixinBind;

  private View viewTvBindCode;

  private View viewContentBack;

  /**
   * Every lookup is required, so a layout missing any id makes this constructor throw, with the
   * field named in the message.
   */
  @UiThread
  public WeiChatBindActivity_ViewBinding(final WeiChatBindActivity target, View source) {
    this.target = target;

    View view;
    // The two EditText fields are only bound, with no listener; the field etPwd is bound to the id
    // et_pwd.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin_bind, "field 'btnWeixinBind' and method 'onViewClicked'");
    target.btnWeixinBind = Utils.castView(view, R.id.btn_weixin_bind, "field 'btnWeixinBind'", Button.class);
    viewBtnWeixinBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field sendCodeTV comes from tv_bind_code, and its view is saved as viewTvBindCode.
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'sendCodeTV' and method 'onViewClicked'");
    target.sendCodeTV = Utils.castView(view, R.id.tv_bind_code, "field 'sendCodeTV'", TextView.class);
    viewTvBindCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners share onViewClicked, which must tell them apart by the clicked view;
        // the debouncing base drops a repeat tap that comes before its re-enable step runs.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiChatBindActivity target = this.target;
    // Moving target into a local and nulling the field first makes a second call throw instead of
    // repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in a different order from binding; the order has no effect, because each
    // assignment is independent.
    target.etPhone = null;
    target.etPwd = null;
    target.btnWeixinBind = null;
    target.btnBack = null;
    target.contentBack = null;
    target.sendCodeTV = null;

    // Listeners are removed through the saved views, since the activity fields for the same views
    // are already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnWeixinBind.setOnClickListener(null);
    viewBtnWeixinBind = null;
    viewTvBindCode.setOnClickListener(null);
    viewTvBindCode = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
