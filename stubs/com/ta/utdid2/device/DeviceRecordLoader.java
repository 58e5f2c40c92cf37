// Stand-in for the UTDID library's record loader (the library is not served): makes a 24-character device id once and keeps it.
package com.ta.utdid2.device;

import android.content.Context;
import android.util.Base64;

import java.security.SecureRandom;

public class DeviceRecordLoader {

    public static synchronized DeviceRecord load(Context context) {
        DeviceStore store = DeviceStore.getInstance(context);
        String utdid = store.getUtdid();
        if (utdid == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            utdid = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            store.setUtdid(utdid);
        }
        return new DeviceRecord(utdid);
    }
}
