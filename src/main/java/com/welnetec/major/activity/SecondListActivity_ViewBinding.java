/*
 * Binds SecondListActivity's list screen from a layout root: six views go into activity fields,
 * and the back area and the add button get debounced listeners that pass the clicked view to
 * onViewClicked(View). unbind() nulls the six fields, removes both listeners and throws if called
 * a second time.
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

public class SecondListActivity_ViewBinding implements Unbinder {
  private SecondListActivity target;

  private View contentBackView;
  /**
   * Held only so unbind() can detach the add button's listener.
   */
  private View btnAddView;

  @UiThread
  public SecondListActivity_ViewBinding(final SecondListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The btn_add id fills the field named btnCommit and must be a RelativeLayout in the layout,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_add, "field 'btnCommit'", RelativeLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh view must be a SmartRefreshLayout; any other class throws here with the quoted
    // field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondListActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.btnCommit = null;
    target.tvTltleCenterName = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing both listeners drops the anonymous classes that capture the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
