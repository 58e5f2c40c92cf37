/*
 * Shows a grid of picked media (images, videos, audio), followed by one extra add tile while fewer
 * than maxSize items are held, with a delete button on each media tile. The adapter keeps its own
 * copy of the media list, and delete taps remove from it and notify the RecyclerView. Taps on the
 * add tile and on media tiles go to an ItemActionListener, and long presses go to dragListener
 * when it is set. Item count reads maxSize on each call, while click handlers are attached only
 * during binding, so a listener set after a tile is bound reaches that tile only when it is
 * rebound.
 */
package com.welnetec.major.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welnetec.major.R;
import com.welnetec.major.listener.ItemLongClickListener;
import com.welnetec.major.glide.GlideApp;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not reach
     * the grid; getData exposes this copy directly.
     */
    private final ArrayList<LocalMedia> data = new ArrayList<>();

    /**
     * Defaults to 0, and no add tile is shown while it is 0 or not above data.size().
     */
    private int maxSize;

    private final LayoutInflater inflater;

    private ItemLongClickListener dragListener;

    private ItemActionListener listener;

    public GridImageAdapter(Context context, List<LocalMedia> data) {
        inflater = LayoutInflater.from(context);
        this.data.addAll(data);
    }

    public int getMaxSize() {
        return maxSize;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add tile while below the limit. With maxSize 9 and 3 items the
        // count is 4 and position 3 is the add tile; with 9 items the count is 9 and no add tile
        // appears.
        return data.size() < maxSize ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 a media tile, so RecyclerView keeps separate recycled
        // holders for each.
        return isAddPosition(position) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // INVISIBLE hides the delete icon on the add tile but keeps its space in the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);
            GlideApp.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_gif_add).into(holder.imageView);
            holder.imageView.setOnClickListener(v -> {
                if (listener != null) listener.openPicture();
            });
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = data.get(position);
            int mimeType = media.getChooseModel();
            Object avatar = media.getAvailablePath();
            long duration = media.getDuration();
            // The duration label shows for video mime types; the audio branch below also forces it
            // visible and swaps its leading icon.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == SelectMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == SelectMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // For a content-scheme path that was neither cut nor compressed, Glide gets a
                // parsed Uri instead of the raw string.
                if (PictureMimeType.isContent(media.getAvailablePath()) && !media.isCut() && !media.isCompressed()) {
                    avatar = Uri.parse(media.getAvailablePath());
                }
                Glide.with(holder.itemView.getContext())
                        .load(avatar)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }
            // Click handlers are attached only if a listener exists at bind time.
            if (listener != null) {
                holder.itemView.setOnClickListener(v ->
                        dispatchItemClick(holder, v));
            }
            if (dragListener != null) {
                holder.itemView.setOnLongClickListener(v -> dispatchItemLongClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The position is read when the press happens, not captured at bind, so it reflects removals
     * made since the tile was bound.
     */
    private boolean dispatchItemLongClick(ViewHolder holder, View v) {
        final int position = holder.getAbsoluteAdapterPosition();
        dragListener.onItemLongClick(holder, position, v);
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }

    private void dispatchItemClick(ViewHolder holder, View v) {
        final int position = holder.getAbsoluteAdapterPosition();
        listener.onItemClick(v, position);
    }

    private boolean isAddPosition(int position) {
        // The add tile sits at index data.size(), right after the last media item.
        return position == getData().size();
    }

    private void onDeleteClick(ViewHolder holder, View v) {
        int position = holder.getAbsoluteAdapterPosition();
        // Ignores a holder no longer tied to a position, and the add tile index, which has no
        // media item behind it.
        if (position == RecyclerView.NO_POSITION || getData().size() <= position) {
            return;
        }
        getData().remove(position);
        notifyItemRemoved(position);
        // Marks the items from the removed index onward as changed so they are rebound.
        notifyItemRangeChanged(position, getData().size());
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public interface ItemActionListener {
        /**
         * 打开相册
         */
        void openPicture();

        /**
         * 点击进行预览
         */
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void remove(int adapterPosition) {
        // Out-of-range indices, including the add tile index, are ignored. This only changes the
        // list and sends no notify call, so the caller must notify the adapter.
        if (adapterPosition < data.size())
            data.remove(adapterPosition);
    }
}
