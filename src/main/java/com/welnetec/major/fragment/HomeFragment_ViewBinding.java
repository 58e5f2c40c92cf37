/*
 * Binds a HomeFragment to its layout in two steps. Thirteen views are first copied into the
 * fragment's fields. Then nine clickable views are looked up again, and each gets a listener that
 * forwards to the fragment's single onViewClicked. Those nine views are also kept in private
 * fields here, because two of them, icon_back and btn_jiedan, have no fragment field and unbind
 * must still detach their listeners. unbind nulls the fragment's fields, removes all nine
 * listeners, and throws if called a second time.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.amap.api.maps.MapView;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the views of HomeFragment onto its fields and its clicks onto its methods.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These hold the nine views that received click listeners. They are used only by unbind to
   * remove those listeners before the references are dropped.
   */
  private View view_iv_new_year;
  private View view_icon_back;
  private View view_iv_gif;
  private View view_btn_gong;
  private View view_btn_fadan;
  private View view_btn_jiedan;
  private View view_tv_miss_needs;
  private View view_tv_my_needs;
  private View view_tv_send_needs;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, holding it just long enough to store it
    // and attach its listener.
    View view;
    // Each typed lookup throws IllegalStateException quoting the field when the id is missing or
    // the view is of another class, so binding stops at the first bad view.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mAutoScrollView'", VerticalAutoScrollView.class);
    target.mIconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'mIconLocation'", ImageView.class);
    target.mIvLd = Utils.findRequiredViewAsType(source, R.id.iv_ld, "field 'mIvLd'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    target.tvMissNeeds = Utils.findRequiredViewAsType(source, R.id.tv_miss_needs, "field 'tvMissNeeds'", TextView.class);
    target.tvMyNeeds = Utils.findRequiredViewAsType(source, R.id.tv_my_needs, "field 'tvMyNeeds'", TextView.class);
    target.tvSendNeeds = Utils.findRequiredViewAsType(source, R.id.tv_send_needs, "field 'tvSendNeeds'", TextView.class);
    target.btnFadan = Utils.findRequiredViewAsType(source, R.id.btn_fadan, "field 'btnFadan'", RelativeLayout.class);
    target.btnGong = Utils.findRequiredViewAsType(source, R.id.btn_gong, "field 'btnGong'", RelativeLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    // iv_new_year is fetched here as a field and again just below for its listener. Both lookups
    // use the same id, so the same view is returned.
    target.iv_new_year = Utils.findRequiredViewAsType(source, R.id.iv_new_year, "field 'iv_new_year'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_year, "method 'onViewClicked'");
    view_iv_new_year = view;
    // The listener ignores further clicks until a re-enable step that it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same onViewClicked, which can only tell
        // the nine sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // icon_back is found only for its listener and has no fragment field, so the description
    // string names just the method.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    view_icon_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif, "method 'onViewClicked'");
    view_iv_gif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gong, "method 'onViewClicked'");
    view_btn_gong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fadan, "method 'onViewClicked'");
    view_btn_fadan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_jiedan, like icon_back, gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_jiedan, "method 'onViewClicked'");
    view_btn_jiedan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miss_needs, "method 'onViewClicked'");
    view_tv_miss_needs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_needs, "method 'onViewClicked'");
    view_tv_my_needs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_needs, "method 'onViewClicked'");
    view_tv_send_needs = view;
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
    // Nulling this.target first means a repeated unbind throws IllegalStateException before any
    // field or listener is touched.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the thirteen fields drops the fragment's references into the view tree.
    target.mMap = null;
    target.mAutoScrollView = null;
    target.mIconLocation = null;
    target.mIvLd = null;
    target.mBanner = null;
    target.iv_gif = null;
    target.tvMissNeeds = null;
    target.tvMyNeeds = null;
    target.tvSendNeeds = null;
    target.btnFadan = null;
    target.btnGong = null;
    target.cardview = null;
    target.iv_new_year = null;

    // Each listener is removed before its view is dropped. The anonymous listeners hold the
    // fragment, so a listener left on a view would keep the fragment reachable from that view.
    view_iv_new_year.setOnClickListener(null);
    view_iv_new_year = null;
    view_icon_back.setOnClickListener(null);
    view_icon_back = null;
    view_iv_gif.setOnClickListener(null);
    view_iv_gif = null;
    view_btn_gong.setOnClickListener(null);
    view_btn_gong = null;
    view_btn_fadan.setOnClickListener(null);
    view_btn_fadan = null;
    view_btn_jiedan.setOnClickListener(null);
    view_btn_jiedan = null;
    view_tv_miss_needs.setOnClickListener(null);
    view_tv_miss_needs = null;
    view_tv_my_needs.setOnClickListener(null);
    view_tv_my_needs = null;
    view_tv_send_needs.setOnClickListener(null);
    view_tv_send_needs = null;
  }
}
