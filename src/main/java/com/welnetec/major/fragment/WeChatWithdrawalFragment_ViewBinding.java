/*
 * Ties a WeChatWithdrawalFragment to its views: the constructor finds ten views by id under
 * source, checks each one's class and writes it into the fragment, and unbind reverses the work.
 * Five of them (btn_wechat_with_money, tv_guanzhu, tv_why_guanzhu, btn_wechat_commit_with and
 * content6) send their clicks to the fragment's single onViewClicked(View), which must branch on
 * the view's id. Construction belongs on the UI thread, and unbind may be called only once.
 */
package com.welnetec.major.fragment;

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

public class WeChatWithdrawalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which then throws on any later call.
   */
  private WeChatWithdrawalFragment target;

  /**
   * These hold the five clickable views, so their listeners can be removed after the target's
   * fields are nulled.
   */
  private View btnWechatWithMoneyView;
  private View tvGuanzhuView;
  private View tvWhyGuanzhuView;
  private View btnWechatCommitWithView;
  private View content6View;

  @UiThread
  public WeChatWithdrawalFragment_ViewBinding(final WeChatWithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, fails here with an error that names the field.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvWechatWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_with_money, "field 'tvWechatWithMoney'", TextView.class);
    target.etWechatMoney = Utils.findRequiredViewAsType(source, R.id.et_wechat_money, "field 'etWechatMoney'", EditText.class);
    // Looked up untyped and then cast, so one reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_wechat_with_money, "field 'btnWechatWithMoney' and method 'onViewClicked'");
    target.btnWechatWithMoney = Utils.castView(view, R.id.btn_wechat_with_money, "field 'btnWechatWithMoney'", TextView.class);
    btnWechatWithMoneyView = view;
    // The debouncing listener lets one click through and drops the rest until the main loop runs
    // again, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id: mTextView is the view with id tv_tips3.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'mTextView'", TextView.class);
    target.tvWechatTips2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips2, "field 'tvWechatTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu' and method 'onViewClicked'");
    target.tvWhyGuanzhu = Utils.castView(view, R.id.tv_why_guanzhu, "field 'tvWhyGuanzhu'", TextView.class);
    tvWhyGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnWechatCommitWith is bound as a Button, while btnWechatWithMoney above is a TextView.
    // Changing either view's class in the layout makes its cast fail.
    view = Utils.findRequiredView(source, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith' and method 'onViewClicked'");
    target.btnWechatCommitWith = Utils.castView(view, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith'", Button.class);
    btnWechatCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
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
    WeChatWithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field, so the fragment holds no views after its view is destroyed.
    target.tv = null;
    target.tvWechatWithMoney = null;
    target.etWechatMoney = null;
    target.btnWechatWithMoney = null;
    target.mTextView = null;
    target.tvWechatTips2 = null;
    target.tvGuanzhu = null;
    target.tvWhyGuanzhu = null;
    target.btnWechatCommitWith = null;
    target.content6 = null;

    // Each listener captures the target, so it is detached before the view reference is dropped.
    btnWechatWithMoneyView.setOnClickListener(null);
    btnWechatWithMoneyView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    tvWhyGuanzhuView.setOnClickListener(null);
    tvWhyGuanzhuView = null;
    btnWechatCommitWithView.setOnClickListener(null);
    btnWechatCommitWithView = null;
    content6View.setOnClickListener(null);
    content6View = null;
  }
}
