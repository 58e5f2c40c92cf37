/*
 * Runs an asynchronous keyword search for map points of interest and pushes the results into a
 * list adapter. Callers get the one shared instance, attach an adapter with setAdapter, then call
 * onSearch. The search library later calls onPoiSearched on this object, which turns each hit into
 * a LocationBean and refreshes the adapter. The adapter and the latest PoiSearch are state held by
 * the singleton, so setAdapter must run before any results arrive.
 */
package com.welnetec.major.orderTransaction.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welnetec.major.maputils.LocationBean;
import com.welnetec.major.orderTransaction.activity.MapViewActivity;

import java.util.ArrayList;

public class PoiSearchTask implements PoiSearch.OnPoiSearchListener {
    private Context mContext;
    private MapViewActivity.PoiAdapter mAdapter;
    private static PoiSearchTask mInstance;
    private PoiSearch mSearch;

    private PoiSearchTask(Context context) {
        mContext = context;
    }

    /**
     * Double-checked lazy creation keeps only the context from the first call, and later calls
     * ignore their argument.
     */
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

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 表示搜索成功
        if (rCode == 1000 && result != null && result.getQuery() != null) {// 搜索poi的结果
            ArrayList<LocationBean> list = new ArrayList<>();
            for (PoiItem item : result.getPois()) {
                LatLonPoint latLonPoint = item.getLatLonPoint();
                double longitude = latLonPoint.getLongitude();
                double latitude = latLonPoint.getLatitude();
                // The city name is joined with no separator, so city "X" and title "Y" give "XY".
                String title = item.getCityName() + item.getTitle();
                String snippet = item.getCityName() + item.getSnippet();
                String adCode = item.getAdCode();
                list.add(new LocationBean(longitude, latitude, title, snippet, adCode));
            }
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
        }
    }


    public void onSearch(String keyword, String cityCode, double latitude, double longitude) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityCode);
        mSearch = new PoiSearch(mContext, query);
        // Limits results to a radius of 1000 around the given point, with the third argument
        // passed as true.
        mSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000, true));
        mSearch.setOnPoiSearchListener(this);
        mSearch.searchPOIAsyn(); // 异步搜索
    }

    public PoiSearchTask setAdapter(MapViewActivity.PoiAdapter adapter) {
        mAdapter = adapter;
        return this;
    }
}
