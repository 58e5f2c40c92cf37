/*
 * Lists team members with avatar, nickname, an online indicator and, for some viewers, a remove
 * button. Each bind stores the member as the tag of both the row and the button. The click lambdas
 * read the tag back and pass it to the listener given in the constructor. Whether the button shows
 * is decided on each bind from two values read through SpUtils.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.TeamUserListEntry;
import com.welnetec.major.utils.SpUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class TeamUserListAdapter extends RecyclerView.Adapter<TeamUserListAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied; a null list yields zero rows.
     */
    private List<TeamUserListEntry.DataBean.ListBean> users;
    private Context context;
    private OnTeamUserClickListener listener;

    public TeamUserListAdapter(List<TeamUserListEntry.DataBean.ListBean> users, Context context, OnTeamUserClickListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
    }

    public interface OnTeamUserClickListener {
        void onUserClick(View view, TeamUserListEntry.DataBean.ListBean user);
        void onDeleteClick(View view, TeamUserListEntry.DataBean.ListBean user);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, users.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.image);
        holder.name.setText(users.get(position).getNickName());
        // isOnline "1" picks the online icon, the online label and #27B2CF. Any other value,
        // including null, picks the offline icon and label in #999999.
        if ("1".equals(users.get(position).getIsOnline())) {
            holder.onlineIcon.setImageResource(R.mipmap.date_line);
            holder.status.setText("在线");
            holder.status.setTextColor(Color.parseColor("#27B2CF"));
        } else {
            holder.onlineIcon.setImageResource(R.mipmap.date_line_no);
            holder.status.setText("不在线");
            holder.status.setTextColor(Color.parseColor("#999999"));
        }
        //只有是自己班组的才可以踢人
        String teamId = SpUtils.getInstance().getString("KEY_APP_TEAM_ID", "");
        // Example: when the stored team id equals the stored user id, a member with isLeader "0"
        // gets the button and one with isLeader "1" does not. When the two ids differ, every row
        // hides it.
        String uid = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
        if (teamId.equals(uid)){
            if ("1".equals(users.get(position).getIsLeader())) {
                holder.deleteBtn.setVisibility(View.GONE);
            } else {
                holder.deleteBtn.setVisibility(View.VISIBLE);
            }
        }else{
            holder.deleteBtn.setVisibility(View.GONE);
        }


        // Both tags are reset on every bind, so recycled views report the member they now show.
        holder.itemView.setTag(users.get(position));
        holder.deleteBtn.setTag(users.get(position));
        // The remove button calls onDeleteClick and the whole row calls onUserClick.
        holder.deleteBtn.setOnClickListener(v -> {
            // With a null listener both taps do nothing, and neither path checks for repeat
            // clicks.
            if (listener != null) {
                listener.onDeleteClick(v, (TeamUserListEntry.DataBean.ListBean) v.getTag());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(v, (TeamUserListEntry.DataBean.ListBean) v.getTag());
            }
        });
    }

    @NonNull
    @Override
    public TeamUserListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView image;
        ImageView onlineIcon;
        TextView name, status;
        Button deleteBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.user_image);
            onlineIcon = itemView.findViewById(R.id.iv);
            name = itemView.findViewById(R.id.user_name2);
            status = itemView.findViewById(R.id.tv_date_line);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
        }
    }
}
