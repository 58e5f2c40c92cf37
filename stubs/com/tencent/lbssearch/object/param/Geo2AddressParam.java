// Stand-in for Tencent search SDK's Geo2AddressParam (not served): the point of a reverse-geocoding request.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    public static class PoiOptions {
        public PoiOptions setRadius(int radius) {
            return this;
        }

        public PoiOptions setPageIndex(int pageIndex) {
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            return this;
        }
    }

    private final LatLng location;
    private boolean poi;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean poi) {
        this.poi = poi;
        return this;
    }

    /**
     * Options are dropped here, so radius, page and policy never shape results as in the SDK.
     */
    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public boolean isPoi() {
        return poi;
    }
}
