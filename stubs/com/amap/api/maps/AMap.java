// Stand-in for AMap map SDK's AMap (not served; the map can't render on this host): keeps the camera, markers and location layer, and calls its listeners as the SDK does.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

import location.FixedLocation;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(FixedLocation.latitude(), FixedLocation.longitude()), 10);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean active;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /**
     * The camera moves at once; the listener hears of the change now and of its end on the main
     * looper, as after the SDK's animation.
     */
    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        camera = new CameraPosition(target, zoom);
        final CameraPosition moved = camera;
        if (cameraListener != null) {
            cameraListener.onCameraChange(moved);
            handler.post(() -> {
                if (cameraListener != null) {
                    cameraListener.onCameraChangeFinish(moved);
                }
            });
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * @param keepMyLocation the own-position dot is not a marker here, so both forms clear the same
     */
    public void clear(boolean keepMyLocation) {
        markers.clear();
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

    /**
     * The map is not drawn, so its style has nothing to change.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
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
