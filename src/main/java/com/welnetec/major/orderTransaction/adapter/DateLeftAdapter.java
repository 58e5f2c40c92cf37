/*
 * Renders a vertical list of date categories with one highlighted row, shown as bold 16sp teal
 * text on white. The other rows use 14sp grey text on light grey. Tapping any row other than the
 * highlighted one passes its bean and bound position to the listener, while tapping the
 * highlighted row does nothing. The highlight moves only when the caller calls setPosition and
 * refreshes the adapter.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.DateSelectListBean;

import java.util.List;

public class DateLeftAdapter extends RecyclerView.Adapter<DateLeftAdapter.ViewHolder> {

    private List<DateSelectListBean.DataBean> mDataBeans;
    /**
     * Highlighted index, starting at the first row. It also gates clicks in the row handler.
     */
    private int mPosition = 0;

    public DateLeftAdapter(List<DateSelectListBean.DataBean> dataBeans) {
        mDataBeans = dataBeans;
    }


    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DateSelectListBean.DataBean data, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setPosition(int position) {
        mPosition = position;
    }


    /**
     * Both branches set colour, background, text size and typeface, so a recycled view never keeps
     * the other state's styling.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_title.setText(mDataBeans.get(position).getDateName());

        if (mPosition == position) {
            holder.tv_title.setTextColor(Color.parseColor("#28B2CE"));
            holder.content.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#666666"));
            holder.content.setBackgroundColor(Color.parseColor("#F8F8F8"));
            holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The handler compares the bind-time position with mPosition at click time. For example,
        // after setPosition(2) with no refresh, tapping row 2 returns early while the
        // still-highlighted row 0 reaches the listener.
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener((View view) -> {
            if (mPosition == position) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (DateSelectListBean.DataBean) view.getTag(), position);
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_left, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout content;
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = (RelativeLayout) itemView.findViewById(R.id.content);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

}
