/*
 * Binds the views of a MemberUpgradeActivity layout into the activity's fields and sends clicks on
 * six of them to one onViewClicked(View) handler. Unbinding undoes both steps. The constructor
 * looks up each required view by id under the given root and casts it to the field's type. For
 * every clickable view it also keeps a private reference, so unbind can detach that view's
 * listener. unbind may run only once: a second call throws, because target has already been
 * cleared.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.NoScrollWebView;

public class MemberUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private MemberUpgradeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five private view fields
   * serve the same purpose for their views.
   */
  private View viewContentBack;

  private View viewCloseTips;

  private View viewUpgrade;

  private View viewTitleRightName;

  private View viewAbout;

  private View viewBonus;

  @UiThread
  public MemberUpgradeActivity_ViewBinding(final MemberUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing under source, and puts the description string
    // into the error it raises.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners pass the clicked view to the same handler, so the activity has to
        // branch on which view v is.
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'mTvTltleRightName' and method 'onViewClicked'");
    target.mTvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'mTvTltleRightName'", TextView.class);
    viewTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mCheckDeduction = Utils.findRequiredViewAsType(source, R.id.check_deduction, "field 'mCheckDeduction'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'mBtnUpgrade' and method 'onViewClicked'");
    target.mBtnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'mBtnUpgrade'", Button.class);
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDiKouMoney = Utils.findRequiredViewAsType(source, R.id.tv_dikou_money, "field 'mTvDiKouMoney'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'mIvCloseTips' and method 'onViewClicked'");
    target.mIvCloseTips = Utils.castView(view, R.id.iv_close_tips, "field 'mIvCloseTips'", ImageView.class);
    viewCloseTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NoScrollWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_bonus, "field 'tv_bonus' and method 'onViewClicked'");
    target.tv_bonus = Utils.castView(view, R.id.tv_bonus, "field 'tv_bonus'", TextView.class);
    viewBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_about has a click handler but no field on the activity, so viewAbout is the only
    // reference to it, and unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewAbout = view;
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
    MemberUpgradeActivity target = this.target;
    // Reading target into a local and checking it first makes a repeated unbind fail loudly
    // instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mTvTltleRightName = null;
    target.mRecyclerView = null;
    target.mTvAmount = null;
    target.mCheckDeduction = null;
    target.mBtnUpgrade = null;
    target.mTvDiKouMoney = null;
    target.content = null;
    target.mTvVipTime = null;
    target.mIvCloseTips = null;
    target.mWebView = null;
    target.tv_bonus = null;

    // Each anonymous listener captured target, so removing it ends the views' hold on the activity
    // even if the views outlive it.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewCloseTips.setOnClickListener(null);
    viewCloseTips = null;
    viewBonus.setOnClickListener(null);
    viewBonus = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
