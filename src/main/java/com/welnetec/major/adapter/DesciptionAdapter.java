/*
 * Shows a list of description entries as rows that display only each entry's title, and reports
 * taps on a row back to one listener. The adapter itself is the click listener for every row it
 * inflates. onBindViewHolder stores the bound entry in the row's tag, and onClick reads that tag
 * back, so a tap reports the entry currently bound to that recycled row.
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
import com.welnetec.major.model.DescriptionEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DesciptionAdapter extends RecyclerView.Adapter<DesciptionAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<DescriptionEntry.DataBean.ListBean> items;

    public DesciptionAdapter(Context context, List<DescriptionEntry.DataBean.ListBean> items) {
        // A null list is replaced by an empty one, so items is never null afterwards; a non-null
        // list is kept by reference, not copied.
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // The tag has to be refreshed on every bind because rows are recycled; onClick relies on
        // it holding the entry for the current position.
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Forwards the tap only when AppUtils.isRepeatClick() returns false and a listener has
        // been set; otherwise the tap is dropped.
        if (!AppUtils.isRepeatClick() && listener != null) {
            listener.onItemClick(view, (DescriptionEntry.DataBean.ListBean) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            imageView = view.findViewById(R.id.iv);
        }
    }

    /**
     * Null until setItemClickListener is called; onClick reads it on each tap, so it can be set or
     * replaced at any time.
     */
    private ItemClickListener listener = null;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, DescriptionEntry.DataBean.ListBean item);
    }
}
