/*
 * Renders a fixed column of 20 tabs, all with the same label, and highlights one selected tab. The
 * selection index is held in the adapter. A tap on a different tab stores the new index, rebinds
 * every row so both the old and the new tab repaint, and then reports the position to the
 * listener. No data list backs the rows.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private CategoryItemClickListener clickListener;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is
     * highlighted before any tap.
     */
    private int selectedPosition;

    public CategoriesAdapter(CategoryItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.goodsNameText.setText("商品分类");
        // The selected row gets a white background, a visible line marker and an accent text
        // color; every other row gets a grey background with the line hidden. Both branches set
        // all three properties, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            holder.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.lineView.setVisibility(View.VISIBLE);
            holder.goodsNameText.setTextColor(Color.parseColor("#DEA16E"));
        } else {
            holder.contentLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder.lineView.setVisibility(View.GONE);
            holder.goodsNameText.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // Re-tapping the selected tab returns early, so the listener fires only on a
                // change. With a null listener, taps do nothing at all, not even moving the
                // highlight.
                if (selectedPosition == position) {
                    return;
                } else {
                    selectedPosition = position;
                    // The selection is stored and the rows are rebound before the callback runs,
                    // so the listener sees the new highlight already applied.
                    notifyDataSetChanged();
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 20, independent of any data.
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View lineView;
        TextView goodsNameText;
        RelativeLayout contentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            goodsNameText = itemView.findViewById(R.id.tv_goods_name);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }

    public interface CategoryItemClickListener {
        void onItemClick(View view, int position);
    }

}
