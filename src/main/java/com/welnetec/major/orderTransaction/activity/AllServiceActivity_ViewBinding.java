/*
 * Binds the AllServiceActivity layout. Two views, the back button and the search text, are stored
 * as fields and also wired to the activity's onViewClicked. The left list, banner, grid and
 * content container are stored as fields only. unbind, which is allowed once, nulls every field
 * and removes both click listeners.
 */
package com.welnetec.major.orderTransaction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.mall.view.GridViewForScrollView;
import com.youth.banner.Banner;

public class AllServiceActivity_ViewBinding implements Unbinder {
  private AllServiceActivity target;

  private View btnBackView;
  private View tvSearchEtView;

  @UiThread
  public AllServiceActivity_ViewBinding(final AllServiceActivity target, View source) {
    this.target = target;

    View view;
    // A single findRequiredView lookup serves both the field and the listener: castView checks the
    // type, and the same view object is kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_et, "field 'tv_search_et' and method 'onViewClicked'");
    target.tv_search_et = Utils.castView(view, R.id.tv_search_et, "field 'tv_search_et'", TextView.class);
    tvSearchEtView = view;
    // Both listeners pass the clicked view to one method, so the activity must distinguish back
    // from search by id; a repeat tap before the debouncer re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mGridViewForScrollView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridViewForScrollView'", GridViewForScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServiceActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tv_title = null;
    target.tv_search_et = null;
    target.recyclerViewLeft = null;
    target.mBanner = null;
    target.mGridViewForScrollView = null;
    target.content = null;

    // Only the two clickable views are tracked, so only they have listeners removed; the other
    // views are just released from the activity's fields.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSearchEtView.setOnClickListener(null);
    tvSearchEtView = null;
  }
}
