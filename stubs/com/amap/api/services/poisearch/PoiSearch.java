// Stand-in for AMap search SDK's PoiSearch (not served; it has no map data here): answers from the query, with one place named by the keyword (or, without one, by the known street) at the bound's centre, in the area of location.FixedLocation.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

import location.FixedLocation;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;

        /**
         * Type and city are dropped in this stub, unlike the AMap SDK, whose query keeps them to
         * narrow the search.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;

        /**
         * Radius and distance sorting are ignored in this stub, since its one result always stands
         * at the centre.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        LatLonPoint center = bound != null ? bound.center
                : new LatLonPoint(FixedLocation.latitude(), FixedLocation.longitude());
        String title = TextUtils.isEmpty(query.keyword) ? FixedLocation.street() : query.keyword;
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem(center, title, FixedLocation.address(), FixedLocation.city(), FixedLocation.adcode()));
        PoiResult result = new PoiResult(query, pois);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
