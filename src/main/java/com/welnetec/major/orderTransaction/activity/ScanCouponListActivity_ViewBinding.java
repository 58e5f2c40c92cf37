/*
 * Binds the title text, tab layout and view pager of a ScanCouponListActivity to its fields, and
 * forwards clicks on the back image and back container to onViewClicked. Neither back view is
 * stored on the activity, so view0 and view1 hold them for unbind.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.ibd.tablayout.SlidingTabLayout;

public class ScanCouponListActivity_ViewBinding implements Unbinder {
  private ScanCouponListActivity target;

  private View view0;

  private View view1;

  @UiThread
  public ScanCouponListActivity_ViewBinding(ScanCouponListActivity target) {
    // Lookups start from the decor view, so this constructor must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCouponListActivity_ViewBinding(final ScanCouponListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTitleCenterName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // ViewPager2 here is the class imported from the app's adapter package, so the view under
    // R.id.viewpager must be of that type for the cast to pass.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCouponListActivity target = this.target;
    // Calling unbind twice ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenterName = null;
    target.tabLayout = null;
    target.viewpager = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
