// Stand-in for Tencent location SDK's TencentLocationListener (not served): receives each fix and status change.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
