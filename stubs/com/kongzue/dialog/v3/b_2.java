// Stand-in for the kongzue dialog library's MessageDialog under its minified names: A and z show a title and message with one button that closes it.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    public static void A(Context context, CharSequence title, CharSequence message, CharSequence okButton) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(okButton, null).show();
    }

    public static void z(Context context, CharSequence title, CharSequence message, CharSequence okButton) {
        A(context, title, message, okButton);
    }

    public static void z(Context context, CharSequence title, CharSequence message) {
        A(context, title, message, "确定");
    }
}
