/*
 * Binds a content text view and a confirm text view on a dialog fragment and sends confirm clicks
 * to its no-argument onViewClicked; unbind reverses this once.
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

public class CategoryDialogFragment_ViewBinding implements Unbinder {
  private CategoryDialogFragment target;

  private View tvConfirmView;

  @UiThread
  public CategoryDialogFragment_ViewBinding(final CategoryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    // The same view is both stored in the tvConfirm field and given the click listener, so unbind
    // must clear both.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvConfirm = null;

    // Removing the listener matters because it captured the target and would keep calling it after
    // unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
