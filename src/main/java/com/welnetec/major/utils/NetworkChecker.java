/*
 * Returns true, after showing a toast, when no network is available, so callers can stop early.
 */
package com.welnetec.major.utils;

import android.content.Context;

public class NetworkChecker {
    public static boolean warnIfOffline(Context context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast("当前网络已断开，请重新连接网络");
            return true;
        }
        return false;
    }
}
