package com.welnetec.major.pay;

/**
 * 支付结果回调, called on the main thread exactly once per payment.
 */
public interface IPayCallback {

    void onSuccess();

    void onError(int error_code, String message);

    void onCancel();
}
