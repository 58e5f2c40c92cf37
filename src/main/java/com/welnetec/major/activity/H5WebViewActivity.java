/*
 * Shows the web page named by the "activeUrl" intent extra and lets the user share a mini-program
 * card through the Umeng share SDK. initView reads the address and initListener configures the
 * WebView and loads it, so initListener relies on initView having run first. initData asks
 * HttpParameterUtil for share data; the reply reaches handleMsg as message 499, which fills
 * miniShare for the share button. Back controls step through WebView history before finishing. The
 * progress dialog opens when a page load or share starts and is closed by page finish, share
 * callbacks, any handled message and onPause.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NetworkChecker;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

@SuppressLint("SetJavaScriptEnabled")
public class H5WebViewActivity extends BaseActivity {

	@BindView(R.id.tv_title_center_name)
	TextView tvTitleCenterName;
	@BindView(R.id.tv_title_right_name)
	TextView tvTitleRightName;
	@BindView(R.id.webView)
	WebView webView;
	/**
	 * Read once in initView and handed to loadUrl in initListener.
	 */
	private String activeUrl;
	/**
	 * Stays null until message 499 delivers usable share data, so tapping share before then does
	 * nothing.
	 */
	private UMMin miniShare = null;

	/**
	 * 组装分享对象
	 */
	private void prepareMiniShare(ShareNeedsEntry data) {
		// The card's fallback web page address is fixed here; the image, path and mini-program id
		// come from the server reply, and the title and description both take the reply's
		// description text.
		miniShare = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.dingdingyijian.ddyj");
		miniShare.setThumb(new UMImage(mContext, data.getData().getImgLogo()));
		miniShare.setTitle(data.getData().getDescription());
		miniShare.setDescription(data.getData().getDescription());
		miniShare.setPath(data.getData().getUrl());
		// 小程序原始id
		miniShare.setUserName(data.getData().getMiniOriginalId());
	}

	// 分享
	private void shareToWeChat() {
		// The install check comes before the null check, so without the app a toast shows even
		// when share data has not arrived yet.
		if(!AppUtils.isWeChatInstalled(mContext)){
			ToastUtils.showToast("您还未安装微信");
			return;
		}
		if (miniShare == null) {
			return;
		}
		// shareListener opens the progress dialog when sharing starts and closes it on result,
		// error or cancel.
		new ShareAction(this)
				.withMedia(miniShare)
				.setPlatform(SHARE_MEDIA.WEIXIN)
				.setCallback(shareListener)
				.share();
	}

	// 分享监听
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			showCustomProgressDialog();
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			cancelCustomProgressDialog();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			cancelCustomProgressDialog();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			cancelCustomProgressDialog();
		}
	};

	@Override
	protected void handleMsg(Message msg) {
     // Every message, including what codes this switch ignores, closes the progress dialog.
     cancelCustomProgressDialog();
		switch (msg.what) {
	case 499:
		ShareNeedsEntry data=(ShareNeedsEntry)msg.obj;
		// A null reply or empty data leaves miniShare null, so the share button stays inert.
		if(data!=null&&data.getData()!=null){
			prepareMiniShare(data);
		}
	break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_ad_web;
	}

	@Override
	protected void initData() {
     // The reply is posted to mHandler and handled in handleMsg as message 499.
     HttpParameterUtil.getInstance().requestShareMini(mHandler,"majorOrderReward");
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void initListener() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setBlockNetworkImage(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setAllowFileAccess(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportZoom(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDomStorageEnabled(true);
		// On versions before KITKAT images start disabled and onPageFinished switches them on, so
		// there images load only after a page has finished.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.getSettings().setLoadsImagesAutomatically(true);
		} else {
			webView.getSettings().setLoadsImagesAutomatically(false);
		}
		webView.loadUrl(activeUrl);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		// When NetworkChecker.warnIfOffline returns true, cached copies are preferred over the
		// network; otherwise the default cache rules apply.
		if (NetworkChecker.warnIfOffline(getApplicationContext())) {
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		} else {
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Pairs with the dialog shown in onPageStarted; each navigation opens and closes
				// it again.
				cancelCustomProgressDialog();
				super.onPageFinished(view, url);
				if (webView.getSettings().getLoadsImagesAutomatically() == false) {
					webView.getSettings().setLoadsImagesAutomatically(true);
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				showCustomProgressDialog();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load instead of continuing to the page.
				handler.cancel();
			}
		});
	}

	@Override
	public void showKeyboard(View view) {
          h.b(this, view);
	}

	@Override
	public void hideKeyboard(View view) {
        h.a(this, view);
	}

	@Override
	public void toggleSoftInput(View view) {
        h.c(this, view);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		tvTitleCenterName.setText("接发单有奖");
		tvTitleRightName.setText("分享");
		activeUrl = getIntent().getStringExtra("activeUrl");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			// The WebView is detached from its parent and stopped before destroy(), which must be
			// the last call made on it.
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
		// Releases the share SDK's resources held for this activity.
		UMShareAPI.get(this).release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history; only with no history left does it finish the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();// 返回前一个页面
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closes any dialog left open by a page load or share when the screen goes to the
		// background.
		cancelCustomProgressDialog();
	}

	@OnClick({R.id.btn_back, R.id.tv_title_right_name,R.id.content_back})
	public void onViewClicked(View view) {
		// btn_back and content_back share the same history-first back behaviour as the hardware
		// back key.
		switch (view.getId()) {
			case R.id.btn_back:
			case R.id.content_back:
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
				break;
			case R.id.tv_title_right_name:
				// Does nothing until message 499 has supplied share data.
				shareToWeChat();
				break;
		}
	}
}
