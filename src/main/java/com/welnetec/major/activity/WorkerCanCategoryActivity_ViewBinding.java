/*
 * Binds WorkerCanCategoryActivity's title bar and its two category choices. Either constructor
 * ends in the two-argument one, which fills five fields through required lookups. It also attaches
 * debouncing listeners to six views (btn_back, content_back, tv_gd, tv_zy, content_zy and
 * content_gd), each forwarding the tapped view to onViewClicked. content_zy and content_gd get
 * listeners but no field. unbind nulls the five fields and then detaches all six listeners through
 * the references kept here.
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

public class WorkerCanCategoryActivity_ViewBinding implements Unbinder {
  private WorkerCanCategoryActivity target;

  /**
   * One reference per clickable view. The constructor sets all six or throws, and unbind
   * dereferences all six without a null check.
   */
  private View btnBackView;
  private View contentBackView;
  private View contentZyView;
  private View contentGdView;
  private View tvZyView;
  private View tvGdView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public WorkerCanCategoryActivity_ViewBinding(WorkerCanCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerCanCategoryActivity_ViewBinding(final WorkerCanCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // tv_gd and tv_zy are both a field and a click source. Taps on the text and on its content_
    // container reach the same handler with different views.
    view = Utils.findRequiredView(source, R.id.tv_gd, "field 'tvGd' and method 'onViewClicked'");
    target.tvGd = Utils.castView(view, R.id.tv_gd, "field 'tvGd'", TextView.class);
    tvGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zy, "field 'tvZy' and method 'onViewClicked'");
    target.tvZy = Utils.castView(view, R.id.tv_zy, "field 'tvZy'", TextView.class);
    tvZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click hook: the activity receives this view through onViewClicked but holds no field
    // for it.
    view = Utils.findRequiredView(source, R.id.content_zy, "method 'onViewClicked'");
    contentZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_gd, "method 'onViewClicked'");
    contentGdView = view;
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
    WorkerCanCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvGd = null;
    target.tvZy = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentZyView.setOnClickListener(null);
    contentZyView = null;
    contentGdView.setOnClickListener(null);
    contentGdView = null;
    tvZyView.setOnClickListener(null);
    tvZyView = null;
    tvGdView.setOnClickListener(null);
    tvGdView = null;
  }
}
