/*
 * Lists team names as selectable rows, where the row at selectedPosition gets the highlighted
 * background. A tap moves the selection, rebinds every row and reports the tap to the listener
 * given at construction.
 */
package com.welnetec.major.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any tap. It holds an adapter position,
     * not an item, so it is not adjusted when the list changes.
     */
    private int selectedPosition;
    private List<String> items;
    private OnTeamClickListener listener = null;

    public TeamAdapter(List<String> items, OnTeamClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface OnTeamClickListener {
        void onTeamClick(View view, List<String> items, int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv.setText(items.get(position));
        // Both branches set a background, so a recycled row drops any earlier highlight. Example:
        // with row 0 selected, tapping row 2 sets selectedPosition to 2, notifyDataSetChanged
        // rebinds all rows, row 0 gets shape_team and row 2 gets shape_btn3.
        if (selectedPosition == position) {
            holder.content.setBackgroundResource(R.drawable.shape_btn3);
        } else {
            holder.content.setBackgroundResource(R.drawable.shape_team);
        }
        // The click selects the row and passes the adapter's list and the bind-time position.
        holder.itemView.setOnClickListener(v -> {
            // With a null listener the tap changes nothing, not even the highlight.
            if (listener != null) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onTeamClick(v, items, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RelativeLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            tv = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
