/*
 * Drives a side menu of plain strings. getView fills each row with the string at its position and
 * colours it by comparing that position with selectItem. The highlighted row therefore follows
 * whichever index was last set, once the list redraws.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetec.major.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页左侧菜单：选中项白底橙字，其余灰底
 */
public class MenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> menuList;
    /**
     * Index of the highlighted row. It starts at 0, so the first entry is highlighted before any
     * selection is made; an index outside 0 to size minus 1 highlights no row.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> menuList) {
        this.context = context;
        this.menuList = menuList == null ? new ArrayList<>() : menuList;
    }

    /**
     * Only stores the index; rows already on screen keep their colours until the adapter is told
     * to redraw them.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(menuList.get(position));
        // Both branches set the background and the text colour, because a reused row may still
        // carry the other state's colours.
        if (position == selectItem) {
            convertView.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(Color.parseColor("#F06600"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
