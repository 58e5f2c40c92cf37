/*
 * Binds one content text view on a dialog fragment and sends clicks on three other views, close,
 * confirm and modify, to its onViewClicked(View). Only tvContent becomes a field; the three
 * clickable views are kept here just so unbind can detach their listeners.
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

public class CategorySelectDialogFragment_ViewBinding implements Unbinder {
  private CategorySelectDialogFragment target;

  private View ivCloseView;
  private View tvConfirmView;
  private View tvModifyView;

  @UiThread
  public CategorySelectDialogFragment_ViewBinding(final CategorySelectDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up only for its click; a missing id still makes findRequiredView fail, so the layout
    // must contain all three ids.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onViewClicked'");
    tvModifyView = view;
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
    CategorySelectDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Each listener holds the fragment through the captured target, so all three are removed even
    // though the fragment never holds these views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
  }
}
