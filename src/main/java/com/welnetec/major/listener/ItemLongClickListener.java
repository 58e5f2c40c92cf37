/*
 * Callback for a long press on a RecyclerView item, with holder, position and view.
 */
package com.welnetec.major.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
