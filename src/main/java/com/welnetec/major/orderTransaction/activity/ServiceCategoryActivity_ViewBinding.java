/*
 * Binds ServiceCategoryActivity to its layout by finding two RecyclerViews, a title, an
 * empty-state layout, a list container and a SmartRefreshLayout, then storing each one in the
 * activity. The back button and the search view get debounced listeners that call onViewClicked.
 * unbind clears those fields and listeners once and fails on a second call.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class ServiceCategoryActivity_ViewBinding implements Unbinder {
  private ServiceCategoryActivity target;

  private View btnBackView;
  private View tvSearchEtView;

  @UiThread
  public ServiceCategoryActivity_ViewBinding(final ServiceCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Both lists are required lookups, so a layout missing either id makes binding fail instead of
    // leaving a null field.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.content_list = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'content_list'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // btn_back and tv_search_et have no activity field; they are held only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Both listeners forward to the same onViewClicked, which must branch on the clicked view's
      // id.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_et, "method 'onViewClicked'");
    tvSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six view fields and then both listeners; overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceCategoryActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
    target.tv_title = null;
    target.contentNoData = null;
    target.content_list = null;
    target.smartRefresh = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSearchEtView.setOnClickListener(null);
    tvSearchEtView = null;
  }
}
