/*
 * Callback for a check tap on a shopping-cart data group, passing the view, group entry and
 * position.
 */
package com.welnetec.major.mall.interfaces;

import android.view.View;

import com.welnetec.major.mall.categories.model.ShoppingCartListEntry;

public interface onMallListItemClickLinstener {
    void onItemCheckClick(View v, ShoppingCartListEntry.DataBean data, int position);

}
