// Stand-in for Tencent location SDK's TencentLocationRequest (not served): how often fixes are reported.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * These flags are ignored here; the SDK applies them to its fixes.
     */
    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorMode) {
        return this;
    }
}
