/*
 * Shows a read-only list of entries with avatar, content, creation time and a user name; there is
 * no click handling. The real name is shown when present; otherwise the mobile number is masked by
 * NavigationUtils.maskPhone. A null list becomes an empty one, giving a count of 0.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.SecondListEntry;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class SecondAdapter extends RecyclerView.Adapter<SecondAdapter.ViewHolder> {
    /**
     * Public and held by reference, so outside changes need a notify call before they show.
     */
    public List<SecondListEntry.DataBean> secondList;
    private Context context;

    public SecondAdapter(Context context, List<SecondListEntry.DataBean> secondList) {
        if (secondList == null) {
            secondList = new ArrayList<>();
        }
        this.context = context;
        this.secondList = secondList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // GlideImage loads the avatar with user_shape_icon as the placeholder resource.
        GlideImage.getInstance().loadImage(context, secondList.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holder.avatarImage);
        holder.contentText.setText(secondList.get(position).getContent());
        holder.dateText.setText(secondList.get(position).getCreateTime());
        // TextUtils.isEmpty already returns true for null, so the first check alone decides; the
        // null test after it always passes when reached.
        if (!TextUtils.isEmpty(secondList.get(position).getRealName()) && secondList.get(position).getRealName() != null) {
            holder.userNameText.setText(secondList.get(position).getRealName());
        } else {
            String mobile = NavigationUtils.maskPhone(secondList.get(position).getMobile());
            holder.userNameText.setText(mobile);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return secondList != null ? secondList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_user_image);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            dateText = itemView.findViewById(R.id.tv_date);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        ShapeableImageView avatarImage;
        TextView userNameText;
        TextView dateText;
        TextView contentText;

    }
}
