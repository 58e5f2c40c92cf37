/*
 * Holds one record, not a list. Its data block carries an id, address, end time, image text,
 * introduc text, coordinates, area id and state name, all read through getters with no setters.
 */
package com.welnetec.major.model;

public class NearModEntry {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String address;
        private String endTime;
        /**
         * imgArr is a single String, not a list; this class does not split it into separate
         * images.
         */
        private String imgArr;
        private String introduc;
        /**
         * lat and lon read as 0.0 when unset, which cannot be told apart here from a real zero
         * coordinate.
         */
        private double lat;
        private double lon;
        private String areaId;
        private String stateName;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getImgArr() {
            return imgArr;
        }

        public String getIntroduc() {
            return introduc;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
