/*
 * Lists complaint reasons as a single-choice group. checkedStates holds one flag per item, and
 * onBindViewHolder paints each row as checked or unchecked from its flag. A tap moves the single
 * true flag to the tapped row, redraws the list and reports the item to the listener.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.OrderComplaintEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单投诉原因
 */

public class OrderComplaintAdapter extends RecyclerView.Adapter<OrderComplaintAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<OrderComplaintEntry.DataBean> items;
    public List<Boolean> checkedStates;

    /**
     * checkedStates is built once here with one false per item, so nothing starts selected. The
     * list must keep this length, because binding a position past it throws
     * IndexOutOfBoundsException.
     */
    public OrderComplaintAdapter(Context context, List<OrderComplaintEntry.DataBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        checkedStates = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            checkedStates.add(false);
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.contentText.setText(items.get(position).getContent());
        holder.itemView.setTag(items.get(position));

        // Text color and background are both set in each branch, so a recycled row never keeps the
        // other state's look.
        if (checkedStates.get(position)) {
            holder.contentText.setTextColor(Color.parseColor("#F06600"));
            holder.itemView.setBackgroundResource(R.drawable.shape_tv_check);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_tv_no_check);
            holder.contentText.setTextColor(Color.parseColor("#666666"));
        }

        // The per-row handler is attached only when a listener already exists, and it replaces the
        // adapter-wide one set in onCreateViewHolder. Without a listener, taps change no
        // selection.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag and sets only the tapped one, e.g. tapping the second of
                    // three reasons leaves [false, true, false]. notifyDataSetChanged then rebinds
                    // all rows so the old highlight disappears.
                    for (int i = 0; i < checkedStates.size(); i++) {
                        checkedStates.set(i, false);
                    }
                    checkedStates.set(position, true);
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(v, (OrderComplaintEntry.DataBean) v.getTag());

                }
            });
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comp_list, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_item);

        }
    }


    private OrderComplaintItemClickListener itemClickListener = null;

    public void setItemClickListener(OrderComplaintItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OrderComplaintItemClickListener {

        void onItemClick(View v, OrderComplaintEntry.DataBean item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, (OrderComplaintEntry.DataBean) view.getTag());
        }
    }
}
