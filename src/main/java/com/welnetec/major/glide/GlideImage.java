package com.welnetec.major.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnetec.major.R;

/**
 * 图片加载: one place for how the app's pictures are loaded. A model is a url, a file path or a
 * resource id.
 */
public class GlideImage {

    /**
     * Created on first use; getInstance is synchronized so that two threads cannot create two
     * instances.
     */
    private static GlideImage instance;

    private GlideImage() {
    }

    public static synchronized GlideImage getInstance() {
        if (instance == null) {
            instance = new GlideImage();
        }
        return instance;
    }

    /**
     * Loads without any placeholder or error picture.
     */
    public void loadImage(Context context, Object model, ImageView imageView) {
        if (isDead(context)) {
            return;
        }
        GlideApp.with(context).load(model).into(imageView);
    }

    /**
     * @param placeholder shown while loading and when the load fails; 0 for none
     */
    public void loadImage(Context context, Object model, int placeholder, ImageView imageView) {
        if (isDead(context)) {
            return;
        }
        // The same picture stands in both while loading and when the load fails.
        GlideApp.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The banner picture fills its slide.
     */
    public void loadBannerImage(Context context, String url, ImageView imageView) {
        if (isDead(context)) {
            return;
        }
        // centerCrop fills the view and cuts off whatever overflows. The placeholder picture is
        // fixed here.
        GlideApp.with(context).load(url).centerCrop().placeholder(R.mipmap.zhanweitu).error(R.mipmap.zhanweitu).into(imageView);
    }

    /**
     * The close button stays hidden until the picture has loaded (or failed to), so it never
     * shows over an empty dialog.
     */
    public void loadImageProgress(Context context, int resId, ImageView imageView, View closeView) {
        if (isDead(context)) {
            return;
        }
        // Hidden before the load starts, so a close view left visible by an earlier call waits for
        // this load.
        closeView.setVisibility(View.GONE);
        GlideApp.with(context).load(resId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                closeView.setVisibility(View.VISIBLE);
                // Returning false lets Glide still put the error picture or the result into the
                // view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                closeView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Glide refuses to start a load for an activity that is already going away.
     */
    private static boolean isDead(Context context) {
        // An activity passes only while it is neither finishing nor destroyed. Any other context
        // passes unless it is null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }
}
