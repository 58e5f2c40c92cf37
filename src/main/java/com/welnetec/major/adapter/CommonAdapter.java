/*
 * Supplies a list-backed BaseAdapter whose rows all use one layout. getView obtains a recycled or
 * new CommonViewHolder for layoutId, then passes it to the subclass's convert together with the
 * item and position.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic ListView/GridView adapter: every row inflates layoutId through CommonViewHolder and the
 * subclass fills it in convert. A null list shows no rows.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept by reference, so later changes to it show up after notifyDataSetChanged.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract void convert(CommonViewHolder holder, T t, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, position, layoutId, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
