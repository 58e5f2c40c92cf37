/*
 * Connects DateSelectDialogFragment's two lists and its loading card to the layout's views, and
 * sends next-button clicks to the fragment's no-argument onViewClicked. The constructor fills the
 * fields the fragment reads. unbind clears those fields and the listener, and may run only once.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class DateSelectDialogFragment_ViewBinding implements Unbinder {
  private DateSelectDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewBtnNext;

  @UiThread
  public DateSelectDialogFragment_ViewBinding(final DateSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.cardView_loaLing = Utils.findRequiredViewAsType(source, R.id.cardView_loaLing, "field 'cardView_loaLing'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so one tap posts
    // at most one event.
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
    DateSelectDialogFragment target = this.target;
    // A second unbind throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.cardView_loaLing = null;

    // Removing the listener releases the anonymous class, which captures the fragment.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
