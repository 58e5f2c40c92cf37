/*
 * Checks text against a simple email pattern. Null or empty text is rejected without running the
 * pattern.
 */
package com.welnetec.major.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class EmailUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 判断是否为邮箱地址, e.g. "name@example.com"
     */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
