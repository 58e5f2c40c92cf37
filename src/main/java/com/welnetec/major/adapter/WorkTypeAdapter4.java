/*
 * Shows work types in a RecyclerView where tapping a row makes it the only selected row, with the
 * selection kept in a list of flags indexed by position. The constructor sizes selectedFlags to
 * the initial list, with every flag set to false. onBindViewHolder styles each row from its flag.
 * When a listener is set, it also installs a handler that updates the flags, refreshes every row
 * and then reports the tapped bean.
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

public class WorkTypeAdapter4 extends  RecyclerView.Adapter<WorkTypeAdapter4.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ConstrEntrry.DataBean> items;

    private WorkTypeItemListener itemClickListener = null;

    /**
     * Public and indexed by position. It is filled only in the constructor, so if the item list
     * grows afterwards, binding a new position throws.
     */
    public List<Boolean> selectedFlags; // 记录每个位置是否被选中

    public WorkTypeAdapter4(Context context, List<ConstrEntrry.DataBean> menuList) {
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        selectedFlags = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            selectedFlags.add(false); // 初始化为未选中
        }
        this.context = context;
        this.items = menuList;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkTypeAdapter4.ViewHolder holder, int position) {
        holder.tvTypeName.setText(items.get(position).getName());
        holder.itemView.setTag(items.get(position));


        // Both branches set the color and the background, so each row's look always follows its
        // flag.
        if (selectedFlags.get(position)) {
            holder.tvTypeName.setTextColor(Color.parseColor("#000000"));
            holder.content.setBackgroundResource(R.drawable.shape_btn2);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_btn5);
            holder.tvTypeName.setTextColor(Color.parseColor("#666666"));
        }
        if (itemClickListener != null) {
            // This replaces the adapter-level listener set in onCreateViewHolder. For example,
            // flags false, true, false and a tap on row 2 become false, false, true, and
            // notifyDataSetChanged then rebinds every row so only row 2 is highlighted.
            holder.itemView.setOnClickListener(view -> {
                // 清除旧的选中项
                for (int i = 0; i < selectedFlags.size(); i++) {
                    selectedFlags.set(i, false); // 所有项设为未选中
                }
                // 选中当前项
                selectedFlags.set(position, true);
                notifyDataSetChanged(); // 全量更新，确保单选功能正常

                itemClickListener.onItemClick(view, (ConstrEntrry.DataBean) view.getTag());
            });
        }

    }

    @NonNull
    @Override
    public WorkTypeAdapter4.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work2, parent, false);
        // The adapter itself is the fallback handler. Rows bound while no listener was set keep
        // it, so taps on them reach a listener registered later without changing the selection.
        view.setOnClickListener(this);// 针对item整体 点击事件
        return new WorkTypeAdapter4.ViewHolder(view);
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

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, (ConstrEntrry.DataBean) view.getTag());
        }
    }

    public interface WorkTypeItemListener {
        void onItemClick(View view, ConstrEntrry.DataBean entry);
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
