/*
 * Shows a list of image URL strings in ImageViews loaded through the GlideImage singleton, and
 * reports taps on an image to an OnItemClickListener together with the tapped position. The click
 * handler is attached during binding, so the listener must be set before rows are bound for those
 * rows to report taps.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.photoView.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    private Context context;

    private List<String> items;

    public ImagesAdapter(Context context, List<String> items) {
        // A null list becomes an empty one, so items is never null afterwards.
        if (items == null) items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideImage.getInstance().loadImage(context, items.get(position), R.mipmap.zhanweitu, holder.imageView);
        if (listener != null) {
            // Attached only when a listener already exists; rows bound before
            // setOnItemClickListener get no handler from that bind.
            holder.imageView.setOnClickListener(view -> onItemClick(holder, view));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void onItemClick(ViewHolder holder, View v) {
        // Reports the ImageView itself and the layout position, read at tap time rather than
        // captured at bind.
        listener.onItemClick(holder.imageView, holder.getLayoutPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_image);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
