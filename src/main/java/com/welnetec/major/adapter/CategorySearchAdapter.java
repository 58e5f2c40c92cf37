/*
 * Lists category search results as rows with a title and an always-visible icon. Tapping a row
 * hands its category entry to the listener set through setOnItemClickListener. The entry travels
 * on the row's view tag: it is written in onBindViewHolder and read back in the click lambda. A
 * null list given to the constructor becomes an empty one.
 */
package com.welnetec.major.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.CategorySearchListBean;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.ViewHolder> {

    private List<CategorySearchListBean.DataBean.ListBean> entries;
    private CategorySearchItemClickListener clickListener = null;

    public CategorySearchAdapter(List<CategorySearchListBean.DataBean.ListBean> entries) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        this.entries = entries;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon is made visible on every bind, so it shows whatever visibility the layout
        // starts with.
        holder.icon.setVisibility(View.VISIBLE);
        holder.titleText.setText(entries.get(position).getCategoryName());
        // The tag holds the entry itself, so the listener receives the object bound to this row
        // and no position lookup is needed.
        holder.itemView.setTag(entries.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Rapid repeated taps are dropped by AppUtils.isRepeatClick. Taps before a listener is
            // set are ignored.
            if (!AppUtils.isRepeatClick()) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, (CategorySearchListBean.DataBean.ListBean) v.getTag());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_layout_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(CategorySearchItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Called with the tapped row view and its category entry; no position is passed.
     */
    public interface CategorySearchItemClickListener {
        public void onItemClick(View view, CategorySearchListBean.DataBean.ListBean entry);
    }

}
