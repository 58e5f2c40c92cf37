/*
 * Connects a WeChatWithdrawFragment to its layout: the constructor finds each view by id under
 * source, checks its type and stores it in the fragment's fields, and unbind undoes all of it.
 * Three views (tv_why_guanzhu, btn_withdraw and content) also forward their clicks to the
 * fragment's single onViewClicked(View), which has to tell them apart by the view it receives. The
 * constructor runs on the UI thread after the layout exists, and unbind may be called only once.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import com.welnetec.major.R;

public class WeChatWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it null and throws.
   */
  private WeChatWithdrawFragment target;

  /**
   * The three clickable views are also kept here, so unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View tvWhyGuanzhuView;
  private View btnWithdrawView;
  private View contentView;

  @UiThread
  public WeChatWithdrawFragment_ViewBinding(final WeChatWithdrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another class.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tvWechatTips2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips2, "field 'tvWechatTips2'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    // A clickable view is first found as a plain View, so one reference can be cast for the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu' and method 'onViewClicked'");
    target.tvWhyGuanzhu = Utils.castView(view, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu'", TextView.class);
    tvWhyGuanzhuView = view;
    // The debouncing listener lets one click through and ignores the rest until the main loop runs
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to the view tree after its view is
    // destroyed.
    target.tvTips = null;
    target.tvTips1 = null;
    target.tv1 = null;
    target.tvMoney = null;
    target.tv3 = null;
    target.tips = null;
    target.tvWechatTips2 = null;
    target.tvGuanzhu = null;
    target.tvWhyGuanzhu = null;
    target.tvCustomerServicePhone = null;
    target.btnWithdraw = null;
    target.iv = null;
    target.content = null;
    target.content6 = null;

    // Each listener captures the target, so it is removed before the view reference is dropped; a
    // view kept elsewhere would otherwise keep the fragment.
    tvWhyGuanzhuView.setOnClickListener(null);
    tvWhyGuanzhuView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}
