/*
 * Shows the installed app's version and an about-us HTML text fetched from the server. initView
 * sets the title, fills the version line and prepares the WebView. initData starts request 121 on
 * mHandler. handleMsg loads the returned content into that WebView, and onDestroy tears the
 * WebView down before the superclass's own teardown runs.
 */
package com.welnetec.major.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.AboutEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 关于我们：版本号和关于我们接口（121）给的介绍
 */
public class AboutActivity extends BaseActivity {

    /**
     * Assigned in initView and then used by both handleMsg and onDestroy.
     */
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("关于我们");
        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            // versionName comes from this package's own PackageInfo and is shown after the 版本
            // prefix; if the lookup fails, the line is left blank instead of the screen crashing.
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
        webView = findViewById(R.id.webView);
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestAboutUs(mHandler);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 121:
                AboutEntry entry = (AboutEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // The HTML is built by WebViewActivity.getHtmlData from the content field and
                    // loaded as UTF-8 with no base or history URL. A null entry or null data
                    // leaves the page empty.
                    webView.loadDataWithBaseURL(null, WebViewActivity.getHtmlData(entry.getData().getContent()), "text/html", "utf-8", null);
                }
                break;
            case -121:
                // On -121 the message object carries the error text.
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released first, and only then does the base class teardown run.
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
