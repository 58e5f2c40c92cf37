/*
 * Immutable point: both doubles are set once in the constructor and only read back through the
 * getters, latitude then longitude.
 */
package com.welnetec.major.maputils;

/**
 * A point on the map, latitude first.
 */
public class LatLngEntity {
    private final double latitude;
    private final double longitude;

    public LatLngEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
