package com.welnetec.major.orderTransaction.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Shared helper for plain list rows: finds a row's child views by id, caching them in the row's
 * tag, and sets their text.
 */
public class ViewHolder {

    /**
     * A single shared instance; it keeps no per-row state, because each cache lives in its row's
     * tag.
     */
    private static ViewHolder instance;

    private ViewHolder() {
    }

    public static ViewHolder getInstance() {
        if (instance == null) {
            instance = new ViewHolder();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(View convertView, int id) {
        // The row's tag is taken over as an id-to-view cache. A row whose tag holds anything else
        // throws ClassCastException here.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View view = views.get(id);
        // A missing id caches null, so findViewById runs again on every call for it.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /**
     * Throws NullPointerException if the row has no view with this id.
     */
    public void setText(View convertView, int id, String text) {
        TextView textView = getView(convertView, id);
        textView.setText(text);
    }
}
