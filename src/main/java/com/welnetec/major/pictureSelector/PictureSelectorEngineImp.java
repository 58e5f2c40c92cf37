/*
 * Gives the picture-selector library its engines: a Glide image loader and a file compressor that
 * shrinks the chosen images on a background thread. Every other engine factory returns null. The
 * result listener returned here only logs. PictureSelectorUtils builds one instance, takes the
 * loader and the compressor from it, and hands both to each selector it opens.
 */
package com.welnetec.major.pictureSelector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.welnetec.major.R;
import com.welnetec.major.executor.ThreadExecutor;
import com.welnetec.major.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The picture selector's engines for the whole app (see MyApplication): Glide loads the pictures,
 * and chosen images are compressed before they are handed back.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        return new GlideEngine();
    }

    /**
     * The older CompressEngine is not supplied; compression goes through the CompressFileEngine
     * below instead.
     */
    @Override
    public CompressEngine createCompressEngine() {
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        return new ImageCompressEngine();
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    /**
     * Gets the result when the screen that opened the selector was recycled meanwhile; there is
     * nobody left to hand it to, so it is only logged.
     */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Logger.debug("PictureSelector", "选择结果: " + result.size());
            }

            @Override
            public void onCancel() {
                Logger.debug("PictureSelector", "取消选择");
            }
        };
    }

    /**
     * Each call starts a Glide request bound to the given context, so Glide ties the request to
     * that context's lifecycle.
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are decoded as a bitmap, center-cropped to a 180-pixel square, and show
            // the placeholder image until loaded; grid cells below do the same at 200 pixels.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().placeholder(R.mipmap.zhanweitu).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.zhanweitu).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pausing and resuming act on every Glide request under this context, not on a single
            // view.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Scales each image down to at most 1280 pixels on its longer side and stores it as a JPEG in
     * the cache folder; an image that can't be read keeps no compressed copy.
     */
    private static class ImageCompressEngine implements CompressFileEngine {

        /**
         * Sampling halves the size at each step, so an image above this limit ends between 641 and
         * 1280 pixels on its longer side: 2600 becomes 1300 at a sample size of 2, still too
         * large, and 650 at 4.
         */
        private static final int MAX_SIDE = 1280;

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener call) {
            // The background task keeps the application context, so it holds no reference to a
            // possibly short-lived caller context.
            Context appContext = context.getApplicationContext();
            // Results are posted to the main looper, so the library receives every callback on the
            // main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            // All images are compressed one after another in a single executor task, and each
            // result is posted as soon as that image is done. The key is the source uri's string,
            // and the value is the new path, or null when that image failed.
            ThreadExecutor.getInstance().execute(() -> {
                for (Uri uri : source) {
                    String compressed = compress(appContext, uri);
                    handler.post(() -> call.onCallback(uri.toString(), compressed));
                }
            });
        }

        private static String compress(Context context, Uri uri) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the width and height and allocates no pixels.
                options.inJustDecodeBounds = true;
                // The stream is opened again for the second pass because the first decode has
                // already consumed it.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sampleSize = 1;
                // Example: 4000×3000 gives 4000 at 1, 2000 at 2, then 1000 at 4, which fits, so
                // the image is decoded at about 1000×750.
                while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                    sampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                // A null bitmap means the content could not be decoded, so that image gets no
                // compressed path.
                if (bitmap == null) {
                    return null;
                }
                File dir = new File(context.getCacheDir(), "compress");
                // The folder is created on first use; if it can't be made, the image gets no
                // compressed path.
                if (!dir.exists() && !dir.mkdirs()) {
                    return null;
                }
                // The timestamp plus the uri's hash keeps names apart when several images are
                // written in the same run.
                File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 80; any transparency in the source is lost in this format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                // The decoded bitmap is freed as soon as its file is written.
                bitmap.recycle();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
