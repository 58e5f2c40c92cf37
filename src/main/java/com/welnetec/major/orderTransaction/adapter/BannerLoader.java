/*
 * Loads each banner image for the banner widget. It first gives the ImageView fixed padding of 20,
 * 15, 20 and 0 pixels, then passes the path as a string to GlideImage.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.welnetec.major.glide.GlideImage;
import com.youth.banner.loader.ImageLoader;

public class BannerLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setPadding(20, 15, 20, 0);
        GlideImage.getInstance().loadBannerImage(context, path.toString(), imageView);
    }
}
