/*
 * Keeps one process-wide instance that turns a LatLngEntity into the first address line the
 * platform Geocoder finds there. The lookup is handed to ThreadExecutor, and a Handler on the main
 * looper carries any result back to the listener.
 */
package com.welnetec.major.maputils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.welnetec.major.executor.ThreadExecutor;

import java.util.List;
import java.util.Locale;

/**
 * 逆地理编码: turns a point into the address found there.
 */
public class AddressResolver {
    private static AddressResolver mInstance;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AddressResolver(Context context) {
        // The application context is stored instead of the caller's, because the single instance
        // lives on after the calling screen.
        mContext = context.getApplicationContext();
    }

    public static synchronized AddressResolver getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AddressResolver(context);
        }
        return mInstance;
    }

    /**
     * The lookup runs off the main thread and the listener is called back on it, only when an
     * address was found.
     */
    public void getAddress(LatLngEntity latLng, OnAddressResolveListener listener) {
        ThreadExecutor.getInstance().execute(() -> {
            String formatAddress = null;
            try {
                // Asks for at most one match, with Chinese locale; a null or empty list leaves
                // formatAddress null.
                List<Address> list = new Geocoder(mContext, Locale.CHINA).getFromLocation(latLng.getLatitude(), latLng.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    formatAddress = list.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (formatAddress != null) {
                // Copied into a final local so the posted lambda can capture it.
                final String address = formatAddress;
                mHandler.post(() -> listener.onResolve(address));
            }
        });
    }

    public interface OnAddressResolveListener {
        void onResolve(String formatAddress);
    }
}
