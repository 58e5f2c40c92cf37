/*
 * Wires SecondhandActivity's annotated fields to views found in a source view, and forwards clicks
 * on the back view and the right title view to its onViewClicked. The constructor looks up each id
 * and casts it to the field's type, keeping the two clickable views so unbind can detach their
 * listeners. unbind must run at most once: it clears the target reference, nulls every bound field
 * and removes both listeners. A second call throws IllegalStateException.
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

public class SecondhandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SecondhandActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View contentBackView;

  private View tvRightView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type makes the ButterKnife lookups
   * throw, with the quoted field name in the message.
   */
  @UiThread
  public SecondhandActivity_ViewBinding(final SecondhandActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the click listener, which is why
    // findRequiredView and castView are used here instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // ButterKnife's debouncing listener drops a click that follows too soon after another, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondhandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.segmentTabLayout = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mFloatingActionButton = null;

    // The listeners are removed through the kept views, because the activity's own fields were
    // already cleared above.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
