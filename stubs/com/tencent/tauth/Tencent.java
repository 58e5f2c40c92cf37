// Stand-in for the QQ open SDK's Tencent (not served): keeps the user's consent flag; QQ itself is never reached.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
