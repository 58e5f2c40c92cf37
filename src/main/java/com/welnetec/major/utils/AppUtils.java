/*
 * Small app helpers: formats a count of seconds as mm:ss or hh:mm:ss, debounces clicks through a
 * shared timestamp, and checks whether QQ or WeChat is installed.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class AppUtils {
    private static long lastClickTime;

    public static String formatDuration(int duration) {
        String text;
        int totalMinutes = duration / 60;
        // Example: 125 seconds gives 02:05, while 3725 seconds is 62 minutes, so it splits into
        // hours 1, minutes 2 and seconds 5 and gives 01:02:05.
        if (totalMinutes < 60) {
            int seconds = duration % 60;
            text = padTwoDigits(totalMinutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = totalMinutes / 60;
            // Above 99 hours an empty string is returned, which keeps the hour field to two
            // digits.
            if (hours > 99) {
                return "";
            }
            int minutes = totalMinutes % 60;
            int seconds = duration - (hours * 60 * 60) - (minutes * 60);
            text = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
        return text;
    }

    /**
     * Synchronized because lastClickTime is shared; a click within 1000 ms of the last accepted
     * one returns true and does not move the timestamp.
     */
    public synchronized static boolean isRepeatClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = clickTime;
        return false;
    }

    public static boolean isQqInstalled(Context context) {
        List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                String packageName = packageList.get(i).packageName;
                if (packageName.equalsIgnoreCase("com.tencent.qqlite") || packageName.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        // 判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        if (api.isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    private static String padTwoDigits(int value) {
        // Only values from 0 to 9 get a leading zero; negative values are returned unpadded.
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return value + "";
    }
}
