// Stand-in for Tencent search SDK's Poi (not served): one place of a search answer.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {

    public String title;
    public String address;
    public LatLng latLng;
}
