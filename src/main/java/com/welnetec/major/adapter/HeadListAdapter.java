/*
 * Lists headline articles as rows with a date, a title, view-count text and a cover image, and
 * reports taps to one listener. The adapter is the click listener of every row it inflates. Each
 * bind stores the current entry in the row's tag, and onClick reads it back, so recycled rows
 * report the entry they show now.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.HeadlineEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class HeadListAdapter extends RecyclerView.Adapter<HeadListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    private List<HeadlineEntry.DataBean.ListBean> items;

    public HeadListAdapter(Context context, List<HeadlineEntry.DataBean.ListBean> items) {
        // A null list becomes an empty one; a non-null list is kept by reference.
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the first 10 characters of the creation time. A null value throws
        // NullPointerException, and a string shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        holder.dateView.setText(items.get(position).getCreateTime().substring(0, 10));
        holder.titleView.setText(items.get(position).getTitle());
        holder.commentCountView.setText(items.get(position).getViewNums());
        // Loaded through the GlideImage singleton with R.mipmap.zhanweitu as placeholder.
        GlideImage.getInstance().loadImage(context, items.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.imageView);
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_list2, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Forwards only when AppUtils.isRepeatClick() returns false and a listener is set.
        if (!AppUtils.isRepeatClick() && listener != null) {
            listener.onItemClick(view, (HeadlineEntry.DataBean.ListBean) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView commentCountView;

        TextView titleView;

        TextView dateView;

        ShapeableImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            commentCountView = view.findViewById(R.id.tv_pinglun);
            titleView = view.findViewById(R.id.tv_title);
            dateView = view.findViewById(R.id.tv_date);
            imageView = view.findViewById(R.id.image);
        }
    }

    /**
     * Null until setItemClickListener is called; taps are dropped while it is null.
     */
    private ItemClickListener listener = null;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(View view, HeadlineEntry.DataBean.ListBean item);
    }
}
