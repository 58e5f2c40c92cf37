/*
 * Binds MyWorkActivity's annotated views. The constructor looks up each view by id in source,
 * casts it and writes it into the activity's fields. The back button and the right title view also
 * get debouncing click listeners that forward to onViewClicked. unbind reverses this by nulling
 * the fields and removing those two listeners. It may run only once per binding.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.ibd.tablayout.SlidingTabLayout;

public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  /**
   * The clicked views are kept so unbind can detach listeners from exactly those instances.
   */
  private View viewContentBack;

  private View viewTvTitleRightName;

  @UiThread
  public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    viewContentBack = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    // mTvTitleRightName2 is bound but gets no click listener.
    target.mTvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'mTvTitleRightName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'mTvTltleRightName' and method 'onViewClicked'");
    target.mTvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'mTvTltleRightName'", TextView.class);
    viewTvTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mTvTitleRightName2 = null;
    target.mTvTltleRightName = null;
    target.mSlidingTabLayout = null;
    target.mViewpager = null;

    // Removing the listeners stops these views from calling back into the finished activity.
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewTvTitleRightName.setOnClickListener(null);
    viewTvTitleRightName = null;
  }
}
