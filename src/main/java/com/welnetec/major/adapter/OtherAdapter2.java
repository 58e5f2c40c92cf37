/*
 * Read-only variant of the evaluation list. Each row shows avatar, masked name, optional text,
 * star score and rating, date and any reply, with no click handling. onCreateViewHolder inflates
 * item_evaluation2 and the holder caches its views, and onBindViewHolder fills them from the item
 * at the position.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.OtherEntry;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得的评价
 */

public class OtherAdapter2 extends RecyclerView.Adapter<OtherAdapter2.ViewHolder> {
    private Context context;
    private List<OtherEntry.DataBean.ListBean> items;

    /**
     * A null list is swapped for an empty one, so the bind code can index items without a null
     * check.
     */
    public OtherAdapter2(Context context, List<OtherEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_def, holder.avatar);
        // A real name goes through maskFirstChar. Failing that, the regex keeps the first three
        // and last four of eleven consecutive digits, e.g. 12345678901 becomes 123****8901. With
        // neither value, the name view keeps whatever text it had.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.userName.setText(NavigationUtils.maskFirstChar(items.get(position).getRealName()));
        } else if (items.get(position).getCommentMobile() != null && !TextUtils.isEmpty(items.get(position).getCommentMobile())) {
            holder.userName.setText(items.get(position).getCommentMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        // The content view is hidden when the text is empty or null, so a row without text
        // collapses instead of leaving a blank line.
        if( !TextUtils.isEmpty(items.get(position).getContent()) && items.get(position).getContent() != null) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(items.get(position).getContent());
        }else {
            holder.contentText.setVisibility(View.GONE);
        }
        // The score is written as the star value followed by a points suffix, and the same value
        // drives the RatingBar.
        holder.starText.setText(items.get(position).getStar() + "分");
        // The creation time must be non-null with at least ten characters, and only the date part
        // of a value like "yyyy-MM-dd HH:mm:ss" is kept.
        holder.dateText.setText(items.get(position).getCreateTime().substring(0, 10));
        holder.ratingBar.setRating(items.get(position).getStar());
        // The reply block shows a fixed prefix before the reply content, and it is hidden when
        // there is no reply.
        if (items.get(position).getReplyComment() != null) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.messageText.setText("工友回复: "+ items.get(position).getReplyComment().getContent());
        }else {
            holder.replyLayout.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluation2, viewGroup, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        TextView contentText;
        RatingBar ratingBar;
        TextView dateText;
        TextView userName;
        TextView messageText;
        RelativeLayout replyLayout;
        TextView starText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
            contentText = itemView.findViewById(R.id.tv_content);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            dateText = itemView.findViewById(R.id.tv_date);
            userName = itemView.findViewById(R.id.tv_user_name);
            messageText = itemView.findViewById(R.id.tv_message);
            replyLayout = itemView.findViewById(R.id.content2);
            starText = itemView.findViewById(R.id.tv_start);
        }
    }


    private OtherAdapter2Callback itemClickListener = null;

    public interface OtherAdapter2Callback {
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
