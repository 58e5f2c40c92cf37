/*
 * Binds ten views of WithdrawDialogFragment's layout to its fields and routes clicks from five
 * views to onViewClicked(View): the withdraw button, the three payment rows and the close icon.
 * Six image fields are only looked up and cast. The button and the rows are looked up once, cast
 * into their field and kept as a plain View for the listener. The close icon gets a listener but
 * no field. All five clicks land in one method with the tapped view, so the fragment must tell
 * them apart by that view.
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

public class WithdrawDialogFragment_ViewBinding implements Unbinder {
  private WithdrawDialogFragment target;

  private View btnWithdrawView;
  private View contentBankView;
  private View contentWxView;
  private View contentAliPayView;
  private View viewIvClose;

  @UiThread
  public WithdrawDialogFragment_ViewBinding(final WithdrawDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.sdvAlipay = Utils.findRequiredViewAsType(source, R.id.sdv_alipay, "field 'sdvAlipay'", ImageView.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", ImageView.class);
    // The description names both the field and the method because this one lookup serves both;
    // castView then checks that the view is a MaterialButton and throws with that text if it is
    // not.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_bank, "field 'contentBank' and method 'onViewClicked'");
    // contentBank, contentWx and contentAliPay must be RelativeLayouts, and the listener sits on
    // the whole row layout.
    target.contentBank = Utils.castView(view, R.id.content_bank, "field 'contentBank'", RelativeLayout.class);
    contentBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check images are bound between the rows; every lookup throws on failure, so this order
    // only decides which missing id is reported first.
    target.checkboxWxNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_wx_normal, "field 'checkboxWxNormal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content_wx, "field 'contentWx' and method 'onViewClicked'");
    target.contentWx = Utils.castView(view, R.id.content_wx, "field 'contentWx'", RelativeLayout.class);
    contentWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxAliPayNormal = Utils.findRequiredViewAsType(source, R.id.checkbox_aliPay_normal, "field 'checkboxAliPayNormal'", ImageView.class);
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
    // iv_close has no field, so after binding it is reachable only through viewIvClose, which
    // exists so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    WithdrawDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.sdvAlipay = null;
    target.wxPay = null;
    target.btnWithdraw = null;
    target.contentBank = null;
    target.checkboxWxNormal = null;
    target.contentWx = null;
    target.checkboxAliPayNormal = null;
    target.contentAliPay = null;
    target.checkboxBankNormal = null;

    // Listeners are removed through the stored views, because the matching fragment fields were
    // already nulled above.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    contentBankView.setOnClickListener(null);
    contentBankView = null;
    contentWxView.setOnClickListener(null);
    contentWxView = null;
    contentAliPayView.setOnClickListener(null);
    contentAliPayView = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
