/*
 * Holds a code, a message and a list of coordinate pairs. Each pair is a lat and lon as doubles.
 */
package com.welnetec.major.model;

import java.util.List;

public class MarketUserEntry {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Doubles default to 0.0, so an absent coordinate reads as latitude or longitude 0 rather
         * than missing.
         */
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
