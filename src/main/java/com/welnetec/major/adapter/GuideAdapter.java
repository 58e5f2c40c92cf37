/*
 * Shows guide pages as full images: each item is an Integer drawable resource id, bound by
 * ItemViewHolder into the ImageView that forms the root of R.layout.guide_item.
 */
package com.welnetec.major.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.hjq.base.BaseAdapter;

/**
 * desc   : 引导界面适配器
 */
public final class GuideAdapter extends AppAdapter<Integer> {

    protected GuideAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder();
    }

    private final class ItemViewHolder extends BaseAdapter<?>.ViewHolder {

        private final ImageView imageView;

        private ItemViewHolder() {
            super(R.layout.guide_item);
            // The cast requires the root of R.layout.guide_item to be an ImageView; any other root
            // throws ClassCastException.
            imageView = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            imageView.setImageResource(getItem(position));
        }
    }
}
