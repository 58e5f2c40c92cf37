/*
 * Returns a device identifier string, either from a loaded device record or from a store instance,
 * and uses a fixed all-'f' string whenever the source yields nothing; the two deprecated methods
 * forward to these two lookups.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.utils.StringUtils;

public class UTDevice {

	@Deprecated
	public static String getUtdid(Context context) {
		return getDeviceUtdid(context);
	}

	@Deprecated
	public static String getUtdidForUpdate(Context context) {
		return getUtdidFromStore(context);
	}

	public static String getDeviceUtdid(final Context context) {
		String utdid = "ffffffffffffffffffffffff";
		DeviceRecord deviceRecord = DeviceRecordLoader.load(context);
		if (deviceRecord != null) {
			if (!StringUtils.isEmpty(deviceRecord.getUtdid())) {
				utdid = deviceRecord.getUtdid();
			}
		}
		return utdid;
	}

	public static String getUtdidFromStore(final Context context) {
		String utdid = DeviceStore.getInstance(context).getUtdid();
		// A null or empty stored value falls back to the same constant that getDeviceUtdid uses.
		if (utdid == null || StringUtils.isEmpty(utdid)) {
			utdid = "ffffffffffffffffffffffff";
		}
		return utdid;
	}
}
