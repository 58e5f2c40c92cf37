/*
 * Fills a FreightHomeFragment's twelve view fields from its layout: map, card, three images, two
 * buttons, the auto-scroll view, three text links and a banner. Unlike the other home bindings,
 * this one attaches no click listeners, so unbind only nulls fields. The constructor must run on
 * the UI thread before any of these fields is used.
 */
package com.welnetec.major.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welnetec.major.R;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

public class FreightHomeFragment_ViewBinding implements Unbinder {
  private FreightHomeFragment target;

  @UiThread
  public FreightHomeFragment_ViewBinding(final FreightHomeFragment target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    // The ids cardview3, iv_gif3 and scrollView3 fill the fields cardview3, iv_gif and
    // mAutoScrollView. A missing id or a different class throws IllegalStateException naming the
    // field.
    target.cardview3 = Utils.findRequiredViewAsType(source, R.id.cardview3, "field 'cardview3'", CardView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif3, "field 'iv_gif'", ImageView.class);
    target.mIvLd = Utils.findRequiredViewAsType(source, R.id.iv_ld, "field 'mIvLd'", ImageView.class);
    target.mIconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'mIconLocation'", ImageView.class);
    // btnGong, btnFadan and the three text links are only stored here. No listener is set on them,
    // so they react to clicks only if the fragment wires them itself.
    target.btnGong = Utils.findRequiredViewAsType(source, R.id.btn_gong, "field 'btnGong'", RelativeLayout.class);
    target.btnFadan = Utils.findRequiredViewAsType(source, R.id.btn_fadan, "field 'btnFadan'", RelativeLayout.class);
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView3, "field 'mAutoScrollView'", VerticalAutoScrollView.class);
    target.tvMissNeeds = Utils.findRequiredViewAsType(source, R.id.tv_miss_needs, "field 'tvMissNeeds'", TextView.class);
    target.tvMyNeeds = Utils.findRequiredViewAsType(source, R.id.tv_my_needs, "field 'tvMyNeeds'", TextView.class);
    target.tvSendNeeds = Utils.findRequiredViewAsType(source, R.id.tv_send_needs, "field 'tvSendNeeds'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightHomeFragment target = this.target;
    // A repeated unbind throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twelve fields releases the fragment's hold on this view tree.
    target.mMap = null;
    target.cardview3 = null;
    target.iv_gif = null;
    target.mIvLd = null;
    target.mIconLocation = null;
    target.btnGong = null;
    target.btnFadan = null;
    target.mAutoScrollView = null;
    target.tvMissNeeds = null;
    target.tvMyNeeds = null;
    target.tvSendNeeds = null;
    target.mBanner = null;
  }
}
