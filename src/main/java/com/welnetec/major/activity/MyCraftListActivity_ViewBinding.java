/*
 * Binds MyCraftListActivity's layout. The constructor copies six views from source into activity
 * fields and routes clicks on the title's right text and the back area to onViewClicked. unbind
 * nulls the six fields, then detaches both listeners. Calling unbind twice throws, because the
 * first call clears target.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class MyCraftListActivity_ViewBinding implements Unbinder {
  private MyCraftListActivity target;

  /**
   * Handles kept so unbind can remove the two click listeners after the activity fields are
   * nulled.
   */
  private View tvTitleRightNameView;
  private View contentBackView;

  @UiThread
  public MyCraftListActivity_ViewBinding(final MyCraftListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type. A layout without
    // R.id.refreshLayout fails here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    // The activity field tvTitleRightName2 receives the view with id R.id.tv_title_right_name, and
    // the private handle uses the id's name, so the two names differ.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
    // Both clickable views report to the same onViewClicked and pass the clicked view.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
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
    MyCraftListActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.mContentNoData = null;
    target.mContentBack = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
