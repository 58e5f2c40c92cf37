/*
 * Treats the user as logged in whenever a non-empty token is stored under KEY_APP_TOKEN; the
 * token's content is not examined.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.text.TextUtils;

public class LoginUtils {

    public static boolean isLoggedIn(Context context) {
        boolean isLogin = false;
        String token = SpUtils.getInstance().getString("KEY_APP_TOKEN", "");
        if (!TextUtils.isEmpty(token)) {
            isLogin = true;
        }
        return isLogin;
    }
}
