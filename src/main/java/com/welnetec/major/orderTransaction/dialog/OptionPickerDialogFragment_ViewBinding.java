/*
 * Wires an OptionPickerDialogFragment to its inflated layout. The constructor finds the wheel
 * layout and the title text view in the source view and stores them in the fragment's fields. It
 * then gives the close icon and the next button debounced click listeners, and both listeners call
 * the fragment's onViewClicked with the tapped view. unbind undoes this exactly once: it clears
 * the fragment fields, detaches both listeners and drops the view references.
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
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public class OptionPickerDialogFragment_ViewBinding implements Unbinder {
  private OptionPickerDialogFragment target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on; the fragment
   * never receives this reference.
   */
  private View ivCloseView;

  private View btnNextView;

  @UiThread
  public OptionPickerDialogFragment_ViewBinding(final OptionPickerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.wheelLayout = Utils.findRequiredViewAsType(source, R.id.wheel_picker_wheel, "field 'wheelLayout'", OptionWheelLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both click targets feed one onViewClicked, so the fragment has to tell them apart by the id
    // of the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    OptionPickerDialogFragment target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelLayout = null;
    target.tv_title = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
