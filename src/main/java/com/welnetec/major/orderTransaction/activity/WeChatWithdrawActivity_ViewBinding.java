/*
 * Every field is filled in a first pass of typed lookups. A second pass looks up the five
 * clickable ids again without a type and installs a debounced listener on each. Each of those
 * views is kept in a view_ field so unbind() can detach it later. All five listeners call the same
 * onViewClicked(View), which must branch on the view id. unbind() clears twenty-one fields and
 * five listeners, and throws on a second call.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of WeChatWithdrawActivity onto its fields and its clicks onto its methods.
 */
public class WeChatWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() nulls it first and treats null as already
   * unbound.
   */
  private WeChatWithdrawActivity target;

  /**
   * One per clickable id: btn_back, btn_withdraw, content_back, tv_title_right_name and
   * tv_why_guanzhu. Each is held only so unbind() can remove its listener.
   */
  private View view_btn_back;
  private View view_btn_withdraw;
  private View view_content_back;
  private View view_tv_title_right_name;
  private View view_tv_why_guanzhu;

  /**
   * Must run on the main thread. Each required lookup throws if its id is absent under source, and
   * typed lookups also throw if the view is not the named class. The quoted text names the field
   * or method in that error.
   */
  @UiThread
  public WeChatWithdrawActivity_ViewBinding(final WeChatWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable id already has a field lookup in this first pass. A missing clickable view
    // therefore fails here, before any listener is installed.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", RelativeLayout.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvWechatTips2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips2, "field 'tvWechatTips2'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tvWhyGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    // This second lookup by the same id yields the view already stored in target.btnBack. It stays
    // untyped because it only needs setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    // The debouncing listener drops clicks that arrive before the previous click's handling has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view_btn_withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids are text views, yet they feed the same onViewClicked as the buttons, so the
    // handler must cover all five ids.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "method 'onViewClicked'");
    view_tv_title_right_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_why_guanzhu, "method 'onViewClicked'");
    view_tv_why_guanzhu = view;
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
    // Grabbing target and nulling the field first makes unbind() one-shot. A second call throws
    // IllegalStateException before touching anything.
    WeChatWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads a bound field gets null.
    target.btnBack = null;
    target.contentBack = null;
    target.toolbar = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.imageTltleRight = null;
    target.tvTitleRightName2 = null;
    target.tv1 = null;
    target.tvMoney = null;
    target.tv3 = null;
    target.tvTips = null;
    target.tvCustomerServicePhone = null;
    target.content = null;
    target.content6 = null;
    target.btnWithdraw = null;
    target.iv = null;
    target.tvWechatTips2 = null;
    target.tvGuanzhu = null;
    target.tips = null;
    target.tvWhyGuanzhu = null;
    target.tvTips1 = null;

    // Each listener captures the activity, so detaching them removes the views' hold on it. The
    // view_ fields are non-null here because the constructor assigned all five.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_withdraw.setOnClickListener(null);
    view_btn_withdraw = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_tv_title_right_name.setOnClickListener(null);
    view_tv_title_right_name = null;
    view_tv_why_guanzhu.setOnClickListener(null);
    view_tv_why_guanzhu = null;
  }
}
