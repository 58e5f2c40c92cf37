// Stand-in for AMap map SDK's BitmapDescriptor (not served): a marker's picture, kept as the view it was made from.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {

    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
