/*
 * Backs a ListView of category groups: each row shows the group name and a grid of its
 * sub-categories driven by a HomeItemAdapter. Tapping a grid cell opens GoodsListActivity with
 * that sub-category's id in the "id" extra. Rows are recycled through a ViewHold stored in the
 * view tag. The inner adapter and click listener are rebuilt on every getView call.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;
import com.welnetec.major.mall.view.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Adapter
 */
public class HomeAdapter extends BaseAdapter {

    private Context context;
    private List<MallCategoryEntry.DataBeanX.DataBean> foodDatas;

    public HomeAdapter(Context context, List<MallCategoryEntry.DataBeanX.DataBean> foodDatas) {
        // A null list becomes an empty one, so the count is 0 and no rows are built.
        if (foodDatas == null) {
            foodDatas = new ArrayList<>();
        }
        this.context = context;
        this.foodDatas = foodDatas;
    }


    @Override
    public int getCount() {
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MallCategoryEntry.DataBeanX.DataBean dataBean = foodDatas.get(position);
        List<MallCategoryEntry.DataBeanX.DataBean.DataListBean> dataList = dataBean.getDataList();

        ViewHold viewHold;
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters on the row root in the XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            viewHold = new ViewHold(convertView);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // A fresh inner adapter on each call makes a recycled row show the current group's
        // children instead of the previous group's.
        HomeItemAdapter httpTextAdapter = new HomeItemAdapter(context, dataList);
        viewHold.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//将gridView默认的点击后背景颜色取消

        viewHold.blank.setText(dataBean.getName());
        viewHold.gridView.setAdapter(httpTextAdapter);

        //GridView item点击事件
        viewHold.gridView.setOnItemClickListener((parent1, view, position1, id) -> {
            Intent intent = new Intent(context, GoodsListActivity.class);
            intent.putExtra("id", dataList.get(position1).getId());
            context.startActivity(intent);
        });

        return convertView;
    }

    private static class ViewHold {
        private GridViewForScrollView gridView;
        private TextView blank;

        public ViewHold(@NonNull View view) {
            gridView = view.findViewById(R.id.gridView);
            blank = view.findViewById(R.id.blank);
        }
    }

}
