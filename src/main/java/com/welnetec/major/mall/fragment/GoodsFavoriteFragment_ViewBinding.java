/*
 * Fills the fragment's empty-state, list and refresh-layout fields by finding views with those ids
 * under the source view and casting them. unbind nulls the same fields, so the fragment must not
 * use them afterwards; a repeated unbind call throws.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsFavoriteFragment_ViewBinding implements Unbinder {
  private GoodsFavoriteFragment target;

  @UiThread
  public GoodsFavoriteFragment_ViewBinding(GoodsFavoriteFragment target, View source) {
    this.target = target;

    // The fragment's fields are written directly, so they must not be private in
    // GoodsFavoriteFragment.
    target.contentNoData = Utils.findRequiredViewAsType(source, R.id.content_noData, "field 'contentNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFavoriteFragment target = this.target;
    // A null target means this binding was already unbound, and the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNoData = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
