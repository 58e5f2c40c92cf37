/*
 * Connects CategorySearchActivity's view fields to the views in its layout, and routes clicks on
 * the cancel text and the clear-history text to onViewClicked. The constructor fills every field
 * with a required lookup, and unbind undoes all of it once. The two clickable views are kept in
 * fields so that their listeners can be removed later.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CategorySearchActivity_ViewBinding implements Unbinder {
  private CategorySearchActivity target;

  private View searchOrCancelView;

  private View deleteHistoryView;

  @UiThread
  public CategorySearchActivity_ViewBinding(final CategorySearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mCompleteTextView = Utils.findRequiredViewAsType(source, R.id.goods_search_et, "field 'mCompleteTextView'", AutoCompleteTextView.class);
    target.goodsSearchHintLl = Utils.findRequiredViewAsType(source, R.id.goods_search_hint_ll, "field 'goodsSearchHintLl'", LinearLayout.class);
    // The view is found untyped first so that the same view can be cast into the field and also
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv' and method 'onViewClicked'");
    target.goodsSearchSearchOrCancelTv = Utils.castView(view, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv'", TextView.class);
    searchOrCancelView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsSearchRl = Utils.findRequiredViewAsType(source, R.id.goods_search_rl, "field 'goodsSearchRl'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.mFlowLayoutHost = Utils.findRequiredViewAsType(source, R.id.flowLayout_host, "field 'mFlowLayoutHost'", TagFlowLayout.class);
    target.mFlowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayout_history, "field 'mFlowLayoutHistory'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_history, "field 'tv_delete_history' and method 'onViewClicked'");
    target.tv_delete_history = Utils.castView(view, R.id.tv_delete_history, "field 'tv_delete_history'", TextView.class);
    deleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contents_history = Utils.findRequiredViewAsType(source, R.id.contents_history, "field 'contents_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySearchActivity target = this.target;
    // A second unbind is an error. The target is read and cleared first so that this check catches
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompleteTextView = null;
    target.goodsSearchHintLl = null;
    target.goodsSearchSearchOrCancelTv = null;
    target.goodsSearchRl = null;
    target.content = null;
    target.mFlowLayoutHost = null;
    target.mFlowLayoutHistory = null;
    target.tv_delete_history = null;
    target.contents_history = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listeners, which capture target.
    searchOrCancelView.setOnClickListener(null);
    searchOrCancelView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
  }
}
