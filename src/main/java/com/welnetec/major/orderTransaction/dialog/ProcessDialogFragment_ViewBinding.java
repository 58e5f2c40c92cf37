/*
 * Connects the single next button of ProcessDialogFragment to its argument-free onViewClicked(),
 * and unbind undoes that. The constructor needs the inflated dialog view as source. unbind throws
 * on a second call because the first call sets target to null.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of ProcessDialogFragment onto its fields and its clicks onto its methods.
 */
public class ProcessDialogFragment_ViewBinding implements Unbinder {
  private ProcessDialogFragment target;

  private View view_btn_next;

  @UiThread
  public ProcessDialogFragment_ViewBinding(final ProcessDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because only one button is bound.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
  }
}
