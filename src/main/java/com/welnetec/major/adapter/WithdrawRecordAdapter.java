/*
 * Lists withdrawal records in a ListView, showing a masked mobile number, a status label, the
 * amount and the creation time for each row. getView inflates or recycles a row that keeps a
 * WithdrawViewHolder in its tag, and bindView fills that holder from the entry at the row's index.
 * A null list passed to the constructor becomes an empty one.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.welnetec.major.model.UserWithdrawEntry;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordAdapter extends BaseAdapter {
    private Context context;
    private List<UserWithdrawEntry.DataBean.ListBean> items;

    public WithdrawRecordAdapter(Context context, List<UserWithdrawEntry.DataBean.ListBean> lists) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        this.context = context;
        this.items = lists;
    }

    private void bindView(UserWithdrawEntry.DataBean.ListBean entry, WithdrawViewHolder viewHolder) {
        if (entry.getMobile() != null && !TextUtils.isEmpty(entry.getMobile())) {
            // Masks the middle four digits of each run of 11 digits, so 12345678901 becomes
            // 123****8901; a string with no 11-digit run passes through unchanged.
            viewHolder.tv_user.setText(entry.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        // String.valueOf lets the status be compared as text whatever its type. Status 0 shows the
        // amount bare, status 1 adds a leading plus, and any other value sets neither the status
        // nor the amount text.
        if ("0".equals(String.valueOf(entry.getStatus()))) {
            viewHolder.tv_status.setText("待认证");
            viewHolder.tv_status.setTextColor(Color.parseColor("#F24F1C"));
            viewHolder.tv_money.setText( entry.getMoney());
        }

        if ("1".equals(String.valueOf(entry.getStatus()))) {
            viewHolder.tv_status.setText("可返现");
            viewHolder.tv_status.setTextColor(Color.parseColor("#11BB2A"));
            viewHolder.tv_money.setText("+" + entry.getMoney());
        }

        viewHolder.tv_date.setText(entry.getCreateTime());

    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WithdrawViewHolder viewHolder;
        if (view == null) {
            // The row is inflated with no parent, and the holder looks up its four text views
            // once.
            view = LayoutInflater.from(context).inflate(R.layout.item_withdrawals_rec, null);
            viewHolder = new WithdrawViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (WithdrawViewHolder) view.getTag();
        }
        bindView((UserWithdrawEntry.DataBean.ListBean) getItem(i), viewHolder);
        return view;
    }

    public class WithdrawViewHolder {
        TextView tv_user, tv_status, tv_money, tv_date;

        public WithdrawViewHolder(@NonNull View itemView) {
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
