/*
 * Shows one headline. initView prepares the title text, time text and WebView; initData requests
 * the details for the id passed in the intent; and handleMsg fills the views from the reply
 * delivered to mHandler, using the fields set in initView. The WebView is released in onDestroy.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.HeadDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 头条详情：extra "id" 是头条id，内容来自头条详情接口（200）
 */
public class HeadlineDetailsActivity extends BaseActivity {

    private TextView tvTitle;
    private TextView tvTime;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_headline_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("头条详情");
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        webView = findViewById(R.id.webView);
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        // The id extra is passed unchanged, so it is null if the launching intent omitted it.
        HttpParameterUtil.getInstance().requestHeadDetails(mHandler, getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void handleMsg(Message msg) {
        // A message with what 200 carries a HeadDetailsEntry in obj. One with -200 carries an
        // error message String, which is shown as a toast.
        switch (msg.what) {
            case 200:
                HeadDetailsEntry entry = (HeadDetailsEntry) msg.obj;
                // A reply with no entry or no data leaves the page as it is instead of throwing.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                tvTitle.setText(entry.getData().getTitle());
                tvTime.setText(entry.getData().getCreateTime());
                // Because the base URL is null, relative links in the content have no base to
                // resolve against.
                webView.loadDataWithBaseURL(null, WebViewActivity.getHtmlData(entry.getData().getContent()), "text/html", "utf-8", null);
                break;
            case -200:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed over before super.onDestroy runs.
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
