/*
 * Shows mall home-page goods in a RecyclerView, one item_mall_home_goods row per list entry. Each
 * bind writes brand and name joined by " | ", the price after a ¥ sign and the item image loaded
 * through GlideImage, then stores the item as the row's tag. The adapter is the click listener of
 * every row it creates. Its onClick reads the tag back and passes it to the registered
 * OnGoodsClickListener, unless AppUtils.isRepeatClick reports a repeat.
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
import com.welnetec.major.model.MallHomeGoodsEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 商城首页商品列表
 */
public class MallGoodsAdapter extends RecyclerView.Adapter<MallGoodsAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<MallHomeGoodsEntry.DataBean.ListBean> goods;
    private Context context;
    private OnGoodsClickListener itemClickListener = null;

    /**
     * A null list is swapped for an empty one, so the adapter shows zero rows. A non-null list is
     * kept by reference, not copied.
     */
    public MallGoodsAdapter(Context context, List<MallHomeGoodsEntry.DataBean.ListBean> goods) {
        if (goods == null) {
            goods = new ArrayList<>();
        }

        this.context = context;
        this.goods = goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row always carries the item now at its
        // position, which onClick relies on.
        holder.itemView.setTag(goods.get(position));
        // This is plain concatenation: brand "X" and name "Y" give "X | Y", and a null field
        // prints as "null".
        holder.nameText.setText(goods.get(position).getBrand() + " | " + goods.get(position).getName());
        holder.priceText.setText("¥" + goods.get(position).getPrice());
        GlideImage.getInstance().loadImage(context, goods.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_home_goods,
                parent, false);
        // The listener is set once per created row rather than per bind, and the one adapter
        // instance handles clicks for all rows.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnGoodsClickListener listener) {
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
                // The cast depends on onBindViewHolder having tagged the row with a ListBean.
                itemClickListener.onItemClick(view, (MallHomeGoodsEntry.DataBean.ListBean) view.getTag());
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
    public interface OnGoodsClickListener {
        void onItemClick(View view, MallHomeGoodsEntry.DataBean.ListBean item);
    }
}
