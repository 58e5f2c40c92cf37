/*
 * Adapter over BaseBean items built on the project's BaseAdapter. Its bind hook does nothing, and
 * its protected constructor passes null to the base class and limits creation to subclasses and
 * this package.
 */
package com.welnetec.major.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.base.BaseAdapter;
import com.welnetec.major.model.BaseBean;

public class NewHomeAdapter extends BaseAdapter<BaseBean, RecyclerView.ViewHolder> {
    @Override
    public void inBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
    }

    @Override
    public RecyclerView.ViewHolder inCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected NewHomeAdapter() {
        super(null);
    }
}
