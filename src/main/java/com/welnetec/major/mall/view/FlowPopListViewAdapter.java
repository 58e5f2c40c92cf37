/*
 * Renders a list of filter groups, each row showing a title above a FlexboxLayout that wraps the
 * group's values as tags. The tags are rebuilt from the model on every getView. A tap changes only
 * the Children objects and then calls notifyDataSetChanged, so which values are selected is stored
 * in the FiltrateBean list passed to the constructor.
 */
package com.welnetec.major.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.welnetec.major.R;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods filter drawer: one row per FiltrateBean with its title and its values as tags. Tapping a
 * tag selects it and clears the other tags of the same group; tapping it again clears it.
 */
public class FlowPopListViewAdapter extends BaseAdapter {
    private Context context;
    private List<FiltrateBean> dictList;

    public FlowPopListViewAdapter(Context context, List<FiltrateBean> dictList) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0.
        this.dictList = dictList == null ? new ArrayList<>() : dictList;
    }

    @Override
    public int getCount() {
        return dictList.size();
    }

    @Override
    public Object getItem(int position) {
        return dictList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flow_pop_list, parent, false);
        }
        TextView tvTypeName = convertView.findViewById(R.id.tv_type_name);
        FlexboxLayout flexValues = convertView.findViewById(R.id.flex_values);
        FiltrateBean bean = dictList.get(position);
        tvTypeName.setText(bean.getTypeName());
        // A recycled row still holds the previous group's tags, so they are removed before this
        // group's tags are added.
        flexValues.removeAllViews();
        List<FiltrateBean.Children> children = bean.getChildren() == null ? new ArrayList<>() : bean.getChildren();
        // Padding and margins are given in dp and converted to pixels for the screen density.
        int padH = NavigationUtils.dpToPx(context, 10);
        int padV = NavigationUtils.dpToPx(context, 5);
        int margin = NavigationUtils.dpToPx(context, 4);
        for (FiltrateBean.Children child : children) {
            TextView tag = new TextView(context);
            tag.setText(child.getValue());
            tag.setTextSize(13);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(padH, padV, padH, padV);
            showSelected(tag, child.isSelected());
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            flexValues.addView(tag, params);
            tag.setOnClickListener(v -> {
                // The selected state is read before the group is cleared. A tap on the selected
                // tag therefore clears it, and a tap on another tag moves the selection: with A
                // selected, tapping B leaves only B, and tapping A again leaves none.
                boolean select = !child.isSelected();
                for (FiltrateBean.Children other : children) {
                    other.setSelected(false);
                }
                child.setSelected(select);
                // The redraw rebuilds every row, which recolours the tags from the new flags.
                notifyDataSetChanged();
            });
        }
        return convertView;
    }

    private void showSelected(TextView tag, boolean selected) {
        tag.setBackgroundColor(selected ? Color.parseColor("#FFF0E5") : Color.parseColor("#F5F5F5"));
        tag.setTextColor(selected ? Color.parseColor("#F06600") : Color.parseColor("#333333"));
    }
}
