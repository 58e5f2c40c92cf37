// Stand-in for Tencent map SDK's SupportMapFragment (not served; the map can't render on this host): a plain background holding a TencentMap that keeps its camera.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private TencentMap map;

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap();
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.destroy();
        }
    }
}
