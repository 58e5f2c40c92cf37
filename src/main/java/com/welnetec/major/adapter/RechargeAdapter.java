/*
 * Shows a read-only list of recharge records, one row per entry with its note, creation time and
 * money; rows have no click handling. The list is held by reference, and a null list becomes an
 * empty one so the count is 0.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.MemberRechargeEntry;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    private List<MemberRechargeEntry.DataBean.ListBean> rechargeRecords;
    private Context context;

    /**
     * A null list is swapped for an empty one; otherwise the caller's list is used as it is.
     */
    public RechargeAdapter(Context context, List<MemberRechargeEntry.DataBean.ListBean> rechargeRecords) {
        if (rechargeRecords == null) {
            rechargeRecords = new ArrayList<>();
        }
        this.context = context;
        this.rechargeRecords = rechargeRecords;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.noteText.setText(rechargeRecords.get(position).getNote());
        holder.dateText.setText(rechargeRecords.get(position).getCreateTime());
        // Concatenating with an empty string makes the argument a CharSequence. setText then shows
        // the value itself even if getMoney returns a number, rather than treating that number as
        // a resource id.
        holder.moneyText.setText(rechargeRecords.get(position).getMoney() + "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rechargeRecords != null ? rechargeRecords.size() : 0;
    }

    /**
     * Holds the three text views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            noteText = itemView.findViewById(R.id.tv_rec_name);
            dateText = itemView.findViewById(R.id.tv_date);
            moneyText = itemView.findViewById(R.id.tv_money);
        }

        TextView noteText;
        TextView dateText;
        TextView moneyText;

    }
}
