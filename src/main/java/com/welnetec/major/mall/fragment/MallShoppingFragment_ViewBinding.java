/*
 * Looks up each view of the cart layout inside the given root and stores it on the fragment's
 * matching field. Six of those views (back, title right, two containers, delete and commit) are
 * also hooked to the fragment's single onViewClicked, which must tell them apart by the clicked
 * view. The constructor runs on the UI thread after the layout is inflated. unbind reverses it
 * exactly once: it first clears every fragment field, then detaches the six listeners through the
 * private copies kept here.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the cart tab's list, totals and buttons, and routes its clicks to onViewClicked.
 */
public class MallShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private MallShoppingFragment target;

  /**
   * Each of the six View fields below keeps one clickable view only so unbind can remove its
   * listener. unbind nulls the fragment's own fields first, so those fields could no longer be
   * used for this.
   */
  private View btnBackView;

  private View tvTitleRightNameView;

  private View contentBackView;

  private View contentView;

  private View btnDeleteView;

  private View btnCommitView;

  @UiThread
  public MallShoppingFragment_ViewBinding(final MallShoppingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in the message. castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps are collapsed
    // into one call. All six clickable views share the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The centre title takes no click. A single findRequiredViewAsType both finds and type-checks
    // it, and no view is kept for unbind.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on, including the select-all, check-goods and login buttons, are bound
    // without listeners. Only their fields are set here.
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.btn_select_all, "field 'btnSelectAll'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.btn_check_goods = Utils.findRequiredViewAsType(source, R.id.btn_check_goods, "field 'btn_check_goods'", Button.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.content_login = Utils.findRequiredViewAsType(source, R.id.content_login, "field 'content_login'", RelativeLayout.class);
    target.content_pay = Utils.findRequiredViewAsType(source, R.id.content_pay, "field 'content_pay'", RelativeLayout.class);
    target.content_noData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'content_noData'", RelativeLayout.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShoppingFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops the fragment from holding views it no longer shows.
    target.btnBack = null;
    target.tvTltleRightName = null;
    target.tvTltleCenterName = null;
    target.contentBack = null;
    target.content = null;
    target.btnDelete = null;
    target.btnCommit = null;
    target.btnSelectAll = null;
    target.mRecyclerView = null;
    target.tv_money = null;
    target.btn_check_goods = null;
    target.btn_login = null;
    target.content_login = null;
    target.content_pay = null;
    target.content_noData = null;
    target.content3 = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the fragment, so otherwise the views would keep it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
