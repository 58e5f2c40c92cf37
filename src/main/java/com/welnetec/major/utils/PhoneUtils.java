/*
 * Validates mainland mobile numbers with one pattern behind several aliases, and wraps small
 * helpers for dp conversion, the package name and the network check.
 */
package com.welnetec.major.utils;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * 描述 手机号校验、尺寸换算、包名和网络状态
 */
public class PhoneUtils {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isPhoneNumber(String phone) {
        // matches() must cover the whole string, so "138001380001" (12 digits) or a number with a
        // "+86" prefix fails, and null returns false.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * This and the next two methods are aliases that give exactly the same answer as
     * isPhoneNumber.
     */
    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(int dp, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp is 27.5
        // + 0.5 = 28.0, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isNetworkConnected(Context context) {
        // Delegates to NetworkUtils, so both report the same connection state.
        return NetworkUtils.isNetworkAvailable(context);
    }
}
