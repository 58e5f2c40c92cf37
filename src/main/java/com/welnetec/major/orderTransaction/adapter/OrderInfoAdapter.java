/*
 * Lists OrderInfoListBean entries in a RecyclerView, one item_order_info row each, showing
 * category name, order number and a ¥ amount. The constructor keeps the caller's list by reference
 * and replaces null with an empty list. The row container content is the click target: binding
 * stores the entry as its tag, and the click lambda passes that tag to the listener registered
 * through setOnItemClickListener.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.OrderInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单Adapter
 */
public class OrderInfoAdapter extends RecyclerView.Adapter<OrderInfoAdapter.ViewHolder> {
    private List<OrderInfoListBean.DataBean> mDataBeans;
    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private OrderInfoAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, OrderInfoListBean.DataBean data);
    }

    //constructor
    public OrderInfoAdapter(List<OrderInfoListBean.DataBean> foodDatas) {
        // After this the field is never null, so an absent list and an empty one both give zero
        // rows.
        if (foodDatas == null) {
            this.mDataBeans = new ArrayList<OrderInfoListBean.DataBean>();
        } else {
            this.mDataBeans = foodDatas;
        }
    }

    @Override
    public int getItemCount() {
        if (mDataBeans != null) {
            return mDataBeans.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public OrderInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        return new OrderInfoAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(OrderInfoAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.tv_needsON)
        TextView tvNeedsON;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.tv_money)
        TextView tvMoney;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderInfoAdapter.ViewHolder holder, int position) {
        holder.tvCategoryName.setText(mDataBeans.get(position).getCategoryName());
        holder.tvNeedsON.setText(mDataBeans.get(position).getNeedsNo());
        holder.tvMoney.setText("¥" + mDataBeans.get(position).getMoney());

        // The tag is overwritten on every bind, so after recycling the click reports the entry
        // shown now, not the one first bound to this holder.
        holder.content.setTag(mDataBeans.get(position));
        holder.content.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The cast matches what setTag stored above; any other tag on content would throw
                // ClassCastException.
                mOnItemClickListener.onItemClick(v, (OrderInfoListBean.DataBean) v.getTag());
            }
        });
    }
}
