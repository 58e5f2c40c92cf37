/*
 * Connects WorksListActivity's annotated fields and its click method to views in its layout. The
 * constructors look up each view by id, assign the fields on the target and attach debouncing
 * listeners that call onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and it may run only once per binding.
 */
package com.welnetec.major.orderTransaction.activity;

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

public class WorksListActivity_ViewBinding implements Unbinder {
  private WorksListActivity target;

  private View titleRightNameView;

  private View backView;

  private View contentBackView;

  @UiThread
  public WorksListActivity_ViewBinding(WorksListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksListActivity_ViewBinding(final WorksListActivity target, View source) {
    this.target = target;

    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once and then cast; a missing
    // id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTitleRightName' and method 'onViewClicked'");
    target.tvTitleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTitleRightName'", TextView.class);
    titleRightNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back views are only click targets, so private fields keep them solely so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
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
    WorksListActivity target = this.target;
    // The target is nulled before anything is cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tvTitleRightName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Removing the listeners drops the references to the activity that the anonymous classes hold.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
