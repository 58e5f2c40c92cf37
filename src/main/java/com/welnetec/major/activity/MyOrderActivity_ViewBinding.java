/*
 * Connects MyOrderActivity's @BindView fields and its onViewClicked method to views in a layout.
 * The constructor finds each view by id under source, casts it into the matching target field, and
 * puts debounced click listeners on the back area and the right title image. unbind may run only
 * once. It clears every field the constructor set and removes both listeners.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.ibd.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * This and imageTitleRightView are kept so unbind can take the click listeners off these views
   * after the target's fields are cleared.
   */
  private View contentBackView;

  private View imageTitleRightView;

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The text passed here
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'mContentBack' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so a layout change of type fails
    // here rather than at first use.
    target.mContentBack = Utils.castView(view, R.id.content_back, "field 'mContentBack'", RelativeLayout.class);
    contentBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another. It then forwards
    // the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'mTvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_title_right, "field 'mImageTltleRight' and method 'onViewClicked'");
    target.mImageTltleRight = Utils.castView(view, R.id.image_title_right, "field 'mImageTltleRight'", ImageView.class);
    imageTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager get no listener, so unbind only nulls their fields.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentBack = null;
    target.mTvTltleCenterName = null;
    target.mImageTltleRight = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;
    imageTitleRightView.setOnClickListener(null);
    imageTitleRightView = null;
  }
}
