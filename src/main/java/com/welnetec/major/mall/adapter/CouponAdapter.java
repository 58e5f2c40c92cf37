/*
 * Shows coupon offers in a RecyclerView, one item_mall row per entry, each with a single text line
 * built from the entry's threshold and discount amounts. The list given at construction is used as
 * is, with null replaced by an empty list. The public field can be read or swapped by callers, who
 * must then notify the adapter.
 */
package com.welnetec.major.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.mall.categories.model.CouponEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    public List<CouponEntry.DataBean.ListBean> mDataBeans;
    private Context mContext;

    public CouponAdapter(Context context, List<CouponEntry.DataBean.ListBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mContext = context;
        mDataBeans = data;
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public field is later set to null.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For a full amount of 100 and money of 10, the text reads 领券满100减10.
        holder.tv_yhq_money.setText("领券满" + mDataBeans.get(position).getFullMoney() + "减" + mDataBeans.get(position).getMoney());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yhq_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_yhq_money = itemView.findViewById(R.id.tv_yhq_money);
        }
    }


}
