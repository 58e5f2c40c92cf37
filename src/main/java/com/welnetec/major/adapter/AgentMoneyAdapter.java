/*
 * Lists withdrawal records from AgentListEntry. Each row has the fixed label 提现到微信, the creation
 * time, the amount and the status text, and the status text is coloured by its status code. It
 * reuses the item_agent_info_list row layout and has no click handling.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.AgentListEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs : 代理金额
 */
public class AgentMoneyAdapter extends RecyclerView.Adapter<AgentMoneyAdapter.ViewHolder> {

    private List<AgentListEntry.DataBean.ListBean> items;
    private Context context;

    /**
     * A null list is replaced by an empty ArrayList, so items is non-null after construction.
     */
    public AgentMoneyAdapter(Context context, List<AgentListEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<AgentListEntry.DataBean.ListBean>();
        }
        this.context = context;
        this.items = items;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bankName.setText("提现到微信");
        viewHolder.date.setText(items.get(i).getCreateTime());
        // Concatenating with "" turns the money value into a String. setText therefore gets a
        // CharSequence, and a numeric value is never treated as a string resource id.
        viewHolder.money.setText(""+items.get(i).getMoney());
        viewHolder.status.setText(items.get(i).getStatusStr());
        // Status colours: "0" is grey #999999, "1" and "2" are orange #F06600, and "3" is #27B2CF.
        // Any other code sets no colour in this bind.
        switch (items.get(i).getStatus()) {
            case "0":
                viewHolder.status.setTextColor(Color.parseColor("#999999"));
                break;
            case "1":
            case "2":
                viewHolder.status.setTextColor(Color.parseColor("#F06600"));
                break;
            case "3":
                viewHolder.status.setTextColor(Color.parseColor("#27B2CF"));
                break;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares its row layout with AgentInfoAdapter, so the same four view ids are looked up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_agent_info_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bankName;

        TextView money;

        TextView date;

        TextView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bankName = itemView.findViewById(R.id.tv_bank_name);
            this.money = itemView.findViewById(R.id.tv_money);
            this.date = itemView.findViewById(R.id.tv_date);
            this.status = itemView.findViewById(R.id.tv_status);
        }
    }

}
