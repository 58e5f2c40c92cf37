/*
 * Supplies the sub-category cells under one top-level category. Each position gets a row inflated
 * from item_home_category, or a reused row, showing the bean's name and an icon loaded from its
 * image URL.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右侧每个大类下的小类网格：图标和名称
 */
public class HomeItemAdapter extends BaseAdapter {
    private Context context;
    private List<MallCategoryEntry.DataBeanX.DataBean.DataListBean> dataList;

    public HomeItemAdapter(Context context, List<MallCategoryEntry.DataBeanX.DataBean.DataListBean> dataList) {
        this.context = context;
        // A null list becomes empty so the grid shows no cells. A non-null list is kept by
        // reference, not copied.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflates when nothing can be reused; the name and icon below are written on every
        // call, so a reused cell never keeps the previous bean's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_category, parent, false);
        }
        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        MallCategoryEntry.DataBeanX.DataBean.DataListBean bean = dataList.get(position);
        tvName.setText(bean.getName());
        // The icon is requested with R.mipmap.zhanweitu as the placeholder resource, using the
        // bean's image URL as given.
        GlideImage.getInstance().loadImage(context, bean.getImageUrl(), R.mipmap.zhanweitu, ivIcon);
        return convertView;
    }
}
