/*
 * Lists agent recharge records. Each row shows the payer as a masked name followed by the mobile
 * number, the amount with a leading plus, the plan name followed by 充值成功, and the pay time. Rows
 * have no click handling; the adapter only maps ListBean fields onto four TextViews.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.AgentInfoEntry;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentInfoAdapter extends RecyclerView.Adapter<AgentInfoAdapter.ViewHolder> {

    private List<AgentInfoEntry.DataBean.ListBean> items;
    private Context context;

    /**
     * A null list becomes an empty ArrayList, so items is non-null after construction.
     */
    public AgentInfoAdapter(Context context, List<AgentInfoEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<AgentInfoEntry.DataBean.ListBean>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //姓名（掩码显示）+电话号码
        if ((!TextUtils.isEmpty(items.get(i).getRealName())) && items.get(i).getRealName() != null) {
            viewHolder.bankName.setText(NavigationUtils.maskFirstChar(items.get(i).getRealName()) + items.get(i).getMobile());
        } else {
            viewHolder.bankName.setText(items.get(i).getMobile());
        }
        // String concatenation builds the text, so a zklMoney of 50 shows as "+50".
        viewHolder.money.setText("+" + items.get(i).getZklMoney());
        // The plan name is followed directly by 充值成功, for example plan P becomes P充值成功.
        viewHolder.status.setText(items.get(i).getPayPlanName()+"充值成功");
        viewHolder.date.setText(items.get(i).getPayTime());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same item_agent_info_list row layout as AgentMoneyAdapter.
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
