/*
 * Fills EntrepreneurshipActivity's annotated view fields by looking each one up by id in the
 * source view. It also attaches click listeners to content_back and tv_title_right_name, and both
 * of them forward to onViewClicked. unbind reverses all of this by clearing the fields and
 * listeners, and it can run only once per binding.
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
import com.ibd.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EntrepreneurshipActivity_ViewBinding implements Unbinder {
  private EntrepreneurshipActivity target;

  /**
   * Kept so that unbind can detach the listener from the back view.
   */
  private View contentBackClickView;

  /**
   * Kept so that unbind can detach the listener from the right-hand title view.
   */
  private View tvTitleRightClickView;

  @UiThread
  public EntrepreneurshipActivity_ViewBinding(final EntrepreneurshipActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and the description string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackClickView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The same view object is both stored as the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.id_segment_tabLayout, "field 'idSegmentTabLayout'", SegmentTabLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrepreneurshipActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.idSegmentTabLayout = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    contentBackClickView.setOnClickListener(null);
    contentBackClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
  }
}
