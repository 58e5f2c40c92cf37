/*
 * Binds GoodsTypeListActivity's tab layout, pager and title-bar views into the activity's fields.
 * It routes clicks on btn_back, content_back and image_title_right to onViewClicked through
 * debounced listeners. unbind reverses both steps and may run only once.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.welnetec.major.adapter.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of GoodsTypeListActivity onto its fields and its clicks onto its methods.
 */
public class GoodsTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private GoodsTypeListActivity target;

  private View view_btn_back;
  private View view_content_back;
  private View view_image_title_right;

  @UiThread
  public GoodsTypeListActivity_ViewBinding(final GoodsTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mall_tab_layout, "field 'mTabLayout'", TabLayout.class);
    // ViewPager2 here is the class from com.welnetec.major.adapter, so the view under
    // R.id.viewpager must be of that class or a subclass, or the lookup throws
    // IllegalStateException.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    // btn_back was already fetched as btnBack above. This second lookup returns the same view so
    // the listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all three title-bar views, so the clicked view is handed through as
        // given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_title_right, "method 'onViewClicked'");
    view_image_title_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeListActivity target = this.target;
    // A second unbind call arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewpager = null;
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;

    // Listeners are removed after the activity's fields are nulled. The private view fields here
    // keep that possible even though the activity no longer references the views.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_image_title_right.setOnClickListener(null);
    view_image_title_right = null;
  }
}
