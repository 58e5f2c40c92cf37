/*
 * Binds MemberRechargeActivity's annotated fields to views found under a given root view, and
 * sends clicks on the back area and the right title text to onViewClicked. The constructor fills
 * all six fields, and Utils.findRequiredView fails if an id is missing. It keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once: it nulls the target's
 * fields and the stored views.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MemberRechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View viewContentBack;

  private View viewTitleRightName;

  @UiThread
  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'mTvTltleRightName' and method 'onViewClicked'");
    target.mTvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'mTvTltleRightName'", TextView.class);
    viewTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // A second unbind call fails here, before it can reach the stored views that the first call
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mTvTltleRightName = null;
    target.mContentNoData = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
  }
}
