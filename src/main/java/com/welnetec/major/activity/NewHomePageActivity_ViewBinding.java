/*
 * Binds NewHomePageActivity's layout views into the activity's fields, and sends clicks from six
 * of those views to the activity's single onViewClicked method. The constructor looks up each
 * required view by id under source, casts it to the declared type and assigns it to the activity
 * field. The six clickable views are also kept in this class's own fields. unbind is meant to be
 * called once after construction: it nulls the activity's fields, then detaches the six listeners
 * through the kept references. A second call throws IllegalStateException.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * 类描述：新版个人首页
 */
public class NewHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  private NewHomePageActivity target;

  /**
   * These fields keep the six clickable views apart from the activity's typed fields, so unbind
   * can still reach them after nulling the activity's references; btnView has no activity field at
   * all.
   */
  private View btnBackView;
  private View contentBackView;
  private View titleRightNameView;
  private View releaseView;
  private View contentsSyView;
  private View btnView;

  /**
   * source is the root view searched for every id; the description strings passed to the lookups
   * only go into the exception thrown when an id is absent or its view has the wrong type.
   */
  @UiThread
  public NewHomePageActivity_ViewBinding(final NewHomePageActivity target, View source) {
    this.target = target;

    // 返回
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // dispatch has been re-enabled, so a fast double tap calls onViewClicked once; all six
    // listeners share that method, so the activity must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    // Views with no click handler use the combined find-and-cast lookup, and no reference is kept
    // here because there is no listener to remove later.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);


    target.imageTltleRight = Utils.findRequiredViewAsType(source, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);


    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_tltle_right_name' and method 'onViewClicked'");
    target.tv_tltle_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_tltle_right_name'", TextView.class);
    titleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // 用户头像
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);

    // 用户名
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);

    target.ivYsm = Utils.findRequiredViewAsType(source, R.id.iv_ysm, "field 'ivYsm'", ImageView.class);

    target.ivBzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'ivBzj'", ImageView.class);

    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);

    // 商品收藏数量
    target.tvGoodsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_num, "field 'tvGoodsCollectionNum'", TextView.class);

    // 商品收藏
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);

    // 商品收藏布局
    target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);

    // 浏览记录数量
    target.tvBrowseRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord_num, "field 'tvBrowseRecordNum'", TextView.class);

    // 浏览记录
    target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);

    target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);

    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);

    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);

    // 优惠券布局
    target.contentCoupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'contentCoupon'", LinearLayout.class);

    // The field named mFrameLayout receives the btn_release view, so that view must be a
    // FrameLayout or the cast fails with an exception naming 'mFrameLayout'.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mFrameLayout' and method 'onViewClicked'");
    target.mFrameLayout = Utils.castView(view, R.id.btn_release, "field 'mFrameLayout'", FrameLayout.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.contents_sy, "field 'contents_sy' and method 'onViewClicked'");
    target.contents_sy = Utils.castView(view, R.id.contents_sy, "field 'contents_sy'", RelativeLayout.class);
    contentsSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'slidingTabLayout'", TabLayout.class);
    // The pager is cast to the project's ViewPagerSlide type rather than a platform ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);

    // btn is bound only for its click, so btnView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    btnView = view;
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
    // Copying to a local before clearing this.target lets the rest of the method still reach the
    // activity.
    NewHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // 返回
    target.btnBack = null;
    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object outlives it.
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.tv_tltle_right_name = null;
    // 用户头像
    target.userImage = null;
    // 用户名
    target.tvUserName = null;
    target.ivYsm = null;
    target.ivBzj = null;
    target.tvUserAddress = null;
    // 商品收藏数量
    target.tvGoodsCollectionNum = null;
    // 商品收藏
    target.tvCollection = null;
    // 商品收藏布局
    target.productCollection = null;
    // 浏览记录数量
    target.tvBrowseRecordNum = null;
    // 浏览记录
    target.tvBrowseRecord = null;
    target.buyOften = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    // 优惠券布局
    target.contentCoupon = null;
    target.mFrameLayout = null;
    target.contents_sy = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // 返回
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    contentBackView.setOnClickListener(null);
    contentBackView = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;

    releaseView.setOnClickListener(null);
    releaseView = null;

    contentsSyView.setOnClickListener(null);
    contentsSyView = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
