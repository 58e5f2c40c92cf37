/*
 * pay checks that WeChat can pay, stores the callback and sends a PayReq built from WeChatPayInfo.
 * The singleton keeps the IWXAPI and the callback so that WXPayEntryActivity, a separate screen,
 * can reach them when WeChat answers. onResp takes the stored callback and reports one outcome to
 * it.
 */
package com.welnetec.major.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayStrategy;

/**
 * 微信支付: sends the signed order to the WeChat app, whose answer comes back through
 * WXPayEntryActivity.
 */
public class WXPayStrategy implements IPayStrategy<WeChatPayInfo> {

    /**
     * WeChat is missing, or too old to pay.
     */
    public static final int CODE_NOT_SUPPORTED = -100;

    private static WXPayStrategy instance;

    /**
     * Replaced on every pay call; null until the first.
     */
    private IWXAPI mWXApi;
    /**
     * Callback of the payment awaiting an answer; null when none is waiting.
     */
    private IPayCallback mCallback;

    private WXPayStrategy() {
    }

    /**
     * Synchronized lazy creation, so the paying screen and the entry activity get the same
     * instance.
     */
    public static synchronized WXPayStrategy getInstance() {
        if (instance == null) {
            instance = new WXPayStrategy();
        }
        return instance;
    }

    @Override
    public void pay(Activity activity, WeChatPayInfo payInfo, IPayCallback payCallback) {
        // Created with the order's app id on each call, so orders for different app ids each get a
        // matching API.
        mWXApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payInfo.getAppId());
        mWXApi.registerApp(payInfo.getAppId());
        // The check runs before any request is sent, and on this path the callback is not stored.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            payCallback.onError(CODE_NOT_SUPPORTED, "未安装微信或微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        // Stored before sending so it is in place when WeChat answers; a failed send clears it
        // again so no later answer can fire it.
        mCallback = payCallback;
        if (!mWXApi.sendReq(req)) {
            mCallback = null;
            payCallback.onError(BaseResp.ErrCode.ERR_SENT_FAILED, "支付请求发送失败");
        }
    }

    IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * 支付结果: the error code of WeChat's answer, 0 when paid and -2 when the user cancelled.
     */
    void onResp(int errCode, String errStr) {
        // Read and cleared before dispatch, so each stored callback fires at most once and answers
        // with no payment waiting are dropped.
        IPayCallback callback = mCallback;
        mCallback = null;
        if (callback == null) {
            return;
        }
        // ERR_OK means success and ERR_USER_CANCEL a cancel; any other code goes to onError with
        // WeChat's message.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(errCode, errStr);
        }
    }
}
