// Stand-in for Tencent map SDK's UiSettings (not served): the map's controls and logo, none of which is drawn, so the settings change nothing.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleViewEnabled(boolean enabled) {
    }

    public void setLogoScale(float scale) {
    }

    public void setLogoPosition(int position, int[] margins) {
    }
}
