/*
 * Binds MineEvaluationActivity's five view fields from a layout root and sends debounced clicks on
 * the back area to the activity's no-argument onViewClicked. unbind clears those fields and
 * removes that listener, and it may be called only once.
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

public class MineEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that the binding was already cleared.
   */
  private MineEvaluationActivity target;

  /**
   * The only view given a listener, kept so unbind can remove it.
   */
  private View viewContentBack;

  @UiThread
  public MineEvaluationActivity_ViewBinding(final MineEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    // Each of these ids must exist in the layout with a matching view type, or
    // findRequiredViewAsType fails while binding.
    target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEvaluationActivity target = this.target;
    // A second unbind throws here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mContentNoData = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the captured target, so the view no longer holds the activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
  }
}
