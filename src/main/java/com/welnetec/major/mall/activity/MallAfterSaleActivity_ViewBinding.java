/*
 * Binds MallAfterSaleActivity's title bar, goods views and the content_tk, content_th and
 * content_hh rows into the activity's fields. It then attaches debounced click listeners to six of
 * those views, and each listener forwards to onViewClicked. The views with listeners are also held
 * here so unbind can detach them after clearing the activity's fields.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of MallAfterSaleActivity onto its fields and its clicks onto its methods.
 */
public class MallAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The method's guard uses this to reject a second release.
   */
  private MallAfterSaleActivity target;

  private View view_btn_back;
  private View view_tv_title_right_name;
  private View view_content_tk;
  private View view_content_th;
  private View view_content_hh;
  private View view_content_back;

  /**
   * Required lookups throw IllegalStateException, with the quoted name in the message, when an id
   * is missing from source or the view's class does not match.
   */
  @UiThread
  public MallAfterSaleActivity_ViewBinding(final MallAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTltleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ShapeableImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsPriceAndNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_and_num, "field 'tvGoodsPriceAndNum'", TextView.class);
    target.contentTk = Utils.findRequiredViewAsType(source, R.id.content_tk, "field 'contentTk'", RelativeLayout.class);
    target.contentTh = Utils.findRequiredViewAsType(source, R.id.content_th, "field 'contentTh'", RelativeLayout.class);
    target.contentHh = Utils.findRequiredViewAsType(source, R.id.content_hh, "field 'contentHh'", RelativeLayout.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    // Requested as plain View, so any widget under view_line passes the class check.
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    // Every clicked view here was also bound as a field above, so these lookups fetch the same
    // view a second time.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners share this handler and differ only in the view passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "method 'onViewClicked'");
    view_tv_title_right_name = view;
    // Uses the shared debounce flag of DebouncingOnClickListener. A click here is ignored if
    // another debounced click has fired and the main thread has not yet run the reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_tk, "method 'onViewClicked'");
    view_content_tk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_th, "method 'onViewClicked'");
    view_content_th = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_hh, "method 'onViewClicked'");
    view_content_hh = view;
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
    MallAfterSaleActivity target = this.target;
    // Guards against a second call. The field is cleared right after, so every repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsPriceAndNum = null;
    target.contentTk = null;
    target.contentTh = null;
    target.contentHh = null;
    target.contentBack = null;
    target.view_line = null;

    // Removing the listeners keeps the captured activity from receiving clicks after release. Each
    // field is then cleared so this binding holds no view.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_tv_title_right_name.setOnClickListener(null);
    view_tv_title_right_name = null;
    view_content_tk.setOnClickListener(null);
    view_content_tk = null;
    view_content_th.setOnClickListener(null);
    view_content_th = null;
    view_content_hh.setOnClickListener(null);
    view_content_hh = null;
    view_content_back.setOnClickListener(null);
    view_content_back = null;
  }
}
