/*
 * Shows score entries with the first image, name, note and status, and reports long presses on a
 * row to a listener. The list field is public and held by reference, so removeItem and outside
 * code change the same list the adapter reads. The row's entry is tagged on its view at bind time,
 * and the long-press lambda reads it back from there.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ScoresEntry;

import java.util.ArrayList;
import java.util.List;

public class ScoresAdapter extends RecyclerView.Adapter<ScoresAdapter.ViewHolder> {
    /**
     * Public and shared with the caller; any outside edit needs a matching notify call before it
     * shows.
     */
    public List<ScoresEntry.DataBean.ListBean> scoresList;
    private Context context;
    private ScoresAdapter.OnItemClickListener2 itemListener = null;

    /**
     * A null list becomes an empty one; a given list is used by reference.
     */
    public ScoresAdapter(Context context, List<ScoresEntry.DataBean.ListBean> scoresList) {
        if (scoresList == null) {
            scoresList = new ArrayList<>();
        }
        this.context = context;
        this.scoresList = scoresList;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, ScoresEntry.DataBean.ListBean data, int position);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        List<ScoresEntry.DataBean.ListBean.ImageUrlArrBean> imageUrlArr = scoresList.get(position).getImageUrlArr();
        // Only the first image is loaded. With none, the placeholder is shown. A null
        // image list throws here.
        if (imageUrlArr.size() > 0) {
            GlideImage.getInstance().loadImage(context, imageUrlArr.get(0).getUrl(),
                    R.mipmap.zhanweitu, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.zhanweitu);
        }
        holder.titleText.setText(scoresList.get(position).getName());
        holder.contentText.setText(scoresList.get(position).getNote());
        holder.statusText.setText(scoresList.get(position).getStatusName());
        // Every row gets the same fixed status colour.
        holder.statusText.setTextColor(Color.parseColor("#27B2CF"));

        holder.itemView.setTag(scoresList.get(position));
        // A long press, not a tap, triggers the callback. Returning false leaves the long press
        // unconsumed.
        holder.itemView.setOnLongClickListener((View view) -> {
            if (itemListener != null) {
                itemListener.onItemClick(view, (ScoresEntry.DataBean.ListBean) view.getTag(),
                        position);
            }
            return false;
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scores, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(OnItemClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return scoresList != null ? scoresList.size() : 0;
    }

    /**
     * Removes the entry at position from the shared list, then sends a removal notice, a change
     * notice for that slot with the new count as payload, and a full refresh. Nothing happens on
     * an empty list. A position outside the list throws from List.remove.
     */
    public void removeItem(int position) {
        if (scoresList != null && scoresList.size() > 0) {
            scoresList.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position, getItemCount());
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            statusText = itemView.findViewById(R.id.tv_status);
        }

        ImageView imageView;
        TextView titleText;
        TextView contentText;
        TextView statusText;


    }
}
