/*
 * Callback interface that receives a click on a list item with its view, position and item id.
 */
package com.welnetec.major.base.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, long itemId);
}
