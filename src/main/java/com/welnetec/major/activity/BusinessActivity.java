/*
 * Shows a business-cooperation web page whose address is fetched with request 498. initView
 * prepares the WebView and initData starts the request. handleMsg loads the returned URL. The back
 * key walks the page's history before leaving, and onDestroy releases the WebView.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.InfoBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 商务合作：网页地址由 code=business 的栏目接口（498）给出
 */
public class BusinessActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("商务合作");
        webView = findViewById(R.id.webView);
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestGetWebUrl(mHandler);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 498:
                InfoBean bean = (InfoBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    // A null entry or null data leaves the WebView blank; otherwise the URL is
                    // passed to loadUrl unchanged.
                    webView.loadUrl(bean.getData().getUrl());
                }
                break;
            case -498:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back inside the WebView. Only when the page has no history does the
        // activity get the key, which normally closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the superclass teardown runs.
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
