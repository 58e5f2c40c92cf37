/*
 * Fills CoworkersFragment's title text, image, list and refresh layout fields from its inflated
 * view and clears them in unbind; no listeners are attached here.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.R;

public class CoworkersFragment_ViewBinding implements Unbinder {
  private CoworkersFragment target;

  @UiThread
  public CoworkersFragment_ViewBinding(final CoworkersFragment target, View source) {
    this.target = target;

    // Field names do not follow the ids: tv_title_center_name feeds tvTltleCenterName, iv_fb feeds
    // mImageView and smartRefresh feeds mRefreshLayout, so search by id when tracing a view back
    // to the layout.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_fb, "field 'mImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoworkersFragment target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTltleCenterName = null;
    target.mImageView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
