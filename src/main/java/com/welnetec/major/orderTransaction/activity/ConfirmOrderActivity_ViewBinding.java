/*
 * Binds the order-confirmation screen: required views are looked up under a root view and written
 * into the activity's fields. Four of them (right title, back icon, commit button, back area) also
 * get debouncing click listeners that forward to onViewClicked. The binding lives from the
 * constructor until one call to unbind. That call nulls the fields and removes the listeners kept
 * in this object.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null only between the constructor and the first unbind.
   */
  private ConfirmOrderActivity target;

  /**
   * These hold the four clickable views independently of the activity, because unbind nulls the
   * activity fields before it removes the listeners.
   */
  private View tvTitleRightNameView;
  private View btnBackView;
  private View btnCommitView;
  private View contentBackView;

  /**
   * Must be called on the UI thread with a root that already contains every listed id. A missing
   * id or a view of the wrong class throws IllegalStateException during construction.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The right title is found first as a plain View so the same reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    // Debouncing drops repeated taps while a click is in progress. The handler receives the tapped
    // view and must use it to decide which of the four controls fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound only as a field. No click reaches the activity from it.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_addressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tv_addressName'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    // The commit button is bound the same way as the navigation controls. Its clicks also land in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_total_money and tvHjMoney are bound to separate ids, so they are separate views that the
    // activity fills on its own.
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_more = Utils.findRequiredViewAsType(source, R.id.content_more, "field 'content_more'", LinearLayout.class);
    target.tv_work_type_more = Utils.findRequiredViewAsType(source, R.id.tv_work_type_more, "field 'tv_work_type_more'", TextView.class);
    target.tv_num_unit_more = Utils.findRequiredViewAsType(source, R.id.tv_num_unit_more, "field 'tv_num_unit_more'", TextView.class);
    target.tv_money_more = Utils.findRequiredViewAsType(source, R.id.tv_money_more, "field 'tv_money_more'", TextView.class);
    // The activity field is typed RecyclerView, so any RecyclerView subclass at this id passes the
    // cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_discount_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tips, "field 'tv_discount_money_tips'", TextView.class);
    target.content_image = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'content_image'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.content_order_user = Utils.findRequiredViewAsType(source, R.id.content_order_user, "field 'content_order_user'", LinearLayout.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.content_coupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'content_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding releases the activity even while the field resets below are
    // still running.
    this.target = null;

    // Every field set in the constructor is nulled. A field added to the constructor needs a
    // matching line here, or the activity keeps that view after unbind.
    target.tvTltleRightName = null;
    target.tvTltleCenterName = null;
    target.btnBack = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tv_addressName = null;
    target.tvWorkType = null;
    target.tvNumUnit = null;
    target.tvMoney = null;
    target.tvNote = null;
    target.tvHjMoney = null;
    target.btnCommit = null;
    target.tv_total_money = null;
    target.contentBack = null;
    target.content_more = null;
    target.tv_work_type_more = null;
    target.tv_num_unit_more = null;
    target.tv_money_more = null;
    target.mRecyclerView = null;
    target.tv_discount_money_tips = null;
    target.content_image = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.content_order_user = null;
    target.tv_coupon_money = null;
    target.content_coupon = null;

    // The listeners are anonymous classes holding the final target. Removing them is what actually
    // releases the activity from the views.
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
