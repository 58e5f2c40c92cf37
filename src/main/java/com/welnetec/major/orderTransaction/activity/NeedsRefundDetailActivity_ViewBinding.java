/*
 * Connects NeedsRefundDetailActivity's fields to the views of its layout and sends clicks on six
 * of those views to target.onViewClicked. The constructor looks up every view under one root view,
 * casts it and stores it in the activity, and attaches a debouncing click listener where a handler
 * is needed. The clickable views are also kept in this object's own fields. unbind can then null
 * the activity's fields and detach those listeners in a single call. After unbind, the object
 * cannot be reused.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class NeedsRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value means the bindings were
   * already released, which is how a second unbind is detected.
   */
  private NeedsRefundDetailActivity target;

  /**
   * Each view that received a click listener is kept here, apart from the activity's field, so
   * unbind can still reach it to remove the listener after the activity's fields have been nulled.
   */
  private View btnBackClickable;
  private View contentBackClickable;
  private View tvTitleRightNameClickable;
  private View tvServiceClickable;
  private View btnOrderLeftClickable;
  private View btnOrderRightClickable;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the required lookups in the other constructor throw.
   */
  @UiThread
  public NeedsRefundDetailActivity_ViewBinding(NeedsRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up under source, cast to the field's declared type and assigned to the
   * activity. findRequiredView and castView throw IllegalStateException with the given description
   * when an id is missing or has another view type. A layout change therefore fails here at once
   * instead of leaving a null field.
   */
  @UiThread
  public NeedsRefundDetailActivity_ViewBinding(final NeedsRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickable = view;
    // All six clickable views share target.onViewClicked, which tells them apart by view id; the
    // debouncing listener drops a second click that arrives before the first has been fully
    // handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tvTitleStatus'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTkType = Utils.findRequiredViewAsType(source, R.id.tv_tk_type, "field 'tvTkType'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refundReason, "field 'tvRefundReason'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.recyclerViewProgress = Utils.findRequiredViewAsType(source, R.id.recycler_view_progress, "field 'recyclerViewProgress'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_left, "field 'btnOrderLeft' and method 'onViewClicked'");
    target.btnOrderLeft = Utils.castView(view, R.id.btn_order_left, "field 'btnOrderLeft'", TextView.class);
    btnOrderLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_right, "field 'btnOrderRight' and method 'onViewClicked'");
    target.btnOrderRight = Utils.castView(view, R.id.btn_order_right, "field 'btnOrderRight'", TextView.class);
    btnOrderRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_kp_money = Utils.findRequiredViewAsType(source, R.id.tv_kp_money, "field 'tv_kp_money'", TextView.class);
    target.content_note = Utils.findRequiredViewAsType(source, R.id.content_note, "field 'content_note'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the rest makes a repeated call stop at the check above rather
    // than run the nulling again.
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.tvTitleStatus = null;
    target.tvStatusContent = null;
    target.tv = null;
    target.tvRefundType = null;
    target.tvNo = null;
    target.tvNeedsON = null;
    target.tvSfMoney = null;
    target.tvPayMoney = null;
    target.tvTkType = null;
    target.tvRefundMoney = null;
    target.tvTkyy = null;
    target.tvRefundReason = null;
    target.tvNote = null;
    target.recyclerViewProgress = null;
    target.tvService = null;
    target.btnOrderLeft = null;
    target.btnOrderRight = null;
    target.tv_kp_money = null;
    target.content_note = null;
    target.content = null;

    // Each listener is an anonymous class holding the final target activity, so removing it means
    // the views no longer keep the activity reachable; the view references are then dropped too.
    btnBackClickable.setOnClickListener(null);
    btnBackClickable = null;
    contentBackClickable.setOnClickListener(null);
    contentBackClickable = null;
    tvTitleRightNameClickable.setOnClickListener(null);
    tvTitleRightNameClickable = null;
    tvServiceClickable.setOnClickListener(null);
    tvServiceClickable = null;
    btnOrderLeftClickable.setOnClickListener(null);
    btnOrderLeftClickable = null;
    btnOrderRightClickable.setOnClickListener(null);
    btnOrderRightClickable = null;
  }
}
