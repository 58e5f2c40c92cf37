/*
 * getInstance attaches the caller's bundle and getArgument reads its "content" string into
 * mContent. initView wraps that string in a small HTML page and loads it into the WebView, so
 * getArgument has to run before initView.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.os.Bundle;
import android.webkit.WebView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;

/**
 * 居中弹框里显示一段 HTML（参数 "content"），如协议说明；点“我知道了”或返回键关闭
 */
public class WebViewDialogFragment extends BaseCenterDialogFragment {

    private String mContent;

    public static WebViewDialogFragment getInstance(Bundle bundle) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mContent = bundle.getString("content");
        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_web_view_dialog;
    }

    @Override
    protected void initView() {
        WebView webView = getView().findViewById(R.id.webView);
        // The viewport tag scales the page to the device width, and the img rule shrinks wide
        // images to fit. A missing bundle or key leaves mContent null, which string concatenation
        // renders as the text null.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width: 100%; height:auto;}</style></head><body>" + mContent + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        getView().findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
