/*
 * Binds the status images, amount and tip texts, time label, list and button container of a
 * ScanCouponActivity to its fields, and sends clicks on the back icon to onViewClicked. Only that
 * icon gets a listener. The other views, including content_btn_click and tvBtn, are looked up but
 * not wired here.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;

public class ScanCouponActivity_ViewBinding implements Unbinder {
  private ScanCouponActivity target;

  /**
   * The back icon has no field on the activity, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View view0;

  @UiThread
  public ScanCouponActivity_ViewBinding(ScanCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCouponActivity_ViewBinding(final ScanCouponActivity target, View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    // The list must be a MaxRecyclerView; a plain RecyclerView with this id makes the cast fail
    // with IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxRecyclerView.class);
    target.content_btn_click = Utils.findRequiredViewAsType(source, R.id.content_btn_click, "field 'content_btn_click'", RelativeLayout.class);
    target.iv_status2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'iv_status2'", ImageView.class);
    // This lookup uses findRequiredView with no cast because only the listener is needed, so any
    // View type is accepted under iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvMoneyUnit = null;
    target.tvMoney = null;
    target.line = null;
    target.tvTips = null;
    target.tvBtn = null;
    target.mTime = null;
    target.recyclerView = null;
    target.content_btn_click = null;
    target.iv_status2 = null;

    // Detaching the listener releases the activity captured by the anonymous click class.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
