// Stand-in for Tencent map SDK's TencentMap (not served; the map can't render on this host): keeps the camera and location layer, and calls its listeners as the SDK does.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import location.FixedLocation;

public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(FixedLocation.latitude(), FixedLocation.longitude()), 10);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean active;

    TencentMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The map draws a plain background, so its style has nothing to change.
     */
    public void setMapStyle(int style) {
    }

    public void setLocationCompassHidden(boolean hidden) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /**
     * The camera moves at once; the listener hears of the change now and of its end on the main
     * looper, as after the SDK's animation.
     */
    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, update.zoom);
        final CameraPosition moved = camera;
        if (cameraListener != null) {
            cameraListener.onCameraChange(moved);
            handler.post(() -> {
                if (cameraListener != null) {
                    cameraListener.onCameraChangeFinished(moved);
                }
            });
        }
    }

    public void setLocationSource(LocationSource source) {
        if (active && locationSource != null) {
            locationSource.deactivate();
            active = false;
        }
        locationSource = source;
        updateLocationLayer();
    }

    /**
     * Turning the location layer on activates the location source, turning it off deactivates it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    /**
     * The own-position dot is not drawn, so its style has nothing to change.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    private void updateLocationLayer() {
        if (myLocationEnabled && locationSource != null && !active) {
            active = true;
            // The fixes fed back would move the own-position dot, which is not drawn.
            locationSource.activate(location -> {
            });
        } else if (!myLocationEnabled && active) {
            active = false;
            locationSource.deactivate();
        }
    }

    void destroy() {
        if (active) {
            active = false;
            locationSource.deactivate();
        }
        cameraListener = null;
    }
}
