/*
 * Lists the goods of a mall category in a RecyclerView, reusing the item_mall_home_goods row
 * layout. Each bind fills the text as "brand | name", puts ¥ before the price, loads the image via
 * GlideImage and tags the row with its GoodsCategoryListEntry item. Every row uses the adapter as
 * its click listener. A tap therefore goes through onClick, is filtered by AppUtils.isRepeatClick
 * and is then handed, with the tagged item, to the OnGoodsListClickListener if one is set.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsCategoryListEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 商城商品列表
 */
public class MallGoodsListAdapter extends RecyclerView.Adapter<MallGoodsListAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<GoodsCategoryListEntry.DataBean.ListBean> goods;
    private Context context;
    private OnGoodsListClickListener itemClickListener = null;

    public MallGoodsListAdapter(Context context, List<GoodsCategoryListEntry.DataBean.ListBean> goods) {
        // Null input becomes an empty list, so getItemCount and binding never see null.
        if (goods == null) {
            goods = new ArrayList<>();
        }

        this.context = context;
        this.goods = goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onClick reads this tag, so it has to be set on every bind, or a recycled row would
        // report the item it last showed.
        holder.itemView.setTag(goods.get(position));
        holder.nameText.setText(goods.get(position).getBrand() + " | " + goods.get(position).getName());
        // The row shows ¥ followed by whatever getPrice returns, with no number formatting.
        holder.priceText.setText("¥" + goods.get(position).getPrice());
        GlideImage.getInstance().loadImage(context, goods.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_home_goods,
                parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnGoodsListClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isRepeatClick()) {
            if (itemClickListener != null) {
                // A tap passes only when it is not a repeat and a listener exists. With no
                // listener the tap is dropped.
                itemClickListener.onItemClick(view, (GoodsCategoryListEntry.DataBean.ListBean) view.getTag());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ShapeableImageView imageView;
        TextView priceText, nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_price);
            nameText = itemView.findViewById(R.id.tv_name);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }


    /**
     * 点击监听
     */
    public interface OnGoodsListClickListener {
        void onItemClick(View view, GoodsCategoryListEntry.DataBean.ListBean item);
    }
}
