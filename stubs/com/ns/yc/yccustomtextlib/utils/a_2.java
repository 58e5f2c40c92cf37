// Stand-in for YCCustomText's size helper (minified name).
package com.ns.yc.yccustomtextlib.utils;

import android.content.Context;

public class a_2 {

    /**
     * dp to pixels, rounded.
     */
    public static int c(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
