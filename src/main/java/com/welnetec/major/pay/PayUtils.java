package com.welnetec.major.pay;

import android.app.Activity;

public class PayUtils {

    /**
     * 发起支付: pays the order through the chosen channel; the outcome arrives in the callback.
     */
    public static <T extends IPayInfo> void post(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        // The generic T ties payInfo to the strategy's type, so a mismatched pair won't compile.
        payWay.pay(activity, payInfo, callback);
    }
}
