package com.welnetec.major.config;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Remembers where each video was left, so playing it again resumes there. Positions are kept in
 * memory for the last 100 urls only.
 */
public class ProgressManagerImpl extends ProgressManager {

    /**
     * Static, so every instance shares one cache; it counts entries, so the 101st url evicts the
     * least recently used one.
     */
    private static final LruCache<String, Long> mCache = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        // Videos without a url cannot be keyed and are never remembered.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A position of 0 means the video ended or never started, so nothing is kept for it.
        if (progress == 0) {
            mCache.remove(url);
            return;
        }
        mCache.put(url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Long progress = mCache.get(url);
        // 0 means nothing was saved for this url.
        return progress == null ? 0 : progress;
    }
}
