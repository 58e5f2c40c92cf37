/*
 * Shows a web page whose title text and URL both come from the launching intent, under the extras
 * "title" and "url". initView applies the WebView settings shared with WebViewActivity, and
 * initData loads the URL. Back handling walks the page history before closing the activity. In
 * onDestroy the WebView is torn down before the base class runs.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;

/**
 * 班组网页：extra "title" 标题，"url" 网页地址
 */
public class TeamWebViewActivity extends BaseActivity {

    RelativeLayout contentBack;
    TextView tvTltleCenterName;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText(getIntent().getStringExtra("title"));
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    /**
     * Goes back one page when history exists, and otherwise closes. For example, after one link
     * has been followed, the first press returns to the start page and the second finishes.
     */
    public void onViewClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same history rule; returning true stops the base class
        // from closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The teardown runs before super.onDestroy, while the view hierarchy still holds the
        // WebView.
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
