/*
 * Checks and requests coarse and fine location together through EasyPermissions.
 */
package com.welnetec.major.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The request code MainActivity compares in onPermissionsDenied.
     */
    private static final int LOCATION_REQUEST_CODE = 1;

    public static boolean hasLocationPermission(Context context) {
        // True only when both location permissions are granted; fine alone or coarse alone gives
        // false.
        return EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS);
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult.
     */
    public static void requestLocationPermission(Activity activity) {
        // EasyPermissions shows this rationale text to the user when a rationale is needed before
        // asking again.
        EasyPermissions.requestPermissions(activity, "请求获取位置权限，用于地图定位接、发单位置", LOCATION_REQUEST_CODE, LOCATION_PERMISSIONS);
    }
}
