/*
 * Binds the picker dialog's wheel layout, progress bar and loading card into the target fragment's
 * fields. It sends clicks on both the close icon and the next button to the fragment's
 * onViewClicked with the clicked view, so one handler tells the two apart by id. The constructor
 * fills these fields, and unbind undoes the binding exactly once.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class CustomPickerDialogFragment_ViewBinding implements Unbinder {
  private CustomPickerDialogFragment target;

  /**
   * Kept so unbind can detach the listener, because the fragment has no field for this view.
   */
  private View viewIvClose;

  private View viewBtnNext;

  @UiThread
  public CustomPickerDialogFragment_ViewBinding(final CustomPickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.wheelLayout = Utils.findRequiredViewAsType(source, R.id.wheel_picker_address_wheel, "field 'wheelLayout'", LinkageWheelLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.cardViewLoaLing = Utils.findRequiredViewAsType(source, R.id.cardView_loaLing, "field 'cardViewLoaLing'", CardView.class);
    // findRequiredView throws if the layout lacks this id, so a layout change fails at bind time
    // rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    CustomPickerDialogFragment target = this.target;
    // A second unbind throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelLayout = null;
    target.loading = null;
    target.cardViewLoaLing = null;

    // Listeners are removed before the views are dropped, so the anonymous listeners, which
    // capture the fragment, stop holding it.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
