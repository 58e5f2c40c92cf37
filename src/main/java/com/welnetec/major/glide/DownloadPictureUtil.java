/*
 * Saves a picture from a url into the device's image collection off the main thread, then tells
 * the user by toast whether it worked.
 */
package com.welnetec.major.glide;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.welnetec.major.executor.ThreadExecutor;
import com.welnetec.major.utils.ToastUtils;

import java.io.OutputStream;

public class DownloadPictureUtil {

    /**
     * 保存图片到相册: downloads the picture and adds it to the phone's Pictures, then says whether
     * that worked.
     */
    public static void downloadPicture(Context context, String url) {
        // The application context is captured so the background job does not hold on to the
        // calling activity.
        Context appContext = context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        ThreadExecutor.getInstance().execute(() -> {
            boolean saved = false;
            try {
                // submit().get() blocks until Glide has the bitmap, which is why this runs on the
                // executor and not on the main thread.
                Bitmap bitmap = GlideApp.with(appContext).asBitmap().load(url).submit().get();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH exists from Android 10 (Q) on; older versions store the file in
                // the provider's default place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                }
                Uri uri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = appContext.getContentResolver().openOutputStream(uri)) {
                        // saved is true only when a uri was created, the stream opened and
                        // compress reported success; any exception leaves it false.
                        saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean result = saved;
            // The toast is posted to the main looper because it must be shown from the UI thread.
            handler.post(() -> ToastUtils.showToast(result ? "图片已保存到相册" : "保存失败"));
        });
    }
}
