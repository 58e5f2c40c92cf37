/*
 * Shows a toast built from the eplay_toast layout, pinned to the top of the screen at full width
 * with a 100 px vertical offset, and created through makeToast.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnetec.major.R;

public class CustomToast {

    private Toast toast;

    private TextView textView;

    private CustomToast(Context context, CharSequence text, int duration) {
        // Any failure while inflating or configuring the view is printed and swallowed, which can
        // leave toast null.
        try {
            LayoutInflater inflate = LayoutInflater.from(context);
            View toastView = inflate.inflate(R.layout.eplay_toast, null);
            textView = (TextView) toastView.findViewById(R.id.textView1);
            textView.setText(text);
            toast = new Toast(context);
            toast.setDuration(duration);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 100);
            toast.setView(toastView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CustomToast makeToast(Context context, CharSequence text, int duration) {
        CustomToast toast = new CustomToast(context, text, duration);
        return toast;
    }

    public void setText(String str) {
        textView.setText(str);
    }

    public void show() {
        // A toast whose construction failed before the Toast object was created is silently not
        // shown.
        if (toast != null) {
            toast.show();
        }
    }
}
