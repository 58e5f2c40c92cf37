/*
 * Shows a service guarantee card screen whose explanatory text is fetched from the server and
 * rendered in a WebView. initView sets the title and reads the card status, and initData must run
 * after it because it picks the card image from that status. initData also sends the text request,
 * and initListener configures the WebView. The reply arrives through mHandler in handleMsg, which
 * wraps the content as HTML and loads it. Each page load shows the progress dialog on start and
 * closes it on finish, and onDestroy detaches and destroys the WebView.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NetworkChecker;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.NoScrollWebView;
import com.hjq.base.d.h;

/**
 * 服务保障卡
 */
public class GuaranteeActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.iv_bzk)
    ImageView ivBzk;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.webView)
    NoScrollWebView webView;
    /**
     * Card status taken from the "serviceCardStatus" intent extra; it is written in initView and
     * read only by initData to choose the card image.
     */
    private String mServiceCardStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee;
    }



    @Override
    public void hideKeyboard(View view) {
        h.a(this,view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this,view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this,view);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("服务保障卡");
        mServiceCardStatus = getIntent().getStringExtra("serviceCardStatus");
    }

    @Override
    protected void initData() {
        final HttpParameterUtil parameterUtil = HttpParameterUtil.getInstance();
        // Only sends the request: the text is put into the WebView later by handleMsg's 247 case,
        // which expects a UserUploadProEntry in msg.obj.
        parameterUtil.requestUserUploadProtocol(mHandler,"serviceCardExplain");
        // Colour 0 is fully transparent ARGB, so whatever lies behind the WebView shows through
        // the page background.
        webView.setBackgroundColor(0); // 设置背景色
        // Exactly three status strings are mapped, "0", "1" and "-1", each to its own card image;
        // any other value leaves ivBzk as the layout defines it.
        switch (mServiceCardStatus){
            case "0":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzk_no, ivBzk);
                break;
            case "1":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzk_bg, ivBzk);
                break;
            case "-1":
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_bzks, ivBzk);
                break;
            default:
                break;
        }

    }

    /**
     * 设置监听
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initListener() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Removes interfaces that some older system WebViews register by themselves, so script in
        // the loaded HTML cannot call into them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings setting = webView.getSettings();
        // No saved passwords and no file access of any kind, so content loaded here cannot read
        // local files through file URLs.
        setting.setSavePassword(false);
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        // Wide viewport together with overview mode fits the page to the screen width; zoom stays
        // enabled but without the on-screen zoom buttons.
        setting.setUseWideViewPort(true);
        setting.setSupportZoom(true);
        setting.setLoadWithOverviewMode(true);
        setting.setBuiltInZoomControls(false);
        // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 判断是否有网络，有的话，使用默认缓存策略，没有的话，使用加载缓存
        if (!NetworkChecker.warnIfOffline(getApplicationContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default, so links open inside this WebView rather than being
                // handled by the activity.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时中止加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Paired with onPageStarted, so the dialog opened for a load is closed once that
                // load finishes.
                cancelCustomProgressDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showCustomProgressDialog();
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 247:
                UserUploadProEntry data = (UserUploadProEntry) msg.obj;
                // With no entry or no data the method returns early, so the WebView stays empty
                // and no error is shown.
                if (data == null || data.getData() == null) {
                    return;
                }
                String content = "";
                content = NavigationUtils.wrapHtml(data.getData().getContent());
                // With a null base URL, relative links in the content have no site to resolve
                // against; the text is decoded as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, "" + content, "text/html", "utf-8", null);

                break;
            case -247:
                // The failure case carries a ready-made message String, which is shown as is.
                ToastUtils.showToast((String) msg.obj);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before it is stopped, cleared and destroyed.
            // destroy() comes last because the WebView cannot be used after it, and
            // super.onDestroy runs only after cleanup.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        super.onDestroy();
    }
}
