/*
 * Hooks VerificationDialogFragment up to its layout. The code input becomes etVerificationCode,
 * typed as the app's VerificationCodeView, and the cancel and confirm texts forward clicks to
 * onViewClicked(View). unbind clears the field and both listeners, and throws if it has already
 * run.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.view.VerificationCodeView;

public class VerificationDialogFragment_ViewBinding implements Unbinder {
  private VerificationDialogFragment target;

  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public VerificationDialogFragment_ViewBinding(final VerificationDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view at et_verification_code must be a VerificationCodeView or a subclass; any other
    // class makes this cast check throw while the dialog is being bound.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_confirm has no fragment field, so the fragment reaches it only through the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    VerificationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerificationCode = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
