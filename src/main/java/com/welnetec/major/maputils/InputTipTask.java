/*
 * Runs keyword suggestion searches through TencentSearch and turns each result into LocationBean
 * rows. A single process-wide instance holds the application context, the list adapter and the
 * last caller's listener. searchTips stores the listener and starts the request with this object
 * as the response listener, and the SDK then calls onSuccess. onSuccess fills the adapter with
 * every suggestion and passes the first one's coordinates to the listener, so setAdapter has to be
 * called before a search returns.
 */
package com.welnetec.major.maputils;

import android.content.Context;
import android.text.TextUtils;

import com.welnetec.major.adapter.LocationListAdapter;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class InputTipTask implements HttpResponseListener {
    /**
     * Lazily created shared instance; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    private static InputTipTask mInstance;
    private Context mContext;
    private LocationListAdapter mPoiAdapter;
    private onSuggestionListener mOnSuggestionListener;
    private InputTipTask(Context context) {
        // Keeps the application context rather than the caller's, so a passed-in Activity is not
        // held by the static instance.
        mContext = context.getApplicationContext();
    }

    public static InputTipTask getInstance(Context context) {
        if (mInstance == null) {
            synchronized (InputTipTask.class) {
                if (mInstance == null) {
                    mInstance = new InputTipTask(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 搜索关键字，获取坐标的方法
     *
     * @param keyWord  关键字
     * @param region   地区
     * @param listener 回调
     */
    public void searchTips(String keyWord, String region, onSuggestionListener listener) {
        // The listener is stored even when no search starts, and each call replaces the previous
        // one, so a late reply reaches the newest caller.
        this.mOnSuggestionListener = listener;
        // An empty keyword or region means no request and no callback.
        if (!TextUtils.isEmpty(keyWord) && !TextUtils.isEmpty(region)) {
            SuggestionParam suggestionParam = new SuggestionParam(keyWord,region)
                    .pageIndex(1)
                    .pageSize(10);
            new TencentSearch(mContext).suggestion(suggestionParam,this);
        }
    }

    /**
     * 坐标接口
     */
    public interface onSuggestionListener {
        void onLatLngResult(double lat, double lon);
    }


    @Override
    public void onSuccess(int i, Object o) {
        if (o == null) {
            return;
        }
        SuggestionResultObject result = (SuggestionResultObject) o;
        List<SuggestionResultObject.SuggestionData> data = result.data;
        if (data != null) {
            List<LocationBean> list = new ArrayList<>();
            for (SuggestionResultObject.SuggestionData temp : data) {
                String title = temp.title;
                String content = temp.address;
                String adCode = temp.adcode;
                double lat = temp.latLng.latitude;
                double lon = temp.latLng.longitude;

                LocationBean bean = new LocationBean(lon, lat, title, content, adCode);

                list.add(bean);
            }
            //给适配器添加数据,重新绘制一下布局
            mPoiAdapter.setData(list);
            mPoiAdapter.notifyDataSetChanged();
            // Only the first suggestion's coordinates go to the listener; an empty list still
            // clears the adapter rows but sends nothing.
            if (!data.isEmpty()) {
                double lat = data.get(0).latLng.latitude;
                double lon = data.get(0).latLng.longitude;
                mOnSuggestionListener.onLatLngResult(lat, lon);
            }
        }
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
    }

    public InputTipTask setAdapter(LocationListAdapter poiAdapter) {
        mPoiAdapter = poiAdapter;
        // Returns the shared instance, the same object as this, so
        // getInstance(...).setAdapter(...) can be chained.
        return mInstance;
    }
}
