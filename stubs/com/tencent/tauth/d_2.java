// Stand-in for a minified class of the QQ open SDK (not served): r(boolean) records the user's consent, as Tencent.setIsPermissionGranted does.
package com.tencent.tauth;

public class d_2 {

    public static void r(boolean granted) {
        Tencent.setIsPermissionGranted(granted);
    }
}
