/*
 * Shows a short system toast with the given text.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述 系统短 toast
 */
public class ToastHelper {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
