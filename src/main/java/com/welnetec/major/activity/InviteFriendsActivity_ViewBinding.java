/*
 * Connects an InviteFriendsActivity to its layout. It fills the title bar, the amount and text
 * fields and the withdraw button, and sends clicks from six views to the activity's onViewClicked:
 * the back button, back area, right title text, withdraw button, share button and tv_guize. The
 * share button and tv_guize have no field in the activity; the binding keeps their views only so
 * it can detach their listeners. unbind clears the eleven activity fields and the six listeners,
 * and may run only once.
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

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses a null check on it to reject a second call.
   */
  private InviteFriendsActivity target;

  /**
   * Six views are saved, one per listener, so unbind can detach every listener, including those on
   * views that have no activity field.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTltleRightNameView;
  private View btnWithdrawView;
  private View viewBtnShare;
  private View viewTvGuize;

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the description if btn_back is absent under source.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All six listeners pass the clicked view to one onViewClicked, so the activity must tell them
    // apart by that view. The debouncing base drops a click that arrives while a previous click is
    // still being handled.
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
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTltleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views without click handling are only looked up, typed and stored.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLjtx = Utils.findRequiredViewAsType(source, R.id.tv_ljtx, "field 'tvLjtx'", TextView.class);
    target.tvDrz = Utils.findRequiredViewAsType(source, R.id.tv_drz, "field 'tvDrz'", TextView.class);
    target.tvKtx = Utils.findRequiredViewAsType(source, R.id.tv_ktx, "field 'tvKtx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    // The description names only the method because btn_share is bound for clicks alone and is
    // never stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onViewClicked'");
    viewTvGuize = view;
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
    // Copied to a local first, so the activity's fields can still be cleared after this.target is
    // nulled.
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvLjtx = null;
    target.tvDrz = null;
    target.tvKtx = null;
    target.btnWithdraw = null;
    target.tvWhy = null;

    // Each listener captures the activity, and removing them ends the reference from these views
    // back to it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTltleRightNameView.setOnClickListener(null);
    tvTltleRightNameView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewTvGuize.setOnClickListener(null);
    viewTvGuize = null;
  }
}
