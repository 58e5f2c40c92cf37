/*
 * Binds three option rows on a dialog fragment, each a RelativeLayout with two image views, plus a
 * MaterialButton and a close image. All five clickable views send their clicks to one
 * onViewClicked(View). The constructor fills ten fields on the fragment and keeps its own
 * reference to each clickable view; unbind nulls the fields, detaches the five listeners and may
 * run only once.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import com.welnetec.major.R;

public class DialogFragment_ViewBinding implements Unbinder {
  private DialogFragment target;

  private View contentAliPayView;
  private View contentBankView;
  private View contentWxView;
  private View btnWithdrawView;
  /**
   * Holds the close view, which has no field on the fragment; this is its only reference for
   * unbinding.
   */
  private View viewIvClose;

  @UiThread
  public DialogFragment_ViewBinding(final DialogFragment target, View source) {
    this.target = target;

    View view;
    // For each row the two image views are bound as fields only, then the row container is bound
    // as a field and also given a listener; a missing id or a wrong view type makes the lookup
    // fail.
    target.checkboxAliPayNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_aliPay_normal, "field 'checkboxAliPayNormal'", ImageView.class);
    target.sdvAlipay = Utils.findRequiredViewAsType(source, R.id.sdv_alipay, "field 'sdvAlipay'", ImageView.class);
    // The row container, not its images, gets the listener, so onViewClicked receives the
    // container view and must match its id, content_aliPay here.
    view = Utils.findRequiredView(source, R.id.content_aliPay, "field 'contentAliPay' and method 'onViewClicked'");
    target.contentAliPay = Utils.castView(view, R.id.content_aliPay, "field 'contentAliPay'", RelativeLayout.class);
    contentAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxBankNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_bank_normal, "field 'checkboxBankNormal'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content_bank, "field 'contentBank' and method 'onViewClicked'");
    target.contentBank = Utils.castView(view, R.id.content_bank, "field 'contentBank'", RelativeLayout.class);
    contentBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxWxNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_wx_normal, "field 'checkboxWxNormal'", ImageView.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content_wx, "field 'contentWx' and method 'onViewClicked'");
    target.contentWx = Utils.castView(view, R.id.content_wx, "field 'contentWx'", RelativeLayout.class);
    contentWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as MaterialButton; castView fails if the layout puts another view type at this id.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share this one method; the fragment decides from the id of p0 which
        // row, button or close view was hit.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxAliPayNormal = null;
    target.sdvAlipay = null;
    target.contentAliPay = null;
    target.checkboxBankNormal = null;
    target.ivBank = null;
    target.contentBank = null;
    target.checkboxWxNormal = null;
    target.wxPay = null;
    target.contentWx = null;
    target.btnWithdraw = null;

    // The listeners hold the captured target, so each of the five is removed before its reference
    // is dropped.
    contentAliPayView.setOnClickListener(null);
    contentAliPayView = null;
    contentBankView.setOnClickListener(null);
    contentBankView = null;
    contentWxView.setOnClickListener(null);
    contentWxView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
