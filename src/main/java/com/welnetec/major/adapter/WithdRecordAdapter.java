/*
 * Shows WithdRecordEntry.DataBean.ListBean records in a ListView, one item_withd_record row each.
 * A row holds the amount, the creation time, and a status label and colour chosen from the
 * record's status.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.model.WithdRecordEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录（推荐奖励、红包、商城返利）：金额、申请时间和审核状态
 */
public class WithdRecordAdapter extends BaseAdapter {
    private Context context;
    private List<WithdRecordEntry.DataBean.ListBean> records;

    public WithdRecordAdapter(Context context, List<WithdRecordEntry.DataBean.ListBean> records) {
        this.context = context;
        this.records = records == null ? new ArrayList<>() : records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int i) {
        return records.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows skip inflation, but each call still looks up the three TextViews.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_withd_record, viewGroup, false);
        }
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        WithdRecordEntry.DataBean.ListBean record = records.get(i);
        // The amount is shown with a minus sign in front and no number formatting.
        tvMoney.setText("-" + record.getMoney());
        tvDate.setText(record.getCreateTime());
        // 0 审核中，1 已到账，其余为未通过
        switch (String.valueOf(record.getStatus())) {
            case "0":
                tvStatus.setText("审核中");
                tvStatus.setTextColor(Color.parseColor("#F06600"));
                break;
            case "1":
                tvStatus.setText("已到账");
                tvStatus.setTextColor(Color.parseColor("#11BB2A"));
                break;
            // The default branch also sets a colour, since a recycled row may still carry another
            // status's colour.
            default:
                tvStatus.setText("未通过");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
        }
        return view;
    }
}
