/*
 * Binds the activity's pager and tab bar fields to views found by id in the source view, and
 * unbind clears them again. findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.welnetec.major.biller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.ibd.tablayout.CommonTabLayout;

public class BillingHomeActivity_ViewBinding implements Unbinder {
  private BillingHomeActivity target;

  @UiThread
  public BillingHomeActivity_ViewBinding(BillingHomeActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
    target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'tabMall'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingHomeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabMall = null;
  }
}
