/*
 * Binds the user's coupons into rows styled by the coupon's tag status. Status "1" shows orange
 * amounts, an expiry line and a visible action button. Status "2" and "3" turn the row grey, hide
 * the button, and show the iv_ysy or the iv_ygq image respectively. The only interaction is the
 * button, whose click hands that row's bean to the registered listener. Amounts go through
 * NavigationUtils.formatDecimal, and the expiry date is the first ten characters of the end time.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.MyCouponBean;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * Held as given. A null list shows no rows.
     */
    private List<MyCouponBean.DataBean.ListBean> mDataBeans;


    public CouponListAdapter(List<MyCouponBean.DataBean.ListBean> dataBeans) {
        mDataBeans = dataBeans;
    }


    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * Called with the tapped button and the bean bound to that row.
         */
        void onItemClick(View view, MyCouponBean.DataBean.ListBean data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_unit.setText("¥");
        holder.tv_money.setText(NavigationUtils.formatDecimal(mDataBeans.get(position).getMoney()));
        holder.tv_fullMoney_tips.setText("满" + NavigationUtils.formatDecimal(mDataBeans.get(position).getFullMoney()) + "元可用");
        holder.tv_content.setText(mDataBeans.get(position).getName());
        holder.tv_content_tips.setText(mDataBeans.get(position).getUseScope());
        // Builds today's date as year-month-day, the same shape as the end date prefix, so the two
        // can be compared as strings.
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        // Needs an end time of at least ten characters starting with the date. Shorter or null
        // values throw before any styling happens.
        String endTime = mDataBeans.get(position).getEndTime().substring(0, 10);
        String tagStatus = mDataBeans.get(position).getTagStatus();

        String categoryId = mDataBeans.get(position).getCategoryId();
        // Switching on a null tagStatus throws NullPointerException. A value other than "1", "2"
        // or "3" matches no case, so a recycled row keeps the visibility, colours and expiry text
        // from its last bind.
        switch (tagStatus) {
            case "1":
                holder.iv_ygq.setVisibility(View.GONE);
                holder.iv_ysy.setVisibility(View.GONE);
                holder.btn_click.setVisibility(View.VISIBLE);
                holder.tv_unit.setTextColor(Color.parseColor("#F06600"));
                holder.tv_money.setTextColor(Color.parseColor("#F06600"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#F06600"));
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
                // Only status "1" can show the due-today label. Statuses "2" and "3" always show
                // the plain valid-until text in grey.
                if (endTime.equals(date)) {
                    holder.tv_endTime.setText("今日到期");
                    holder.tv_endTime.setTextColor(Color.parseColor("#F06600"));
                } else {
                    holder.tv_endTime.setText("有效期至 " + endTime);
                    holder.tv_endTime.setTextColor(Color.parseColor("#666666"));
                }

                // Category "0" makes the scope text grey and any other value makes it orange.
                // Statuses "2" and "3" make it grey regardless of category.
                if ("0".equals(categoryId)) {
                    holder.tv_content_tips.setTextColor(Color.parseColor("#666666"));
                } else {
                    holder.tv_content_tips.setTextColor(Color.parseColor("#F06600"));
                }

                break;
            case "2":
                holder.iv_ygq.setVisibility(View.GONE);
                // Status "2" shows iv_ysy and hides the button, so the listener cannot fire for
                // this row.
                holder.iv_ysy.setVisibility(View.VISIBLE);
                holder.btn_click.setVisibility(View.GONE);
                holder.tv_unit.setTextColor(Color.parseColor("#989898"));
                holder.tv_money.setTextColor(Color.parseColor("#989898"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_content.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setTextColor(Color.parseColor("#989898"));
                holder.tv_content_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setText("有效期至 " + endTime);
                break;
            case "3":
                // Status "3" differs from "2" only in which image is shown, iv_ygq instead of
                // iv_ysy.
                holder.iv_ygq.setVisibility(View.VISIBLE);
                holder.iv_ysy.setVisibility(View.GONE);
                holder.btn_click.setVisibility(View.GONE);
                holder.tv_unit.setTextColor(Color.parseColor("#989898"));
                holder.tv_money.setTextColor(Color.parseColor("#989898"));
                holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_content.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setTextColor(Color.parseColor("#989898"));
                holder.tv_content_tips.setTextColor(Color.parseColor("#989898"));
                holder.tv_endTime.setText("有效期至 " + endTime);
                break;
        }

        // The lambda reads the bean from the clicked button's tag instead of capturing it. It
        // therefore always gets the bean from the button's latest bind.
        holder.btn_click.setTag(mDataBeans.get(position));
        holder.btn_click.setOnClickListener((View view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (MyCouponBean.DataBean.ListBean) view.getTag());
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Caches the views found by id in item_my_coupon_list so binds only set text, colours and
     * visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_unit, tv_money, tv_fullMoney_tips, tv_content, tv_content_tips, tv_endTime;
        View line;
        MaterialButton btn_click;
        ImageView iv_ysy, iv_ygq;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_fullMoney_tips = (TextView) itemView.findViewById(R.id.tv_fullMoney_tips);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_content_tips = (TextView) itemView.findViewById(R.id.tv_content_tips);
            tv_endTime = (TextView) itemView.findViewById(R.id.tv_endTime);
            line = itemView.findViewById(R.id.line);
            btn_click = (MaterialButton) itemView.findViewById(R.id.btn_click);
            iv_ysy = (ImageView) itemView.findViewById(R.id.iv_ysy);
            iv_ygq = (ImageView) itemView.findViewById(R.id.iv_ygq);
        }
    }

}
