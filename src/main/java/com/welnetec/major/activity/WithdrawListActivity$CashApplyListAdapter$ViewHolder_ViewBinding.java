/*
 * Finds the seven views of one withdrawable-order row in the inflated item layout and stores them
 * in the adapter ViewHolder's fields, then sets them back to null on unbind. ButterKnife.bind in
 * the ViewHolder constructor creates this binding. The source view must contain every listed id.
 * unbind works once per binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.button.MaterialButton;

public class WithdrawListActivity$CashApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawListActivity.CashApplyListAdapter.ViewHolder target;

  @UiThread
  public WithdrawListActivity$CashApplyListAdapter$ViewHolder_ViewBinding(
      WithdrawListActivity.CashApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one: a missing id, or a view of another class, throws, and the
    // quoted text names the field in that error.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListActivity.CashApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail on the check above instead of
    // silently running again.
    this.target = null;

    target.iv_select = null;
    target.flSelect = null;
    target.tvCategoryName = null;
    target.tvNeedsON = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.btnWithdraw = null;
  }
}
