/*
 * Shows activity entries in a RecyclerView, one row per DataBean with its name, a picture and a
 * status label. onCreateViewHolder inflates each row and makes the adapter itself the row's click
 * listener. onBindViewHolder stores the row's bean as the view's tag. onClick reads that tag back
 * and hands the bean to the registered OnActivityClickListener. Clicks that AppUtils.isRepeatClick
 * flags as repeats are dropped, so the listener is not called for them.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.DingDingActivityEntry;
import com.welnetec.major.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs : 活动列表适配器
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> implements View.OnClickListener {

    private List<DingDingActivityEntry.DataBean> data;

    private Context context;

    /**
     * A null list is replaced by an empty ArrayList, so data is never null after construction. A
     * non-null list is stored by reference, not copied, so the caller's later changes appear once
     * the adapter is notified.
     */
    public ActivityListAdapter (Context context, List<DingDingActivityEntry.DataBean> data) {

        if (data == null) {
            data = new ArrayList<DingDingActivityEntry.DataBean>();
        }
        this.context = context;
        this.data = data;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // onClick casts this tag back to DataBean. It is set on every bind because a recycled view
        // would otherwise still carry the bean of the row it showed before.
        viewHolder.itemView.setTag(data.get(i));
        viewHolder.title.setText(data.get(i).getName());
        GlideImage.getInstance().loadImage(context,data.get(i).getImageUrl(),R.mipmap.zhanweitu,viewHolder.image);
        String actStatus = data.get(i).getActStatus();
        // Only statuses other than "4" set the status text and the dark overlay. For "4" both are
        // cleared, so a recycled row does not keep the previous row's label and overlay.
        if(!"4".equals(actStatus)){
            viewHolder.status.setText(data.get(i).getActStatusStr());
            // The alpha byte 8C is 140 of 255, so the overlay is black at about 55% opacity over
            // the row content.
            viewHolder.content.setBackgroundColor(Color.parseColor("#8C000000"));
        } else {
            viewHolder.status.setText("");
            viewHolder.content.setBackgroundColor(Color.TRANSPARENT);
        }

    }


    @NonNull
    @Override
    public ActivityListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        // One listener, this adapter, serves every row. The tapped item is recovered from the view
        // tag, not from a holder position.
        view.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    // 创建 ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        RelativeLayout content;

        ImageView image;

        TextView status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.tv_title_content);
            this.image = itemView.findViewById(R.id.image);
            this.status = itemView.findViewById(R.id.tv_status);
            this.content = itemView.findViewById(R.id.content);

        }

    }


    /**
     * 创建一个回调接口 声明抽象的点击事件
     */
    public interface OnActivityClickListener {

        /**
         * Receives the tapped row view and the bean that was bound to it.
         */
        void onItemClick(View v, DingDingActivityEntry.DataBean data);
    }


    /**
     * 创建成员变量
     */
    private OnActivityClickListener listener = null;


    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnActivityClickListener listener) {

        // Passing null turns click reporting off, because onClick checks the listener for null
        // before calling it.
        this.listener = listener;
    }


    @Override
    public int getItemCount() {

        return data != null ? data.size() : 0;
    }

    @Override
    public void onClick(View v) {

        // When a repeat is detected, the empty branch swallows the click.
        if (AppUtils.isRepeatClick()) {

        } else {
            if (listener != null) {
                listener.onItemClick(v, (DingDingActivityEntry.DataBean) v.getTag());
            }
        }
    }
}
