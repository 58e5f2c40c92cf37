/*
 * Lists craft posts with their status in a RecyclerView using the item_craft_list2 layout. Each
 * bind fills the avatar, display name, date, address, indented content and status. It tags the row
 * with its item and gives it a listener that reports the item and bind-time position to the
 * OnCraftListClickListener. Gallery URLs are collected into a per-bind list, and tapping an image
 * goes through showPhotos to open PhotoViewActivity at that index. removeItem deletes from the
 * held list and refreshes every row.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.UserCraftListEntry;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 工艺列表
 */
public class MyCraftAdapter2 extends RecyclerView.Adapter<MyCraftAdapter2.ViewHolder> {

    private List<UserCraftListEntry.DataBean.ListBean> crafts;
    private Context context;
    private OnCraftListClickListener itemClickListener = null;

    public MyCraftAdapter2(Context context, List<UserCraftListEntry.DataBean.ListBean> crafts) {
        if (crafts == null) {
            crafts = new ArrayList<>();
        }

        this.context = context;
        this.crafts = crafts;
    }

    /**
     * Wraps the URL list in a Bean and starts PhotoViewActivity with the tapped index as
     * "currentPosition" and the Bean as "photo". startActivity is called on the context given to
     * the constructor.
     */
    private void showPhotos(List photoList, View v, int i) {
        Bean bean = new Bean();
        bean.setPhoto(photoList);
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", i);
        intent.putExtra("photo", bean);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, crafts.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holder.userIcon);
        // The real name is used first, then the masked mobile. When both are empty, the name view
        // is not set on this bind.
        if (crafts.get(position).getRealName() != null && !TextUtils.isEmpty(crafts.get(position).getRealName())) {
            holder.userNameText.setText(crafts.get(position).getRealName());
        } else if (crafts.get(position).getMobile() != null && !TextUtils.isEmpty(crafts.get(position).getMobile())) {
            // Eleven consecutive digits keep their first three and last four, so "98765432109"
            // becomes "987****2109".
            holder.userNameText.setText(crafts.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        holder.dateText.setText(crafts.get(position).getCreateTime());
        holder.addressText.setText(crafts.get(position).getAddress());
        holder.contentText.setText("　　" + crafts.get(position).getContent());
        holder.statusText.setText(crafts.get(position).getStatusName());
        holder.itemView.setTag(crafts.get(position));
        // This row listener has no AppUtils.isRepeatClick guard, so each tap reaches the listener
        // if one is set.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (UserCraftListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
        List<UserCraftListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = crafts.get(position).getImageUrlArr();
        // A fresh list is built on each bind and captured by the gallery click lambda, so one
        // row's images never mix with another row's.
        List<String> imageUrls = new ArrayList<>();
        if (imageUrlArr != null && imageUrlArr.size() > 0) {
            for (int i = 0; i < imageUrlArr.size(); i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
            }
        }
        holder.imageGallery.setImgList(imageUrls);
        holder.imageGallery.setOnItemClickListener((v, index) -> showPhotos(imageUrls, v, index));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list2,
                parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnCraftListClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return crafts != null ? crafts.size() : 0;
    }

    /**
     * The id is the position itself, so it belongs to the slot rather than the item. RecyclerView
     * consults ids only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView userNameText;
        TextView contentText;
        TextView statusText;
        TextView addressText;
        TextView dateText;
        MyLinearLayout imageGallery;
        ShapeableImageView userIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            contentText = itemView.findViewById(R.id.tv_content);
            addressText = itemView.findViewById(R.id.tv_address);
            dateText = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageGallery = itemView.findViewById(R.id.image_view);
            statusText = itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * 点击监听
     */
    public interface OnCraftListClickListener {
        void onItemClick(View view, UserCraftListEntry.DataBean.ListBean item, int position);
    }


    /**
     * 移除item
     */
    public void removeItem(int position) {
        // Returns early on an empty list. A position outside the list makes List.remove throw
        // IndexOutOfBoundsException.
        if (crafts == null || crafts.size() <= 0) {
            return;
        }

        crafts.remove(position);
        notifyItemRemoved(position);
        // The new count goes out as a change payload, and notifyDataSetChanged then rebinds all
        // rows, refreshing the positions captured by the row listeners. For example, removing
        // index 0 of three items leaves two, rebound at 0 and 1.
        notifyItemChanged(position, getItemCount());
        notifyDataSetChanged();
    }
}
