/*
 * Binds OptionWheelDialogFragment's three view fields by id from the inflated layout. It routes
 * the next button through a debounced listener to the fragment's no-argument onViewClicked. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class OptionWheelDialogFragment_ViewBinding implements Unbinder {
  private OptionWheelDialogFragment target;

  /**
   * Held so unbind can detach the click listener from the exact view it was attached to.
   */
  private View btnNextView;

  @UiThread
  public OptionWheelDialogFragment_ViewBinding(final OptionWheelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. Renaming a field or id in the fragment or its layout therefore means updating the
    // matching line here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.cardViewLoaLing = Utils.findRequiredViewAsType(source, R.id.cardView_loaLing, "field 'cardViewLoaLing'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionWheelDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
    target.cardViewLoaLing = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
