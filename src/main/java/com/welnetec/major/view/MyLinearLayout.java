/*
 * Builds a vertical stack of horizontal rows in code, starting a new row every three images, and
 * fills each cell through GlideImage. Each thumbnail's click handler keeps its own index and reads
 * the listener only when tapped, so the listener may be set before or after setImgList.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnetec.major.R;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

/**
 * Shows a list of image URLs as square thumbnails, three to a row, and reports which one was
 * tapped.
 */
public class MyLinearLayout extends LinearLayout {

    /**
     * Seven URLs give rows of 3, 3 and 1.
     */
    private static final int COLUMNS = 3;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    public MyLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebuilds the thumbnails from the given URLs; a null or empty list leaves the view empty.
     */
    public void setImgList(List<String> imgList) {
        // Old rows go first, so a second call replaces the thumbnails rather than appending to
        // them.
        removeAllViews();
        if (imgList == null) {
            return;
        }
        // Each cell is 80 dp square with 4 dp on every side, so a full row needs 264 dp of width.
        int size = NavigationUtils.dpToPx(getContext(), 80);
        int margin = NavigationUtils.dpToPx(getContext(), 4);
        LinearLayout row = null;
        for (int i = 0; i < imgList.size(); i++) {
            // Index 0 always starts a row, so row is non-null by the time the first cell is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(imageView, params);
            GlideImage.getInstance().loadImage(getContext(), imgList.get(i), R.mipmap.zhanweitu, imageView);
            // Copied into a final local for the lambda; the listener receives this index into
            // imgList.
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(v, position);
                }
            });
        }
    }
}
