/*
 * Binds nine views of a CategorySearchListActivity layout by resource id, including the search
 * input, result RecyclerView and SmartRefreshLayout. Only the search-or-cancel text view gets a
 * click listener, which calls the activity's no-argument onViewClicked(). The constructor runs on
 * the UI thread against an inflated root. unbind, allowed once, nulls the nine fields and detaches
 * that single listener.
 */
package com.welnetec.major.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class CategorySearchListActivity_ViewBinding implements Unbinder {
  private CategorySearchListActivity target;

  /**
   * Holds the one clickable view so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View searchOrCancelView;

  @UiThread
  public CategorySearchListActivity_ViewBinding(final CategorySearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name differs from the layout id search_et; the description string only feeds the
    // error message when the id is missing.
    target.mCompleteTextView = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mCompleteTextView'", AutoCompleteTextView.class);
    target.goodsSearchHintLl = Utils.findRequiredViewAsType(source, R.id.goods_search_hint_ll, "field 'goodsSearchHintLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv' and method 'onViewClicked'");
    target.goodsSearchSearchOrCancelTv = Utils.castView(view, R.id.goods_search_search_or_cancel_tv, "field 'goodsSearchSearchOrCancelTv'", TextView.class);
    searchOrCancelView = view;
    // The handler takes no View because this is the only clickable view bound here, so there is
    // nothing to tell apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.goodsSearchRl = Utils.findRequiredViewAsType(source, R.id.goods_search_rl, "field 'goodsSearchRl'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fails the whole bind if refreshLayout is missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySearchListActivity target = this.target;
    // Guards against a second unbind; target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompleteTextView = null;
    target.goodsSearchHintLl = null;
    target.goodsSearchSearchOrCancelTv = null;
    target.goodsSearchRl = null;
    target.content = null;
    target.iv = null;
    target.contentNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    searchOrCancelView.setOnClickListener(null);
    searchOrCancelView = null;
  }
}
