/*
 * Fills three text-view fields on a dialog fragment from source and turns clicks on a confirm view
 * into calls of its no-argument onViewClicked; unbind clears the fields and the listener.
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

public class CategoryDialog2Fragment_ViewBinding implements Unbinder {
  private CategoryDialog2Fragment target;

  private View tvConfirmView;

  @UiThread
  public CategoryDialog2Fragment_ViewBinding(final CategoryDialog2Fragment target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_category_modify = Utils.findRequiredViewAsType(source, R.id.tv_category_modify, "field 'tv_category_modify'", TextView.class);
    // The confirm view has no field on the fragment; it is held only in tvConfirmView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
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
    CategoryDialog2Fragment target = this.target;
    // Fails on a second call, since the first call set target to null; a caller must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvMoney = null;
    target.tv_category_modify = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
