/*
 * Assigns six views of CategoryServiceFragment's layout to its fields and nulls them in unbind.
 * They are a RecyclerView, a GridViewForScrollView, two TextViews, a Banner and a LinearLayout. No
 * click handlers are bound here.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.mall.view.GridViewForScrollView;
import com.youth.banner.Banner;

public class CategoryServiceFragment_ViewBinding implements Unbinder {
  private CategoryServiceFragment target;

  @UiThread
  public CategoryServiceFragment_ViewBinding(final CategoryServiceFragment target, View source) {
    this.target = target;

    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    // The field name differs from the id (gridView in the layout, mGridViewForScrollView in the
    // fragment), and the view there must be a GridViewForScrollView.
    target.mGridViewForScrollView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridViewForScrollView'", GridViewForScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tv_search_et = Utils.findRequiredViewAsType(source, R.id.tv_search_et, "field 'tv_search_et'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

    target.recyclerViewLeft = null;
    target.mGridViewForScrollView = null;
    target.tv_title = null;
    target.mBanner = null;
    target.tv_search_et = null;
    target.content = null;
  }
}
