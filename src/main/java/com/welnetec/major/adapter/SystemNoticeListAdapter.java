/*
 * Shows system notices in a RecyclerView, each row with a title, content, creation time and a
 * fixed "查看详情 >" tip, all tinted by the notice's status. The adapter itself is the click listener
 * of every row. onBindViewHolder stores the notice as the row's tag and onClick reads it back, so
 * the listener gets whichever notice was last bound to the tapped row.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.model.SystemNoticeEnry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeListAdapter extends RecyclerView.Adapter<SystemNoticeListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Never null after construction, because the constructor replaces a null list with an empty
     * one. The caller's list is stored by reference, not copied.
     */
    private List<SystemNoticeEnry.DataBean.ListBean> notices;
    private Context context;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnNoticeClickListener listener = null;

    public void setOnItemLisenter(OnNoticeClickListener listener) {
        this.listener = listener;
    }

    public interface OnNoticeClickListener {
        void onReadClick(View view, SystemNoticeEnry.DataBean.ListBean notice);
    }

    public SystemNoticeListAdapter(Context context, List<SystemNoticeEnry.DataBean.ListBean> notices) {
        if (notices == null) {
            notices = new ArrayList<>();
        }
        this.context = context;
        this.notices = notices;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.notice_title.setText(notices.get(position).getTitle());
        holder.notice_content.setText(notices.get(position).getContent());
        holder.notice_date.setText(notices.get(position).getCreateTime());
        holder.notice_status2.setText("查看详情 >");
        // onClick hands this tag to the listener. It is reset on each bind so a recycled row
        // reports the notice it now shows.
        holder.itemView.setTag(notices.get(position));
        // Status "0" paints all four texts #333333. Any other value, including null, paints them
        // #BBBBBB. Both branches set every colour, so a recycled row never keeps the previous
        // notice's colours.
        if ("0".equals(notices.get(position).getStatus())) {
            holder.notice_title.setTextColor(Color.parseColor("#333333"));
            holder.notice_content.setTextColor(Color.parseColor("#333333"));
            holder.notice_date.setTextColor(Color.parseColor("#333333"));
            holder.notice_status2.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.notice_title.setTextColor(Color.parseColor("#BBBBBB"));
            holder.notice_content.setTextColor(Color.parseColor("#BBBBBB"));
            holder.notice_date.setTextColor(Color.parseColor("#BBBBBB"));
            holder.notice_status2.setTextColor(Color.parseColor("#BBBBBB"));
        }
    }

    @NonNull
    @Override
    public SystemNoticeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_notice, parent, false);
        // One listener instance serves all rows, and the row's notice comes only from its tag.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return notices != null ? notices.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView notice_title, notice_content, notice_date, notice_status2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            notice_title = itemView.findViewById(R.id.tv_title);
            notice_content = itemView.findViewById(R.id.tv_content);
            notice_date = itemView.findViewById(R.id.tv_date);
            notice_status2 = itemView.findViewById(R.id.tv_tips);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps for which AppUtils.isRepeatClick() returns true are dropped before the listener is
        // consulted.
        if (!AppUtils.isRepeatClick()) {
            if (listener != null) {
                listener.onReadClick(v, (SystemNoticeEnry.DataBean.ListBean) v.getTag());
            }
        }
    }
}
