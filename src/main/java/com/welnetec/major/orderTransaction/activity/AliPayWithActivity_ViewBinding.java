/*
 * Looks up each required view in the AliPayWithActivity layout by id and stores it in a field of
 * the activity. It also attaches debounced click listeners to four of those views, and all four
 * forward to the activity's single onViewClicked method. The constructor does all the binding in
 * one pass and runs on the UI thread once the layout exists. unbind reverses it by clearing every
 * view field and detaching every listener, and it may be called only once per binding.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of AliPayWithActivity onto its fields and its clicks onto its methods.
 */
public class AliPayWithActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared, which is how a second
   * unbind call is detected.
   */
  private AliPayWithActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so that unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View view_btn_back;
  private View view_btn_withdraw;
  private View view_content_back;
  private View view_tv_title_right_name;

  @UiThread
  public AliPayWithActivity_ViewBinding(final AliPayWithActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout mismatch fails at bind time rather
    // than later as a null field.
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    target.tvTitleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_phone, "field 'tvCustomerServicePhone'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", MaterialButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.content6 = Utils.findRequiredViewAsType(source, R.id.content6, "field 'content6'", RelativeLayout.class);
    // btn_back is looked up a second time here for its listener; it is the same view already
    // stored in target.btnBack, so unbind must release both references.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by id; the debouncing base class drops a click that arrives before clicks
    // are re-enabled on the next main-thread pass, so a fast double tap on withdraw reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view_btn_withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "method 'onViewClicked'");
    view_tv_title_right_name = view;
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
    AliPayWithActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these view fields sees null.
    target.contentBack = null;
    target.imageTltleRight = null;
    target.tvTitleRightName = null;
    target.tvTltleCenterName = null;
    target.toolbar = null;
    target.tvMoney = null;
    target.tv = null;
    target.etAccount = null;
    target.etName = null;
    target.tvTips = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvCustomerServicePhone = null;
    target.tips = null;
    target.btnWithdraw = null;
    target.content = null;
    target.btnBack = null;
    target.content6 = null;

    // Each anonymous listener captures target, so detaching them stops a view that outlives the
    // binding from keeping the activity reachable.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_btn_withdraw.setOnClickListener(null);
    view_btn_withdraw = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_tv_title_right_name.setOnClickListener(null);
    view_tv_title_right_name = null;
  }
}
