/*
 * Holds shared page sizes and two URI prefixes built from the app's package name.
 */
package com.welnetec.major.config2;

import com.welnetec.major.MyApplication;
import com.welnetec.major.utils.PhoneUtils;

public class ImageConfig {
    public static int pageSize = 15;
    public static int secondhandPageSize = 14;

    /**
     * Built at class load, so MyApplication.instance must already be set; only this prefix ends
     * with a slash.
     */
    public final static String resUriPrefix = "res://" + PhoneUtils.getPackageName(MyApplication.instance.getCachedContext()) + "/";
    public final static String fileUriPrefix = "file://" + PhoneUtils.getPackageName(MyApplication.instance.getCachedContext());
}
