/*
 * Shows category beans as selectable items, drawing the row at the stored selected index with a
 * selected background and darker text. A tap on any row other than the selected one is forwarded
 * to the listener with its bean and index; a tap on the selected row does nothing. The adapter
 * never changes the selection itself. The caller has to call setPosition with the new index and
 * refresh the rows for the highlight to move.
 */
package com.welnetec.major.video;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.video.bean.VideoTypeBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTypeAdapter extends RecyclerView.Adapter<VideoTypeAdapter.ViewHolder> {

    private List<VideoTypeBean.DataBean> mDataBeans;
    /**
     * Index of the selected row; it starts at 0, so the first category is highlighted until
     * changed.
     */
    private int mPosition = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;
        LinearLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            content = itemView.findViewById(R.id.content);
        }
    }

    public VideoTypeAdapter(List<VideoTypeBean.DataBean> dataBeans) {
        // A null list is replaced by an empty one, giving zero rows.
        mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
    }

    @Override
    public int getItemCount() {
        return mDataBeans != null ? mDataBeans.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Despite the parameter name, the value is compared with row indexes; the rows are not redrawn
     * here.
     */
    public void setPosition(int id){
        this.mPosition = id;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_content.setText(mDataBeans.get(position).getCategoryName());
        // Only the row whose index equals mPosition gets the selected drawable and the darker text
        // colour.
        if (mPosition == position){
            holder.content.setBackgroundResource(R.drawable.shape_video_type);
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_video_type_bg);
            holder.tv_content.setTextColor(Color.parseColor("#666666"));
        }
        holder.itemView.setTag(mDataBeans.get(position));
        holder.itemView.setOnClickListener((view)->{
                // Compares with the selection at click time; for example, with 0 selected, tapping
                // row 2 calls onItemClick with index 2, but row 2 stays unhighlighted until
                // setPosition(2) and a rebind.
                if (mPosition == position) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (VideoTypeBean.DataBean) view.getTag(), position);
                }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching; RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_type, parent, false);
        return new ViewHolder(view);
    }


    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, VideoTypeBean.DataBean sampleText,int position);
    }
}
