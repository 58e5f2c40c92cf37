// Stand-in for Tencent search SDK's Geo2AddressResultObject (not served): the answer of a reverse-geocoding request.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject {

    public static class AdInfo {
        public String adcode;
    }

    public static class ReverseAddressResult {
        public AdInfo ad_info;
        public List<Poi> pois;
    }

    public ReverseAddressResult result;
}
