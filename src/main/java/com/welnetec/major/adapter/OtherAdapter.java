/*
 * Lists received evaluations with avatar, masked name, star score, date and text, plus the user's
 * own reply when one exists. Each row's reply button carries its item as a tag. Tapping it on an
 * unanswered evaluation calls the listener with the item and its position, while answered rows
 * ignore the tap. items is a public field, so getItemCount still guards against null.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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
 * 获得的评价 回复
 */

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {
    private Context context;
    public List<OtherEntry.DataBean.ListBean> items ;

    public OtherAdapter(Context context, List<OtherEntry.DataBean.ListBean> items) {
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
        // name shown in the reply line; the phone number is masked differently there
        String replyName;
        // A real name is shown through maskFirstChar. Otherwise the regex keeps the first three
        // and last four of eleven consecutive digits, e.g. 12345678901 shows as 123****8901, and a
        // string without eleven consecutive digits is shown unchanged.
        if (items.get(position).getRealName() != null && !TextUtils.isEmpty(items.get(position).getRealName())) {
            holder.userName.setText(NavigationUtils.maskFirstChar(items.get(position).getRealName()));
            replyName = NavigationUtils.maskFirstChar(items.get(position).getRealName());

        } else if (items.get(position).getCommentMobile() != null && !TextUtils.isEmpty(items.get(position).getCommentMobile())) {
            holder.userName.setText(items.get(position).getCommentMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            replyName = NavigationUtils.maskPhone(items.get(position).getCommentMobile());
        } else {
            replyName = "";
        }
        holder.starText.setText(items.get(position).getStar() + "分");
        // The name and the reply text are HTML-escaped before going into the markup, so characters
        // such as < or & appear literally instead of being read as tags. The fixed font tags give
        // the labels their two colors.
        if (items.get(position).getReplyComment() != null) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            String msg = "<font color='#F06600'>我</font><font color='#666666'>回复</font><font color='#F06600'>"
                    + TextUtils.htmlEncode(replyName) +
                    "</font><font color='#666666'>: " + TextUtils.htmlEncode(String.valueOf(items.get(position).getReplyComment().getContent())) + "</font>";
            holder.messageText.setText(Html.fromHtml(msg));
            holder.replyText.setText("已回复");
        }else {
            // Restores the button text read from the layout in the holder, undoing the replied
            // label that a recycled row may carry.
            holder.replyLayout.setVisibility(View.GONE);
            holder.replyText.setText(holder.replyDefaultText);
        }
        // Keeps the first ten characters of the creation time, e.g. "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd". The value must be non-null and at least that long.
        holder.dateText.setText((items.get(position).getCreateTime()).substring(0, 10));
        holder.contentText.setText(items.get(position).getContent());
        holder.ratingBar.setRating(items.get(position).getStar());
        holder.replyText.setTag(items.get(position));
        // The handler looks up the item at the bound position on each tap, so an item that gains a
        // reply stops calling the listener.
        holder.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).getReplyComment() != null) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (OtherEntry.DataBean.ListBean) v.getTag(), position);
                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluation, viewGroup, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatar;
        TextView contentText;
        RatingBar ratingBar;
        TextView dateText;
        TextView userName;
        TextView replyText ;
        TextView messageText;
        RelativeLayout replyLayout;
        TextView starText;
        /**
         * The reply button's text as inflated, read once so onBindViewHolder can put it back.
         */
        CharSequence replyDefaultText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
            contentText = itemView.findViewById(R.id.tv_content);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            dateText = itemView.findViewById(R.id.tv_date);
            userName = itemView.findViewById(R.id.tv_user_name);
            replyText = itemView.findViewById(R.id.tv_hf);
            replyDefaultText = replyText.getText();
            messageText = itemView.findViewById(R.id.tv_message);
            replyLayout = itemView.findViewById(R.id.content2);
            starText = itemView.findViewById(R.id.tv_start);
        }
    }


    private OtherItemClickListener itemClickListener = null;

    public void setItemClickListener(OtherItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OtherItemClickListener {

        /**
         * position is the adapter position the row was bound at, which lets the caller update that
         * entry.
         */
        void onItemClick(View v, OtherEntry.DataBean.ListBean item, int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
