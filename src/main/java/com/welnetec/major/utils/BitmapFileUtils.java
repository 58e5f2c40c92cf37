package com.welnetec.major.utils;

import android.graphics.Bitmap;

import com.welnetec.major.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * Writes the bitmap as a PNG under the given name in the app's cache folder, replacing any file
     * of that name, and returns the file.
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        File dir = new File(MyApplication.instance.getCachedContext().getCacheDir(), "images");
        // A folder that can't be created fails the call with an IOException before any file is
        // opened.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
        return file;
    }
}
