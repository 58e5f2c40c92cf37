/*
 * Lists other users' skill posts with avatar, name, date, address, indented text and a picture
 * strip. onBindViewHolder turns each item's image beans into a URL list. When that list is
 * non-empty, a tap on a picture opens PhotoViewActivity at that picture with the whole list. Rows
 * have no click listener of their own.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.OtherSkillsEntry;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *  获取其他师傅技能
 */

public class OtherSkillsAdapter extends RecyclerView.Adapter<OtherSkillsAdapter.ViewHolder> {
    private Context context;
    private List<OtherSkillsEntry.DataBean.ListBean> items;

    /**
     * Null input becomes an empty list, so items is never null afterwards.
     */
    public OtherSkillsAdapter(Context context, List<OtherSkillsEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // user_shape_icon is the placeholder resource given to GlideImage for the avatar.
        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.userIcon);
        holder.titleText.setText(items.get(position).getRealName());
        // The creation time is shown in full, unlike the evaluation lists that cut it to ten
        // characters.
        holder.dateText.setText(items.get(position).getCreateTime());
        holder.addressText.setText(items.get(position).getAddress());
        // Two ideographic spaces (U+3000) indent the first line of the content.
        holder.contentText.setText("\u3000\u3000"+ (items.get(position).getContent()));
        // The more icon in the row layout is hidden on every bind.
        holder.moreIcon.setVisibility(View.GONE);

        final List<OtherSkillsEntry.DataBean.ListBean.ImageUrlArrBean> imgUrls = items.get(position).getImageUrlArr();

        List<String> imgList = new ArrayList<>();

        // Collects one URL per image bean. A null or empty bean list yields an empty imgList, and
        // the strip is hidden.
        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                imgList.add(imgUrls.get(i).getUrl());
            }
        }


        if (imgList.size() > 0) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setImgList(imgList);
            // A new listener on each bind keeps taps tied to this row's imgList. Here position is
            // the layout's callback argument, sent as currentPosition so the viewer starts on the
            // tapped picture.
            holder.imageLayout.setOnItemClickListener(new MyLinearLayout.OnItemClickListener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    Bean bean = new Bean();
                    bean.setPhoto(imgList);
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", position);
                    intent.putExtra("photo", bean);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.imageLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_craft_list, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView addressText;
        TextView dateText;
        ShapeableImageView userIcon;
        MyLinearLayout imageLayout;
        ImageView moreIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_user_name);
            contentText = itemView.findViewById(R.id.tv_content);
            addressText = itemView.findViewById(R.id.tv_address);
            dateText = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageLayout = itemView.findViewById(R.id.image_view);
            moreIcon = itemView.findViewById(R.id.iv_more);

        }
    }



    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
