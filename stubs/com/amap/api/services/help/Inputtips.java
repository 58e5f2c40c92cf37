// Stand-in for AMap search SDK's Inputtips (not served; it has no map data here): answers from the query, with one suggestion named by the typed text, placed at location.FixedLocation in its area.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import location.FixedLocation;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        if (!TextUtils.isEmpty(query.keyword)) {
            String district = TextUtils.isEmpty(query.city)
                    ? FixedLocation.province() + FixedLocation.city() + FixedLocation.district() : query.city;
            tips.add(new Tip(query.keyword, district, district + query.keyword, FixedLocation.adcode(),
                    new LatLonPoint(FixedLocation.latitude(), FixedLocation.longitude())));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
