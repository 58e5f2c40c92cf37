/*
 * Shows one article whose id arrives in the "id" extra. initView applies the shared WebView
 * settings. initData shows a progress dialog and requests the article, and handleMsg fills the
 * title and page from the reply or shows the no-data layout. The static helpers setupWebView,
 * getHtmlData and destroyWebView are also used by the team and preview pages in this package, so
 * changing them changes all three.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ArticleDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.NoScrollWebView;

/**
 * 文章详情：extra "id" 是文章id，标题和内容来自文章详情接口（201）
 */
public class WebViewActivity extends BaseActivity {

    RelativeLayout contentBack;
    TextView tvTltleCenterName;
    NoScrollWebView webView;
    RelativeLayout mNoData;

    /**
     * 本包各网页页面共用的 WebView 设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on, so script-driven article content can run and keep
        // local data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits a page wider than the screen to the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets an HTTPS page load HTTP resources, such as images, instead of blocking them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Installing a plain WebViewClient keeps clicked links inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 把服务器给的 HTML 片段包成整页：宽度随屏幕，图片不超过屏宽
     */
    static String getHtmlData(String content) {
        // The viewport meta tag fixes the page to device width and disables zoom. The style caps
        // images at the container width. A null content is concatenated as the text "null".
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + content + "</body></html>";
    }

    /**
     * 离开页面时先从父布局移除再销毁
     */
    static void destroyWebView(WebView webView) {
        // A null WebView is ignored, so callers need not check for one.
        if (webView == null) {
            return;
        }
        // Detaching from the parent happens before destroy, so the layout no longer holds a
        // destroyed view.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupWebView(webView);
    }

    @Override
    protected void initData() {
        // The dialog stays up until handleMsg runs, which cancels it for any message.
        showCustomProgressDialog();
        // The article id may be null if the extra is absent; it is passed through unchanged, and
        // the reply comes back through handleMsg.
        HttpParameterUtil.getInstance().requestArticle(mHandler, getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is cancelled before the switch, so even an unknown message code closes it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 201:
                ArticleDetailsEntry entry = (ArticleDetailsEntry) msg.obj;
                // A success reply without an entry or data shows the no-data layout and loads
                // nothing.
                if (entry == null || entry.getData() == null) {
                    mNoData.setVisibility(View.VISIBLE);
                    return;
                }
                tvTltleCenterName.setText(entry.getData().getTitle());
                // The content fragment is wrapped by getHtmlData before loading, with no base URL.
                webView.loadDataWithBaseURL(null, getHtmlData(entry.getData().getContent()), "text/html", "utf-8", null);
                mNoData.setVisibility(View.GONE);
                break;
            // On failure, msg.obj is expected to be the error text shown in the toast.
            case -201:
                ToastUtils.showToast((String) msg.obj);
                mNoData.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        destroyWebView(webView);
        super.onDestroy();
    }
}
