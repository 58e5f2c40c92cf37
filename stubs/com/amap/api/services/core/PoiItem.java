// Stand-in for AMap search SDK's PoiItem (not served): one place found by a search.
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adCode;

    /**
     * This stub's constructor takes city name and adcode, unlike the AMap SDK's, which takes an
     * id, point, title and snippet.
     */
    public PoiItem(LatLonPoint point, String title, String snippet, String cityName, String adCode) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adCode = adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCode() {
        return adCode;
    }
}
