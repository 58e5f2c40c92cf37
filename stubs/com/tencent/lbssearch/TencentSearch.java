// Stand-in for Tencent search SDK's TencentSearch (not served; it has no map data here): answers from what it is given, a point described by the area of location.FixedLocation, a typed text as one suggestion placed at location.FixedLocation.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;

import location.FixedLocation;

public class TencentSearch {

    private static final int HTTP_OK = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /**
     * Nothing goes to Tencent's web service as in the SDK; onSuccess follows on the main looper
     * and onFailure is never called.
     */
    public void geo2address(Geo2AddressParam param, HttpResponseListener listener) {
        Geo2AddressResultObject answer = new Geo2AddressResultObject();
        answer.result = new Geo2AddressResultObject.ReverseAddressResult();
        answer.result.ad_info = new Geo2AddressResultObject.AdInfo();
        answer.result.ad_info.adcode = FixedLocation.adcode();
        answer.result.pois = new ArrayList<>();
        if (param.isPoi()) {
            Poi poi = new Poi();
            poi.title = FixedLocation.street();
            poi.address = FixedLocation.address();
            poi.latLng = new LatLng(param.getLocation().latitude, param.getLocation().longitude);
            answer.result.pois.add(poi);
        }
        handler.post(() -> listener.onSuccess(HTTP_OK, answer));
    }

    /**
     * Every keyword yields one suggestion at the fixed point, unlike the SDK's list of matches.
     */
    public void suggestion(SuggestionParam param, HttpResponseListener listener) {
        SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
        data.title = param.getKeyword();
        data.address = param.getRegion() + param.getKeyword();
        data.adcode = FixedLocation.adcode();
        data.latLng = new LatLng(FixedLocation.latitude(), FixedLocation.longitude());
        SuggestionResultObject answer = new SuggestionResultObject();
        answer.data = new ArrayList<>(Collections.singletonList(data));
        handler.post(() -> listener.onSuccess(HTTP_OK, answer));
    }
}
