/*
 * ButterKnife binding for GoodsEvaluationActivity. The constructor looks up every annotated field
 * by its view id in the given root view and assigns it to the activity. It wires both back views
 * to onViewClicked through DebouncingOnClickListener. unbind reverses this: it clears every field
 * and removes the two click listeners, and may only be called once per binding.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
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

public class GoodsEvaluationActivity_ViewBinding implements Unbinder {
  private GoodsEvaluationActivity target;

  private View btnBackListenerView;
  private View contentBackListenerView;

  @UiThread
  public GoodsEvaluationActivity_ViewBinding(GoodsEvaluationActivity target) {
    // Without an explicit root view, it searches the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEvaluationActivity_ViewBinding(final GoodsEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept so unbind can later remove this click listener.
    btnBackListenerView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup checks that the view exists and has the declared type; a mismatch throws instead
    // of leaving the field null.
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.checkHaoping = Utils.findRequiredViewAsType(source, R.id.check_haoping, "field 'checkHaoping'", TextView.class);
    target.tvHpNum = Utils.findRequiredViewAsType(source, R.id.tv_hp_num, "field 'tvHpNum'", TextView.class);
    target.checkZhongpin = Utils.findRequiredViewAsType(source, R.id.check_zhongpin, "field 'checkZhongpin'", TextView.class);
    target.tvZpNum = Utils.findRequiredViewAsType(source, R.id.tv_zp_num, "field 'tvZpNum'", TextView.class);
    target.checkChaping = Utils.findRequiredViewAsType(source, R.id.check_chaping, "field 'checkChaping'", TextView.class);
    target.tvCpNum = Utils.findRequiredViewAsType(source, R.id.tv_cp_num, "field 'tvCpNum'", TextView.class);
    target.checkSangong = Utils.findRequiredViewAsType(source, R.id.check_rate, "field 'checkSangong'", TextView.class);
    target.tvRateNum = Utils.findRequiredViewAsType(source, R.id.tv_rate_num, "field 'tvRateNum'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerViewList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.content_all = Utils.findRequiredViewAsType(source, R.id.content_all, "field 'content_all'", RelativeLayout.class);
    target.content_hp = Utils.findRequiredViewAsType(source, R.id.content_hp, "field 'content_hp'", RelativeLayout.class);
    target.content_rate = Utils.findRequiredViewAsType(source, R.id.content_rate, "field 'content_rate'", RelativeLayout.class);
    target.content_zp = Utils.findRequiredViewAsType(source, R.id.content_zp, "field 'content_zp'", RelativeLayout.class);
    target.content_cp = Utils.findRequiredViewAsType(source, R.id.content_cp, "field 'content_cp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvaluationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.tvTltleCenterName = null;
    target.checkAll = null;
    target.tvAllNum = null;
    target.checkHaoping = null;
    target.tvHpNum = null;
    target.checkZhongpin = null;
    target.tvZpNum = null;
    target.checkChaping = null;
    target.tvCpNum = null;
    target.checkSangong = null;
    target.tvRateNum = null;
    target.radioGroup = null;
    target.contentNoData = null;
    target.recyclerViewList = null;
    target.refreshLayout = null;
    target.content_all = null;
    target.content_hp = null;
    target.content_rate = null;
    target.content_zp = null;
    target.content_cp = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    btnBackListenerView.setOnClickListener(null);
    btnBackListenerView = null;
    contentBackListenerView.setOnClickListener(null);
    contentBackListenerView = null;
  }
}
