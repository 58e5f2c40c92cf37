/*
 * Lists the videos of one set as numbered rows with a duration line. The row whose id equals the
 * current video id gets a highlight colour and different status text. The current id starts as the
 * constructor argument and is replaced when a row is tapped, after which the click is forwarded to
 * the listener with that row's bean and index. The adapter does not refresh itself on a tap, so
 * the highlight moves only when the caller rebinds the rows.
 */
package com.welnetec.major.video;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.video.bean.VideoDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsContentAdapter extends RecyclerView.Adapter<VideoDetailsContentAdapter.VideoHolder> {

    /**
     * Holds the caller's list by reference; null yields no rows.
     */
    private List<VideoDetailsBean.DataBean.VideoListBean> mVideoBean;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mPosition;
    /**
     * Id of the video treated as playing; it must be non-null, since binding calls equals on it.
     */
    private String mVideoId;

    public class VideoHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_number;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);

        }
    }

    /**
     * The empty list is always discarded, because the field is null until the argument is
     * assigned.
     */
    public VideoDetailsContentAdapter(String id,List<VideoDetailsBean.DataBean.VideoListBean> videoBean) {
        if (mVideoBean == null) {
            mVideoBean = new ArrayList<>();
        }
        mVideoBean = videoBean;
        mVideoId = id;
    }

    @Override
    public int getItemCount() {
        return mVideoBean != null ? mVideoBean.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setPosition(int position){
        this.mPosition = position;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Rows are numbered from one; for example, index 0 with title "Intro" shows "1.Intro".
        holder.tv_title.setText((position + 1) + "." + mVideoBean.get(position).getTitle());
        // One is taken off the duration before formatting; for example, a duration of 61 is
        // formatted as 60.
        String times = AppUtils.formatDuration(mVideoBean.get(position).getDuration() - 1);
        // A row is highlighted when its id equals the current id; every other row gets grey text
        // and the other status label.
        if (mVideoId.equals(mVideoBean.get(position).getId())) {
            holder.tv_title.setTextColor(Color.parseColor("#FA6400"));
            holder.tv_number.setTextColor(Color.parseColor("#FA6400"));
            holder.tv_number.setText("\u65f6\u957f: " + times + " |  \u6b63\u5728\u64ad\u653e");
        } else {
            holder.tv_title.setTextColor(Color.parseColor("#333333"));
            holder.tv_number.setTextColor(Color.parseColor("#999999"));
            holder.tv_number.setText("\u65f6\u957f: " + times + " | \u672a\u5b66\u4e60");
        }

        holder.itemView.setTag(mVideoBean.get(position));
        holder.itemView.setOnClickListener((view)->{
                // The current id is updated before the listener is notified, so a rebind triggered
                // from the callback highlights this row.
                mVideoId = mVideoBean.get(position).getId();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (VideoDetailsBean.DataBean.VideoListBean) view.getTag(), position);
                }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
        return new VideoHolder(view);
    }


    /**
     * Receives the tapped row's bean, read from the view tag, and its bind-time index.
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, VideoDetailsBean.DataBean.VideoListBean sampleText,int position);
    }
}
