/*
 * Binds the rules screen's title, tab strip, pager and back button to the activity's fields and
 * wires the back button to onViewClicked; unbind reverses each of these.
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

public class WorkTypeRulesActivity_ViewBinding implements Unbinder {
  private WorkTypeRulesActivity target;

  private View contentBackView;

  @UiThread
  public WorkTypeRulesActivity_ViewBinding(final WorkTypeRulesActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the given description if the id is missing. The found view is
    // stored so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Each click goes through the debouncing listener and finishes the activity via onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTypeRulesActivity target = this.target;
    // Guards against a second unbind once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Clearing the listener and the view reference leaves nothing here that still points at the
    // activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
  }
}
