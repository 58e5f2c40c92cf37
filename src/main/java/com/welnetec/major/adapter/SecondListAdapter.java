/*
 * Drives a RecyclerView of MySecondListEntry.DataBean.ListBean items, each bound to an
 * item_my_second row with image, title, price and creation time. A tap on a row's delete view only
 * calls the registered OnItemDeleteListener; the adapter removes nothing by itself. removeItem
 * later drops the entry from the shared list and animates the row out.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.MySecondListEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的二手列表：图片、标题、价格、发布时间，每行带删除按钮
 */
public class SecondListAdapter extends RecyclerView.Adapter<SecondListAdapter.ViewHolder> {
    private Context context;
    private List<MySecondListEntry.DataBean.ListBean> items;
    /**
     * Optional; while it is null, taps on delete do nothing.
     */
    private OnItemDeleteListener deleteListener;

    public interface OnItemDeleteListener {
        void onItemDelete(View view, MySecondListEntry.DataBean.ListBean bean, int position);
    }

    public SecondListAdapter(Context context, List<MySecondListEntry.DataBean.ListBean> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Removes the row from the list the adapter was given, so the caller's list shrinks too.
     */
    public void removeItem(int position) {
        // Out-of-range positions, including -1 (RecyclerView.NO_POSITION), are ignored.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one move up by one, so they are rebound with their new
            // positions. For example, removing position 2 from 5 items leaves 4, and positions 2
            // and 3 are rebound (count 4 - 2 = 2).
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_second, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MySecondListEntry.DataBean.ListBean bean = items.get(position);
        GlideImage.getInstance().loadImage(context, bean.getImageUrl(), R.mipmap.zhanweitu, holder.ivImage);
        holder.tvTitle.setText(bean.getTitle());
        // The price appears with a currency sign prefix and no formatting, exactly as the bean
        // returns it.
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvDate.setText(bean.getCreateTime());
        holder.tvDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                // getAdapterPosition is read at tap time instead of capturing position, so the
                // listener gets the row's current index even after earlier removals shifted it.
                // bean is the item captured at bind time.
                deleteListener.onItemDelete(v, bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle, tvPrice, tvDate, tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
