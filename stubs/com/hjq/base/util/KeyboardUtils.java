// Stand-in for the hjq base library's KeyboardUtils: shows, hides and toggles the soft keyboard through InputMethodManager.
package com.hjq.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hjq.base.action.KeyboardAction;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showKeyboard(KeyboardAction action, View view) {
        InputMethodManager manager = manager(view);
        if (manager != null) {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(KeyboardAction action, View view) {
        InputMethodManager manager = manager(view);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(KeyboardAction action, View view) {
        InputMethodManager manager = manager(view);
        if (manager != null) {
            manager.toggleSoftInput(0, 0);
        }
    }

    private static InputMethodManager manager(View view) {
        if (view == null) {
            return null;
        }
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
