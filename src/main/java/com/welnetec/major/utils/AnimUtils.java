package com.welnetec.major.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimUtils {

    /**
     * One full turn of the view per second at an even speed. The animator is returned unstarted,
     * so callers set the repeat count and start it.
     */
    public static ObjectAnimator createRotateAnimator(View view) {
        // 0 to 360 degrees over 1000 ms gives 360 degrees per second. Linear timing keeps repeats
        // seamless because each turn ends where the next one starts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
