/*
 * Attaches WaitOrderPayActivity's order-detail views to its fields. Clicks on btn_back,
 * btn_clean_order and btn_order_pay are routed to its single onViewClicked(View). The constructor
 * needs a root that holds every listed id. unbind() clears the fields, detaches the three
 * listeners, and may be called only once.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MyLinearLayout;

public class WaitOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() uses its nullness to reject a second
   * call.
   */
  private WaitOrderPayActivity target;

  /**
   * Held only so unbind() can remove the listeners from these exact views.
   */
  private View btnBackView;
  private View btnCleanOrderView;
  private View btnOrderPayView;

  /**
   * Must run on the main thread. Each lookup throws if its id is missing under source, and typed
   * lookups and castView also throw if the view is not of the named class. The quoted text names
   * the field in that error.
   */
  @UiThread
  public WaitOrderPayActivity_ViewBinding(final WaitOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Each of the three clickable buttons is fetched once, untyped, and that same view is cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled. onViewClicked must branch on the view id, which is R.id.btn_back,
    // R.id.btn_clean_order or R.id.btn_order_pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display-only views get fields but no listeners, so unbind() only has to null them.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", MyLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clean_order, "field 'btnCleanOrder' and method 'onViewClicked'");
    target.btnCleanOrder = Utils.castView(view, R.id.btn_clean_order, "field 'btnCleanOrder'", Button.class);
    btnCleanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_pay, "field 'btnOrderPay' and method 'onViewClicked'");
    target.btnOrderPay = Utils.castView(view, R.id.btn_order_pay, "field 'btnOrderPay'", Button.class);
    btnOrderPayView = view;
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
    // Reading and then nulling target before any cleanup makes unbind() one-shot: a repeat call
    // throws IllegalStateException.
    WaitOrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvNumUnit = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvWorkDate = null;
    target.tvWorkType = null;
    target.tvWorkAddress = null;
    target.tvNote = null;
    target.tvService = null;
    target.tvHjMoney = null;
    target.btnCleanOrder = null;
    target.btnOrderPay = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind().
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCleanOrderView.setOnClickListener(null);
    btnCleanOrderView = null;
    btnOrderPayView.setOnClickListener(null);
    btnOrderPayView = null;
  }
}
