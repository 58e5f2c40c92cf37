/*
 * Connects GoodsEvaluationListActivity's back icon, back area, title and list view to its fields,
 * and routes taps on both back controls to its onViewClicked. The two clicked views are kept so
 * that unbind can remove their listeners. unbind then clears every field and refuses to run twice.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of GoodsEvaluationListActivity onto its fields and its clicks onto its methods.
 */
public class GoodsEvaluationListActivity_ViewBinding implements Unbinder {
  private GoodsEvaluationListActivity target;

  private View view_btn_back;
  private View view_content_back;

  @UiThread
  public GoodsEvaluationListActivity_ViewBinding(final GoodsEvaluationListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when the id is absent from source or the view is not of the
    // expected type, and the message names the field.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluationListActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
  }
}
