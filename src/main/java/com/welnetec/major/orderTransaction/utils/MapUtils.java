package com.welnetec.major.orderTransaction.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welnetec.major.utils.ToastUtils;

/**
 * Opens a map app installed on the phone with a route to the given point. The points are GCJ-02
 * (the coordinates the Gaode and Tencent maps use).
 */
public class MapUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 高德地图导航
     */
    public static void goGaoDeMap(Context context, double lat, double lon, String address) {
        String uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    /**
     * 百度地图导航; Baidu reads BD-09, so the point is converted first.
     */
    public static void goBaiDuMap(Context context, double lat, double lon, String address) {
        double x = lon;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        String uri = "baidumap://map/direction?destination=latlng:" + bdLat + "," + bdLon + "|name:" + Uri.encode(address) + "&coord_type=bd09ll&mode=driving";
        open(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    /**
     * 腾讯地图导航
     */
    public static void goTenCentMap(Context context, double lat, double lon, String address) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lon + "&referer=major";
        open(context, uri, "com.tencent.map", "请先安装腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(notInstalled);
        }
    }
}
