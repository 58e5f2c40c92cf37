// Stand-in for the UTDID library's id store (the library is not served): keeps the device id in the app's SharedPreferences.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceStore {

    private static DeviceStore instance;

    private final SharedPreferences prefs;

    private DeviceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("utdid", Context.MODE_PRIVATE);
    }

    public static synchronized DeviceStore getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceStore(context);
        }
        return instance;
    }

    /**
     * The stored id, or null before one is made.
     */
    public String getUtdid() {
        return prefs.getString("utdid", null);
    }

    void setUtdid(String utdid) {
        prefs.edit().putString("utdid", utdid).apply();
    }
}
