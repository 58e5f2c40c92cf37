/*
 * Previews an HTML fragment passed in the "data" extra. The title is a fixed text, and the WebView
 * gets the settings shared with WebViewActivity. The fragment is wrapped into a full page by
 * getHtmlData before it is loaded.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;

/**
 * 预览编辑好的内容：extra "data" 是 HTML
 */
public class TestWebViewActivity extends BaseActivity {

    TextView tvTitleCenterName;
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("预览");
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // With a null base URL, relative links or image paths in the fragment have no page address
        // to resolve against.
        webView.loadDataWithBaseURL(null, WebViewActivity.getHtmlData(data), "text/html", "utf-8", null);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    /**
     * Finishes on any click, whichever view sent it.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
