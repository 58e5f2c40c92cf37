// Stand-in for AMap location SDK's AMapLocation (not served; location can't run on this host): one fix of the fixed position with its address.
package com.amap.api.location;

import android.location.Location;

import location.FixedLocation;

public class AMapLocation extends Location {

    /** Network location, as the SDK numbers its location types. */
    private static final int LOCATION_TYPE_WIFI = 5;

    AMapLocation() {
        super("lbs");
        setLatitude(FixedLocation.latitude());
        setLongitude(FixedLocation.longitude());
        setAccuracy(30);
        setTime(System.currentTimeMillis());
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_WIFI;
    }

    public String getAddress() {
        return FixedLocation.address();
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return FixedLocation.province();
    }

    public String getCity() {
        return FixedLocation.city();
    }

    public String getDistrict() {
        return FixedLocation.district();
    }

    public String getStreet() {
        return FixedLocation.street();
    }

    public String getStreetNum() {
        return "";
    }

    /**
     * Always empty here, unlike the SDK, which gives the city's code.
     */
    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return FixedLocation.adcode();
    }
}
