/*
 * Binds carousel entries to card rows: each row shows the entry's title and loads its image
 * through GlideApp. The list is kept exactly as passed, including null, and getItemCount is the
 * only guard against a null list.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welnetec.major.R;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.model.CarouselMapEntry;

import java.util.List;

/**
 * Card rows with a title and an image; entries and context are given to the constructor.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private List<CarouselMapEntry.DataBean.ListBean> entries;
    private Context context;

    /**
     * No empty-list substitution happens here. A null list gives a count of 0, so onBindViewHolder
     * is never reached with it.
     */
    public CardAdapter(List<CarouselMapEntry.DataBean.ListBean> entries, Context context) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.contentText.setText(entries.get(position).getTitle());
        // The image is loaded as a bitmap with corners rounded by 18 px.
        GlideApp.with(context).asBitmap()
                .load(entries.get(position).getImageUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(18)))
                .into(holder.image);
    }

    /**
     * Inflates item_swipe_card without attaching it, because RecyclerView adds the card view to
     * the parent itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swipe_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (entries != null) {
            return entries.size();
        }
        return 0;
    }

    /**
     * Finds the card's image and text views once per inflated row, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image_card);
            contentText = itemView.findViewById(R.id.tv_content);

        }
    }

}
