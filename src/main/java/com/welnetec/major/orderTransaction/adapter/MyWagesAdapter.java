/*
 * Feeds a RecyclerView one item_needs row per NeedsListBean entry, filling status, account type
 * name, creation time and a ¥-prefixed amount. The list given to the constructor is kept by
 * reference, so a caller that changes it must notify the adapter itself. Clicks come only from the
 * tvCheck view: binding stores the row's bean as that view's tag, and the click lambda reads it
 * back and passes it to the listener set through setOnItemClickListener.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnetec.major.R;
import com.welnetec.major.model.NeedsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单Adapter
 */
public class MyWagesAdapter extends RecyclerView.Adapter<MyWagesAdapter.ViewHolder> {
    private List<NeedsListBean.DataBean.ListBean> mDataBeans;
    private MyWagesAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, NeedsListBean.DataBean.ListBean data);
    }

    //constructor
    public MyWagesAdapter(List<NeedsListBean.DataBean.ListBean> foodDatas) {
        // A null list becomes a fresh empty ArrayList, so the adapter starts with zero rows
        // instead of failing on size().
        if (foodDatas == null) {
            this.mDataBeans = new ArrayList<NeedsListBean.DataBean.ListBean>();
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_needs, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(MyWagesAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;

        @BindView(R.id.tv_needsON)
        TextView tvNeedsON;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_money)
        TextView tvMoney;

        @BindView(R.id.tv_check)
        TextView tvCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
        holder.tvNeedsON.setText(mDataBeans.get(position).getAccountTypeName());
        holder.tvDate.setText(mDataBeans.get(position).getCreateTime());
        // The amount is concatenated as getMoney returns it, with no decimal formatting, unlike
        // MyWagesAdapter2; a money value of 12.5 shows as ¥12.5.
        holder.tvMoney.setText("¥" + mDataBeans.get(position).getMoney());

        // The bean goes in the tag and is read back at click time, rather than capturing position,
        // so after the holder is recycled and rebound the click reports the bean now shown.
        holder.tvCheck.setTag(mDataBeans.get(position));
        holder.tvCheck.setOnClickListener(v -> {
            // Checked when the click happens, so a listener set after the rows were bound still
            // receives clicks.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (NeedsListBean.DataBean.ListBean) v.getTag());
            }
        });
    }
}
