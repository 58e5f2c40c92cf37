/*
 * Connects BillingActivity's annotated fields to views in its inflated layout and sends clicks on
 * the back button and the right title button to onViewClicked with the tapped view. The
 * constructor looks up each id under source and throws if a required view is missing or has the
 * wrong type. It keeps the two clickable views so that unbind can clear their listeners. unbind
 * clears every bound field and both listeners and may run only once, since a second call finds no
 * target and throws.
 */
package com.welnetec.major.activity;

import android.view.View;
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

public class BillingActivity_ViewBinding implements Unbinder {
  private BillingActivity target;

  private View contentBackView;

  /**
   * Holds the right title button so that its listener can be removed in unbind.
   */
  private View rightNameView;

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Passes the tapped view on, so that onViewClicked can choose its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTitleRightName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name2, "field 'tvTitleRightName2'", TextView.class);
    // Looked up as a plain View first because it is needed both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    rightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingActivity target = this.target;
    // Guards against a double unbind; the target is cleared before the fields so the guard trips
    // on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvTitleRightName2 = null;
    target.tvTltleRightName = null;
    target.mTabLayout = null;
    target.viewpager = null;

    // The listeners are removed after the fields are cleared, because these saved views still hold
    // the click handlers that point back to the activity.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    rightNameView.setOnClickListener(null);
    rightNameView = null;
  }
}
