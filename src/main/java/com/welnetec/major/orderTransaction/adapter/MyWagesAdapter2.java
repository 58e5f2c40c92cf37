/*
 * Shows salary entries from NeedsSalaryListBean in a RecyclerView with item_wages rows, and how
 * each row looks depends on the type string fixed at construction. Each row gets the money-type
 * label, a formatted ¥ amount, the order number and the category name next to fixed labels. When
 * type is "waiting" the date block is hidden; when it is "account" it is shown with the pay time.
 * The rows have no click handling.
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
import com.welnetec.major.orderTransaction.bean.NeedsSalaryListBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWagesAdapter2 extends RecyclerView.Adapter<MyWagesAdapter2.ViewHolder>{
    private List<NeedsSalaryListBean.DataBean.ListBean> mDataBeans;
    /**
     * Chosen once for the whole list; onBindViewHolder switches on it, and a switch on a null
     * String throws NullPointerException, so it must not be null.
     */
    private String type;


    //constructor
    public MyWagesAdapter2(List<NeedsSalaryListBean.DataBean.ListBean> foodDatas, String type) {
        if (foodDatas == null) {
            this.mDataBeans = new ArrayList<NeedsSalaryListBean.DataBean.ListBean>();
        } else {
            this.mDataBeans = foodDatas;
        }
        this.type = type;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wages, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status_name)
        TextView tvStatusName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_orderNo)
        TextView tvOrderNo;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv_work_name)
        TextView tvWorkName;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.content)
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStatusName.setText(mDataBeans.get(position).getMoneyTypeStr());
        holder.tv1.setText("订单号");
        holder.tv2.setText("施工内容");
        // The amount goes through NavigationUtils.formatDecimal before the ¥ prefix is added, so
        // its shape depends on that helper rather than on the raw getMoney value.
        holder.tvMoney.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getMoney()));
        holder.tvOrderNo.setText(mDataBeans.get(position).getNeedsNo());
        holder.tvWorkName.setText(mDataBeans.get(position).getCategoryName());

        // A type other than the two cases leaves content's visibility and the tv3/tvDate text as
        // the layout set them, since neither branch runs.
        switch (this.type) {
            case "waiting":
                //待到账
                holder.content.setVisibility(View.GONE);
                break;
            case "account":
                //已到账
                holder.content.setVisibility(View.VISIBLE);
                holder.tv3.setText("到账时间");
                holder.tvDate.setText(mDataBeans.get(position).getPayTime());
                break;
        }
    }
}
