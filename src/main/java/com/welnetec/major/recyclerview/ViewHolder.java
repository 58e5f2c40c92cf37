package com.welnetec.major.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a ready-made item view, such as the header and footer views of
 * HeaderAndFooterWrapper.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds no binding: the item view is shown as given.
     */
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
