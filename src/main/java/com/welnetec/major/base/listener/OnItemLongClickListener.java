/*
 * Callback interface that receives a long click on a list item with its view, position and item
 * id.
 */
package com.welnetec.major.base.listener;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position, long itemId);
}
