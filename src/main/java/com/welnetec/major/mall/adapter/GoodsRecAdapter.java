/*
 * Feeds an AdapterView with recommended goods. The adapter keeps the list handed to it and reports
 * its size as the row count. For each position it inflates a row or reuses one, then fills in the
 * price, the brand and name, and the image from the bean at that position.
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
import com.welnetec.major.mall.categories.model.RecommendGoodsEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页的推荐商品网格：图片、品牌|名称、价格
 */
public class GoodsRecAdapter extends BaseAdapter {
    private Context context;
    private List<RecommendGoodsEntry.DataBean.ListBean> goods;

    public GoodsRecAdapter(Context context, List<RecommendGoodsEntry.DataBean.ListBean> goods) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is stored by reference, so later edits to it show once the view redraws.
        this.goods = goods == null ? new ArrayList<>() : goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old contents until they are overwritten, so every view in it is
        // set again below on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mall_recommend_goods, parent, false);
        }
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView ivImage = convertView.findViewById(R.id.iv_image);
        RecommendGoodsEntry.DataBean.ListBean bean = goods.get(position);
        // Price is shown as the raw string after the currency sign; for example, a price of
        // "12.50" gives ¥12.50.
        tvPrice.setText("¥" + bean.getPrice());
        tvName.setText(bean.getBrand() + " | " + bean.getName());
        // Runs on every call, including for reused rows, so the image view is always pointed at
        // this position's URL, with R.mipmap.zhanweitu passed as the placeholder.
        GlideImage.getInstance().loadImage(context, bean.getImageUrl(), R.mipmap.zhanweitu, ivImage);
        return convertView;
    }
}
