/*
 * Binds NeedsDetailActivity's layout. A back button, a back area and a right title text call
 * onViewClicked; a content container, money, status, number, account, two dates, a list and a
 * centre title are only stored. unbind nulls the twelve activity fields, then detaches the three
 * listeners and forgets the views that carried them, throwing if it has run before.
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

import com.welnetec.major.R;

public class NeedsDetailActivity_ViewBinding implements Unbinder {
  private NeedsDetailActivity target;

  /**
   * Only views with a click listener are kept, for unbind to detach; the nine display-only views
   * live in the activity's fields alone.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvTitleRightNameView;

  /**
   * Main thread only; any id missing under source, or bound to a view of another type, throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public NeedsDetailActivity_ViewBinding(final NeedsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Each listener forwards the clicked view, so onViewClicked must branch on its id; the
    // captured target keeps the activity alive until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // content is typed LinearLayout and the list a plain RecyclerView; the layout must use these
    // types for the casts to succeed.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNeedsON = Utils.findRequiredViewAsType(source, R.id.tv_needsON, "field 'tvNeedsON'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tv_arrive_date, "field 'tvArriveDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // Clickable and stored, so the view is found first and then cast, keeping the uncast reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    tvTitleRightNameView = view;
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
    NeedsDetailActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind throws instead of running on nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.content = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvNeedsON = null;
    target.tvAccount = null;
    target.tvArriveDate = null;
    target.recyclerView = null;
    target.tvApplyDate = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
