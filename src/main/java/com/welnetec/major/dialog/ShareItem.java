/*
 * An immutable value for one share target, holding its icon, label and platform. ShareAdapter
 * displays it and ShareDialog reads the platform.
 */
package com.welnetec.major.dialog;

import android.graphics.drawable.Drawable;

import com.welnetec.major.widget.Platform;

/**
 * 分享内容类
 */
class ShareItem {
    private final Drawable icon;
    private final String label;
    private final Platform platform;

    final Drawable getIcon() {
        return icon;
    }

    final String getLabel() {
        return label;
    }

    /**
     * In ShareDialog, a null platform means the share URL is copied instead.
     */
    final Platform getPlatform() {
        return platform;
    }

    ShareItem(final Drawable icon, final String label, final Platform platform) {
        this.icon = icon;
        this.label = label;
        this.platform = platform;
    }
}
