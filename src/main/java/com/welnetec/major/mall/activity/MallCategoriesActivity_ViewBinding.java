/*
 * Binds the activity's views: the back icon, back area and search text view each get a debounced
 * listener that calls onViewClicked, while the two list views and the title text are only looked
 * up. The constructor throws if any id is missing or has a view of another type. unbind nulls the
 * six activity fields and detaches the three listeners, and may run only once.
 */
package com.welnetec.major.mall.activity;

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

public class MallCategoriesActivity_ViewBinding implements Unbinder {
  private MallCategoriesActivity target;

  private View btnBackView;

  private View contentBackView;

  /**
   * Lets unbind detach the search view's listener, since target.shopSearchEt is nulled before
   * listeners are removed.
   */
  private View shopSearchEtView;

  @UiThread
  public MallCategoriesActivity_ViewBinding(MallCategoriesActivity target) {
    // Uses the decor view as the search root, so call it only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCategoriesActivity_ViewBinding(final MallCategoriesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_back, "field 'contentBack' and method 'onViewClicked'");
    target.contentBack = Utils.castView(view, R.id.content_back, "field 'contentBack'", RelativeLayout.class);
    contentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shop_search_et is cast to TextView, so the layout view must be a TextView or a subclass,
    // else castView throws.
    view = Utils.findRequiredView(source, R.id.shop_search_et, "field 'shopSearchEt' and method 'onViewClicked'");
    target.shopSearchEt = Utils.castView(view, R.id.shop_search_et, "field 'shopSearchEt'", TextView.class);
    shopSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both list views must exist in the layout even though neither gets a click listener here.
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", ListView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ListView.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.btnBack = null;
    target.contentBack = null;
    target.shopSearchEt = null;
    target.lvMenu = null;
    target.lvHome = null;
    target.tvTitile = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    contentBackView.setOnClickListener(null);
    contentBackView = null;
    shopSearchEtView.setOnClickListener(null);
    shopSearchEtView = null;
  }
}
