/*
 * Connects a NewHisHomePageActivity to the views of its inflated layout, and later undoes that
 * connection. The constructor looks up each view by id under source, checks its type and writes it
 * into a field of the target. For five of these views it also installs a click listener that
 * forwards the click to target.onViewClicked. Those five views are also kept in this object's own
 * fields. unbind nulls every target field and then uses those kept views to detach the listeners,
 * so the activity and its views no longer refer to each other.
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

public class NewHisHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private NewHisHomePageActivity target;

  /**
   * Held only so unbind can clear the click listener placed on this view. The other four View
   * fields below serve the same purpose for their views.
   */
  private View viewBtnBack;

  private View viewContentBack;

  private View viewImageTitleRight;

  private View viewContentCallPhone;

  private View viewIvCloseTips;

  /**
   * Must run on the main thread. Every lookup is required: if source lacks one of the ids, or the
   * view found there is not of the expected class, the ButterKnife Utils call throws and the
   * fields after it stay unset. The quoted strings only name the field and method in that error
   * message.
   */
  @UiThread
  public NewHisHomePageActivity_ViewBinding(final NewHisHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Views that also take clicks are fetched with findRequiredView and cast in a separate step.
    // This lets the same View reference be stored in the target field, kept here for unbind, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener lets through one click and ignores further clicks until its
    // re-enable runs on the main thread. It then calls doClick, which passes the clicked view to
    // the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    viewContentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one step, because no listener is attached to
    // them.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_title_right, "field 'imageTltleRight' and method 'onViewClicked'");
    target.imageTltleRight = Utils.castView(view, R.id.image_title_right, "field 'imageTltleRight'", ImageView.class);
    viewImageTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivYsm = Utils.findRequiredViewAsType(source, R.id.iv_ysm, "field 'ivYsm'", ImageView.class);
    target.ivBzj = Utils.findRequiredViewAsType(source, R.id.iv_bzj, "field 'ivBzj'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_call_phone, "field 'contentCallPhone' and method 'onViewClicked'");
    target.contentCallPhone = Utils.castView(view, R.id.content_call_phone, "field 'contentCallPhone'", RelativeLayout.class);
    viewContentCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_num, "field 'tvGoodsCollectionNum'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);
    target.tvBrowseRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord_num, "field 'tvBrowseRecordNum'", TextView.class);
    target.tvBrowseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tvBrowseRecord'", TextView.class);
    target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.contentCoupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'contentCoupon'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
    target.btn_release = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btn_release'", FrameLayout.class);
    target.contents_sy = Utils.findRequiredViewAsType(source, R.id.contents_sy, "field 'contents_sy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tips, "field 'iv_close_tips' and method 'onViewClicked'");
    target.iv_close_tips = Utils.castView(view, R.id.iv_close_tips, "field 'iv_close_tips'", ImageView.class);
    viewIvCloseTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it (CallSuper). target is copied into a local before
   * the field is nulled. The method can then still clear the activity's fields, while any later
   * call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHisHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer holds its views after
    // this call.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.imageTltleRight = null;
    target.userImage = null;
    target.tvUserName = null;
    target.ivYsm = null;
    target.ivBzj = null;
    target.content = null;
    target.tvUserAddress = null;
    target.contentCallPhone = null;
    target.tvGoodsCollectionNum = null;
    target.tvCollection = null;
    target.productCollection = null;
    target.tvBrowseRecordNum = null;
    target.tvBrowseRecord = null;
    target.buyOften = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    target.contentCoupon = null;
    target.tablayout = null;
    target.viewpager = null;
    target.btn_release = null;
    target.contents_sy = null;
    target.iv_close_tips = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving them set would keep the activity reachable from its views.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewContentBack.setOnClickListener(null);
    viewContentBack = null;
    viewImageTitleRight.setOnClickListener(null);
    viewImageTitleRight = null;
    viewContentCallPhone.setOnClickListener(null);
    viewContentCallPhone = null;
    viewIvCloseTips.setOnClickListener(null);
    viewIvCloseTips = null;
  }
}
