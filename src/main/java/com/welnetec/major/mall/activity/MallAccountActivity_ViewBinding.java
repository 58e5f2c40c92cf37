/*
 * Connects MallAccountActivity to its layout. Thirty-six views are found by id and written into
 * the activity's fields, and fourteen views get debounced click listeners that all call the
 * activity's onViewClicked. Eleven of the clicked views are also among the field bindings.
 * content_info, rl_discover_notify and tv_withdraw_now are reached only through this class. Each
 * clicked view is kept in a private field here so unbind can remove its listener. unbind clears
 * the activity's fields, then the listeners, and throws if it runs twice.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds the views of MallAccountActivity onto its fields and its clicks onto its methods.
 */
public class MallAccountActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. The null check in unbind depends on this field being cleared there and nowhere
   * else in this class.
   */
  private MallAccountActivity target;

  /**
   * One field per view that has a listener, fourteen in all. They are set in the constructor and
   * torn down in unbind in the same order.
   */
  private View contentShouhuoDizhiView;

  private View contentCouponView;

  private View contentOrdersView;

  private View tvCheckOrderView;

  private View contentDaifukuanView;

  private View contentDaipinjiaView;

  private View contentDaishouhuoView;

  private View productCollectionView;

  private View buyOftenView;

  private View contentShouhouView;

  private View contentKefuView;

  private View contentInfoView;

  private View rlDiscoverNotifyView;

  private View tvWithdrawNowView;

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method when its
   * id is missing or its view is of another class. Views bound before a failure stay assigned on
   * the activity.
   */
  @UiThread
  public MallAccountActivity_ViewBinding(final MallAccountActivity target, View source) {
    this.target = target;

    // Assigned directly, so each activity field must be visible to this package rather than
    // private. The last argument is checked, so userCircleImage must be a ShapeableImageView or a
    // subclass of it.
    target.userCircleImage = Utils.findRequiredViewAsType(source, R.id.user_circleImage, "field 'userCircleImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.content_orders = Utils.findRequiredViewAsType(source, R.id.content_orders, "field 'content_orders'", RelativeLayout.class);
    target.contentDaifukuan = Utils.findRequiredViewAsType(source, R.id.content_daifukuan, "field 'contentDaifukuan'", LinearLayout.class);
    target.contentDaipinjia = Utils.findRequiredViewAsType(source, R.id.content_daipinjia, "field 'contentDaipinjia'", LinearLayout.class);
    target.productCollection = Utils.findRequiredViewAsType(source, R.id.product_collection, "field 'productCollection'", LinearLayout.class);
    target.contentDaishouhuo = Utils.findRequiredViewAsType(source, R.id.content_daishouhuo, "field 'contentDaishouhuo'", LinearLayout.class);
    target.contentShouhou = Utils.findRequiredViewAsType(source, R.id.content_shouhou, "field 'contentShouhou'", LinearLayout.class);
    target.tv_gwc_count = Utils.findRequiredViewAsType(source, R.id.tv_gwc_count, "field 'tv_gwc_count'", TextView.class);
    target.content_gwc = Utils.findRequiredViewAsType(source, R.id.content_gwc, "field 'content_gwc'", RelativeLayout.class);
    target.contentShouhuoDizhi = Utils.findRequiredViewAsType(source, R.id.content_shouhuo_dizhi, "field 'contentShouhuoDizhi'", RelativeLayout.class);
    target.contentKefu = Utils.findRequiredViewAsType(source, R.id.content_kefu, "field 'contentKefu'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_dfk_tips = Utils.findRequiredViewAsType(source, R.id.tv_dfk_tips, "field 'tv_dfk_tips'", TextView.class);
    target.tv_dpj_tips = Utils.findRequiredViewAsType(source, R.id.tv_dpj_tips, "field 'tv_dpj_tips'", TextView.class);
    target.tv_dsh_tips = Utils.findRequiredViewAsType(source, R.id.tv_dsh_tips, "field 'tv_dsh_tips'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_goods_collection_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_num, "field 'tv_goods_collection_num'", TextView.class);
    target.tv_browseRecord = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord, "field 'tv_browseRecord'", TextView.class);
    target.tv_browseRecord_num = Utils.findRequiredViewAsType(source, R.id.tv_browseRecord_num, "field 'tv_browseRecord_num'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    target.buyOften = Utils.findRequiredViewAsType(source, R.id.buy_often, "field 'buyOften'", LinearLayout.class);
    target.tv_notify_count = Utils.findRequiredViewAsType(source, R.id.tv_notify_count, "field 'tv_notify_count'", TextView.class);
    target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", RelativeLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.tv_drz = Utils.findRequiredViewAsType(source, R.id.tv_drz, "field 'tv_drz'", TextView.class);
    target.tv_shz = Utils.findRequiredViewAsType(source, R.id.tv_shz, "field 'tv_shz'", TextView.class);
    target.tv_ljtx = Utils.findRequiredViewAsType(source, R.id.tv_ljtx, "field 'tv_ljtx'", TextView.class);
    target.tv_share_money = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tv_share_money'", TextView.class);
    target.content_view_event = Utils.findRequiredViewAsType(source, R.id.content_view_event, "field 'content_view_event'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // content_coupon is also the id of a click target below, so this field and contentCouponView
    // end up referring to the same view.
    target.content_coupon = Utils.findRequiredViewAsType(source, R.id.content_coupon, "field 'content_coupon'", LinearLayout.class);
    // Declared after the field lookups and reused for each of the fourteen listener targets in
    // turn.
    View view;
    // The quoted text is used only for the error message if the id is absent. The view returned is
    // the same object already stored in contentShouhuoDizhi.
    view = Utils.findRequiredView(source, R.id.content_shouhuo_dizhi, "method 'onViewClicked'");
    contentShouhuoDizhiView = view;
    // The library keeps one shared enable flag, so a click on any of these views blocks further
    // debounced clicks until the main thread processes the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call this one method with the clicked view, so that argument is
        // the only thing that tells which view was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_coupon, "method 'onViewClicked'");
    contentCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_orders, "method 'onViewClicked'");
    contentOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onViewClicked'");
    tvCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_daifukuan, "method 'onViewClicked'");
    contentDaifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_daipinjia, "method 'onViewClicked'");
    contentDaipinjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_daishouhuo, "method 'onViewClicked'");
    contentDaishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_collection, "method 'onViewClicked'");
    productCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_often, "method 'onViewClicked'");
    buyOftenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shouhou, "method 'onViewClicked'");
    contentShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_kefu, "method 'onViewClicked'");
    contentKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content_info has no field on the activity in this binding, so contentInfoView is the only
    // reference to it kept here.
    view = Utils.findRequiredView(source, R.id.content_info, "method 'onViewClicked'");
    contentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like content_info, rl_discover_notify and the following tv_withdraw_now are bound for clicks
    // only.
    view = Utils.findRequiredView(source, R.id.rl_discover_notify, "method 'onViewClicked'");
    rlDiscoverNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_now, "method 'onViewClicked'");
    tvWithdrawNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation. A repeated call throws
   * IllegalStateException because target was cleared the first time.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Held locally so the activity stays reachable after the field is set to null on the next
    // line.
    MallAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-six activity fields set in the constructor, so any later read of them on
    // the activity yields null.
    target.userCircleImage = null;
    target.tvUserName = null;
    target.content_orders = null;
    target.contentDaifukuan = null;
    target.contentDaipinjia = null;
    target.productCollection = null;
    target.contentDaishouhuo = null;
    target.contentShouhou = null;
    target.tv_gwc_count = null;
    target.content_gwc = null;
    target.contentShouhuoDizhi = null;
    target.contentKefu = null;
    target.tv_message = null;
    target.tv_dfk_tips = null;
    target.tv_dpj_tips = null;
    target.tv_dsh_tips = null;
    target.content = null;
    target.btn_login = null;
    target.tv_collection = null;
    target.tv_goods_collection_num = null;
    target.tv_browseRecord = null;
    target.tv_browseRecord_num = null;
    target.tv_coupon = null;
    target.tv_coupon_num = null;
    target.buyOften = null;
    target.tv_notify_count = null;
    target.tvCheckOrder = null;
    target.content2 = null;
    target.fl_content = null;
    target.tv_drz = null;
    target.tv_shz = null;
    target.tv_ljtx = null;
    target.tv_share_money = null;
    target.content_view_event = null;
    target.back = null;
    target.content_coupon = null;
    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the activity through the captured target.
    contentShouhuoDizhiView.setOnClickListener(null);
    contentShouhuoDizhiView = null;
    contentCouponView.setOnClickListener(null);
    contentCouponView = null;
    contentOrdersView.setOnClickListener(null);
    contentOrdersView = null;
    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;
    contentDaifukuanView.setOnClickListener(null);
    contentDaifukuanView = null;
    contentDaipinjiaView.setOnClickListener(null);
    contentDaipinjiaView = null;
    contentDaishouhuoView.setOnClickListener(null);
    contentDaishouhuoView = null;
    productCollectionView.setOnClickListener(null);
    productCollectionView = null;
    buyOftenView.setOnClickListener(null);
    buyOftenView = null;
    contentShouhouView.setOnClickListener(null);
    contentShouhouView = null;
    contentKefuView.setOnClickListener(null);
    contentKefuView = null;
    // The three click-only views are released here as well. Nothing else in this class refers to
    // them afterwards.
    contentInfoView.setOnClickListener(null);
    contentInfoView = null;
    rlDiscoverNotifyView.setOnClickListener(null);
    rlDiscoverNotifyView = null;
    tvWithdrawNowView.setOnClickListener(null);
    tvWithdrawNowView = null;
  }
}
