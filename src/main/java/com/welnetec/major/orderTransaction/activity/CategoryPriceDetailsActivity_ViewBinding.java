/*
 * Binds the CategoryPriceDetailsActivity layout in one pass. Three views, the back area, the back
 * button and the right title text, are stored in activity fields and also routed through debounced
 * listeners to the activity's single onViewClicked. The work-type, unit, money, list and container
 * views are stored as fields only. unbind clears every field and removes the three listeners, and
 * a second call throws.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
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
import com.welnetec.major.mall.view.CustomHeightListView;

public class CategoryPriceDetailsActivity_ViewBinding implements Unbinder {
  private CategoryPriceDetailsActivity target;

  /**
   * Kept apart from the activity fields so the listeners can still be removed in unbind after
   * those fields have been nulled.
   */
  private View contentBackView;
  private View btnBackView;
  private View tvTitleRightNameView;

  @UiThread
  public CategoryPriceDetailsActivity_ViewBinding(final CategoryPriceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup per clickable view: findRequiredView fails with the quoted description if the id
    // is absent, and castView fails if the view is not the declared class, so a layout mismatch
    // surfaces during binding rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    // Clicks on all three views reach onViewClicked with the clicked view, so the activity
    // distinguishes them by id; a second click that arrives before the debouncer re-enables clicks
    // on the next main-thread pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right_name, "field 'tv_tltle_right_name' and method 'onViewClicked'");
    target.tv_tltle_right_name = Utils.castView(view, R.id.tv_title_right_name, "field 'tv_tltle_right_name'", TextView.class);
    tvTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tvNumUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWorkTypeMore = Utils.findRequiredViewAsType(source, R.id.tv_work_type_more, "field 'tvWorkTypeMore'", TextView.class);
    target.tvNumUnitMore = Utils.findRequiredViewAsType(source, R.id.tv_num_unit_more, "field 'tvNumUnitMore'", TextView.class);
    target.tvMoneyMore = Utils.findRequiredViewAsType(source, R.id.tv_money_more, "field 'tvMoneyMore'", TextView.class);
    // listView is bound as CustomHeightListView, so the layout must declare that class for this id
    // or the type check fails.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomHeightListView.class);
    target.tvHjMoney = Utils.findRequiredViewAsType(source, R.id.tv_hj_money, "field 'tvHjMoney'", TextView.class);
    target.contentWorkMore = Utils.findRequiredViewAsType(source, R.id.content_work_more, "field 'contentWorkMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryPriceDetailsActivity target = this.target;
    // Throws on reuse, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBack = null;
    target.btnBack = null;
    target.tvTltleCenterName = null;
    target.tv_tltle_right_name = null;
    target.tvWorkType = null;
    target.tvNumUnit = null;
    target.tvMoney = null;
    target.tvWorkTypeMore = null;
    target.tvNumUnitMore = null;
    target.tvMoneyMore = null;
    target.listView = null;
    target.tvHjMoney = null;
    target.contentWorkMore = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured, for views that may outlive it.
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvTitleRightNameView.setOnClickListener(null);
    tvTitleRightNameView = null;
  }
}
