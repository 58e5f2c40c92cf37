/*
 * Hides the soft keyboard for the window that holds the given view, getting InputMethodManager
 * through the application instance; it returns quietly if the service is unavailable.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welnetec.major.MyApplication;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) MyApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
