/*
 * Shows a web page loaded from the intent's targetUrl, with the intent's title and a share action
 * on the right. share sends the same URL, title, description and an optional thumbnail to WeChat
 * through the Umeng share API, and onActivityResult passes results back to that API. The back key
 * and onViewClicked step back through the page history before leaving the activity.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 首页广告网页：extra "targetUrl" 是网页地址，"title" 标题；"imageUrl"、"description" 用于分享到微信
 */
public class HomeAdWebViewActivity extends BaseActivity {

    RelativeLayout contentBack;
    TextView tvTltleCenterName;
    WebView webView;
    TextView tv_title_right_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText(getIntent().getStringExtra("title"));
        tv_title_right_name.setText("分享");
        WebViewActivity.setupWebView(webView);
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("targetUrl"));
    }

    @Override
    protected void initListener() {
        tv_title_right_name.setOnClickListener(v -> share());
    }

    /**
     * Stops with a toast when WeChat is not installed, so no share is attempted.
     */
    private void share() {
        if (!AppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showToast("您还未安装微信");
            return;
        }
        UMWeb web = new UMWeb(getIntent().getStringExtra("targetUrl"));
        web.setTitle(getIntent().getStringExtra("title"));
        web.setDescription(getIntent().getStringExtra("description"));
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // The thumbnail is attached only when imageUrl is neither null nor empty. Otherwise the
        // link is shared without an image.
        if (!TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(mContext, imageUrl));
        }
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    /**
     * Goes one step back in the page history if there is one, otherwise closes the screen,
     * matching the back-key handling below.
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
        // Returning true consumes the back key so it only navigates the page. When there is no
        // history, the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so the share SDK receives the result of the trip to
        // WeChat.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed over before the base class finishes destruction.
        WebViewActivity.destroyWebView(webView);
        super.onDestroy();
    }
}
