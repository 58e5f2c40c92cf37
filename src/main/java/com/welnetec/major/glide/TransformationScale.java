package com.welnetec.major.glide;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows a bitmap at the image view's full width, with the height that keeps the bitmap's aspect
 * ratio.
 */
public class TransformationScale extends ImageViewTarget<Bitmap> {

    public TransformationScale(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        int viewWidth = view.getWidth();
        // Skipped while the view has no width or the bitmap is empty, but the picture is still
        // set. For example, a view 1080 wide with an 800x600 bitmap gets a height of round(1080 *
        // 600 / 800) = 810.
        if (viewWidth > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = Math.round(viewWidth * (float) resource.getHeight() / resource.getWidth());
            view.setLayoutParams(params);
        }
        view.setImageBitmap(resource);
    }
}
