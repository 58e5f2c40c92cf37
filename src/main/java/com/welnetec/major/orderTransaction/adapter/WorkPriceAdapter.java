/*
 * Adapts a list of CategoryInfoBean.DataBean entries to item_work_price rows. A row is inflated
 * only when no recycled view is passed in, and its two text views are refilled on every getView
 * call.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.CategoryInfoBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工价明细：每个工种一行，名称、单位和单价
 */
public class WorkPriceAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryInfoBean.DataBean> prices;

    public WorkPriceAdapter(Context context, List<CategoryInfoBean.DataBean> prices) {
        this.context = context;
        // A null list becomes an empty one, so getCount() returns 0 instead of throwing. A
        // non-null list is kept by reference, so later changes to it appear after
        // notifyDataSetChanged().
        this.prices = prices == null ? new ArrayList<>() : prices;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when entries are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_price, parent, false);
        }
        CategoryInfoBean.DataBean bean = prices.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        tvName.setText(bean.getName());
        // The price text is the formatted price, a slash and the unit name, each row looked up
        // again with findViewById.
        tvPrice.setText("¥" + NavigationUtils.formatDecimal(bean.getPrice()) + "/" + bean.getUnitName());
        return convertView;
    }
}
