package com.danikula.videocache.q;

import android.text.TextUtils;

import com.danikula.videocache.m;

/**
 * Generates a cache file name from the url and appends the url's extension
 * when it has one of at most four characters.
 */
public class f implements c_2 {

    @Override
    public String a(String url) {
        String extension = b(url);
        String name = m.d(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String b(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The dot must come after the last slash, and at most four characters may follow it. For
        // "a/b.mp4" (length 7, dot at 3), 3 + 6 > 7 keeps "mp4"; "a/b.video" is dropped.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > url.length()
                ? url.substring(dotIndex + 1, url.length())
                : "";
    }
}
