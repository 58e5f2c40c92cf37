/*
 * Applies a custom AMap style read from two asset files. If either file can't be read, no style is
 * applied at all, not even the one that could be read.
 */
package com.welnetec.major.utils;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {

    /**
     * 自定义地图样式: applies the style files exported from the AMap console, kept in assets as
     * style.data and style_extra.data. Without them the map keeps its default look.
     */
    public static void setMapStyle(Context context, AMap aMap) {
        try {
            byte[] styleData = readAsset(context, "style.data");
            byte[] styleExtraData = readAsset(context, "style_extra.data");
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(styleData)
                    .setStyleExtraData(styleExtraData));
        } catch (IOException e) {
            // The IOException from a missing asset is caught here, so a build without the style
            // files still shows the map.
            Logger.debug("", "没有自定义地图样式文件");
        }
    }

    private static byte[] readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the asset in 4096-byte chunks until read returns -1, so files of any length
            // load fully into memory.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}
