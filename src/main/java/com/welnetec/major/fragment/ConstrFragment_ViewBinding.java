/*
 * Binds a ConstrFragment to its layout in two passes over the view tree. Twelve views are stored
 * in the fragment's fields: the auto-scroll view, card, map, banner, two buttons, three text links
 * and three images. Eight clickable views each get a listener that forwards to the fragment's
 * single onViewClicked, and each of those views is also kept here so unbind can detach its
 * listener. The constructor runs on the UI thread before the fields are used, and unbind reverses
 * fields and listeners, once only.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welnetec.major.R;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

public class ConstrFragment_ViewBinding implements Unbinder {
  private ConstrFragment target;

  /**
   * These are the eight views whose click listeners this binding sets. They are held only so
   * unbind can remove those listeners, since the fragment itself has no field for two of them.
   */
  private View btnFadanView;
  private View btnGongView;
  private View tvMissNeedsView;
  private View tvMyNeedsView;
  private View tvSendNeedsView;
  private View ivGif2View;
  private View btnJiedan2View;
  private View iconBack2View;

  @UiThread
  public ConstrFragment_ViewBinding(final ConstrFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: the view is found once, cast into its
    // field, remembered, then given its listener.
    View view;
    // The id scrollView2 is read as the custom VerticalAutoScrollView. A missing id or a different
    // class throws IllegalStateException naming mAutoScrollView.
    target.mAutoScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'mAutoScrollView'", VerticalAutoScrollView.class);
    target.cardview2 = Utils.findRequiredViewAsType(source, R.id.cardview2, "field 'cardview2'", CardView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // findRequiredView checks only that the view exists, and castView checks its class separately,
    // so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_fadan, "field 'btnFadan' and method 'onViewClicked'");
    target.btnFadan = Utils.castView(view, R.id.btn_fadan, "field 'btnFadan'", RelativeLayout.class);
    btnFadanView = view;
    // The listener ignores further clicks until a re-enable step that it posts to the main thread
    // has run, so two quick taps give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view. onViewClicked therefore
        // has only that view, for example its id, to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gong, "field 'btnGong' and method 'onViewClicked'");
    target.btnGong = Utils.castView(view, R.id.btn_gong, "field 'btnGong'", RelativeLayout.class);
    btnGongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miss_needs, "field 'tvMissNeeds' and method 'onViewClicked'");
    target.tvMissNeeds = Utils.castView(view, R.id.tv_miss_needs, "field 'tvMissNeeds'", TextView.class);
    tvMissNeedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_needs, "field 'tvMyNeeds' and method 'onViewClicked'");
    target.tvMyNeeds = Utils.castView(view, R.id.tv_my_needs, "field 'tvMyNeeds'", TextView.class);
    tvMyNeedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_needs, "field 'tvSendNeeds' and method 'onViewClicked'");
    target.tvSendNeeds = Utils.castView(view, R.id.tv_send_needs, "field 'tvSendNeeds'", TextView.class);
    tvSendNeedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field iv_gif is filled from the id iv_gif2, not iv_gif. The error text names the field,
    // not the id.
    view = Utils.findRequiredView(source, R.id.iv_gif2, "field 'iv_gif' and method 'onViewClicked'");
    target.iv_gif = Utils.castView(view, R.id.iv_gif2, "field 'iv_gif'", ImageView.class);
    ivGif2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLd = Utils.findRequiredViewAsType(source, R.id.iv_ld, "field 'mIvLd'", ImageView.class);
    target.mIconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'mIconLocation'", ImageView.class);
    // btn_jiedan2 and icon_back2 get a click listener but no fragment field, which is why their
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.btn_jiedan2, "method 'onViewClicked'");
    btnJiedan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back2, "method 'onViewClicked'");
    iconBack2View = view;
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
    // Taking target and nulling this.target first means a repeated unbind throws
    // IllegalStateException before any view is touched.
    ConstrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's twelve fields drops its references to this view tree.
    target.mAutoScrollView = null;
    target.cardview2 = null;
    target.mMap = null;
    target.mBanner = null;
    target.btnFadan = null;
    target.btnGong = null;
    target.tvMissNeeds = null;
    target.tvMyNeeds = null;
    target.tvSendNeeds = null;
    target.iv_gif = null;
    target.mIvLd = null;
    target.mIconLocation = null;

    // Each listener is removed before its stored view is dropped. Every anonymous listener holds
    // the fragment, so a listener left on a view would keep the fragment reachable from that view.
    btnFadanView.setOnClickListener(null);
    btnFadanView = null;
    btnGongView.setOnClickListener(null);
    btnGongView = null;
    tvMissNeedsView.setOnClickListener(null);
    tvMissNeedsView = null;
    tvMyNeedsView.setOnClickListener(null);
    tvMyNeedsView = null;
    tvSendNeedsView.setOnClickListener(null);
    tvSendNeedsView = null;
    ivGif2View.setOnClickListener(null);
    ivGif2View = null;
    btnJiedan2View.setOnClickListener(null);
    btnJiedan2View = null;
    iconBack2View.setOnClickListener(null);
    iconBack2View = null;
  }
}
