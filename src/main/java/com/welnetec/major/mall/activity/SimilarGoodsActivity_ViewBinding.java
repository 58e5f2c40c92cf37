/*
 * Connects SimilarGoodsActivity to its layout. Ten views, including a SmartRefreshLayout and a
 * MyGridView, are found by id and assigned to activity fields. Three of them (btn_back,
 * content_back, btn_order_right) then get debounced click listeners that forward the clicked view
 * to target.onViewClicked. All fields are assigned first and listeners attached second, with each
 * clickable view looked up again by id. unbind reverses this, clearing the activity, the fields
 * and the listeners, and throws if the binding was already cleared.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welnetec.major.mall.view.MyGridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of SimilarGoodsActivity onto its fields and its clicks onto its methods.
 */
public class SimilarGoodsActivity_ViewBinding implements Unbinder {
  private SimilarGoodsActivity target;

  /**
   * The three clickable views, kept so unbind can detach their listeners.
   */
  private View view_btn_back;
  private View view_content_back;
  private View view_btn_order_right;

  @UiThread
  public SimilarGoodsActivity_ViewBinding(final SimilarGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // btnOrderRight is typed as a TextView, so the view with this id must be a TextView or a
    // subclass, or binding fails.
    target.btnOrderRight = Utils.findRequiredViewAsType(source, R.id.btn_order_right, "field 'btnOrderRight'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ShapeableImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // listView is bound as MyGridView, so a layout that declares a different view class under this
    // id fails the cast at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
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
    view = Utils.findRequiredView(source, R.id.btn_order_right, "method 'onViewClicked'");
    view_btn_order_right = view;
    // All three listeners call the same method, so the activity tells back and the right-hand
    // action apart by the view's id.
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
    SimilarGoodsActivity target = this.target;
    // The first unbind nulls target, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.btnOrderRight = null;
    target.smartRefresh = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvPrice = null;
    target.listView = null;

    // Listeners are removed after the fields are nulled; this works because it uses references
    // held by this binding, not the activity fields.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_btn_order_right.setOnClickListener(null);
    view_btn_order_right = null;
  }
}
