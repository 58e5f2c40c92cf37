/*
 * Generic base on top of BaseAdapter that holds one list of T and takes the row count from it.
 * setData swaps the list and refreshes all rows at once; subclasses supply the holders.
 */
package com.welnetec.major.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.base.BaseAdapter;

import java.util.List;

public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> data;

    private int page = 1;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Precondition: setData must have supplied a non-null list, and position must be below
     * getDataSize().
     */
    public T getItem(@IntRange(from = 0) int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    /**
     * A null list counts as zero rows, so an adapter without data shows nothing.
     */
    public int getDataSize() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * The list is kept by reference. notifyDataSetChanged redraws every row instead of reporting
     * individual changes.
     */
    public void setData(@Nullable List<T> entries) {
        data = entries;
        notifyDataSetChanged();
    }


    public final class SimpleHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        protected SimpleHolder() {
            super(0);
        }

        /**
         * Binds nothing; the holder carries no data.
         */
        @Override
        public void onBindView(int position) {
        }
    }
}
