/*
 * Converts dp to pixels with the display density; the int cast truncates, so 10.5 dp at density
 * 1.5 gives 15 px.
 */
package com.welnetec.major.zxingnew.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * 描述 二维码尺寸换算
 */
public class QrCodeDimens {

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
