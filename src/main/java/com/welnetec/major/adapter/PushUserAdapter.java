/*
 * Displays the users pushed for an order in a RecyclerView and sends taps back to one
 * OnItemActionListener. Each bind stores the row's entry as the tag on the row and on its three
 * action views. Every click handler reads the entry back from that tag, not from the position, so
 * a handler gets the entry last bound to that view. Row taps go through the adapter's own onClick,
 * which is attached once when the view holder is created. Phone, complaint and evaluation taps use
 * lambdas that are set again on each bind.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.PushUserOrderEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class PushUserAdapter extends RecyclerView.Adapter<PushUserAdapter.ViewHolde> implements View.OnClickListener {
    private Context context;
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> pushUsers;
    /**
     * Null until setItemListener is called; every click handler skips the callback while it is
     * null.
     */
    private OnItemActionListener itemListener = null;

    /**
     * A null list is replaced with an empty one, so the count is 0 instead of throwing. A non-null
     * list is kept by reference, so the caller's later edits appear after a notify call.
     */
    public PushUserAdapter(Context context, List<PushUserOrderEntry.DataBean.NeedsPushListBean> pushUsers) {
        if (pushUsers == null) {
            pushUsers = new ArrayList<>();
        }
        this.context = context;
        this.pushUsers = pushUsers;
    }

    /**
     * Each callback receives the clicked view and the row entry cast back from that view's tag.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean data);

        void onCallPhoneClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean data);

        void onComplaintClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean data);

        void onEvaluationClick(View view, PushUserOrderEntry.DataBean.NeedsPushListBean data);
    }

    @NonNull
    @Override
    public ViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push, parent, false);
        // The adapter itself handles row taps; onClick finds the entry through the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new PushUserAdapter.ViewHolde(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolde holder, int position) {
        GlideImage.getInstance().loadImage(context, pushUsers.get(position).getAvatarUrl(), R.mipmap.user_shape_icon,
                holder.avatarImage);
        // The real name is preferred. When it is empty, the mobile number is shown with its middle
        // digits masked.
        if (pushUsers.get(position).getRealName() != null && !TextUtils.isEmpty(pushUsers.get(position).getRealName())) {
            holder.nameText.setText(pushUsers.get(position).getRealName());
        } else if (!TextUtils.isEmpty(pushUsers.get(position).getMobile()) && pushUsers.get(position).getMobile() != null) {
            // Each run of eleven digits keeps its first three and last four digits and stars the
            // middle four, e.g. 12345678901 becomes 123****8901. A number with no such run is
            // shown unchanged.
            String mobile = pushUsers.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            holder.nameText.setText(mobile);
        }
        // Every row gets a fixed rating of 3; no field of the entry feeds it.
        holder.ratingBar.setRating(3.0f);
        holder.distanceText.setText(pushUsers.get(position).getDistance() + "km");
        // String.valueOf lets the sex field compare as text whatever its type. 1 shows 男 and 2
        // shows 女; any other value sets no text.
        if ("1".equals(String.valueOf(pushUsers.get(position).getSex()))) {
            holder.sexText.setText("男");
        } else if ("2".equals(String.valueOf(pushUsers.get(position).getSex()))) {
            holder.sexText.setText("女");
        }
        holder.ageText.setText(pushUsers.get(position).getAge() + "岁");

        // The tag carries the entry to onClick, which reads it back when the row is tapped.
        holder.itemView.setTag(pushUsers.get(position));

        holder.callPhoneIcon.setTag(pushUsers.get(position));
        // A new listener replaces the one from the row's previous binding. Unlike the complaint
        // and evaluation buttons, this tap has no repeat-click check.
        holder.callPhoneIcon.setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onCallPhoneClick(view, (PushUserOrderEntry.DataBean.NeedsPushListBean) view.getTag());
            }

        });

        holder.complaintButton.setTag(pushUsers.get(position));
        holder.complaintButton.setOnClickListener(view -> {
            // AppUtils.isRepeatClick gates the callback, so a quick second tap is dropped.
            if (!AppUtils.isRepeatClick()) {
                if (itemListener != null) {
                    itemListener.onComplaintClick(view, (PushUserOrderEntry.DataBean.NeedsPushListBean) view.getTag());
                }
            }
        });
        //评价
        holder.evaluationButton.setTag(pushUsers.get(position));
        holder.evaluationButton.setOnClickListener(view -> {
            if (!AppUtils.isRepeatClick()) {
                if (itemListener != null) {
                    itemListener.onEvaluationClick(view, (PushUserOrderEntry.DataBean.NeedsPushListBean) view.getTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pushUsers != null ? pushUsers.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Row taps pass the repeat-click check and a null-listener check before the tagged entry
        // is cast back to its bean type and handed on.
        if (!AppUtils.isRepeatClick()) {
            if (itemListener != null) {
                itemListener.onItemClick(v, (PushUserOrderEntry.DataBean.NeedsPushListBean) v.getTag());
            }
        }
    }

    public void setItemListener(OnItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Looks up every child view once per inflated row, so binding only has to set values.
     */
    public class ViewHolde extends RecyclerView.ViewHolder {
        public ViewHolde(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_user);
            distanceText = itemView.findViewById(R.id.tv_distance);
            sexText = itemView.findViewById(R.id.tv_sex);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            callPhoneIcon = itemView.findViewById(R.id.iv_call_phone);
            complaintButton = itemView.findViewById(R.id.btn_complaint);
            evaluationButton = itemView.findViewById(R.id.btn_evaluation);
            ageText = itemView.findViewById(R.id.tv_age);
        }

        TextView nameText;
        TextView distanceText;
        ShapeableImageView avatarImage;
        RatingBar ratingBar;
        ImageView callPhoneIcon;
        TextView sexText;
        TextView complaintButton;
        TextView evaluationButton;
        TextView ageText;
    }

}
