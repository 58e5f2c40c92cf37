/*
 * Binds NewYearRedPacketWithActivity's withdrawal screen: the title, tip texts, the amount field,
 * a customer-service phone text, and two container rows. Six views are clickable: two back
 * controls, two follow-related texts, the commit button and content6. All six forward to one
 * onViewClicked, which must dispatch by id. The constructor runs on the UI thread and stops at the
 * first lookup that fails. unbind clears all fifteen fields and detaches the six listeners, and
 * works only once.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class NewYearRedPacketWithActivity_ViewBinding implements Unbinder {
  private NewYearRedPacketWithActivity target;

  private View btnBackView;
  private View contentBackView;
  private View tvWhyGuanzhuView;
  private View tvGuanzhuView;
  private View btnWechatCommitWithView;
  /**
   * Six holders match the six listeners set in the constructor. Adding a clickable view means
   * adding both a holder and its removal in unbind.
   */
  private View content6View;

  @UiThread
  public NewYearRedPacketWithActivity_ViewBinding(final NewYearRedPacketWithActivity target, View source) {
    this.target = target;

    View view;
    // Both back controls are bound first, so a layout missing either one fails before the title
    // and text fields are assigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvWechatTips2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips2, "field 'tvWechatTips2'", TextView.class);
    target.tvWechatWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_with_money, "field 'tvWechatWithMoney'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    // etWechatMoney is type-checked as TextView. An EditText at this id passes because EditText
    // extends TextView, but the field only exposes TextView methods.
    target.etWechatMoney = Utils.findRequiredViewAsType(source, R.id.et_wechat_money, "field 'etWechatMoney'", TextView.class);
    target.tvTips5 = Utils.findRequiredViewAsType(source, R.id.tv_tips5, "field 'tvTips5'", TextView.class);
    // tvWhyGuanzhu and tvGuanzhu are separate click sources that reach the same handler, so
    // onViewClicked must compare ids to treat them differently.
    view = Utils.findRequiredView(source, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu' and method 'onViewClicked'");
    target.tvWhyGuanzhu = Utils.castView(view, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu'", TextView.class);
    tvWhyGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button reaches onViewClicked through the debounced listener, so a rapid double
    // tap within one frame triggers a single call.
    view = Utils.findRequiredView(source, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith' and method 'onViewClicked'");
    target.btnWechatCommitWith = Utils.castView(view, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith'", Button.class);
    btnWechatCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer-service phone text gets no listener here. The clickable row this class wires is
    // content6.
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // content3 is bound for display only, while content6 above is both stored and clickable.
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearRedPacketWithActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvWechatTips2 = null;
    target.tvWechatWithMoney = null;
    target.tvTips2 = null;
    target.etWechatMoney = null;
    target.tvTips5 = null;
    target.tvWhyGuanzhu = null;
    target.tvGuanzhu = null;
    target.btnWechatCommitWith = null;
    target.tvCustomerServicePhone = null;
    target.content6 = null;
    target.tvTips = null;
    target.content3 = null;

    // Every one of the six listeners captures target, so each must be cleared for the views to
    // stop referencing the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvWhyGuanzhuView.setOnClickListener(null);
    tvWhyGuanzhuView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    btnWechatCommitWithView.setOnClickListener(null);
    btnWechatCommitWithView = null;
    content6View.setOnClickListener(null);
    content6View = null;
  }
}
