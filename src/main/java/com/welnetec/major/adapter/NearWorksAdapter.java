/*
 * Shows a list of work posts, one row per NearWorksEntry list bean. onCreateViewHolder inflates
 * each row and registers the adapter itself as the row's click listener. onBindViewHolder fills
 * the row and stores the item as the row's tag, and onClick reads that tag back to hand the item
 * to the listener set through setItemClickListener. Tapping a picture in a row opens
 * PhotoViewActivity with all of that row's picture URLs.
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
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 师傅作品
 */

public class NearWorksAdapter extends RecyclerView.Adapter<NearWorksAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NearWorksEntry.DataBean.ListBean> items;
    private List<String> pictureUrls = new ArrayList<>();

    /**
     * A null list is replaced by an empty one, so items is never null after construction and the
     * bind code can index it directly.
     */
    public NearWorksAdapter(Context context, List<NearWorksEntry.DataBean.ListBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.context = context;
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideImage.getInstance().loadImage(context, items.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.userIcon);
        // Falls back to the mobile number when the real name is null or empty, so the name line is
        // filled either way.
        if (TextUtils.isEmpty(items.get(position).getRealName()) || items.get(position).getRealName() == null) {
            holder.userName.setText(items.get(position).getMobile());
        } else {
            holder.userName.setText(items.get(position).getRealName());
        }


        // Only the first ten characters are shown, e.g. "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd". An empty or null time leaves the view as it was, and a non-empty value
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(items.get(position).getUpdateTime())) {
            holder.date.setText((items.get(position).getUpdateTime()).substring(0, 10));
        }

        holder.address.setText(items.get(position).getAddress());
        // Two ideographic spaces (U+3000) indent the first line of the introduction, which first
        // passes through NavigationUtils.removeWhitespace.
        String blankSpace = "\u3000\u3000";
        holder.content.setText(blankSpace + NavigationUtils.removeWhitespace(items.get(position).getIntroduc()));
        holder.distance.setText(items.get(position).getDistance() + "km");
        holder.readCount.setText(items.get(position).getRead() + "");
        holder.commentCount.setText(items.get(position).getCommentNum() + "");

        if (items.get(position).isPledgeMoney()) {
            holder.pledgeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.pledgeIcon.setVisibility(View.GONE);
        }

        // Flattens the image beans into a plain URL list. A null or empty bean list leaves imgList
        // empty, which hides the picture strip below.
        final List<NearWorksEntry.DataBean.ListBean.ImageUrlArrBean> imgUrls = items.get(position).getImageUrlArr();
        List<String> imgList = new ArrayList<>();

        if (imgUrls != null && imgUrls.size() > 0) {
            for (int i = 0; i < imgUrls.size(); i++) {
                imgList.add(imgUrls.get(i).getUrl());
            }
        }


        if (imgList.size() > 0) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setImgList(imgList);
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
        // onClick reads this tag, so it must be set on every bind for a recycled row to report its
        // current item.
        holder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_nearby_list, viewGroup, false);
        // One adapter-wide listener serves all rows, and the clicked item is found through the
        // row's tag rather than a captured position.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView content;
        TextView address;
        TextView date;
        ShapeableImageView userIcon;
        MyLinearLayout imageLayout;
        TextView distance;
        TextView readCount;
        TextView commentCount;
        ImageView pledgeIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_content);
            address = itemView.findViewById(R.id.tv_address);
            date = itemView.findViewById(R.id.tv_date);
            userIcon = itemView.findViewById(R.id.user_icon);
            imageLayout = itemView.findViewById(R.id.image_view);
            distance = itemView.findViewById(R.id.tv_distance);
            readCount = itemView.findViewById(R.id.tv_liulan);
            commentCount = itemView.findViewById(R.id.tv_pinlun);
            pledgeIcon = itemView.findViewById(R.id.iv_bzj);
        }
    }


    /**
     * Stays null until setItemClickListener is called, and row clicks are ignored while it is
     * null.
     */
    private NearWorksItemClickListener itemClickListener = null;

    public void setItemClickListener(NearWorksItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface NearWorksItemClickListener {

        void onItemClick(View v, NearWorksEntry.DataBean.ListBean item);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Clicks for which AppUtils.isRepeatClick() returns true are dropped before the listener
        // is reached.
        if (!AppUtils.isRepeatClick()) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, (NearWorksEntry.DataBean.ListBean) view.getTag());
            }
        }
    }
}
