/*
 * Connects SaleDetailsActivity to its layout. The constructor looks up nineteen views in source by
 * id and stores each one in a field of the activity. It then attaches debounced click listeners to
 * content_back and btn_back, and both forward to target.onViewClicked, which must tell the two
 * apart by the view passed in. unbind undoes all of this: it clears the stored activity, nulls
 * every view field and detaches both listeners. The binding must be built after the layout is
 * inflated into source, and unbind may run only once per binding.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of SaleDetailsActivity onto its fields and its clicks onto its methods.
 */
public class SaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * second call.
   */
  private SaleDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view_content_back;
  private View view_btn_back;

  @UiThread
  public SaleDetailsActivity_ViewBinding(final SaleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception carrying the quoted description if the id is missing from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore breaks the screen when it binds, not later.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_name_status, "field 'tvNameStatus'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ShapeableImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvSqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPz = Utils.findRequiredViewAsType(source, R.id.tv_pz, "field 'tvPz'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.tv_seller_address = Utils.findRequiredViewAsType(source, R.id.tv_seller_address, "field 'tv_seller_address'", TextView.class);
    target.content_address = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'content_address'", RelativeLayout.class);
    // content_back is looked up a second time here, this time for the click; it is the same view
    // already stored in contentBack.
    view = Utils.findRequiredView(source, R.id.content_back, "method 'onViewClicked'");
    view_content_back = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view_btn_back = view;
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
    // Copied to a local before the field is cleared, so the activity's view fields can still be
    // reached through it below.
    SaleDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tvNameStatus = null;
    target.tvTips = null;
    target.goodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsPrice = null;
    target.tvSqsj = null;
    target.tvOrderNo = null;
    target.tvDescription = null;
    target.tvReason = null;
    target.tvMoney = null;
    target.recyclerView = null;
    target.tvPz = null;
    target.tv_tips2 = null;
    target.tv_seller_address = null;
    target.content_address = null;

    // Each anonymous listener captures the activity, so removing the listeners from the views
    // drops the references this binding created from the views back to it.
    view_content_back.setOnClickListener(null);
    view_content_back = null;
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
  }
}
