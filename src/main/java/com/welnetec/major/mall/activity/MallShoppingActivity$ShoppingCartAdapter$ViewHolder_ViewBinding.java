/*
 * Binds the shop-row views for the cart's outer adapter. The constructor looks up five views by id
 * in the inflated row and stores them into the view holder's fields. unbind() later releases them.
 * Each binding object can be unbound once and keeps its target only until then.
 */
package com.welnetec.major.mall.activity;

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

public class MallShoppingActivity$ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallShoppingActivity.ShoppingCartAdapter.ViewHolder target;

  @UiThread
  public MallShoppingActivity$ShoppingCartAdapter$ViewHolder_ViewBinding(MallShoppingActivity.ShoppingCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so the row layout must contain all five views.
    target.sdvSelectShop = Utils.findRequiredViewAsType(source, R.id.sdv_select_shop, "field 'sdvSelectShop'", ImageView.class);
    target.flShopSelect = Utils.findRequiredViewAsType(source, R.id.fl_shop_select, "field 'flShopSelect'", FrameLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvShoppingCartGoodsInShop = Utils.findRequiredViewAsType(source, R.id.lv_shopping_cart_goods_in_shop, "field 'lvShoppingCartGoodsInShop'", MyRecyclerView.class);
    target.clickLL = Utils.findRequiredViewAsType(source, R.id.click_LL, "field 'clickLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShoppingActivity.ShoppingCartAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvSelectShop = null;
    target.flShopSelect = null;
    target.tvShopName = null;
    target.lvShoppingCartGoodsInShop = null;
    target.clickLL = null;
  }
}
