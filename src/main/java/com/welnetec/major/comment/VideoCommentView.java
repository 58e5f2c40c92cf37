package com.welnetec.major.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.video.bean.VideoCommentBean;

import java.util.List;

/**
 * Reply list under one video comment, drawn like CommentView: one "name: content" line per reply,
 * tap and long press handed to the listeners.
 */
public class VideoCommentView extends LinearLayout {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(VideoCommentBean.DataBean.ListBean.ReplyListBean bean, int position);
    }

    public VideoCommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VideoCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setDatas(List<VideoCommentBean.DataBean.ListBean.ReplyListBean> replyList, String commentId) {
        removeAllViews();
        if (replyList == null) {
            return;
        }
        for (int i = 0; i < replyList.size(); i++) {
            VideoCommentBean.DataBean.ListBean.ReplyListBean bean = replyList.get(i);
            // Unlike CommentView, a real name here goes through maskFirstChar before it is shown.
            String name = !TextUtils.isEmpty(bean.getRealName()) ? NavigationUtils.maskFirstChar(bean.getRealName()) : NavigationUtils.maskPhone(bean.getMobile());
            addView(CommentView.makeLine(getContext(), name, bean.getContent()));
            final int position = i;
            // Listeners are looked up at tap time, so they may be set after setDatas.
            getChildAt(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            });
            getChildAt(i).setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(bean, position);
                }
                // Consuming the long press keeps the click listener from firing too.
                return true;
            });
        }
    }
}
