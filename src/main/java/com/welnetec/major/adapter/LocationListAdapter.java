/*
 * Feeds location search results into a ListView, one row per LocationBean showing its title and
 * content. setData swaps in a new list and sets the visibility of a layout supplied by the caller.
 * getView inflates or recycles rows through a small holder kept in each row's tag.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.maputils.LocationBean;
import com.welnetec.major.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {
    private Context context;
    private List<LocationBean> locations = new ArrayList<>();
    private LinearLayout emptyView;

    public LocationListAdapter(Context context, LinearLayout emptyView) {
        this.context = context;
        this.emptyView = emptyView;
    }

    /**
     * 更新数据源
     *
     * @param locationList 地址列表
     */
    public void setData(List<LocationBean> locationList) {
        // The list is kept by reference and must be non-null, because its size is read on the next
        // line.
        this.locations = locationList;
        // A non-empty result makes the layout passed in as emptyView visible; an empty result
        // shows a toast and hides that layout.
        if (locationList.size() > 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("没有搜索结果");
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int i) {
        return locations.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LocationViewHolder holder = null;
        // A null view means there is no row to recycle, so one is inflated and its two text views
        // are looked up once and stored in the tag.
        if (view == null) {
            holder = new LocationViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_poi, null);
            holder.address = view.findViewById(R.id.address);
            holder.addressDesc = view.findViewById(R.id.addressDesc);
            view.setTag(holder);
        } else {
            holder = (LocationViewHolder) view.getTag();
        }
        LocationBean bean = (LocationBean) getItem(i);
        holder.address.setText(bean.getTitle());
        holder.addressDesc.setText(bean.getContent());
        return view;
    }

    private class LocationViewHolder {
        TextView address;
        TextView addressDesc;
    }
}
