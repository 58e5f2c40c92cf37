/*
 * Shows craft posts in a RecyclerView using the item_craft_list row layout. Each bind fills the
 * avatar, a display name, date, address, indented content and an image gallery. It then wires two
 * actions: tapping a gallery image opens PhotoViewActivity at that image, and tapping the more
 * icon reports the item and its position to the OnCraftClickListener, guarded by
 * AppUtils.isRepeatClick. removeItem deletes an entry from the held list and refreshes every row,
 * which also renews the positions captured by the bind-time listeners.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.welnetec.major.model.MyCraftListEntry;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief 工艺列表
 */
public class MyCraftAdapter extends RecyclerView.Adapter<MyCraftAdapter.ViewHolder> {

    private List<MyCraftListEntry.DataBean.ListBean> crafts;
    private Context context;
    private OnCraftClickListener itemClickListener = null;
    private List<String> imageUrls = new ArrayList<>();

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept, and removeItem later
     * changes that same list.
     */
    public MyCraftAdapter(Context context, List<MyCraftListEntry.DataBean.ListBean> crafts) {
        if (crafts == null) {
            crafts = new ArrayList<>();
        }

        this.context = context;
        this.crafts = crafts;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, crafts.get(position).getAvatarUrl(),
                R.mipmap.user_shape_icon, holder.userIcon);
        // The real name wins when it is non-empty, otherwise the masked mobile number is shown. If
        // both are empty, the name view is not set on this bind.
        if (crafts.get(position).getRealName() != null && !TextUtils.isEmpty(crafts.get(position).getRealName())) {
            holder.userNameText.setText(crafts.get(position).getRealName());
        } else if (crafts.get(position).getMobile() != null && !TextUtils.isEmpty(crafts.get(position).getMobile())) {
            // The pattern masks the middle four of eleven consecutive digits, so "12345678901"
            // becomes "123****8901". A string with no such run is shown unchanged.
            holder.userNameText.setText(crafts.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        holder.dateText.setText(crafts.get(position).getCreateTime());
        holder.addressText.setText(crafts.get(position).getAddress());
        // Two full-width spaces are placed before the content as a first-line indent.
        holder.contentText.setText("　　" + crafts.get(position).getContent());
        List<MyCraftListEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = crafts.get(position).getImageUrlArr();
        // A new list is made per bind, and the gallery and its click lambda capture this one, so
        // each row opens its own images.
        List<String> imageList = new ArrayList<>();
        imageUrls.clear();
        if (imageUrlArr != null && imageUrlArr.size() > 0) {
            for (int i = 0; i < imageUrlArr.size(); i++) {
                imageUrls.add(imageUrlArr.get(i).getUrl());
                imageList.add(imageUrlArr.get(i).getUrl());
            }
        }
        holder.imageGallery.setImgList(imageList);
        holder.imageGallery.setOnItemClickListener((v, index) -> {
            Bean bean = new Bean();
            bean.setPhoto(imageList);
            Intent photoView = new Intent(context, PhotoViewActivity.class);
            // PhotoViewActivity receives the tapped index as "currentPosition" and the URL list,
            // wrapped in a Bean, as "photo".
            photoView.putExtra("currentPosition", index);
            photoView.putExtra("photo", bean);
            context.startActivity(photoView);
        });
        holder.moreIcon.setTag(crafts.get(position));
        holder.moreIcon.setOnClickListener(v -> {
            if (!AppUtils.isRepeatClick()) {
                if (itemClickListener != null) {
                    // position is the value captured at bind time. It matches the list again after
                    // removeItem because notifyDataSetChanged makes the rows rebind.
                    itemClickListener.onItemClick(v, (MyCraftListEntry.DataBean.ListBean) v.getTag(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_craft_list,
                parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnCraftClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return crafts != null ? crafts.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView userNameText;
        TextView contentText;
        TextView addressText;
        TextView dateText;
        MyLinearLayout imageGallery;
        ShapeableImageView userIcon;
        ImageView moreIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.tv_user_name);
            contentText = itemView.findViewById(R.id.tv_content);
            addressText = itemView.findViewById(R.id.tv_address);
            dateText = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageGallery = itemView.findViewById(R.id.image_view);
            moreIcon = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * 点击监听
     */
    public interface OnCraftClickListener {
        void onItemClick(View view, MyCraftListEntry.DataBean.ListBean item, int position);
    }

    /**
     * 移除item
     */
    public void removeItem(int position) {
        // An empty list is left alone. A non-empty list still needs position in range, since
        // List.remove throws IndexOutOfBoundsException otherwise.
        if (crafts == null || crafts.size() <= 0) {
            return;
        }

        crafts.remove(position);
        notifyItemRemoved(position);
        // The second argument is a change payload, here the new item count, and
        // notifyDataSetChanged then rebinds every row. For example, with five items removeItem(2)
        // leaves four, and the items formerly at 3 and 4 rebind at 2 and 3.
        notifyItemChanged(position, getItemCount());
        notifyDataSetChanged();
    }
}
