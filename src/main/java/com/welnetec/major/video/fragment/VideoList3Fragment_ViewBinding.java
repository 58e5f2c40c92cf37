/*
 * Fills four view fields of a VideoList3Fragment from required-id lookups in the given root view,
 * and nulls them again on unbind. There is no single-argument constructor, so the caller must
 * supply the root view. Nothing here sets listeners, so unbind only clears fields and marks the
 * binding spent.
 */
package com.welnetec.major.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the category grid, the video list, its refresh layout and the empty view of
 * VideoList3Fragment's layout onto its fields and clears them again on unbind.
 */
public class VideoList3Fragment_ViewBinding implements Unbinder {
  private VideoList3Fragment target;

  @UiThread
  public VideoList3Fragment_ViewBinding(VideoList3Fragment target, View source) {
    this.target = target;

    // The two lists are bound from different ids, recycler_view and recyclerView. Each lookup
    // throws if its id is missing or of another class, leaving earlier fields set.
    target.mMaxRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMaxRecyclerView'", MaxRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoList3Fragment target = this.target;
    // A second unbind throws because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaxRecyclerView = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.content_noData = null;
  }
}
