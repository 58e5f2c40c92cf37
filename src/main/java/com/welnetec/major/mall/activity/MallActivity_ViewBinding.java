/*
 * Binds the mall screen's tab bar and pager into MallActivity's fields and clears them again in
 * unbind. No click listeners are attached.
 */
package com.welnetec.major.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.ibd.tablayout.CommonTabLayout;

/**
 * Binds the mall screen's bottom tab bar and its pager.
 */
public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise both required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'tabMall'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // A second unbind call finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMall = null;
    target.viewpager = null;
  }
}
