/*
 * Lists second-hand goods with seller avatar, title, distance, price, seller name and goods image,
 * and reports row taps to a listener. The row's entry is tagged on the item view during binding.
 * The adapter's own onClick, attached once per created view, reads that tag back after a
 * repeat-click check. The listener can be set any time before a tap, since it is read only when a
 * row is clicked.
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
import com.welnetec.major.model.SecondhandEntry;
import com.welnetec.major.utils.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手商品
 */
public class SecondhanListAdapter extends RecyclerView.Adapter<SecondhanListAdapter.ViewHolder> implements View.OnClickListener {
    private List<SecondhandEntry.DataBean.ListBean> secondhandList;
    private Context context;
    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener2 itemListener = null;

    /**
     * A null list becomes an empty one; a given list is used by reference.
     */
    public SecondhanListAdapter(Context context, List<SecondhandEntry.DataBean.ListBean> secondhandList) {
        if (secondhandList == null) {
            secondhandList = new ArrayList<>();
        }
        this.context = context;
        this.secondhandList = secondhandList;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, SecondhandEntry.DataBean.ListBean data);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, secondhandList.get(position).getAvatarUrl(), R.mipmap.user_shape_icon,
                holder.userAvatar);
        holder.titleText.setText(secondhandList.get(position).getTitle());
        // Distance gets a km suffix and the price a yuan prefix by string concatenation, e.g. a
        // price of 20 shows as ¥20.
        holder.distanceText.setText(secondhandList.get(position).getDistance() + "km");
        holder.priceText.setText("¥" + secondhandList.get(position).getPrice());

        // Falls back to a masked mobile when the real name is empty.
        if (!TextUtils.isEmpty(secondhandList.get(position).getRealName()) && secondhandList.get(position).getRealName() != null) {
            holder.nameText.setText(secondhandList.get(position).getRealName());
        } else {
            // getMobile must be non-null here, since replaceAll is called on it directly. Each run
            // of eleven digits keeps three leading and four trailing digits, e.g. 12345678901
            // shows as 123****8901.
            holder.nameText.setText(secondhandList.get(position).getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        holder.itemView.setTag(secondhandList.get(position));
        // The goods image uses the zhanweitu placeholder, while the avatar above uses
        // user_shape_icon.
        GlideImage.getInstance().loadImage(context, secondhandList.get(position).getImageUrl(),
                R.mipmap.zhanweitu, holder.goodsImage);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wdes, parent, false);
        // Each created row routes taps to onClick; the entry is found through the tag, not the
        // position.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    public void setItemClickListener(OnItemClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return secondhandList != null ? secondhandList.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // A tap that AppUtils.isRepeatClick flags as a repeat is dropped before the listener is
        // called.
        if (!AppUtils.isRepeatClick()) {
            if (itemListener != null) {
                itemListener.onItemClick(view, (SecondhandEntry.DataBean.ListBean) view.getTag());
            }
        }
    }

    /**
     * Finds the six child views once per inflated row, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_price);
            titleText = itemView.findViewById(R.id.tv_goods_name);
            goodsImage = itemView.findViewById(R.id.iv_image);
            userAvatar = itemView.findViewById(R.id.user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            distanceText= itemView.findViewById(R.id.tv_distance);
        }

        TextView priceText, titleText,nameText,distanceText;
        ShapeableImageView goodsImage, userAvatar;

    }
}
