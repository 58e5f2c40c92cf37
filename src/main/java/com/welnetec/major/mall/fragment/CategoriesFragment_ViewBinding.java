/*
 * Assigns six views of a CategoriesFragment from a root view, plus a TextView that also gets a
 * click listener forwarding to the fragment's onViewClicked. The constructor sets up the fields
 * and the listener. Unbind clears them once, removing the listener through a separately kept view
 * reference.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnetec.major.R;

/**
 * Binds the category tab's two lists, titles and back area; the search field opens the search screen.
 */
public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  /**
   * Kept apart from target.shopSearchEt so that unbind can still reach the view to detach its
   * listener after the fragment field is nulled.
   */
  private View shopSearchEtView;

  @UiThread
  public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
    this.target = target;

    View view;
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
    target.contentBack = Utils.findRequiredViewAsType(source, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvTltleCenterName = Utils.findRequiredViewAsType(source, R.id.tv_title_center_name, "field 'tvTltleCenterName'", TextView.class);
    // findRequiredView checks only that the id exists; castView then checks the type, and both
    // failures quote this description string.
    view = Utils.findRequiredView(source, R.id.shop_search_et, "field 'shopSearchEt' and method 'onViewClicked'");
    target.shopSearchEt = Utils.castView(view, R.id.shop_search_et, "field 'shopSearchEt'", TextView.class);
    shopSearchEtView = view;
    // The listener captures target, and as a DebouncingOnClickListener it drops repeat clicks that
    // arrive before its posted re-enable runs.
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
    CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMenu = null;
    target.lvHome = null;
    target.contentBack = null;
    target.btnBack = null;
    target.tvTitile = null;
    target.tvTltleCenterName = null;
    target.shopSearchEt = null;

    // Removing the listener ends the view's hold on the fragment through that captured reference.
    shopSearchEtView.setOnClickListener(null);
    shopSearchEtView = null;
  }
}
