/*
 * Binds TakerActivity's viewpager and tabMall fields to their views by id, and fails with a
 * message naming the field if a view is missing or of the wrong type. unbind clears both fields
 * again.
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

public class TakerActivity_ViewBinding implements Unbinder {
  private TakerActivity target;

  @UiThread
  public TakerActivity_ViewBinding(TakerActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
    target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'tabMall'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakerActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabMall = null;
  }
}
