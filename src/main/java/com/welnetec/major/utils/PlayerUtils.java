package com.welnetec.major.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class PlayerUtils {

    /**
     * Detaches the view from its current parent, if any, so it can be added to another one.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        // A view that still has a parent cannot be added to another one, hence the removal first.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
