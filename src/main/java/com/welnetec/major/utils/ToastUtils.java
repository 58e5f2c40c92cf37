/*
 * Shows short messages to the user in two ways. showToast uses the application's cached context
 * and lets through at most one call per 2000 ms. showToastWithDuration reuses a single CustomToast
 * that it creates lazily, so the type sets the duration only on that first creation and later
 * calls change only the text.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welnetec.major.MyApplication;

import java.util.Date;

public class ToastUtils {
    static long lastToastTime;
    private static CustomToast toast;

    public static void showToast(String message){
        // 防止重复toast
        if (new Date().getTime() - ToastUtils.lastToastTime > 2000) {
            ToastUtils.lastToastTime = new Date().getTime();
        } else {
            return;
        }
        // The time is recorded before this check, so a null or empty message still blocks other
        // messages for the next 2000 ms.
        if (message != null && !TextUtils.isEmpty(message)){
            ToastHelper.show(MyApplication.instance.getCachedContext(), message);
        }
    }

    /**
     * 显示toast
     * @param context 上下文
     * @param msg 提示内容
     * @param type  0 短  1 长
     */

    public static void showToastWithDuration(Context context, int type , String msg) {
        if(toast == null){
            if(type == 0)
                toast = CustomToast.makeToast(context, msg, 0);
            if(type == 1)
                toast = CustomToast.makeToast(context, msg, 1);
        }
        else
            toast.setText(msg);
        toast.show();
    }
}
