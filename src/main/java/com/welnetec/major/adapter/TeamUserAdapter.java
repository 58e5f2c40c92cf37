/*
 * Shows team members as avatar tiles followed by one extra invite tile. getItemCount adds one to
 * the member count, and getItemViewType returns 0 for the index equal to users.size() and 1 for
 * every other index. onCreateViewHolder inflates ViewHolder2 for type 0 and ViewHolder for type 1,
 * and onBindViewHolder fills them by the same type. The users list is a public field with no
 * constructor, so callers assign it directly.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.UserTeamEntry;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class TeamUserAdapter extends RecyclerView.Adapter {

    /**
     * While null the list shows nothing, not even the invite tile. Example: three members give
     * four items, indices 0–2 as member tiles and index 3 as the invite tile.
     */
    public List<UserTeamEntry.DataBean.GroupUsersBean> users;
    /**
     * Captured in onCreateViewHolder and used for image loading in onBindViewHolder. This works
     * because RecyclerView creates a holder before it binds one.
     */
    private Context context;
    private OnInviteClickListener listener = null;

    public interface OnInviteClickListener {
        void onInviteClick();
    }

    public void setOnInviteClickListener(OnInviteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() + 1 : 0;//+1是因为要给最后一个大于人数的索引加个图片
    }

    @Override
    public int getItemViewType(int position) {
        if (position == users.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideImage.getInstance().loadImage(context, users.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, viewHolder.image);
            // Falls back to the mobile number, passed through NavigationUtils.maskPhone, when the
            // nickname is null or empty.
            if (TextUtils.isEmpty(users.get(position).getNickName()) || users.get(position).getNickName() == null) {
                viewHolder.name.setText(NavigationUtils.maskPhone(users.get(position).getMobile()));
            } else {
                viewHolder.name.setText(users.get(position).getNickName());
            }
            // The leader badge shows only for isLeader "1". Otherwise it is hidden, so a recycled
            // tile does not keep it.
            if ("1".equals(users.get(position).getIsLeader())) {
                viewHolder.iv_duizhang.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_duizhang.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 0) {
            ViewHolder2 viewHolder = (ViewHolder2) holder;
            GlideImage.getInstance().loadImage(context, R.mipmap.yaoqing, 0, viewHolder.icon);
            viewHolder.tv_user_name2.setText("邀请队员");
            // Only the icon reports the tap, not the whole tile. With no listener set, the tap
            // does nothing.
            viewHolder.icon.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onInviteClick();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only 0 or 1.
        RecyclerView.ViewHolder viewHolder = null;
        context = parent.getContext();
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_user_list2, parent, false);
            viewHolder = new ViewHolder2(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_user_list, parent, false);
            viewHolder = new ViewHolder(v);
        }
        return viewHolder;
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tv_user_name2;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.user_icon2);
            tv_user_name2 = itemView.findViewById(R.id.tv_user_name2);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView image;
        TextView name;
        ImageView iv_duizhang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.user_icon);
            name = itemView.findViewById(R.id.tv_user_name);
            iv_duizhang = itemView.findViewById(R.id.iv_duizhang);
        }
    }
}
