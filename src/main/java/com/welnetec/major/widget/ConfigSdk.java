package com.welnetec.major.widget;

import android.content.Context;

import com.welnetec.major.utils.BuglyManager;

/**
 * Starts the third-party SDKs that may only run once the user has accepted the privacy protocol
 * ("INITSdk").
 */
public class ConfigSdk {

    public static void initSdk(Context context) {
        // The application context is passed, so no activity is handed to the SDK.
        BuglyManager.getInstance().init(context.getApplicationContext());
    }
}
