// Stand-in for the hjq base library's KeyboardAction: soft keyboard actions on a view.
package com.hjq.base.action;

import android.view.View;

import com.hjq.base.util.KeyboardUtils;

public interface KeyboardAction {

    default void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    default void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    default void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
