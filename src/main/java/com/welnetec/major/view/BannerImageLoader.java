/*
 * Adapts the banner library's loader to the app's GlideImage helper, cropping each page's image to
 * fill its view.
 */
package com.welnetec.major.view;

import android.content.Context;
import android.widget.ImageView;

import com.welnetec.major.glide.GlideImage;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器：每页的图片地址交给 GlideImage 加载
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The path arrives as an Object; String.valueOf turns a null into "null".
        GlideImage.getInstance().loadBannerImage(context, String.valueOf(path), imageView);
    }
}
