/*
 * Connects a shop row's views to the fields of
 * MallShoppingFragment.ShoppingCartAdapter.ViewHolder, then releases them again. The constructor
 * looks up each view by id in the inflated row and stores it on the holder. unbind drops the
 * holder and nulls those fields, and may run only once per binding.
 */
package com.welnetec.major.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnetec.major.R;
import com.welnetec.major.mall.view.MyRecyclerView;

public class MallShoppingFragment$ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallShoppingFragment.ShoppingCartAdapter.ViewHolder target;

  @UiThread
  public MallShoppingFragment$ShoppingCartAdapter$ViewHolder_ViewBinding(MallShoppingFragment.ShoppingCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name goes into the error message.
    target.sdvSelectShop = Utils.findRequiredViewAsType(source, R.id.sdv_select_shop, "field 'sdvSelectShop'", ImageView.class);
    target.flShopSelect = Utils.findRequiredViewAsType(source, R.id.fl_shop_select, "field 'flShopSelect'", FrameLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvShoppingCartGoodsInShop = Utils.findRequiredViewAsType(source, R.id.lv_shopping_cart_goods_in_shop, "field 'lvShoppingCartGoodsInShop'", MyRecyclerView.class);
    target.clickLL = Utils.findRequiredViewAsType(source, R.id.click_LL, "field 'clickLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShoppingFragment.ShoppingCartAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvSelectShop = null;
    target.flShopSelect = null;
    target.tvShopName = null;
    target.lvShoppingCartGoodsInShop = null;
    target.clickLL = null;
  }
}
