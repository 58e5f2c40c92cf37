package com.welnetec.major.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenshotUtils {

    /**
     * Draws the view, at its laid-out size, into a new bitmap. The view must have been laid out.
     */
    public static Bitmap viewToBitmap(View view) {
        // A zero width or height makes createBitmap throw, hence the laid-out precondition.
        // ARGB_8888 keeps transparency.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
