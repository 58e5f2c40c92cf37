/*
 * Binds video list beans to rows that hold a player container, a PrepareView thumbnail, a title, a
 * description and a view count. Each holder records its bound bean and index during binding. Its
 * onClick sends taps on the player container to the child listener and taps elsewhere on the row
 * to the item listener. A holder registers itself as click handler only if the matching listener
 * is already set when the holder is created, so both setters must run before the RecyclerView
 * first creates rows. The holder is also stored as its row view's tag.
 */
package com.welnetec.major.video;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.video.bean.VideoListBean;
import com.welnetec.major.video.listener.OnItemChildClickListener;
import com.welnetec.major.video.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.VideoHolder> {

    /**
     * Holds the caller's list by reference; null gives zero rows.
     */
    private List<VideoListBean.DataBean.ListBean> mVideoBean;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;

    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        /**
         * Set on every bind, so clicks report the index of the currently bound data rather than
         * the holder's first one.
         */
        public int mPosition;
        public TextView mNumber;
        public TextView mContent;
        /**
         * The bean last bound to this holder; it is passed to both listeners.
         */
        public VideoListBean.DataBean.ListBean bean;
        public PrepareView mPrepareView;
        public ImageView mThumb;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mTitle = itemView.findViewById(R.id.tv_title);
            mPrepareView = itemView.findViewById(R.id.prepare_view);
            // The thumbnail is looked up inside the PrepareView, not the row root.
            mThumb = mPrepareView.findViewById(R.id.thumb);
            mContent = itemView.findViewById(R.id.tv_content);
            mNumber = itemView.findViewById(R.id.tv_number);
            // Checked only once, at creation; a listener set later never reaches holders that
            // already exist.
            if (mOnItemChildClickListener != null) {
                mPlayerContainer.setOnClickListener(this);
            }
            if (mOnItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            // Lets the holder be recovered from its row view with getTag.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Taps are told apart by view id: the player container goes to the child listener and
            // the row itself to the item listener.
            if (id != R.id.player_container) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, mPosition);
                }
            } else {
                if (mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(bean, mPosition);
                }
            }
        }
    }

    public VideoRecyclerViewAdapter(List<VideoListBean.DataBean.ListBean> videoBean) {
        // The field is null at this point, so this list is always replaced by the argument.
        if (mVideoBean == null) {
            mVideoBean = new ArrayList<>();
        }
        mVideoBean = videoBean;
    }

    @Override
    public int getItemCount() {
        return mVideoBean != null ? mVideoBean.size() : 0;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.mPosition = position;
        // Dark grey is the placeholder while the thumbnail loads or if it fails.
        GlideImage.getInstance().loadImage(holder.mThumb.getContext(),mVideoBean.get(position).getImageUrl(),android.R.color.darker_gray,holder.mThumb);
        holder.mTitle.setText(mVideoBean.get(position).getTitle());
        if (mVideoBean.get(position).getDescription() != null){
            // Removes every space character, so " a b " becomes "ab"; a description made only of
            // spaces ends up empty and is hidden.
            String replace = mVideoBean.get(position).getDescription().replaceAll(" ", "");
            if (TextUtils.isEmpty(replace)) {
                holder.mContent.setVisibility(View.GONE);
            } else {
                holder.mContent.setVisibility(View.VISIBLE);
            }
            holder.mContent.setText(replace);
        } else {
            // A null description hides the field and leaves its previous text in place.
            holder.mContent.setVisibility(View.GONE);
        }
        // Shows the view count followed by a fixed text suffix.
        holder.mNumber.setText(mVideoBean.get(position).getViewNums() + "\u4eba\u5df2\u5b66\u4e60");
        holder.bean = mVideoBean.get(position);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoHolder(view);
    }


}
