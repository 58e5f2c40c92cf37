/*
 * Lists craft posts with status in a RecyclerView built from item_craft_list3 rows, and hides the
 * image gallery when a post has no images. Each bind fills the avatar, display name, date,
 * address, indented content and status. It tags the row with its item and sets a row listener that
 * passes the item and bind-time position to the OnCraftGalleryClickListener. When images exist,
 * the gallery gets the per-bind URL list and opens PhotoViewActivity through showPhotos on a tap.
 * removeItem deletes from the held list and then rebinds everything.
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
public class MyCraftAdapter3 extends RecyclerView.Adapter<MyCraftAdapter3.ViewHolder> {

    private List<UserCraftListEntry.DataBean.ListBean> crafts;
    private Context context;
    private OnCraftGalleryClickListener itemClickListener = null;

    /**
     * Null input turns into an empty list. Any other list is held directly, so removeItem edits
     * the caller's list.
     */
    public MyCraftAdapter3(Context context, List<UserCraftListEntry.DataBean.ListBean> crafts) {
        if (crafts == null) {
            crafts = new ArrayList<>();
        }

        this.context = context;
        this.crafts = crafts;
    }

    /**
     * The extras "currentPosition" and "photo" carry the tapped index and a Bean holding the URL
     * list.
     */
    private void showPhotos(List photoList, View v, int position) {
        Bean bean = new Bean();
        bean.setPhoto(photoList);
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("photo", bean);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, crafts.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holder.userIcon);
        // The display name is the real name if non-empty, else the mobile with its middle digits
        // masked. With neither, the view is not set on this bind.
        if (crafts.get(position).getRealName() != null && !TextUtils.isEmpty(crafts.get(position).getRealName())) {
            holder.userNameText.setText(crafts.get(position).getRealName());
        } else if (crafts.get(position).getMobile() != null && !TextUtils.isEmpty(crafts.get(position).getMobile())) {
            // For example, "11122223333" becomes "111****3333". Only a run of eleven digits is
            // rewritten.
            holder.userNameText.setText(crafts.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        holder.dateText.setText(crafts.get(position).getCreateTime());
        holder.addressText.setText(crafts.get(position).getAddress());
        // Two full-width spaces indent the first line of the content.
        holder.contentText.setText("　　" + crafts.get(position).getContent());
        holder.statusText.setText(crafts.get(position).getStatusName());
        holder.itemView.setTag(crafts.get(position));
        // The listener is replaced on every bind and fires with no repeat-click filter.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, (UserCraftListEntry.DataBean.ListBean) v.getTag(), position);
            }
        });
        List<UserCraftListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = crafts.get(position).getImageUrlArr();
        // The list is built fresh per bind, so the gallery lambda below keeps this row's URLs.
        List<String> imageUrls = new ArrayList<>();
        if (imageUrlArr != null && imageUrlArr.size() > 0) {
            for (int i = 0; i < imageUrlArr.size(); i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
            }
        }

        // Visibility is set in both branches because a recycled row may arrive with the gallery
        // hidden or shown by an earlier item. A post with zero images collapses the gallery with
        // GONE, so it takes no layout space.
        if (imageUrls.size() > 0) {
            holder.imageGallery.setVisibility(View.VISIBLE);
            holder.imageGallery.setImgList(imageUrls);
            holder.imageGallery.setOnItemClickListener((v, index) -> showPhotos(imageUrls, v, index));
        } else {
            holder.imageGallery.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list3,
                parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnCraftGalleryClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return crafts != null ? crafts.size() : 0;
    }

    /**
     * Returns the position as the id. It matters only if stable ids are turned on, and it follows
     * the slot, not the item.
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
    public interface OnCraftGalleryClickListener {
        void onItemClick(View view, UserCraftListEntry.DataBean.ListBean item, int position);
    }

    /**
     * 移除item
     */
    public void removeItem(int position) {
        // Does nothing on an empty list. Otherwise position must lie within the list, or
        // List.remove throws IndexOutOfBoundsException.
        if (crafts == null || crafts.size() <= 0) {
            return;
        }

        crafts.remove(position);
        notifyItemRemoved(position);
        // The count is passed to notifyItemChanged as a payload. The closing notifyDataSetChanged
        // rebinds every row, so the positions captured in the click lambdas match the shortened
        // list.
        notifyItemChanged(position, getItemCount());
        notifyDataSetChanged();
    }
}
