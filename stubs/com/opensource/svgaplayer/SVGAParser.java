// Stand-in for SVGAPlayer's SVGAParser: checks that the asset can be read and reports on the main thread; the animation is not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface c_2 extends ParseCompletion {
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        boolean readable;
        // The asset is opened on the caller's thread here, while SVGAParser reads and decodes it
        // on a background thread; both report to the callback on the main thread.
        try (InputStream in = context.getAssets().open(name)) {
            readable = true;
        } catch (IOException e) {
            readable = false;
        }
        boolean found = readable;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (found) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }

    public void m(String name, c_2 callback, PlayCallback playCallback) {
        decodeFromAssets(name, callback, playCallback);
    }
}
