/*
 * Callbacks for one shopping-cart line: a general tap, its check control, and the add and subtract
 * controls. Each passes the tapped view, the cart line and its position in the list.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.ShoppingCartListEntry;

public interface OnMallItemClickLinstener {

    void onItemClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemCheckClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemAddClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

    void onItemSubtractClick(View v, ShoppingCartListEntry.DataBean.ShoppingCartListBean data, int position);

}
