/*
 * A RecyclerView.ViewHolder subclass whose only constructor passes null as its item view.
 */
package com.welnetec.major.dialog;

import androidx.recyclerview.widget.RecyclerView;

public class ListPopupWindow$ListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ListPopupWindow$ListAdapter$ViewHolder() {
        super(null);
    }
}
