/*
 * Binds the views of the goods detail screen into fields of a GoodsDetailActivity and routes their
 * clicks back to it. The constructor looks up each view by resource id under a root view, checks
 * its type, and stores it in the activity's field. Sixteen of those views also get a debounced
 * click listener that forwards to the activity's single onViewClicked method. unbind undoes this
 * by nulling every bound field and removing every listener, and may run only once per binding.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.welnetec.major.view.NoScrollWebView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and later call unbind to
 * drop its view references, for example when it is being destroyed.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that it has already run.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these sixteen fields holds a view that got a click listener, kept apart from the
   * activity's own fields so unbind can still reach the view to clear its listener.
   */
  private View btnBackClick;
  private View contentBackClick;
  private View tvTitleRightNameClick;
  private View tvSelectGoodTypeClick;
  private View contentTypeClick;
  private View contentPingjiaClick;
  private View btnAllClick;
  private View llKfClick;
  private View llGwcClick;
  private View llShoucangClick;
  private View rlAddShopCartClick;
  private View rlPayNowClick;
  private View goodsDetailBottomRlClick;
  private View tvYhqClick;
  private View tvStopPlayClick;
  private View contentStartClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup cannot find its id and throws.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can go to the activity field, the
    // matching click field and setOnClickListener in turn.
    View view;
    // findRequiredView only checks that the id exists; castView then checks the class and names
    // just the field in its error, while the lookup's message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept here as well as in the activity field because unbind nulls the activity fields before
    // it clears the listeners.
    btnBackClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
    // step has run on the main thread. Its guard is shared across all such listeners, so two quick
    // taps on different bound views trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked, so the activity has to
        // branch on the clicked view, for example on v.getId(). The listener captures the final
        // constructor parameter, not this.target, which is why unbind must remove it to release
        // the activity.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call for views that
    // need no click listener, so no local view or click field is involved.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_tltle_right_name' and method 'onViewClicked'");
    target.tv_tltle_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_tltle_right_name'", TextView.class);
    tvTitleRightNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field type must match the view class in the layout; a layout that puts a different
    // widget under this id fails the cast here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_good_type, "field 'tvSelectGoodType' and method 'onViewClicked'");
    target.tvSelectGoodType = Utils.castView(view, R.id.tv_select_good_type, "field 'tvSelectGoodType'", TextView.class);
    tvSelectGoodTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_type, "field 'contentType' and method 'onViewClicked'");
    target.contentType = Utils.castView(view, R.id.content_type, "field 'contentType'", RelativeLayout.class);
    contentTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    // Same pattern as above: bind, remember the view for unbind, and attach the shared debounced
    // forwarder.
    view = Utils.findRequiredView(source, R.id.content_pingjia, "field 'contentPingjia' and method 'onViewClicked'");
    target.contentPingjia = Utils.castView(view, R.id.content_pingjia, "field 'contentPingjia'", RelativeLayout.class);
    contentPingjiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvPingjiaContent = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_content, "field 'tvPingjiaContent'", TextView.class);
    // The field is typed as the app's own MyLinearLayout, so the layout element with this id must
    // be that class or a subclass.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mLinearLayout'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", LinearLayout.class);
    btnAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener; only the views paired with a click field further down have
    // their clicks forwarded.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_kf, "field 'llKf' and method 'onViewClicked'");
    target.llKf = Utils.castView(view, R.id.ll_kf, "field 'llKf'", LinearLayout.class);
    llKfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gwc, "field 'llGwc' and method 'onViewClicked'");
    target.llGwc = Utils.castView(view, R.id.ll_gwc, "field 'llGwc'", LinearLayout.class);
    llGwcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    llShoucangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView, so the layout element with this id must be a TextView or one of its
    // subclasses for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.rl_add_shop_cart, "field 'rlAddShopCart' and method 'onViewClicked'");
    target.rlAddShopCart = Utils.castView(view, R.id.rl_add_shop_cart, "field 'rlAddShopCart'", TextView.class);
    rlAddShopCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_now, "field 'rlPayNow' and method 'onViewClicked'");
    target.rlPayNow = Utils.castView(view, R.id.rl_pay_now, "field 'rlPayNow'", TextView.class);
    rlPayNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is clickable in its own right, so a tap on it reaches onViewClicked with its own
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.goods_detail_bottom_rl, "field 'goodsDetailBottomRl' and method 'onViewClicked'");
    target.goodsDetailBottomRl = Utils.castView(view, R.id.goods_detail_bottom_rl, "field 'goodsDetailBottomRl'", LinearLayout.class);
    goodsDetailBottomRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the next clickable view, all bindings are plain lookups that only fill activity
    // fields.
    target.tv_notify_count = Utils.findRequiredViewAsType(source, R.id.tv_notify_count, "field 'tv_notify_count'", TextView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.tv_souChang = Utils.findRequiredViewAsType(source, R.id.tv_souChang, "field 'tv_souChang'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.content_user = Utils.findRequiredViewAsType(source, R.id.content_user, "field 'content_user'", LinearLayout.class);
    target.tv_content_no = Utils.findRequiredViewAsType(source, R.id.tv_content_no, "field 'tv_content_no'", TextView.class);
    target.content_goods_status = Utils.findRequiredViewAsType(source, R.id.content_goods_status, "field 'content_goods_status'", RelativeLayout.class);
    target.tv_service_count = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tv_service_count'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    // Clickable and bound as a TextView; its clicks go through the same debounced path to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_yhq, "field 'tv_yhq' and method 'onViewClicked'");
    target.tv_yhq = Utils.castView(view, R.id.tv_yhq, "field 'tv_yhq'", TextView.class);
    tvYhqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is typed as the app's MaxRecyclerView, so the layout element with this id must be
    // that class or a subclass.
    target.recyclerView_yhq = Utils.findRequiredViewAsType(source, R.id.recyclerView_yhq, "field 'recyclerView_yhq'", MaxRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tv_status_tips = Utils.findRequiredViewAsType(source, R.id.tv_status_tips, "field 'tv_status_tips'", TextView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.content_price = Utils.findRequiredViewAsType(source, R.id.content_price, "field 'content_price'", RelativeLayout.class);
    target.content_spec = Utils.findRequiredViewAsType(source, R.id.content_spec, "field 'content_spec'", LinearLayout.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", LinearLayout.class);
    target.iv_play_video = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'iv_play_video'", ImageView.class);
    // Bound as an ImageView and clickable; the field name is used exactly as the activity declares
    // it.
    view = Utils.findRequiredView(source, R.id.tv_stop_play, "field 'tv_stop_play' and method 'onViewClicked'");
    target.tv_stop_play = Utils.castView(view, R.id.tv_stop_play, "field 'tv_stop_play'", ImageView.class);
    tvStopPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content_banner = Utils.findRequiredViewAsType(source, R.id.content_banner, "field 'content_banner'", FrameLayout.class);
    // Last clickable view; after this the constructor only fills plain fields.
    view = Utils.findRequiredView(source, R.id.content_start, "field 'content_start' and method 'onViewClicked'");
    target.content_start = Utils.castView(view, R.id.content_start, "field 'content_start'", FrameLayout.class);
    contentStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these needs its id present under source; any one missing stops the binding at that
    // line with an exception.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.content_yd = Utils.findRequiredViewAsType(source, R.id.content_yd, "field 'content_yd'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_favor_money = Utils.findRequiredViewAsType(source, R.id.tv_favor_money, "field 'tv_favor_money'", TextView.class);
    target.tv_price_money = Utils.findRequiredViewAsType(source, R.id.tv_price_money, "field 'tv_price_money'", TextView.class);
    target.tv_yd_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_yd_tips2, "field 'tv_yd_tips2'", TextView.class);
    target.content_date = Utils.findRequiredViewAsType(source, R.id.content_date, "field 'content_date'", RelativeLayout.class);
    target.tv_date_hours = Utils.findRequiredViewAsType(source, R.id.tv_date_hours, "field 'tv_date_hours'", TextView.class);
    target.tv_date_minutes = Utils.findRequiredViewAsType(source, R.id.tv_date_minutes, "field 'tv_date_minutes'", TextView.class);
    target.tv_date_seconds = Utils.findRequiredViewAsType(source, R.id.tv_date_seconds, "field 'tv_date_seconds'", TextView.class);
    target.tv_yd_tips3 = Utils.findRequiredViewAsType(source, R.id.tv_yd_tips3, "field 'tv_yd_tips3'", TextView.class);
    target.tv_date_tips = Utils.findRequiredViewAsType(source, R.id.tv_date_tips, "field 'tv_date_tips'", TextView.class);
    // Final binding; it completes only when all sixty-one activity fields have been assigned.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because the field is nulled right after, yet the activity's fields
    // still need clearing through this reference.
    GoodsDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields, so a repeat call fails at the guard above even if a
    // later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer points at views of the
    // layout after unbinding.
    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.tv_tltle_right_name = null;
    target.mBanner = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvSelectGoodType = null;
    target.contentType = null;
    target.tvFreight = null;
    target.contentPingjia = null;
    target.ivUserImage = null;
    target.tvUserName = null;
    target.ratingBar = null;
    target.tvPingjiaContent = null;
    target.mLinearLayout = null;
    target.btnAll = null;
    target.webView = null;
    target.mNestedScrollView = null;
    target.llKf = null;
    target.llGwc = null;
    target.llShoucang = null;
    target.rlAddShopCart = null;
    target.rlPayNow = null;
    target.goodsDetailBottomRl = null;
    target.tv_notify_count = null;
    target.iv_sc = null;
    target.tv_souChang = null;
    target.tv_status = null;
    target.tv_rate = null;
    target.content_user = null;
    target.tv_content_no = null;
    target.content_goods_status = null;
    target.tv_service_count = null;
    target.tv_tips = null;
    target.tv_tips2 = null;
    target.tv_yhq = null;
    target.recyclerView_yhq = null;
    target.content = null;
    target.tv_status_tips = null;
    target.mFloatingActionButton = null;
    target.content_price = null;
    target.content_spec = null;
    target.content_text = null;
    target.iv_play_video = null;
    target.tv_stop_play = null;
    target.content_banner = null;
    target.content_start = null;
    target.tv_time = null;
    target.content_yd = null;
    target.iv = null;
    target.tv_favor_money = null;
    target.tv_price_money = null;
    target.tv_yd_tips2 = null;
    target.content_date = null;
    target.tv_date_hours = null;
    target.tv_date_minutes = null;
    target.tv_date_seconds = null;
    target.tv_yd_tips3 = null;
    target.tv_date_tips = null;
    target.mVideoView = null;

    // Removing the listener drops the anonymous forwarder, which is the object holding the
    // captured activity reference.
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    contentBackClick.setOnClickListener(null);
    contentBackClick = null;
    tvTitleRightNameClick.setOnClickListener(null);
    tvTitleRightNameClick = null;
    tvSelectGoodTypeClick.setOnClickListener(null);
    tvSelectGoodTypeClick = null;
    contentTypeClick.setOnClickListener(null);
    contentTypeClick = null;
    contentPingjiaClick.setOnClickListener(null);
    contentPingjiaClick = null;
    btnAllClick.setOnClickListener(null);
    btnAllClick = null;
    llKfClick.setOnClickListener(null);
    llKfClick = null;
    llGwcClick.setOnClickListener(null);
    llGwcClick = null;
    llShoucangClick.setOnClickListener(null);
    llShoucangClick = null;
    rlAddShopCartClick.setOnClickListener(null);
    rlAddShopCartClick = null;
    rlPayNowClick.setOnClickListener(null);
    rlPayNowClick = null;
    goodsDetailBottomRlClick.setOnClickListener(null);
    goodsDetailBottomRlClick = null;
    tvYhqClick.setOnClickListener(null);
    tvYhqClick = null;
    tvStopPlayClick.setOnClickListener(null);
    tvStopPlayClick = null;
    // After this, every one of the sixteen click fields is null, and a new binding has to be
    // created to use the views again.
    contentStartClick.setOnClickListener(null);
    contentStartClick = null;
  }
}
