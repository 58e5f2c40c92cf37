/*
 * Binds NearbyWorksActivity's annotated views. The constructor finds each view by id in source,
 * casts it into the activity's field and attaches debouncing click listeners to the back button
 * and the right title view, both forwarding to onViewClicked. unbind clears the fields and those
 * listeners and may run only once per binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ibd.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearbyWorksActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private NearbyWorksActivity target;

  private View viewContentBack;

  private View viewTvTitleRightName;

  @UiThread
  public NearbyWorksActivity_ViewBinding(final NearbyWorksActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with an error that quotes this description.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // The field tvTitleRightName2 is bound to the view with id tv_title_right_name, which is the
    // id onViewClicked checks for "my postings".
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName2' and method 'onViewClicked'");
    target.tvTitleRightName2 = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName2'", TextView.class);
    viewTvTitleRightName = view;
    // Both listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyWorksActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.segmentTabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mFloatingActionButton = null;

    // The listeners are detached from the saved views so later clicks cannot reach the released
    // activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTvTitleRightName.setOnClickListener(null);
    viewTvTitleRightName = null;
  }
}
