// Stand-in for the tab layout library's unread-message helper under its minified name: a shows a count on a MsgView.
package com.ibd.tablayout.e;

import android.view.View;

import com.ibd.tablayout.widget.MsgView;

public final class b_2 {

    private b_2() {
    }

    public static void a(MsgView msgView, int num) {
        // Any count shows as is; the real helper shows a dot at zero and 99+ above 99.
        msgView.setVisibility(View.VISIBLE);
        msgView.setText(String.valueOf(num));
    }
}
