/*
 * Runs an Alipay payment for the signed order string in AliPayInfo and reports the outcome through
 * IPayCallback. payV2 runs on ThreadExecutor, and its resultStatus selects onSuccess, onCancel or
 * onError.
 */
package com.welnetec.major.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.welnetec.major.executor.ThreadExecutor;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayStrategy;

import java.util.Map;

/**
 * 支付宝支付: the SDK's call blocks until the payment ends, so it runs off the main thread and
 * the callback is posted back to it.
 */
public class AliPay implements IPayStrategy<AliPayInfo> {

    private static final String PAY_OK = "9000";
    private static final String PAY_CANCEL = "6001";

    /**
     * Bound to the main looper, so the callbacks run on the UI thread whichever thread the payment
     * finished on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void pay(Activity activity, AliPayInfo payInfo, IPayCallback payCallback) {
        ThreadExecutor.getInstance().execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
            String status = result.get("resultStatus");
            mHandler.post(() -> {
                if (TextUtils.equals(status, PAY_OK)) {
                    payCallback.onSuccess();
                } else if (TextUtils.equals(status, PAY_CANCEL)) {
                    payCallback.onCancel();
                } else {
                    // Any other status becomes the error code when it is all digits, else -1; for
                    // example, a null status gives -1. memo is passed along as the message.
                    int code = !TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status) ? Integer.parseInt(status) : -1;
                    payCallback.onError(code, result.get("memo"));
                }
            });
        });
    }
}
