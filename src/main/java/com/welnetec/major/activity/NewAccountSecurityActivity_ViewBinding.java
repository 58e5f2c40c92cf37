/*
 * Binds NewAccountSecurityActivity's title, bound-phone text and WeChat-binding row, and wires
 * five clickable rows to its onViewClicked. Four of those click sources are also stored in
 * activity fields. The fifth, content_Logout, is only listened to and has no activity field. The
 * constructor does all lookups at once and throws on the first missing or mistyped view. unbind
 * clears the eight fields and removes all five listeners, which takes a View holder per clickable
 * row kept in this class.
 */
package com.welnetec.major.activity;

import android.view.View;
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
 * Binds the rows of NewAccountSecurityActivity and wires the back, password, phone and cancel-account rows to onViewClicked.
 */
public class NewAccountSecurityActivity_ViewBinding implements Unbinder {
  private NewAccountSecurityActivity target;

  private View viewBtnBack;

  private View viewContentBack;

  private View viewContentModifyPwd;

  private View viewContentChangePhone;

  /**
   * Holder for content_Logout. It is the only clickable view with no activity field, so this
   * holder is the sole reference the binding keeps to it.
   */
  private View viewContentLogout;

  @UiThread
  public NewAccountSecurityActivity_ViewBinding(final NewAccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    // contentBindWeChat and tvBindWeiChatStatus are bound without a listener, so taps on the
    // WeChat row are not routed to onViewClicked by this class.
    target.contentBindWeChat = Utils.findRequiredViewAsType(source, R.id.content_bind_weChat, "field 'contentBindWeChat'", RelativeLayout.class);
    target.tvBindWeiChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_weiChat_status, "field 'tvBindWeiChatStatus'", TextView.class);
    // Both btn_back and content_back forward to the same onViewClicked, so the activity must
    // branch on view id to act on the back row.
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
    view = Utils.findRequiredView(source, R.id.content_modify_pwd, "field 'contentModifyPwd' and method 'onViewClicked'");
    target.contentModifyPwd = Utils.castView(view, R.id.content_modify_pwd, "field 'contentModifyPwd'", RelativeLayout.class);
    viewContentModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_change_phone, "field 'contentChangePhone' and method 'onViewClicked'");
    target.contentChangePhone = Utils.castView(view, R.id.content_change_phone, "field 'contentChangePhone'", RelativeLayout.class);
    viewContentChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description names only the method, so the layout must still contain content_Logout or
    // this throws. The view is never stored in the activity, only kept here.
    view = Utils.findRequiredView(source, R.id.content_Logout, "method 'onViewClicked'");
    viewContentLogout = view;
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
    NewAccountSecurityActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in a different order from binding, which is harmless since each is a
    // plain independent assignment.
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.contentChangePhone = null;
    target.tvBindPhone = null;
    target.contentModifyPwd = null;
    target.contentBindWeChat = null;
    target.tvBindWeiChatStatus = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewContentModifyPwd.setOnClickListener(null);
    viewContentModifyPwd = null;
    viewContentChangePhone.setOnClickListener(null);
    viewContentChangePhone = null;
    // The logout row's listener must be cleared here because the activity holds no field through
    // which it could otherwise be reached.
    viewContentLogout.setOnClickListener(null);
    viewContentLogout = null;
  }
}
