// Stand-in for the Alipay SDK's PayTask (not served): no Alipay here, so each payment answers "not paid" (resultStatus 6001) unless a test sets another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String resultStatus = "6001";

    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the status every later payment answers with, such as "9000" for paid.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * For tests only: the order info of the last payment (its out_trade_no names the order).
     */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * Blocks like the SDK's call, so it must not run on the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // isShowPayLoading is ignored and no payment page opens, unlike the SDK.
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
