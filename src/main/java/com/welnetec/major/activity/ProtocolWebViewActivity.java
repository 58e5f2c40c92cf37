/*
 * Shows one server-held agreement or explanation text as HTML in a WebView. initView maps the
 * "type" extra to one of several HttpParameterUtil requests, each replying to mHandler. handleMsg
 * takes the title and HTML body from the reply, sets the header, wraps the body with getHtmlData
 * and loads it as a string. initData configures the WebView and a client that ties the progress
 * dialog to page loads. Back navigation first steps back through WebView history, and onDestroy
 * detaches and destroys the WebView.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.model.CompanyTechProEntry;
import com.welnetec.major.model.ProtocolEntry;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NetworkChecker;

public class ProtocolWebViewActivity extends BaseActivity {


    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Holds the value of the "type" extra. A value that matches no case sends no request, so the
     * page stays empty.
     */
    private String type;


    /**
     * Wraps a body fragment in a full page. A viewport tag fits the page to device width with user
     * zoom disabled, and a style caps images at 100% width so wide images scale down instead of
     * forcing horizontal scroll. For content "<p>a</p>" the result is "<html><head>" + meta + " "
     * + style + "</head><body><p>a</p></body></html>".
     */
    private String getHtmlData(String content) {
        String mUrl = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" + " "
                + "<style>" + "img{max-width: 100%; width:auto; height:auto;}" + "</style>";
        return "<html><head>" +
                mUrl +
                "</head><body>" +
                content +
                "</body></html>";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
    @Override
    protected void handleMsg(Message msg) {
        // Codes 225, 226 and 228 carry a ProtocolEntry, 244 a CompanyTechProEntry and 247 a
        // UserUploadProEntry. Every branch sets the header from the title and loads the wrapped
        // content. A null reply leaves the page as it was.
        switch (msg.what) {
            case 226:
                ProtocolEntry mProtocolEntry2 = (ProtocolEntry) msg.obj;
                if (mProtocolEntry2 == null) {
                    return;
                }
                tvTltleCenterName.setText(mProtocolEntry2.getData().getTitle());
                String htmlData2 = getHtmlData(mProtocolEntry2.getData().getContent());
                // With a null base URL, relative links and image paths in the content have no
                // server to resolve against, so only absolute URLs load. The content is passed as
                // UTF-8 text/html.
                webView.loadDataWithBaseURL(null, "" + htmlData2, "text/html", "utf-8", null);
                break;
            case 228:
                ProtocolEntry mProtocolEntry3 = (ProtocolEntry) msg.obj;
                if (mProtocolEntry3 == null) {
                    return;
                }
                tvTltleCenterName.setText(mProtocolEntry3.getData().getTitle());
                String htmlData3 = getHtmlData(mProtocolEntry3.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + htmlData3, "text/html", "utf-8", null);
                break;
            case 225:
                ProtocolEntry mProtocolEntry4 = (ProtocolEntry) msg.obj;
                if (mProtocolEntry4 == null) {
                    return;
                }
                tvTltleCenterName.setText(mProtocolEntry4.getData().getTitle());
                String htmlData4 = getHtmlData(mProtocolEntry4.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + htmlData4, "text/html", "utf-8", null);
                break;
            case 244:
                CompanyTechProEntry companyInEntry = (CompanyTechProEntry) msg.obj;
                if (companyInEntry == null) {
                    return;
                }
                tvTltleCenterName.setText(companyInEntry.getData().getTitle());
                String htmlData = getHtmlData(companyInEntry.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                break;
            case 247:
                UserUploadProEntry mUserUploadProEntry = (UserUploadProEntry) msg.obj;
                // Only this branch also checks getData() for null before reading the title.
                if (mUserUploadProEntry == null || mUserUploadProEntry.getData() == null) {
                    return;
                }
                tvTltleCenterName.setText(mUserUploadProEntry.getData().getTitle());
                String htmlData1 = getHtmlData(mUserUploadProEntry.getData().getContent());
                webView.loadDataWithBaseURL(null, "" + htmlData1, "text/html", "utf-8", null);
                break;
            default:
                break;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    @Override
    protected void initData() {
        // Script execution is off and the three bridge names are removed, so the loaded HTML runs
        // no JavaScript and cannot reach those Java objects. Images still load because network
        // images are not blocked.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        // File access is turned off for the page and for file URLs, so the content cannot read
        // local files through file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Wide viewport with overview mode fits the page to screen width, working with the
        // viewport tag from getHtmlData. Pinch zoom is allowed, but the on-screen zoom controls
        // are hidden.
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21. MIXED_CONTENT_ALWAYS_ALLOW lets http
        // resources load inside the page.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //判断网络状态是否有连接，有网络加载缓存，没有网络就不加载缓存（有连接浏览器处理）；
        if (!NetworkChecker.warnIfOffline(getApplicationContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // The progress dialog is shown on each page start and dismissed on each page finish, so
        // navigation inside the page also shows it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so link clicks load inside this same WebView and add
                // to its history, which the back handling then walks.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding with it.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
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

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Most types go to requestUserUploadProtocol with the type string itself as the document
        // key. realName, register and review use their own requests, and the three company types
        // go through requestCompanyProtocol.
        switch (type) {
            case "realName":
                HttpParameterUtil.getInstance().requestUserRealNameProtocol(mHandler);
                break;
            case "register":
                HttpParameterUtil.getInstance().requestUserRegisterProtocol(mHandler);
                break;
            case "pledgeAgreement":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "pledgeAgreement");
                break;
            case "review":
                HttpParameterUtil.getInstance().requestReview(mHandler);
                break;
            case "video":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "video");
                break;
            case "useAgreement":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "useAgreement");
                break;
            case "secretExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "secretExplain");
                break;
            case "senderBuyExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "senderBuyExplain");
                break;
            case "secondUploadExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "secondUploadExplain");
                break;
            case "recommendUserExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "recommendUserExplain");
                break;
            case "personalAgentExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "personalAgentExplain");
                break;
            case "recomExtraExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "recomExtraExplain");
                break;
            case "mallReturnsExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "mallReturnsExplain");
                break;
            case "mallRebateRule":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "mallRebateRule");
                break;
            case "cancelUserExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "cancelUserExplain");
                break;
            case "workerUploadExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "workerUploadExplain");
                break;
            case "craftUploadExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "craftUploadExplain");
                break;
            case "acceptNeedsExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "acceptNeedsExplain");
                break;
            case "majorPriceExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorPriceExplain");
                break;
            case "majorSignUpNotice":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorSignUpNotice");
                break;
            case "majorRefundExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "majorRefundExplain");
                break;
            case "finishWorkExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "finishWorkExplain");
                break;
            case "fixedRedpackRule":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "fixedRedpackRule");
                break;
            case "supervisorInExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "supervisorInExplain");
                break;
            case "teamLevelExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "teamLevelExplain");
                break;
            case "yxSectionRule":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "yxSectionRule");
                break;
            case "vipMemberAgreement":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "vipMemberAgreement");
                break;
            case "creditRule":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditRule");
                break;
            case "creditStrategy":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditStrategy");
                break;
            case "creditQuestion":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "creditQuestion");
                break;
            case "subscribeExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "subscribeExplain");
                break;
            case "appealExplain":
                HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "appealExplain");
                break;
            case "companyInAgreement":
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyInAgreement");
                break;
            case "companyAgentAgreement":
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyAgentAgreement");
                break;
            case "companyTechAgreement":
                HttpParameterUtil.getInstance().requestCompanyProtocol(mHandler, "companyTechAgreement");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before it is stopped, cleared and destroyed, so
        // the view tree no longer holds it. super.onDestroy runs last.
        if (webView != null) {
            ViewParent mViewParent = webView.getParent();
            if (mViewParent != null) {
                ((ViewGroup) mViewParent).removeView(webView);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with page history steps back inside the WebView and consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the "adActivityFlag" extra equals that same string, back opens MainActivity
            // before closing. Otherwise the screen simply closes.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))) {
                if ("adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The header back arrow takes the same history step as the hardware key, but in the ad-flag
     * case it opens BillingHomeActivity instead of MainActivity.
     */
    @OnClick(R.id.content_back)
    public void onViewClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))) {
                if ("adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    startActivity(new Intent(mContext, BillingHomeActivity.class));
                    finish();
                }
            }
            finish();
        }
    }

}
