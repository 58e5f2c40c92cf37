/*
 * Connects CanCategoryFragment's recycler_view field to the R.id.recycler_view view in the
 * constructor, failing there if the view is missing or of another type. unbind clears that field,
 * and a second unbind throws IllegalStateException because target is already null.
 */
package com.welnetec.major.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class CanCategoryFragment_ViewBinding implements Unbinder {
  private CanCategoryFragment target;

  @UiThread
  public CanCategoryFragment_ViewBinding(CanCategoryFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
