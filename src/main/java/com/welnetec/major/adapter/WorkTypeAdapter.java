/*
 * Shows work types in a RecyclerView, one row per DataBean name, with a single row highlighted by
 * index. Callers set that index through setPosition and listen for taps through
 * WorkTypeItemListener. onBindViewHolder applies both whenever a row is bound.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.ConstrEntrry;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHolder> {
    private Context context;
    private List<ConstrEntrry.DataBean> items;

    /**
     * Starts at 0, so the first row is highlighted until this value is changed.
     */
    private int selectedPosition = 0;  // 选中项索引
    private WorkTypeAdapter.WorkTypeItemListener itemClickListener = null;

    public WorkTypeAdapter(Context context, List<ConstrEntrry.DataBean> menuList) {
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        this.context = context;
        this.items = menuList;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkTypeAdapter.ViewHolder holder, int position) {
        holder.tvTypeName.setText(items.get(position).getName());
        holder.itemView.setTag(items.get(position));

        // The selected row gets text color #000000 and the shape_btn2 background; every other row
        // gets #666666 and shape_btn5. Both branches set both values, so a recycled row is always
        // reset.
        if (selectedPosition == position) {
            holder.tvTypeName.setTextColor(Color.parseColor("#000000"));
            holder.content.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_btn5);
            holder.tvTypeName.setTextColor(Color.parseColor("#666666"));
        }
        // The click handler is attached only if a listener is already set when the row binds, so
        // setOnItemClickListener must be called before binding. The position passed to the
        // listener is the one captured at bind time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view ->
                    itemClickListener.onItemClick(view, (ConstrEntrry.DataBean) view.getTag(), position));
        }

    }

    @NonNull
    @Override
    public WorkTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work, parent, false);
        return new WorkTypeAdapter.ViewHolder(view);
    }

    //设置选中项位置
    public void setPosition(int selectedPosition) {
        // This stores the index only; the adapter must be notified before the new highlight
        // appears.
        this.selectedPosition = selectedPosition;
    }


    /**
     * 添加监听
     */
    public void setOnItemClickListener(WorkTypeItemListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public interface WorkTypeItemListener {
        void onItemClick(View view, ConstrEntrry.DataBean entry, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            content = itemView.findViewById(R.id.content);
        }
    }
}
