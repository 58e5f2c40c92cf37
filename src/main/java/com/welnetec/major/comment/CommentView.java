package com.welnetec.major.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.major.model.NearbyListEntry;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

/**
 * Reply list under one comment of a nearby work: one line "name: content" per reply, with tap
 * (reply to it) and long press (delete it) handed to the listeners.
 */
public class CommentView extends LinearLayout {

    /**
     * Listeners are read when a line is tapped, so setting them after setDatas still takes effect.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(NearbyListEntry.DataBean.ReplyListBean itemBean, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(NearbyListEntry.DataBean.ReplyListBean itemBean, int position);
    }

    public CommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Shows the replies of the comment with the given id; a null list shows none.
     */
    public void setDatas(List<NearbyListEntry.DataBean.ReplyListBean> replyList, String commentId) {
        // The old lines go first, so child i below is always the line just added for reply i.
        removeAllViews();
        // A null list leaves the view empty; an empty list does the same.
        if (replyList == null) {
            return;
        }
        for (int i = 0; i < replyList.size(); i++) {
            NearbyListEntry.DataBean.ReplyListBean bean = replyList.get(i);
            // With no real name, the masked mobile number is shown instead.
            String name = !TextUtils.isEmpty(bean.getRealName()) ? bean.getRealName() : NavigationUtils.maskPhone(bean.getMobile());
            addView(makeLine(getContext(), name, bean.getContent()));
            // Copied to a final local so each lambda keeps its own row index.
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            });
            getChildAt(i).setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(bean, position);
                }
                // Returning true consumes the long press, so a tap is not also fired after it.
                return true;
            });
        }
    }

    /**
     * One reply line: the name in blue, then the content.
     */
    static TextView makeLine(Context context, String name, String content) {
        TextView textView = new TextView(context);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name == null ? "" : name).append(": ");
        // The span is set before the content is appended and is exclusive at both ends, so only
        // "name: " turns blue and the content keeps the default color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#28B2CE")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(content == null ? "" : content);
        textView.setText(builder);
        textView.setTextColor(Color.parseColor("#333333"));
        // Size 13 is in sp, the default unit of setTextSize.
        textView.setTextSize(13);
        // 3 dp above and below each line spaces the replies apart.
        int padding = NavigationUtils.dpToPx(context, 3);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }
}
