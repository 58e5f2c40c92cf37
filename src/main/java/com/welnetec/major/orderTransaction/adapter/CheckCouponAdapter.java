/*
 * Binds a list of coupon beans into rows where exactly one index is marked as selected. The caller
 * picks that index through setPosition, which starts at 0, and learns of taps through the click
 * listener. The adapter never changes the selection or refreshes itself, so the caller must call
 * setPosition and then notify the adapter. Each row shows the amount, the spend threshold, the
 * name and the scope. It also shows an expiry line that turns orange when the end date equals
 * today.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CheckCouponBean;
import com.welnetec.major.utils.NavigationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CheckCouponAdapter extends RecyclerView.Adapter<CheckCouponAdapter.ViewHolder> {

    private List<CheckCouponBean.DataBean> mDataBeans;
    private Context mContext;
    /**
     * Index of the row drawn with the selected icon. Until setPosition is called, the first coupon
     * shows as chosen.
     */
    private int mPosition = 0;

    public CheckCouponAdapter(Context context, List<CheckCouponBean.DataBean> dataBeans) {
        mContext = context;
        mDataBeans = dataBeans;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CheckCouponBean.DataBean data, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only stores the index. Nothing is redrawn here, so the old and new rows keep their icons
     * until the caller notifies the adapter.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_unit.setText("¥");
        holder.tv_money.setText(NavigationUtils.formatDecimal(mDataBeans.get(position).getMoney()));
        holder.tv_fullMoney_tips.setText("满" + NavigationUtils.formatDecimal(mDataBeans.get(position).getFullMoney()) + "元可用");
        holder.tv_content.setText(mDataBeans.get(position).getName());
        holder.tv_content_tips.setText(mDataBeans.get(position).getUseScope());
        // Formats today's date as year-month-day with zero-padded month and day, so it can be
        // compared as a string with the end date's prefix. The yyy pattern still prints a
        // four-digit year in full.
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String date = formatter.format(curDate);
        // Expects the end time to start with a ten-character year-month-day date. A shorter string
        // throws StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String endTime = mDataBeans.get(position).getEndTime().substring(0, 10);

        // Plain string equality. An end date equal to today shows the due-today label in orange.
        // Any other date, past or future, shows the valid-until text in grey.
        if (endTime.equals(date)) {
            holder.tv_endTime.setText("今日到期");
            holder.tv_endTime.setTextColor(Color.parseColor("#F06600"));
        } else {
            holder.tv_endTime.setText("有效期至 " + endTime);
            holder.tv_endTime.setTextColor(Color.parseColor("#666666"));
        }
        String categoryId = mDataBeans.get(position).getCategoryId();

        holder.tv_unit.setTextColor(Color.parseColor("#F06600"));
        holder.tv_money.setTextColor(Color.parseColor("#F06600"));
        holder.tv_fullMoney_tips.setTextColor(Color.parseColor("#F06600"));
        holder.tv_content.setTextColor(Color.parseColor("#333333"));

        // Category id "0" gives grey scope text. Any other value, including null, gives orange.
        if ("0".equals(categoryId)) {
            holder.tv_content_tips.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.tv_content_tips.setTextColor(Color.parseColor("#F06600"));
        }


        // The selected index loads icon_select and every other row loads icon_no_select. Both
        // branches set the icon, so a recycled row never keeps the previous row's mark.
        if (mPosition == position) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_select, 0, holder.check);
        } else {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_no_select, 0, holder.check);
        }
        // The bean rides on the row's tag, and the click handler reads it back from the clicked
        // view. The position passed to the listener is the one captured at bind time.
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener((View view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (CheckCouponBean.DataBean) view.getTag(), position);
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_coupon, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Finds the row's views once per inflated item_check_coupon row, so each bind only sets
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_unit, tv_money, tv_fullMoney_tips, tv_content, tv_content_tips, tv_endTime;
        ImageView check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_fullMoney_tips = (TextView) itemView.findViewById(R.id.tv_fullMoney_tips);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_content_tips = (TextView) itemView.findViewById(R.id.tv_content_tips);
            tv_endTime = (TextView) itemView.findViewById(R.id.tv_endTime);
            check = (ImageView) itemView.findViewById(R.id.check);
        }
    }

}
