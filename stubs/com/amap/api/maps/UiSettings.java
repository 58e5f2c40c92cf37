// Stand-in for AMap map SDK's UiSettings (not served): the map's controls and logo, none of which is drawn, so the settings change nothing.
package com.amap.api.maps;

public class UiSettings {

    public void setLogoBottomMargin(int margin) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
