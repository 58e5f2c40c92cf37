/*
 * Shows a list of drawable resource ids as images, one per row inflated from R.layout.guide_item,
 * by setting each id on the row's AppCompatImageView.
 */
package com.welnetec.major.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;

import java.util.ArrayList;
import java.util.List;

public class GuideRecyclerAdapter extends RecyclerView.Adapter<GuideRecyclerAdapter.ViewHolder> {

    private List<Integer> items;

    public GuideRecyclerAdapter(List<Integer> items) {
        if (this.items == null) this.items = new ArrayList<>();
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each item must be a valid drawable resource id, since setImageResource resolves it from
        // the app resources.
        holder.imageView.setImageResource(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list passed in is stored as given, so a null list yields a count of 0 and no row is
        // bound.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
