// Stand-in for Tencent map SDK's MyLocationStyle (not served): how the own position is shown; it is not drawn, so the style changes nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {

    public MyLocationStyle strokeWidth(int width) {
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        return this;
    }
}
