/*
 * Looks up the four views of OrderInfoAdapter.ViewHolder in a row view and nulls them on unbind.
 * The required-view helper throws if an id is missing or the view has another type, so content
 * must be a RelativeLayout. unbind may run once: target is cleared before the fields, so a repeat
 * call throws IllegalStateException.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;

public class OrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private OrderInfoAdapter.ViewHolder target;

  @UiThread
  public OrderInfoAdapter$ViewHolder_ViewBinding(OrderInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.content = null;
    target.tvMoney = null;
    target.tvNeedsON = null;
  }
}
