/*
 * Caches the child views of one inflated list row so repeated lookups skip findViewById. get
 * inflates a new row tagged with a fresh holder when there is no view to recycle, and otherwise
 * returns the holder stored in the recycled row's tag.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {

    private int position;
    private View convertView;
    private SparseArray<View> views;// 控件 View或者Widget


    // =======================================================
    public static CommonViewHolder get(Context context, int position, int layoutID, View convertView, ViewGroup parent) {
        // A non-null convertView must have been built by this class, because its tag is cast back
        // to a holder; on reuse the position argument is ignored.
        if (convertView == null) {
            //创建
            return new CommonViewHolder(context, position, layoutID, parent);
        }
        //否则复用
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        return holder;
    }

    private CommonViewHolder(Context context, int position, int layoutID, ViewGroup parent) {
        this.setPosition(position);
        convertView = LayoutInflater.from(context).inflate(layoutID, parent, false);
        //打标签
        convertView.setTag(this);
        // The row root is stored under the layout ID, so getView(layoutID) returns the row itself.
        views = new SparseArray<>();
        //保存起来 <布局ID，布局View>
        views.put(layoutID, convertView);
    }

    private void setPosition(int position) {
        this.position = position;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * Checks the cache first and falls back to findViewById, caching what it finds; the cast to T
     * is unchecked, so a wrong type fails at the caller.
     */
    public <T extends View> T getView(int viewId) {
        //根据控件ID找控件对象(获取控件ID)
        View view = views.get(viewId);
        if (view == null) {
            //控件
            view = convertView.findViewById(viewId);
            views.put(viewId, view);

        }
        return (T) view;

    }

}
