// Stand-in for Tencent location SDK's TencentLocation (not served; location can't run on this host): one fix of the fixed position of location.FixedLocation with its address.
package com.tencent.map.geolocation;

import location.FixedLocation;

public class TencentLocation {

    public static final int ERROR_OK = 0;

    TencentLocation() {
    }

    public String getProvider() {
        return "network";
    }

    public double getLatitude() {
        return FixedLocation.latitude();
    }

    public double getLongitude() {
        return FixedLocation.longitude();
    }

    /**
     * Fixed here, while the SDK reports each fix's own accuracy.
     */
    public float getAccuracy() {
        return 30;
    }

    public String getAddress() {
        return FixedLocation.address();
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

    public String getStreetNo() {
        return "";
    }

    public String getadCode() {
        return FixedLocation.adcode();
    }
}
