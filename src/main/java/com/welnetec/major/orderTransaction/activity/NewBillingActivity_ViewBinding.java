/*
 * Binds NewBillingActivity's large form layout: thirty-three views are stored into activity
 * fields, and seventeen views route clicks to the activity's single onViewClicked. Four of those
 * seventeen are containers that are only clickable and get no field. The constructor looks every
 * id up under the root view and throws on the first one that is missing or of the wrong type, so
 * the layout must define all of them. unbind reverses the work in two passes: it nulls the
 * activity's fields, then removes each listener and forgets the view it was on. It may run only
 * once.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.EditText;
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

import com.google.android.material.button.MaterialButton;
import com.welnetec.major.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewBillingActivity_ViewBinding implements Unbinder {
  private NewBillingActivity target;

  /**
   * One field per clickable view, seventeen in all, in the order the constructor binds them;
   * unbind detaches listeners in the same order. Thirteen of these views are also stored in the
   * activity, and the last four are containers reachable only from here.
   */
  private View btnBackView;
  private View contentBackView;
  private View tvWorkNameView;
  private View tvDateView;
  private View tvAddressView;
  private View btnNextView;
  private View tvUnitView;
  private View ivUnitView;
  private View tvPriceTipsView;
  private View contentMoreView;
  private View tvWorkNameMoreView;
  private View tvUnitMoreView;
  private View ivUnitMoreView;
  private View contentWorkNameView;
  private View contentDateView;
  private View contentSearchView;
  private View contentUnitView;

  /**
   * Main thread only. Views that are both stored and clickable use findRequiredView then castView
   * so the untyped view can be kept here; display-only views use findRequiredViewAsType in one
   * step. Each error message names the field or method, so a bad layout points at what needed the
   * id.
   */
  @UiThread
  public NewBillingActivity_ViewBinding(final NewBillingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Every listener in this class calls the same onViewClicked with the clicked view, so a new
    // clickable id must be handled there by id; each listener also captures target, keeping the
    // activity reachable until unbind.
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
    // contents is a LinearLayout with no listener; like every display-only view, it leaves nothing
    // to detach in unbind.
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName' and method 'onViewClicked'");
    target.tvWorkName = Utils.castView(view, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    tvWorkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row binds two views: tv_address_name is display-only, while tv_address is
    // clickable and kept for unbind.
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent is bound as an EditText here, as are et_count and et_count_more below; this class
    // attaches no text listeners to any of them.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // btnNext is cast to MaterialButton; the cast fails unless the layout uses that class or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_work_title = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tv_work_title'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.tvTltleRightName = Utils.findRequiredViewAsType(source, R.id.tv_title_right_name, "field 'tvTltleRightName'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    // Unit is clickable both as the text tv_unit and as the icon iv_unit; both call the same
    // handler, so a tap on either reaches onViewClicked with a different id.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unit, "field 'ivUnit' and method 'onViewClicked'");
    target.ivUnit = Utils.castView(view, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    ivUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view with id flowLayout is stored as mTagFlowLayout, typed as the imported
    // TagFlowLayout.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_tips, "field 'tv_price_tips' and method 'onViewClicked'");
    target.tv_price_tips = Utils.castView(view, R.id.tv_price_tips, "field 'tv_price_tips'", TextView.class);
    tvPriceTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_more, "field 'content_more' and method 'onViewClicked'");
    target.content_more = Utils.castView(view, R.id.content_more, "field 'content_more'", RelativeLayout.class);
    contentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content_price is filled from the view with id content, not from an id named after the field;
    // renaming that layout id breaks this lookup.
    target.content_price = Utils.findRequiredViewAsType(source, R.id.content, "field 'content_price'", RelativeLayout.class);
    // The three ..._more views repeat the work-name and unit views under their own ids; each is
    // stored and clickable.
    view = Utils.findRequiredView(source, R.id.tv_work_name_more, "field 'tvWorkNameMore' and method 'onViewClicked'");
    target.tvWorkNameMore = Utils.castView(view, R.id.tv_work_name_more, "field 'tvWorkNameMore'", TextView.class);
    tvWorkNameMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_more, "field 'tvUnitMore' and method 'onViewClicked'");
    target.tvUnitMore = Utils.castView(view, R.id.tv_unit_more, "field 'tvUnitMore'", TextView.class);
    tvUnitMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unit_more, "field 'ivUnitMore' and method 'onViewClicked'");
    target.ivUnitMore = Utils.castView(view, R.id.iv_unit_more, "field 'ivUnitMore'", ImageView.class);
    ivUnitMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCountMore = Utils.findRequiredViewAsType(source, R.id.et_count_more, "field 'etCountMore'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // btn_add_type and btn_delete_type are ImageViews that this class only stores; it attaches no
    // listener to them.
    target.btn_add_type = Utils.findRequiredViewAsType(source, R.id.btn_add_type, "field 'btn_add_type'", ImageView.class);
    target.btn_delete_type = Utils.findRequiredViewAsType(source, R.id.btn_delete_type, "field 'btn_delete_type'", ImageView.class);
    target.content_xt_type = Utils.findRequiredViewAsType(source, R.id.content_xt_type, "field 'content_xt_type'", LinearLayout.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // These four containers are clickable only: they get no activity field, just a kept view so
    // unbind can remove the listener. Their description names only the method, so a missing id
    // reports the method that needed it.
    view = Utils.findRequiredView(source, R.id.content_work_name, "method 'onViewClicked'");
    contentWorkNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_date, "method 'onViewClicked'");
    contentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_search, "method 'onViewClicked'");
    contentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_unit, "method 'onViewClicked'");
    contentUnitView = view;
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
    NewBillingActivity target = this.target;
    // A second unbind throws; target is cleared at once, so only the first call does the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-three stored fields so the activity holds no views after unbind.
    target.btnBack = null;
    target.contentBack = null;
    target.contents = null;
    target.tvWorkName = null;
    target.tvDate = null;
    target.tv_address_name = null;
    target.tv_address = null;
    target.etContent = null;
    target.tvCount = null;
    target.btnNext = null;
    target.tv_work = null;
    target.tv_work_title = null;
    target.tvTltleCenterName = null;
    target.tvTltleRightName = null;
    target.etCount = null;
    target.tvUnit = null;
    target.ivUnit = null;
    target.recyclerView = null;
    target.mTagFlowLayout = null;
    target.tv_tips = null;
    target.tv_price_tips = null;
    target.content_more = null;
    target.content_price = null;
    target.tvWorkNameMore = null;
    target.tvUnitMore = null;
    target.ivUnitMore = null;
    target.etCountMore = null;
    target.tv_money = null;
    target.btn_add_type = null;
    target.btn_delete_type = null;
    target.content_xt_type = null;
    target.tv_user_phone = null;
    target.tv_no_data = null;

    // Listener removal runs for all seventeen kept views, including the four containers the
    // activity never saw; each removal drops the captured activity reference.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    tvWorkNameView.setOnClickListener(null);
    tvWorkNameView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    ivUnitView.setOnClickListener(null);
    ivUnitView = null;
    tvPriceTipsView.setOnClickListener(null);
    tvPriceTipsView = null;
    contentMoreView.setOnClickListener(null);
    contentMoreView = null;
    tvWorkNameMoreView.setOnClickListener(null);
    tvWorkNameMoreView = null;
    tvUnitMoreView.setOnClickListener(null);
    tvUnitMoreView = null;
    ivUnitMoreView.setOnClickListener(null);
    ivUnitMoreView = null;
    contentWorkNameView.setOnClickListener(null);
    contentWorkNameView = null;
    contentDateView.setOnClickListener(null);
    contentDateView = null;
    contentSearchView.setOnClickListener(null);
    contentSearchView = null;
    contentUnitView.setOnClickListener(null);
    contentUnitView = null;
  }
}
