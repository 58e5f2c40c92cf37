/*
 * Binds work-type DataBean entries to RecyclerView rows built from item_work, and marks one row as
 * selected by its index. setPosition moves that mark, and setOnItemClickListener installs the tap
 * callback. onBindViewHolder reads both every time a row is bound.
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

public class WorkTypeAdapter03 extends RecyclerView.Adapter<WorkTypeAdapter03.ViewHolder> {
    private Context context;
    private List<ConstrEntrry.DataBean> items;

    /**
     * The default of 0 means the first entry starts selected.
     */
    private int selectedPosition = 0;  // 选中项索引
    private WorkTypeAdapter03.WorkTypeItemListener itemClickListener = null;

    public WorkTypeAdapter03(Context context, List<ConstrEntrry.DataBean> menuList) {
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        this.context = context;
        this.items = menuList;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkTypeAdapter03.ViewHolder holder, int position) {
        holder.tvTypeName.setText(items.get(position).getName());
        // The bean is stored as the row's tag so the click handler can pass it back without
        // reading the list again.
        holder.itemView.setTag(items.get(position));

        // Every bind sets both the text color and the background, so a recycled row never keeps
        // the look of the row it showed before. Selected rows get #000000 and shape_btn2; other
        // rows get #666666 and shape_btn5.
        if (selectedPosition == position) {
            holder.tvTypeName.setTextColor(Color.parseColor("#000000"));
            holder.content.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_btn5);
            holder.tvTypeName.setTextColor(Color.parseColor("#666666"));
        }
        // If no listener is set at bind time, the row gets no click handler, so register the
        // listener before rows bind. The position reported is the one captured at bind time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view ->
                    itemClickListener.onItemClick(view, (ConstrEntrry.DataBean) view.getTag(), position));
        }

    }

    @NonNull
    @Override
    public WorkTypeAdapter03.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work, parent, false);
        return new WorkTypeAdapter03.ViewHolder(view);
    }

    //设置选中项位置
    public void setPosition(int selectedPosition) {
        // This only records the index; call a notify method on the adapter to redraw the rows.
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
