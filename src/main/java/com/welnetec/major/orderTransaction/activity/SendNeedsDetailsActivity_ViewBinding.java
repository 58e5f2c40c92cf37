/*
 * Connects SendNeedsDetailsActivity to its inflated layout: the constructor looks up each view by
 * resource id under source, casts it, and stores it in the activity's matching field. Nine of
 * those views also get a click listener that sends the click to the activity's single
 * onViewClicked. unbind reverses all of this. It clears the activity's fields, removes the
 * listeners and drops the held views, after which the binding cannot be used again. Bind once,
 * while the layout exists, and call unbind exactly once when it is torn down.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnetec.major.R;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.NoScrollWebView;
import com.youth.banner.Banner;

public class SendNeedsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set by the constructor and nulled by unbind, so a null value
   * means the bindings have already been cleared.
   */
  private SendNeedsDetailsActivity target;

  /**
   * References to the nine views that receive click listeners, kept here only so unbind can detach
   * those listeners; views without a listener are not kept.
   */
  private View btnBackView;
  private View tvTitleRightNameView;
  private View contentBackView;
  private View contentView;
  private View contentDateView;
  private View tvServiceView;
  private View contentSearchView;
  private View btnCarView;
  private View contentCarView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class makes binding fail at
   * that step; the quoted string names the field or method and is used only in that failure
   * message.
   */
  @UiThread
  public SendNeedsDetailsActivity_ViewBinding(final SendNeedsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views that also have a field are found once, cast into the field, and the same
    // View is kept for unbind before its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // A DebouncingOnClickListener drops a second click that arrives immediately after one it has
    // just handled, so rapid double taps do not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so that method must
        // tell the sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the cast
    // in a single call and keeps no extra reference.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tvTltleRightName' and method 'onViewClicked'");
    target.tvTltleRightName = Utils.castView(view, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.contentType = Utils.findRequiredViewAsType(source, R.id.content_type, "field 'contentType'", RelativeLayout.class);
    target.tvCategoryTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_category_type_num, "field 'tvCategoryTypeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'content' and method 'onViewClicked'");
    target.content = Utils.castView(view, R.id.content, "field 'content'", LinearLayout.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.content_date, "field 'contentDate' and method 'onViewClicked'");
    target.contentDate = Utils.castView(view, R.id.content_date, "field 'contentDate'", RelativeLayout.class);
    contentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", LinearLayout.class);
    target.tvCategoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tvCategoryPrice'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tv_serviceNum = Utils.findRequiredViewAsType(source, R.id.tv_serviceNum, "field 'tv_serviceNum'", TextView.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.tv_end_explain = Utils.findRequiredViewAsType(source, R.id.tv_end_explain, "field 'tv_end_explain'", TextView.class);
    target.content_detail = Utils.findRequiredViewAsType(source, R.id.content_detail, "field 'content_detail'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.content_head = Utils.findRequiredViewAsType(source, R.id.content_head, "field 'content_head'", LinearLayout.class);
    target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    // tvService is both a field and a click target, so it follows the same find, cast, keep and
    // listen pattern as btnBack.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMaxRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMaxRecyclerView'", MaxRecyclerView.class);
    // content_search, btn_car and content_car get only a click listener and no activity field, so
    // the references held here are the only ones unbind can reach.
    view = Utils.findRequiredView(source, R.id.content_search, "method 'onViewClicked'");
    contentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car, "method 'onViewClicked'");
    btnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_car, "method 'onViewClicked'");
    contentCarView = view;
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
    SendNeedsDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any cleanup, so even if a later step throws, the guard above still
    // stops a repeat call.
    this.target = null;

    // Nulling every field bound by the constructor means the activity no longer holds views from
    // the layout after unbinding; the list must match the constructor's assignments one for one.
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.contentBack = null;
    target.banner = null;
    target.contentType = null;
    target.tvCategoryTypeNum = null;
    target.content = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvAddressName = null;
    target.btnLoginOut = null;
    target.contentDate = null;
    target.tvWorkType = null;
    target.contentText = null;
    target.tvCategoryPrice = null;
    target.tvCategoryName = null;
    target.tv_serviceNum = null;
    target.mFloatingActionButton = null;
    target.mNestedScrollView = null;
    target.tv_explain = null;
    target.tv_end_explain = null;
    target.content_detail = null;
    target.tv_content = null;
    target.tv_content_title = null;
    target.content_info = null;
    target.webView = null;
    target.tvStartPrice = null;
    target.content_head = null;
    target.tv_select_date = null;
    target.tv_no_data = null;
    target.tv_user_phone = null;
    target.tvService = null;
    target.mMaxRecyclerView = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the activity through the removed handler.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    contentDateView.setOnClickListener(null);
    contentDateView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    contentSearchView.setOnClickListener(null);
    contentSearchView = null;
    btnCarView.setOnClickListener(null);
    btnCarView = null;
    contentCarView.setOnClickListener(null);
    contentCarView = null;
  }
}
