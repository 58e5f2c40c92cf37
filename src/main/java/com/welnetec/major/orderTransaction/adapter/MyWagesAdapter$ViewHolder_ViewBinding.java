/*
 * Wires the six TextView fields of MyWagesAdapter.ViewHolder to views found by id under the row's
 * root view, and clears them again on unbind. The constructor looks each id up with ButterKnife's
 * required-view helper, so a layout missing one of these ids, or holding a view of another type
 * there, fails at bind time rather than later.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class MyWagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as released.
   */
  private MyWagesAdapter.ViewHolder target;

  @UiThread
  public MyWagesAdapter$ViewHolder_ViewBinding(MyWagesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWagesAdapter.ViewHolder target = this.target;
    // unbind is one-shot: target is nulled before the fields, so a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.tvNeedsON = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.tvCheck = null;
    target.tv_status = null;
  }
}
