// Stand-in for AMap search SDK's DrivePath (not served): one driving route, by its length.
package com.amap.api.services.route;

public class DrivePath {

    private final float distance;

    DrivePath(float distance) {
        this.distance = distance;
    }

    /**
     * @return the length in metres
     */
    public float getDistance() {
        return distance;
    }
}
