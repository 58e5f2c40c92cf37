/*
 * Reverse-geocodes a coordinate through TencentSearch and lists the nearby points of interest in a
 * LocationListAdapter. A single shared instance holds the application context and the adapter.
 * onSearch sends the request with this object as listener, and the SDK then calls onSuccess, which
 * turns every returned POI into a LocationBean tagged with the area code of the whole result.
 * setAdapter must run before a reply arrives, since onSuccess writes to the adapter directly.
 */
package com.welnetec.major.maputils;

import android.content.Context;

import com.welnetec.major.adapter.LocationListAdapter;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchTask implements HttpResponseListener {
    private static PoiSearchTask mInstance;
    private Context mContext;
    private LocationListAdapter mAdapter;

    private PoiSearchTask(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PoiSearchTask getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PoiSearchTask.class) {
                if (mInstance == null) {
                    mInstance = new PoiSearchTask(context);
                }
            }
        }
        return mInstance;
    }

    //根据经纬度获取定位信息的方法
    public void onSearch(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        // Requests POIs with a radius of 200 around the point, starting at page 1, using policy 2.
        new TencentSearch(mContext).geo2address(new Geo2AddressParam(latLng)
                .getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions()
                        .setRadius(200)
                        .setPageIndex(1)
                        .setPolicy(2)), this);
    }

    @Override
    public void onSuccess(int i, Object o) {
        if (o == null) {
            return;
        }

        Geo2AddressResultObject obj = (Geo2AddressResultObject) o;
        Geo2AddressResultObject.ReverseAddressResult outerPoints = obj.result;
        // One area code, from the result's ad_info, is shared by every bean built below rather
        // than read per POI.
        String adCode = outerPoints.ad_info.adcode;
        List<Poi> poiList = outerPoints.pois;
        if (poiList == null) {
            return;
        }
        // An empty or missing POI list leaves the adapter's previous rows in place.
        if (poiList.size() > 0) {
            ArrayList<LocationBean> list = new ArrayList<>();
            for (Poi temp : poiList) {
                double lat = temp.latLng.latitude;
                double lon = temp.latLng.longitude;
                String title = temp.title;
                String content = temp.address;
                LocationBean bean = new LocationBean(lon, lat, title, content,adCode);

                list.add(bean);
            }
            mAdapter.setData(list);

            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
    }

    public PoiSearchTask setAdapter(LocationListAdapter adapter) {
        mAdapter = adapter;
        return mInstance;
    }


}
