/*
 * Binds a RecyclerView to a list of WitdrawaListEntry beans, one row per bean. onCreateViewHolder
 * inflates item_mall_withd_list, and the ViewHolder looks up its four text views once.
 * onBindViewHolder then writes the order number, goods name, amount and creation time into them
 * for each position, and getItemCount reports the list size.
 */
package com.welnetec.major.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.WitdrawaListEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城返利订单（待入账、已失效）：订单号、商品、返利金额、下单时间
 */
public class MallWithdListAdapter extends RecyclerView.Adapter<MallWithdListAdapter.ViewHolder> {
    private Context context;
    private List<WitdrawaListEntry.DataBean.ListBean> items;

    public MallWithdListAdapter(Context context, List<WitdrawaListEntry.DataBean.ListBean> items) {
        this.context = context;
        // A null list becomes empty so getItemCount returns 0. Otherwise the caller's list is kept
        // as is, not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_withd_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WitdrawaListEntry.DataBean.ListBean bean = items.get(position);
        // Every text is set on each bind, since a recycled holder still shows the previous row's
        // values.
        holder.tvOrderNo.setText("订单号：" + bean.getOrderNo());
        holder.tvGoodsName.setText(bean.getGoodsName());
        // The amount is prefixed with a plus sign; for example, money "3.20" is shown as +3.20.
        holder.tvMoney.setText("+" + bean.getMoney());
        holder.tvDate.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so rebinding a recycled row needs no further findViewById
         * calls.
         */
        TextView tvOrderNo, tvGoodsName, tvMoney, tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
