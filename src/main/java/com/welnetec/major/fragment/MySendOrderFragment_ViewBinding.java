/*
 * Assigns three views of a MySendOrderFragment to the fragment's fields: its list, its refresh
 * wrapper and its no-data container. unbind sets them to null, so the fragment stops holding them.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class MySendOrderFragment_ViewBinding implements Unbinder {
  private MySendOrderFragment target;

  @UiThread
  public MySendOrderFragment_ViewBinding(final MySendOrderFragment target, View source) {
    this.target = target;

    // Each call casts to the named class and throws IllegalStateException if the id is absent or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'mContentNoData'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendOrderFragment target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mContentNoData = null;
    target.mRefreshLayout = null;
  }
}
