/*
 * Fills three view fields of a VideoListFragment from required-id lookups in the root view passed
 * by the caller, and nulls them on unbind. No listeners are set, so unbind only clears fields.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the three views of VideoListFragment's layout onto its fields and clears them again on
 * unbind.
 */
public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws here, leaving earlier fields already set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // target is cleared first so a repeated unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.content_noData = null;
    target.mSmartRefreshLayout = null;
  }
}
