/*
 * Binds the mall home fragment's views. The constructor looks up each required view in the given
 * source view, casts it, stores it in a field of the target fragment, and attaches debounced click
 * listeners that all forward to the target's single onViewClicked handler. The six clickable views
 * are also kept in this object's own fields so that unbind can later remove their listeners.
 * unbind clears the target's view fields and those listeners; calling it a second time throws.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MallHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  private MallHomeFragment target;

  /**
   * Kept only so unbind can detach the click listener; each of the six view fields below is set in
   * the constructor and nulled in unbind.
   */
  private View shopSearchCloseIvView;

  private View shopSearchEtView;

  private View notifyCountView;

  private View shopSearchRlView;

  private View contentGwcView;

  private View contentAccountView;

  @UiThread
  public MallHomeFragment_ViewBinding(final MallHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string in its message when the id is not found
    // in source, so a layout missing any of these ids fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.shop_search_close_iv, "field 'shopSearchCloseIv' and method 'onViewClicked'");
    target.shopSearchCloseIv = Utils.castView(view, R.id.shop_search_close_iv, "field 'shopSearchCloseIv'", ImageView.class);
    shopSearchCloseIvView = view;
    // Every clickable view shares the one onViewClicked handler, which receives the clicked view
    // so it can tell them apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_search_et, "field 'shopSearchEt' and method 'onViewClicked'");
    target.shopSearchEt = Utils.castView(view, R.id.shop_search_et, "field 'shopSearchEt'", TextView.class);
    shopSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_count, "field 'tvNotifyCount' and method 'onViewClicked'");
    target.tvNotifyCount = Utils.castView(view, R.id.tv_notify_count, "field 'tvNotifyCount'", TextView.class);
    notifyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_search_rl, "field 'shopSearchRl' and method 'onViewClicked'");
    target.shopSearchRl = Utils.castView(view, R.id.shop_search_rl, "field 'shopSearchRl'", RelativeLayout.class);
    shopSearchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener, so unbind nulls them but has nothing
    // to detach.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.content_search = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'content_search'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.discover_notify_iv = Utils.findRequiredViewAsType(source, R.id.id_discover_notify, "field 'discover_notify_iv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.iv_gwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'iv_gwc'", ImageView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    // content_gwc and content_account get a click listener but no field on the target; the view is
    // kept only in this object for unbinding.
    view = Utils.findRequiredView(source, R.id.content_gwc, "method 'onViewClicked'");
    contentGwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_account, "method 'onViewClicked'");
    contentAccountView = view;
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
    // The target is read into a local and the field is cleared before any other work, so a later
    // unbind call sees null and throws instead of repeating the cleanup.
    MallHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopSearchCloseIv = null;
    target.shopSearchEt = null;
    target.tvNotifyCount = null;
    target.shopSearchRl = null;
    target.smartRefresh = null;
    target.mBanner = null;
    target.content_search = null;
    target.mAppBarLayout = null;
    target.mFrameLayout = null;
    target.discover_notify_iv = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;
    target.iv_gwc = null;
    target.iv_gif = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners, which capture target.
    shopSearchCloseIvView.setOnClickListener(null);
    shopSearchCloseIvView = null;
    shopSearchEtView.setOnClickListener(null);
    shopSearchEtView = null;
    notifyCountView.setOnClickListener(null);
    notifyCountView = null;
    shopSearchRlView.setOnClickListener(null);
    shopSearchRlView = null;
    contentGwcView.setOnClickListener(null);
    contentGwcView = null;
    contentAccountView.setOnClickListener(null);
    contentAccountView = null;
  }
}
