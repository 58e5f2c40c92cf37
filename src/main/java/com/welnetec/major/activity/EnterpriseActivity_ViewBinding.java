/*
 * Looks up the views behind EnterpriseActivity's annotated fields in the given source view, casts
 * each to its declared type and assigns it, and attaches debounced click listeners to the back
 * area and the right title text, both calling onViewClicked. unbind reverses this by nulling every
 * bound field and removing both listeners, and it may run only once per binding.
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

public class EnterpriseActivity_ViewBinding implements Unbinder {
  private EnterpriseActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewContentBack;

  private View viewTitleRight;

  @UiThread
  public EnterpriseActivity_ViewBinding(final EnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if this id is missing from the
    // layout, so every bound id must exist in it.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    // The right title is both a bound field and a click source, so it is found once, cast, stored
    // and given a listener.
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handlers, so lookup and cast happen in one call.
    target.idSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.id_segment_tabLayout, "field 'idSegmentTabLayout'", SegmentTabLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.idSegmentTabLayout = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
