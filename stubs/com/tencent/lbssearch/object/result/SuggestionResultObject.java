// Stand-in for Tencent search SDK's SuggestionResultObject (not served): the answer of a suggestion request.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject {

    public static class SuggestionData {
        public String title;
        public String address;
        public String adcode;
        public LatLng latLng;
    }

    public List<SuggestionData> data;
}
