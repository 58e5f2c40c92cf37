/*
 * Binds GoodsSearchActivity's annotated fields to views found under a root view, and wires the
 * three clickable views to its onViewClicked. unbind undoes all of it. The one-argument
 * constructor uses the activity window's decor view as the root. Each lookup is required, so a
 * missing id or a view of the wrong type fails at bind time with a message naming the field.
 */
package com.welnetec.major.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.mall.view.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also uses it to detect a second unbind call.
   */
  private GoodsSearchActivity target;

  /**
   * This and the next two fields hold the clickable views so unbind can remove their listeners.
   */
  private View view7f09036b;

  private View view7f090718;

  private View view7f09075a;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.goodsSearchEt = Utils.findRequiredViewAsType(source, R.id.goods_search_et, "field 'goodsSearchEt'", EditText.class);
    target.goodsSearchHintLl = Utils.findRequiredViewAsType(source, R.id.goods_search_hint_ll, "field 'goodsSearchHintLl'", LinearLayout.class);
    // The view is found first and cast separately, because the same instance is both stored in the
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv' and method 'onViewClicked'");
    target.goodsSearchSearchOrCancelTv = Utils.castView(view, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv'", TextView.class);
    view7f09036b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.goodsSearchRl = Utils.findRequiredViewAsType(source, R.id.goods_search_rl, "field 'goodsSearchRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_history, "field 'tvDeleteHistory' and method 'onViewClicked'");
    target.tvDeleteHistory = Utils.castView(view, R.id.tv_delete_history, "field 'tvDeleteHistory'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'mFlowLayout2'", TagFlowLayout.class);
    target.contentHistory = Utils.findRequiredViewAsType(source, R.id.content_history, "field 'contentHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_host_visibility, "field 'tvHostVisibility' and method 'onViewClicked'");
    target.tvHostVisibility = Utils.castView(view, R.id.tv_host_visibility, "field 'tvHostVisibility'", TextView.class);
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contentHost = Utils.findRequiredViewAsType(source, R.id.content_host, "field 'contentHost'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyGridView.class);
    target.activityGoodsSearchHistorySv = Utils.findRequiredViewAsType(source, R.id.activity_goods_search_history_sv, "field 'activityGoodsSearchHistorySv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.goodsSearchEt = null;
    target.goodsSearchHintLl = null;
    target.goodsSearchSearchOrCancelTv = null;
    target.goodsSearchRl = null;
    target.tvDeleteHistory = null;
    target.mFlowLayout = null;
    target.mFlowLayout2 = null;
    target.contentHistory = null;
    target.tvHostVisibility = null;
    target.contentHost = null;
    target.listView = null;
    target.activityGoodsSearchHistorySv = null;

    // Removing the listeners drops the anonymous listeners, which each hold the target activity.
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
  }
}
