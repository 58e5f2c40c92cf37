/*
 * Routes each incoming intent, whether at creation or on reuse of the screen, through the IWXAPI
 * that WXPayStrategy created for the payment. The screen finishes when the intent can't be handled
 * or once a response has been passed on.
 */
package com.welnetec.major.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat opens in this app with a payment's answer; it hands the answer to
 * WXPayStrategy and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = WXPayStrategy.getInstance().getWXApi();
        // With no API yet, meaning pay has not run in this process, or with an intent the API does
        // not take, the screen closes without a result.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses reach WXPayStrategy; any other response just closes the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayStrategy.getInstance().onResp(baseResp.errCode, baseResp.errStr);
        }
        finish();
    }
}
