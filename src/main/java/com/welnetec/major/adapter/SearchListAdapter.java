/*
 * Shows users found by a search, each with avatar, nickname and an invite button whose label and
 * background follow the invite status string. The listener comes through the constructor and is
 * called only from the invite button, after a repeat-click check, with the entry stored in the
 * button's tag. The adapter registers itself for row taps, but its onClick has an empty body, so
 * tapping elsewhere on a row does nothing.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.SearchUserEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> implements View.OnClickListener {
    private List<SearchUserEntry.DataBean> searchUsers;
    private OnItemClickListener2 itemListener;
    private Context context;

    /**
     * The list is kept as given, null included; getItemCount reports 0 when it is null.
     */
    public SearchListAdapter(List<SearchUserEntry.DataBean> searchUsers, OnItemClickListener2 itemListener, Context context) {
        this.searchUsers = searchUsers;
        this.itemListener = itemListener;
        this.context = context;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, SearchUserEntry.DataBean data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SearchListAdapter.ViewHolder holder, int position) {

        String isInvite = searchUsers.get(position).getIsInvite();
        // A null status throws here. -1 and -2 both show the invite label on shape_btn14, 1 and 0
        // show their labels on shape_btn04, and any other value leaves the button unchanged.
        switch (isInvite) {
            case "-1":
            case "-2":
                holder.inviteButton.setText("邀请");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn14);
                break;
            case "1"://已加入
                holder.inviteButton.setText("已加入");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn04);

                break;
            case "0"://邀请中
                holder.inviteButton.setText("邀请中");
                holder.inviteButton.setBackgroundResource(R.drawable.shape_btn04);

                break;
        }

        GlideImage.getInstance().loadImage(context, searchUsers.get(position).getAvatarUrl(), R.mipmap.user_shape_icon,
                holder.avatarImage);
        holder.nickNameText.setText(searchUsers.get(position).getNickName());
        // The tag carries the entry to the click lambda, which is set again on each bind.
        holder.inviteButton.setTag(searchUsers.get(position));
        holder.inviteButton.setOnClickListener(v -> {
            if (!AppUtils.isRepeatClick()) {
                if (itemListener != null) {
                    itemListener.onItemClick(v, (SearchUserEntry.DataBean) v.getTag());
                }
            }

        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search, parent, false);
        // Rows are hooked to onClick, which has an empty body.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return searchUsers != null ? searchUsers.size() : 0;
    }

    @Override
    public void onClick(View v) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.user_image);
            nickNameText = itemView.findViewById(R.id.user_name2);
            inviteButton = itemView.findViewById(R.id.btn_delete);
        }

        TextView nickNameText;
        ShapeableImageView avatarImage;
        Button inviteButton;
    }

}
