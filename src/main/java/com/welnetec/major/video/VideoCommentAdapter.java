/*
 * Feeds a RecyclerView with comment rows built from a caller-supplied list of comment beans. Each
 * row shows an avatar, a masked author name, the text, the date and nested replies. The adapter
 * keeps a reference to the caller's list, so changes to that list appear once the caller notifies
 * the adapter. Clicks on the reply button, the delete button and nested replies are not handled
 * here but forwarded through one listener. Each bound lambda checks that listener only when
 * clicked, so it may be set at any time. The delete control appears only on comments whose uid
 * matches the user id stored in SpUtils.
 */
package com.welnetec.major.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.comment.VideoCommentView;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.video.bean.VideoCommentBean;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.VideoHolder> {

    /**
     * Holds a reference to the caller's list, not a copy; null is allowed and gives zero rows.
     */
    private List<VideoCommentBean.DataBean.ListBean> mVideoComment;
    /**
     * Read at click time, so setting it after binding still takes effect; while it is null, every
     * click does nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public class VideoHolder extends RecyclerView.ViewHolder {

        ShapeableImageView iv_user_image;
        TextView tv_user_name;
        TextView tv_content;
        TextView tv_date;
        TextView btn_reply;
        VideoCommentView tv_comment;
        LinearLayout content_comment;
        TextView tv_delete;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            iv_user_image = itemView.findViewById(R.id.iv_user_image);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_date = itemView.findViewById(R.id.tv_date);
            btn_reply = itemView.findViewById(R.id.btn_reply);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            content_comment = itemView.findViewById(R.id.content_comment);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * The field is always null at this point, so the empty list made below is replaced at once by
     * the argument.
     */
    public VideoCommentAdapter(List<VideoCommentBean.DataBean.ListBean> videoComment) {
        if (mVideoComment == null) {
            mVideoComment = new ArrayList<>();
        }
        mVideoComment = videoComment;
    }

    @Override
    public int getItemCount() {
        return mVideoComment != null ? mVideoComment.size() : 0;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // The mipmap is the placeholder for an avatar that is missing or still loading.
        GlideImage.getInstance().loadImage(holder.itemView.getContext(),mVideoComment.get(position).getAvatarUrl(),R.mipmap.user_shape_icon,holder.iv_user_image);
        holder.tv_content.setText(mVideoComment.get(position).getContent());
        // A comment with an empty real name falls back to the masked mobile number.
        if (TextUtils.isEmpty(mVideoComment.get(position).getRealName())) {
            holder.tv_user_name.setText(NavigationUtils.maskPhone(mVideoComment.get(position).getMobile()));
        } else {
            holder.tv_user_name.setText(NavigationUtils.maskFirstChar(mVideoComment.get(position).getRealName()));
        }
        
        List<VideoCommentBean.DataBean.ListBean.ReplyListBean> replyList = mVideoComment.get(position).getReplyList();
        // Holders are recycled, so replies from the previously bound comment are cleared before
        // the new ones are set.
        holder.tv_comment.removeAllViews();
        if (replyList != null) {
            // The reply block is shown only for a non-null, non-empty reply list; for example,
            // zero replies hides it.
            holder.content_comment.setVisibility(replyList.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.content_comment.setVisibility(View.GONE);
        }
        // The comment id is passed along with the replies, even when the list is null.
        holder.tv_comment.setDatas(replyList, mVideoComment.get(position).getId());
        holder.tv_comment.setTag(mVideoComment.get(position).getReplyList());
        holder.tv_date.setText(mVideoComment.get(position).getCreateTime());
        // The bean is stored on the button and read back in the listener, so the callback receives
        // the comment bound here.
        holder.btn_reply.setTag(mVideoComment.get(position));
        // position is captured at bind time; if rows shift without a rebind, the callback receives
        // the old index.
        holder.btn_reply.setOnClickListener((view)->{
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, (VideoCommentBean.DataBean.ListBean) view.getTag(), position);
                }
        });
        holder.tv_comment.setOnItemClickListener((bean,pos)->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCommentItemClick(bean, pos);
            }
        });
        holder.tv_comment.setOnItemLongClickListener((bean,pos)->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLongDeleteItemClick(bean, pos);
            }
        });
        // Empty when no user id is stored, which hides the delete control below.
        String user_id = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
        String uid = mVideoComment.get(position).getUid();
        holder.tv_delete.setTag(mVideoComment.get(position));
        // Delete shows only when the stored user id and the comment's uid are both non-empty and
        // equal; for example, "12" and "12" shows it, while "12" and "" hides it.
        if (!TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(uid)) {
            if (user_id.equals(mVideoComment.get(position).getUid()) || uid.equals(user_id)) {
                holder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }
        } else {
            holder.tv_delete.setVisibility(View.GONE);
        }
        holder.tv_delete.setOnClickListener((view)->{
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteItemClick(view, (VideoCommentBean.DataBean.ListBean) view.getTag(),position);
                }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);
        return new VideoHolder(view);
    }


    /**
     * Callbacks for the row's reply and delete buttons and for a tap or long press on a nested
     * reply; the reply callbacks receive the reply bean and the index the reply view reports.
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, VideoCommentBean.DataBean.ListBean sampleText,int position);

        void onCommentItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean,int position);

        void onDeleteItemClick(View view, VideoCommentBean.DataBean.ListBean sampleText,int position);

        void onLongDeleteItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean,int position);
    }
}
