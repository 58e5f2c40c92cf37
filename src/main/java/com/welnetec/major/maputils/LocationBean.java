/*
 * Serializable holder for one place row: longitude, latitude, title, address text and area code,
 * set once in the constructor and read back through getters.
 */
package com.welnetec.major.maputils;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private double lon;
    private double lat;
    private String title;
    private String content;
    private String AdCode;

    /**
     * Longitude comes before latitude here, the reverse of the lat/lon order the callers read them
     * in.
     */
    public LocationBean(double lon, double lat, String title, String content,String adCode) {
        this.lon = lon;
        this.lat = lat;
        this.title = title;
        this.content = content;
        this.AdCode = adCode;
    }

    public String getAdcode() {
        return AdCode;
    }

    public String getContent() {
        return content;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }
}
