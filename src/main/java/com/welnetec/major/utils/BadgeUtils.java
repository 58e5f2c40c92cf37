/*
 * Sets the launcher badge number on vivo devices by broadcasting the count together with the app's
 * package and a target activity name; devices from other manufacturers are ignored.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class BadgeUtils {

    // vivo桌面通过广播设置应用角标数量
    public static void updateBadgeCount(Context context, int count) {
        String manufacturer=Build.MANUFACTURER;
        String roleValue = SpUtils.getInstance().getString("ROLE_VALUE","");
        if("vivo".equalsIgnoreCase(manufacturer)){
            Intent intent = new Intent();
            intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", "com.welnetec.major");
            // A stored ROLE_VALUE other than empty, "1" or "2" points the badge at TakerActivity;
            // those three values use BillingHomeActivity.
            if (!TextUtils.isEmpty(roleValue) && !"1".equals(roleValue) && !"2".equals(roleValue)) {
                intent.putExtra("className", "com.welnetec.major.biller.TakerActivity");
            } else {
                intent.putExtra("className", "com.welnetec.major.biller.BillingHomeActivity");
            }
            intent.putExtra("notificationNum", count);
            context.sendBroadcast(intent);

            // The count and brand are logged only after the broadcast has been sent.
            Logger.debug("手机角标","消息数量============="+count);
            Logger.debug("手机角标","手机品牌============="+manufacturer);
        }
    }
}
