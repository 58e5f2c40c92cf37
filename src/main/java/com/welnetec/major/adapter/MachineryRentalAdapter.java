/*
 * Turns a list of ConstrEntrry.DataBean into ListView rows built from item_machinery_rental.
 * getView inflates a row only when no recycled view is offered and caches its three TextViews in a
 * ViewHolder tag. It then writes the name, the sub-tags and the unit text for position i.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the sub-types of one work category (construction team, machinery rental,
 * freight): each row shows the type name, its service items and its billing units.
 */
public class MachineryRentalAdapter extends BaseAdapter {
    private Context context;
    private List<ConstrEntrry.DataBean> items;

    public MachineryRentalAdapter(Context context, List<ConstrEntrry.DataBean> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs once per
        // inflated row rather than on every scroll.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_machinery_rental, viewGroup, false);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvTags = view.findViewById(R.id.tv_tags);
            holder.tvUnit = view.findViewById(R.id.tv_unit);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ConstrEntrry.DataBean bean = items.get(i);
        holder.tvName.setText(bean.getName());
        holder.tvTags.setText(bean.getSubTags());
        // Set to GONE when there are no sub-tags, so an empty line takes no space. The visibility
        // is set on every bind because a recycled row may still hold the previous state.
        holder.tvTags.setVisibility(TextUtils.isEmpty(bean.getSubTags()) ? View.GONE : View.VISIBLE);
        // A null or empty unit string shows a blank line rather than the label with nothing after
        // it. Otherwise the label prefix is followed directly by the unit tags.
        holder.tvUnit.setText(TextUtils.isEmpty(bean.getUnitTags()) ? "" : "计价单位：" + bean.getUnitTags());
        return view;
    }

    private static class ViewHolder {
        TextView tvName, tvTags, tvUnit;
    }
}
