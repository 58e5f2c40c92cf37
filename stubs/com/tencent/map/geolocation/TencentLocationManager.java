// Stand-in for Tencent location SDK's TencentLocationManager (not served; location can't run on this host): reports the fixed position of location.FixedLocation to each listener on the main looper, every interval.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * @param type the coordinate system; the fixed position is given in the one asked for
     */
    public void setCoordinateType(int type) {
    }

    /**
     * @return 0, the request is accepted
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable report = new Runnable() {
            @Override
            public void run() {
                // The error is always ERROR_OK here, while the SDK can report failures.
                listener.onLocationChanged(new TencentLocation(), TencentLocation.ERROR_OK, "OK");
                handler.postDelayed(this, request.interval);
            }
        };
        updates.put(listener, report);
        handler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable report = updates.remove(listener);
        if (report != null) {
            handler.removeCallbacks(report);
        }
    }
}
