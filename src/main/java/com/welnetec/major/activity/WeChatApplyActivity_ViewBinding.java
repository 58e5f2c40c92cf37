/*
 * Binds WeChatApplyActivity's title bar, tip texts, amount input and action views to their layout
 * ids through Butter Knife. Eight views forward clicks to the activity's single onViewClicked, and
 * each is also saved here. unbind nulls all fourteen activity fields and removes the eight
 * listeners, and it may run only once per binding.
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

public class WeChatApplyActivity_ViewBinding implements Unbinder {
  private WeChatApplyActivity target;

  /**
   * One saved view per clicked id: btn_back, content_back, tv_title_right_name,
   * btn_wechat_with_money, btn_wechat_commit_with, tv_why_guanzhu, tv_guanzhu and content6.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTitleRightNameView;
  private View btnWechatWithMoneyView;
  private View btnWechatCommitWithView;
  private View tvWhyGuanzhuView;
  private View tvGuanzhuView;
  private View content6View;

  /**
   * No decor-view constructor is shown, so callers pass the root view that holds all these ids.
   */
  @UiThread
  public WeChatApplyActivity_ViewBinding(final WeChatApplyActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up untyped, then cast into its field. The same View is saved for
    // unbind and given a debouncing listener.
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
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip, amount text and amount input are display or input only and get no listener.
    target.tvWechatTips2 = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tips2, "field 'tvWechatTips2'", TextView.class);
    target.tvWechatWithMoney = Utils.findRequiredViewAsType(source, R.id.tv_wechat_with_money, "field 'tvWechatWithMoney'", TextView.class);
    target.etWechatMoney = Utils.findRequiredViewAsType(source, R.id.et_wechat_money, "field 'etWechatMoney'", EditText.class);
    // btnWechatWithMoney is cast to TextView. A Button in the layout also passes, since Button
    // extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_wechat_with_money, "field 'btnWechatWithMoney' and method 'onViewClicked'");
    target.btnWechatWithMoney = Utils.castView(view, R.id.btn_wechat_with_money, "field 'btnWechatWithMoney'", TextView.class);
    btnWechatWithMoneyView = view;
    // The debouncing base ignores a second click that arrives before its posted re-enable step
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is cast to Button, so unlike the one above it must really be a Button or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith' and method 'onViewClicked'");
    target.btnWechatCommitWith = Utils.castView(view, R.id.btn_wechat_commit_with, "field 'btnWechatCommitWith'", Button.class);
    btnWechatCommitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two guanzhu texts are clickable and route to the same onViewClicked; that method
    // distinguishes them by the view passed in.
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
    // content6 is a whole RelativeLayout made clickable, not a single control.
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", RelativeLayout.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mTextView comes from tv_tips3, while tv comes from the id tv.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatApplyActivity target = this.target;
    // Reading target into a local and nulling it first makes a repeated call throw before it
    // touches anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;
    target.tvWechatTips2 = null;
    target.tvWechatWithMoney = null;
    target.etWechatMoney = null;
    target.btnWechatWithMoney = null;
    target.btnWechatCommitWith = null;
    target.tvWhyGuanzhu = null;
    target.tvGuanzhu = null;
    target.content6 = null;
    target.tv = null;
    target.mTextView = null;

    // The eight listeners are cleared through the saved views, because the matching activity
    // fields were nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnWechatWithMoneyView.setOnClickListener(null);
    btnWechatWithMoneyView = null;
    btnWechatCommitWithView.setOnClickListener(null);
    btnWechatCommitWithView = null;
    tvWhyGuanzhuView.setOnClickListener(null);
    tvWhyGuanzhuView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    content6View.setOnClickListener(null);
    content6View = null;
  }
}
