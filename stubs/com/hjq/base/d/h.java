// Stand-in for the hjq base library's KeyboardAction helpers under their minified names: a hides, b shows, c toggles the keyboard.
package com.hjq.base.d;

import android.view.View;

import com.hjq.base.action.KeyboardAction;
import com.hjq.base.util.KeyboardUtils;

public final class h {

    private h() {
    }

    public static void a(KeyboardAction action, View view) {
        KeyboardUtils.hideKeyboard(action, view);
    }

    public static void b(KeyboardAction action, View view) {
        KeyboardUtils.showKeyboard(action, view);
    }

    public static void c(KeyboardAction action, View view) {
        KeyboardUtils.toggleSoftInput(action, view);
    }
}
