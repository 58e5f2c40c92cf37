// Stand-in for YCCustomText's log helper (minified name).
package com.ns.yc.yccustomtextlib.utils;

import android.util.Log;

public class b_2 {

    public static void a(String message) {
        Log.d("HyperTextEditor", message);
    }
}
