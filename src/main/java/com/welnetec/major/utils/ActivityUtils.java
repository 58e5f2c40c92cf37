/*
 * Starts an activity chosen by its fully qualified class name, optionally passing a bundle of
 * extras.
 */
package com.welnetec.major.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class ActivityUtils {

    public static void startActivityByName(Activity context, String activityName, Bundle bundle) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        try {
            // Class.forName resolves the name at runtime; for an unknown name the exception is
            // only printed and no activity starts.
            Intent intent = new Intent(context, Class.forName(activityName));
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
