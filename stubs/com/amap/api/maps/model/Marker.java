// Stand-in for AMap map SDK's Marker (not served): a marker the map keeps (it is not drawn).
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
