// Stand-in for AMap map SDK's BitmapDescriptorFactory (not served): makes marker pictures.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
