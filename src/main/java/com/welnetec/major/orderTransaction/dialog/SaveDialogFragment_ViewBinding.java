/*
 * Binds SaveDialogFragment's cancel and OK buttons twice over. Each is stored in a fragment field
 * (btnCancel, btnOk) as a TextView and is also given a listener that forwards the click to
 * onViewClicked(View). unbind clears the two fields, then the listeners, and refuses a second
 * call.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of SaveDialogFragment onto its fields and its clicks onto its methods.
 */
public class SaveDialogFragment_ViewBinding implements Unbinder {
  private SaveDialogFragment target;

  private View view_btn_cancel;
  private View view_btn_ok;

  @UiThread
  public SaveDialogFragment_ViewBinding(final SaveDialogFragment target, View source) {
    this.target = target;

    View view;
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    // Same id as the btnCancel lookup above, so this returns the same view; it is kept as a plain
    // View for unbind, while the field holds the TextView cast.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view_btn_ok = view;
    // DebouncingOnClickListener drops any click, on any debounced view, that arrives before the
    // main thread has run the re-enable step posted by the previous click.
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
    SaveDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnOk = null;

    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_ok.setOnClickListener(null);
    view_btn_ok = null;
  }
}
