/*
 * A RecyclerView adapter for ShareItem entries. Each holder inflates share_item once and, on
 * binding, shows the icon and label of the item at that position.
 */
package com.welnetec.major.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnetec.major.R;
import com.welnetec.major.adapter.AppAdapter;
import com.hjq.base.BaseAdapter;

/**
 *   分享内容适配器
 */
class ShareAdapter extends AppAdapter<ShareItem> {

    ShareAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored: every row uses the same layout.
        return new ShareViewHolder();
    }

    private final class ShareViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        /**
         * The two child views are looked up once when the holder is built and reused on every
         * rebind.
         */
        private ShareViewHolder() {
            super(R.layout.share_item);
            imageView = (ImageView) findViewById(R.id.iv_share_image);
            textView = (TextView) findViewById(R.id.tv_share_text);
        }

        @Override
        public void onBindView(int i) {
            // Reads the item at this position from the data passed to setData.
            final ShareItem item = ShareAdapter.this.getItem(i);
            imageView.setImageDrawable(item.getIcon());
            textView.setText(item.getLabel());
        }
    }
}
