/*
 * Lists groups from AddGroupEntry. Each row shows the name, description, member count joined with
 * the level name, need type, an optional address and a join-state button. Each bind sets the item
 * as the tag on both the row and the status button, then installs new click lambdas that read the
 * tag back. A tap on the row goes to the listener's onItemLongClick. A tap on the status button
 * goes to onItemClick after a repeat-click check. The list and the listener come only from the
 * constructor.
 */
package com.welnetec.major.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.AddGroupEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

/**
 * items and listener are given to the constructor.
 */
public class AddGroupAdapter extends RecyclerView.Adapter<AddGroupAdapter.ViewHolder>  {

    private List<AddGroupEntry.DataBean.ListBean> items;

    private OnTeamClickListener listener;

    /**
     * The list is stored as given, not copied. A null list gives zero rows through getItemCount.
     */
    public AddGroupAdapter(List<AddGroupEntry.DataBean.ListBean> items, OnTeamClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 设置数据
        holder.name.setText(items.get(position).getName());
        holder.content.setText(items.get(position).getContent());
        // Count and level name are joined around the literal 人, so a count of 12 with level name X
        // shows as 12人X.
        holder.count.setText(items.get(position).getCount()+"人"+items.get(position).getLevelName());
        holder.type.setText(items.get(position).getNeedTypeName());
        // An empty or null address hides the view with GONE so it takes no space. Visibility is
        // set on every bind because holders are recycled.
        if (!TextUtils.isEmpty(items.get(position).getAddress())){
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(items.get(position).getAddress());
        }else {
            holder.address.setVisibility(View.GONE);
        }
        // isInvite chooses the button. "1" shows 已加入 and "0" shows 已申请, and both use the
        // shape_btn_team_no background. "-1" and "-2" show 加入 on shape_btn_team. Each of these
        // cases sets white text.
        switch (items.get(position).getIsInvite()){
            case "1":
                holder.status.setBackgroundResource(R.drawable.shape_btn_team_no);
                holder.status.setText("已加入");
                holder.status.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "-1":
            case "-2":
                holder.status.setBackgroundResource(R.drawable.shape_btn_team);
                holder.status.setText("加入");
                holder.status.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "0":
                holder.status.setBackgroundResource(R.drawable.shape_btn_team_no);
                holder.status.setText("已申请");
                holder.status.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
        //监听点击
        holder.itemView.setTag(items.get(position));
        // The lambda captures position at bind time. The bean comes from the tag, so it is always
        // the item bound to this view. Row taps skip the repeat-click check.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null){
                listener.onItemLongClick(v, (AddGroupEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
        holder.status.setTag(items.get(position));
        // Only the status button is debounced through AppUtils.isRepeatClick.
        holder.status.setOnClickListener(v -> {
            if (AppUtils.isRepeatClick()) {

            } else {
                if (listener != null) {
                    listener.onItemClick(v, (AddGroupEntry.DataBean.ListBean) v.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_group, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView type;

        TextView name;

        TextView content;

        TextView count;

        TextView address;

        TextView status;

        ShapeableImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.team_image);
            this.name = itemView.findViewById(R.id.tv_team_name);
            this.content = itemView.findViewById(R.id.tv_content);
            this.type = itemView.findViewById(R.id.tv_team_type);
            this.count = itemView.findViewById(R.id.tv_team_count);
            this.address = itemView.findViewById(R.id.tv_team_address);

            this.status = itemView.findViewById(R.id.tv_status);

        }
    }
    /**
     * 创建一个回调接口 声明抽象的点击事件
     */
    public interface OnTeamClickListener {

        /**
         * postion is the adapter position captured when the row was last bound.
         */
        void onItemClick(View v, AddGroupEntry.DataBean.ListBean user, int postion);

        void onItemLongClick(View v, AddGroupEntry.DataBean.ListBean user, int postion);
    }
}
