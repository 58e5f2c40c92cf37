/*
 * Keeps one process-wide instance that runs an asynchronous keyword search through the AMap search
 * SDK and stores the hits as LocationBean objects in one shared list. saveKeyword starts a search;
 * its callback replaces the list only when the search succeeded and the input box, if one is set,
 * still holds that same keyword. getResults hands out the live list, so callers see it change
 * after each accepted callback and must read it after results arrive.
 */
package com.welnetec.major.maputils;

import android.content.Context;
import android.widget.EditText;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键字搜索: searches places for the text typed in the search box and keeps the latest results.
 */
public class SearchHelper {
    private static SearchHelper mInstance;
    private final Context mContext;
    private EditText mInputView;
    /**
     * Cleared and refilled in place, never replaced, so a reference taken from getResults stays
     * current.
     */
    private final List<LocationBean> mResults = new ArrayList<>();

    private SearchHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized SearchHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SearchHelper(context);
        }
        return mInstance;
    }

    /**
     * The box whose text is searched; results that come back after the text changed are dropped.
     */
    public void setInputView(EditText inputView) {
        mInputView = inputView;
    }

    /**
     * Searches the keyword within the city ("" for anywhere).
     */
    public void saveKeyword(String keyword, String city) {
        PoiSearch search = new PoiSearch(mContext, new PoiSearch.Query(keyword, "", city));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // 1000 表示搜索成功
                if (rCode != 1000 || result == null) {
                    return;
                }
                // Compares against the trimmed box text, so a trailing space does not drop the
                // result; with no input view set, every successful result is kept.
                if (mInputView != null && !keyword.equals(mInputView.getText().toString().trim())) {
                    return;
                }
                mResults.clear();
                for (PoiItem item : result.getPois()) {
                    LatLonPoint point = item.getLatLonPoint();
                    // Arguments go longitude first, then latitude; the address is the city name
                    // joined directly to the snippet with no separator.
                    mResults.add(new LocationBean(point.getLongitude(), point.getLatitude(), item.getTitle(), item.getCityName() + item.getSnippet(), item.getAdCode()));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // Returns at once; the listener above runs later, when the search completes.
        search.searchPOIAsyn();
    }

    public List<LocationBean> getResults() {
        return mResults;
    }
}
