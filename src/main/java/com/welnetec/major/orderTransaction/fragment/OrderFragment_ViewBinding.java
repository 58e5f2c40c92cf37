/*
 * Assigns an OrderFragment's tab strip and pager from its layout by id on the main thread,
 * throwing IllegalStateException if either is absent or of another type, and clears both in
 * unbind.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.ibd.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and pager of an OrderFragment. ViewPager2 here is the app's own
 * com.welnetec.major.adapter class, not the AndroidX one.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The cast checks against the imported ViewPager2 class, so the layout at R.id.viewpager must
    // use that same class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // After the first unbind target is null, so any later call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
