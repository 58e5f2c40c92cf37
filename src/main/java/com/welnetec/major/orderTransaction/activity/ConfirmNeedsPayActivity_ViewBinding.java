/*
 * Looks up each widget of the confirm-and-pay screen under a given root view and stores it in the
 * matching field of the activity. Clicks on four of those views (back icon, back area, right
 * title, commit button) all go to the activity's single onViewClicked handler. The constructor
 * does all the binding at once and must run on the UI thread after the layout exists, because
 * every lookup is required. unbind reverses the work exactly once: it drops the activity
 * reference, nulls each bound field and detaches the four listeners held in the private view
 * fields.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConfirmNeedsPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so a null value marks
   * the binding as already released.
   */
  private ConfirmNeedsPayActivity target;

  /**
   * These fields keep the views that received click listeners, so unbind can still reach them
   * after the activity's own fields have been nulled.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTitleRightNameView;
  private View btnCommitView;

  /**
   * source is the root searched for every id. findRequiredView throws IllegalStateException when
   * an id is absent, and castView throws when the found view is not of the requested class. A
   * layout that drops or retypes a view therefore fails here instead of leaving a null field.
   */
  @UiThread
  public ConfirmNeedsPayActivity_ViewBinding(final ConfirmNeedsPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message. It names both the field and the
    // method, so a missing view points to both bindings.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks while one is being handled, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on. Because all four controls share one handler, it can only
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a field
    // but no listener.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_title_right_name' and method 'onViewClicked'");
    target.tv_title_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_title_right_name'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tvAddressName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ShapeableImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tvCategoryPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.contentGones = Utils.findRequiredViewAsType(source, R.id.content_gones, "field 'contentGones'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MaterialButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_discount_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tips, "field 'tv_discount_money_tips'", TextView.class);
    target.content_order_user = Utils.findRequiredViewAsType(source, R.id.content_order_user, "field 'content_order_user'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.content_coupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'content_coupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmNeedsPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer reaches the activity. The local
    // copy serves the remaining steps.
    this.target = null;

    // Nulling every field lets the views be collected with the layout. Any later use of a stale
    // field then fails on a null reference.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tv_title_right_name = null;
    target.tvDate = null;
    target.tv_address = null;
    target.tvAddressName = null;
    target.image = null;
    target.tvCategoryName = null;
    target.tvCategoryPrice = null;
    target.tvNum = null;
    target.tvTotalMoney = null;
    target.tv1 = null;
    target.tips = null;
    target.etContent = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.contentGones = null;
    target.btnCommit = null;
    target.mTagFlowLayout = null;
    target.tv_discount_money = null;
    target.tv_coupon_money = null;
    target.tv_discount_money_tips = null;
    target.content_order_user = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.content_coupon = null;

    // The anonymous listeners capture the activity, so each one stays attached to its view until
    // it is removed here. Removing it breaks the link from the view tree back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
