/*
 * Shows a New Year red-packet campaign screen with a WebView holding the campaign rules, share and
 * withdraw/coupon buttons, and popups for opening and claiming packets. Requests go out through
 * HttpParameterUtil with mHandler, and their results come back into handleMsg keyed by msg.what.
 * That handler stores the share data, loads the rule HTML, and decides which dialog, popup or
 * button to show. The chain runs like this: a finished WeChat share asks for the share reward, and
 * a positive answer shows the red-packet dialog. Opening the dialog requests the packet, and two
 * seconds after the reply the result popup shows, followed by a status refresh. redpackMoney and
 * shareWeb are filled by responses and read by button clicks, and the status is refreshed on every
 * onResume.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.mall.activity.CouponNumListActivity;
import com.welnetec.major.model.DealSectionMoneyEntry;
import com.welnetec.major.model.NewYearMoneyEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.UserCheckMoneyEntry;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.redpacket.NewYearRedPacketViewHolder;
import com.welnetec.major.redpacket.RedPacketListener;
import com.welnetec.major.redpacket.RedPacketDialog;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NetworkChecker;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.NoScrollWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 新春红包
 */

public class NewYearActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.webView)
    NoScrollWebView webView;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.btn_coupon)
    ImageView btn_coupon;
    @BindView(R.id.btn_tx)
    ImageView btnTx;
    @BindView(R.id.btn_xia)
    ImageView btnXia;
    /**
     * Stays null until a 285 message with data arrives, and share clicks do nothing while it is
     * null.
     */
    private UMWeb shareWeb = null;
    private String shareDescription;
    private String shareLogoUrl;
    private String shareTitle;
    private String shareUrl;
    /**
     * Holds 0.0 until a 305 response carries a moneyRedpack, so the withdraw button sends 0.0 if
     * it is tapped before then.
     */
    private double redpackMoney;
    private ShareNeedsEntry shareNeeds;

    /**
     * Only a completed share triggers work here; start, error and cancel are ignored, so a
     * cancelled share never asks for the reward.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            //分享领取奖励
            HttpParameterUtil.getInstance().requestNewYearDealSectionMoney(mHandler);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private NewYearRedPacketViewHolder redPacketViewHolder;

    @OnClick({R.id.iv_share, R.id.iv_back, R.id.btn_share, R.id.btn_coupon, R.id.btn_tx,R.id.btn_xia})
    public void onViewClicked(View view) {
        // R.id.btn_xia is registered for clicks but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.btn_share:
                // Share passes three gates in order: logged in, WeChat installed, share content
                // loaded. Failing the first opens the login screen, and onResume then refreshes
                // the status on return.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent_login = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent_login);
                    return;
                }
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                break;
            case R.id.btn_coupon:
                Intent intent_coupon = new Intent(mContext, CouponNumListActivity.class);
                startActivity(intent_coupon);
                break;
            case R.id.btn_tx:
                Intent intent_tx = new Intent(mContext, NewYearRedPacketWithActivity.class);
                // Sends the amount from the last status response as a formatted string extra named
                // "money".
                intent_tx.putExtra("money", "" + NavigationUtils.formatDecimal(redpackMoney));
                startActivity(intent_tx);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each case casts msg.obj to the entry type for that code, and the negative codes carry a
        // String message instead.
        switch (msg.what) {
            //分享参数
            case 285:
                shareNeeds = (ShareNeedsEntry) msg.obj;
                if (shareNeeds != null && shareNeeds.getData() != null) {
                    initShareContent(shareNeeds);
                }
                break;
            case 247:
                UserUploadProEntry entry = (UserUploadProEntry) msg.obj;
                // Unlike the other cases, this one does not check entry itself for null before
                // reading its data.
                if (entry.getData() == null) return;
                String content = NavigationUtils.wrapHtml(entry.getData().getContent());
                // A null base URL means the rule HTML loads with no origin of its own.
                webView.loadDataWithBaseURL(null, "" + content, "text/html", "utf-8", null);
                break;
            case 302://分享领取奖励
                DealSectionMoneyEntry dealSectionMoneyEntry = (DealSectionMoneyEntry) msg.obj;
                // The dialog opens only when all three checks pass: the response exists, it has
                // data, and the section packet flag is true.
                if (dealSectionMoneyEntry != null && dealSectionMoneyEntry.getData() != null && dealSectionMoneyEntry.getData().isSectionRedpack()) {
                    //打开分享红包弹窗
                    showRedPacketDialog();
                }
                break;
            case 305:
                //新年现金红包
                UserCheckMoneyEntry userCheckMoneyEntry = (UserCheckMoneyEntry) msg.obj;
                if (userCheckMoneyEntry == null || userCheckMoneyEntry.getData() == null) break;
                // The share-reward flag is checked again on every status refresh, so the dialog
                // can reappear on each onResume while the flag stays true.
                if (userCheckMoneyEntry.getData().isSectionRedpack()) {
                    showRedPacketDialog();//分享领取奖励
                }
                if (userCheckMoneyEntry.getData().getMoneyRedpack()!=null) {
                    redpackMoney = userCheckMoneyEntry.getData().getMoneyRedpack().getMoney();
                    String redpackType = userCheckMoneyEntry.getData().getMoneyRedpack().getRedpackType();
                    // Status "-1" is treated as unclaimed. Type "1" with "-1" shows the cash
                    // popup, and type "1" with another status only reveals the withdraw button.
                    if ("1".equals(redpackType) && "-1".equals(userCheckMoneyEntry.getData().getMoneyRedpack().getStatus())) {
                        //活动奖励是提现 未领取弹窗显示
                        showOpenMoney(userCheckMoneyEntry.getData().getMoneyRedpack().getMoney());
                    }

                    // For type "2" with "-1", the withdraw button is hidden and the coupon popup
                    // shows its amount and threshold. The next block then reveals the coupon
                    // button.
                    if ("2".equals(redpackType) && "-1".equals(userCheckMoneyEntry.getData().getMoneyRedpack().getStatus())) {
                        //活动奖励是优惠券 未领取弹窗显示
                        btnTx.setVisibility(View.GONE);
                        showOpenMoney2(userCheckMoneyEntry.getData().getMoneyRedpack().getMallCoupon().getMoney(),
                                userCheckMoneyEntry.getData().getMoneyRedpack().getMallCoupon().getFullMoney());
                    }
                    // These two blocks keep the buttons exclusive: type "1" shows only withdraw,
                    // type "2" shows only coupon, and any other type hides both.
                    if ("1".equals(redpackType)) {
                        //活动奖励是提现
                        btnTx.setVisibility(View.VISIBLE);
                    } else {
                        btnTx.setVisibility(View.GONE);
                    }
                    if ("2".equals(redpackType)) {
                        //活动奖励是优惠券
                        btn_coupon.setVisibility(View.VISIBLE);
                    } else {
                        btn_coupon.setVisibility(View.GONE);
                    }
                }
                break;
            case 303:
                //领取/开红包
                NewYearMoneyEntry newYearMoneyEntry = (NewYearMoneyEntry) msg.obj;
                if (newYearMoneyEntry != null && newYearMoneyEntry.getData() != null) {
                    //红包类型1金钱2优惠券
                    String redpackType = newYearMoneyEntry.getData().getRedpackType();
                    //领取成功的结果展示
                    mHandler.postDelayed(() -> showRedpackResult(redpackType, newYearMoneyEntry), 2000);
                }
                break;
            case -305:
            case -162:
            case -303:
            case -302:
                // All four failure codes are handled the same way, by toasting the server message
                // carried in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * Copies the four share fields and builds the UMWeb that the share buttons send to WeChat,
     * using the logo URL as the thumbnail.
     */
    private void initShareContent(ShareNeedsEntry entry) {
        shareDescription = entry.getData().getDescription();
        shareLogoUrl = entry.getData().getImgLogo();
        shareTitle = entry.getData().getTitle();
        shareUrl = entry.getData().getUrl();

        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(mContext, shareLogoUrl));
        shareWeb.setDescription(shareDescription);
    }

    /**
     * 红包发放回调
     */
    private void showRedpackResult(String type, NewYearMoneyEntry newYearMoneyEntry) {
        // Assumes the dialog and its holder already exist; they are created in
        // showRedPacketDialog, which is the only place the open request is sent.
        redPacketDialog.dismiss();
        redPacketViewHolder.stopAnimation();
        //不同类型 领取的弹窗不一样
        if ("1".equals(type)) {
            showOpenMoney(newYearMoneyEntry.getData().getMoney());
        }
        if ("2".equals(type)) {
            showOpenMoney2(newYearMoneyEntry.getData().getMallCoupon().getMoney(),
                    newYearMoneyEntry.getData().getMallCoupon().getFullMoney());
        }
        //刷新接口
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_redpacket2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets dark status-bar text on a fixed dark red bar and a white navigation bar for this
        // screen.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#6B0E18").autoNavigationBarDarkModeEnable(true).autoStatusBarDarkModeEnable(true).navigationBarColor(R.color.text_color_white).init();
    }

    @Override
    protected void initData() {
        //获取分享参数
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "yxSectionShare", "");
        //活动规则
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "yxSectionRule");
        // Glide loads are skipped when the activity is already finishing or destroyed.
        if (!NavigationUtils.isActivityDead(NewYearActivity.this)) {
            GlideApp.with((Context) mContext).asGif().
                    load(R.mipmap.btn_gif)
                    .into(btnShare);
            //背景图
            GlideApp.with((Context) mContext).asGif().
                    fitCenter().
                    load(R.mipmap.newyear_gif_bg)
                    .into(iv_bg);
        }
        // A color of 0 is fully transparent, so the animated background in iv_bg shows through the
        // rule page.
        webView.setBackgroundColor(0);

    }

    @Override
    protected void initListener() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Removes three bridge objects some WebView versions expose to page scripts, before any
        // page is loaded.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = webView.getSettings();
        //禁用明文
        webSettings.setSavePassword(false);
        //禁用文件访问
        webSettings.setAllowFileAccess(false);
        //禁用file域url访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁用file域设置和执行js代码
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        //是否可缩放
        webSettings.setBuiltInZoomControls(false);
        //使用http和https混合
        if (Build.VERSION.SDK_INT >= 21) {// 21
            // Lets HTTP resources load inside HTTPS pages; the setting exists only from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // When warnIfOffline returns false, normal caching is used; otherwise cached content is
        // preferred over the network.
        if (!NetworkChecker.warnIfOffline(getApplicationContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling drops any page or resource whose certificate fails, instead of
                // proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setJavaScriptEnabled(true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int i, @Nullable Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // Hands results back to the share SDK so it can finish its share flow and invoke
        // shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, i, intent);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy(), and this happens
        // before super.onDestroy().
        if (webView != null) {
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
        // The dialog and popups are dismissed so their windows do not outlive the activity. Each
        // is null-checked because it exists only after its first show.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        if (openMoneyPopup != null) {
            openMoneyPopup.dismiss();
        }
        if (openMoney2Popup != null) {
            openMoney2Popup.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新接口
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    private View redPacketView;
    private RedPacketDialog redPacketDialog;

    public void showRedPacketDialog() {
        // The view, holder and dialog are built once and reused. The listener is reset on each
        // call, and setCancelable(false) makes onClose the only way to dismiss the dialog.
        if (redPacketView == null) {
            redPacketView = View.inflate(this, R.layout.new_year_dialog_red_packet, null);
            redPacketViewHolder = new NewYearRedPacketViewHolder(this, redPacketView);
            redPacketDialog = new RedPacketDialog(this, redPacketView, R.style.custom_dialog);
            redPacketDialog.setCancelable(false);
        }
        redPacketViewHolder.setListener(new RedPacketListener() {
            @Override
            public void onOpen() {
                // The reply is case 303, which shows the claim result after a two-second delay.
                HttpParameterUtil.getInstance().requestNewYearOpenMoney(mHandler);
            }

            @Override
            public void onClose() {
                redPacketDialog.dismiss();
            }
        });
        redPacketDialog.show();

    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }


    /**
     * openMoneyView is null until the first show. The guard's short-circuit checks it first, so
     * openMoneyPopup is never read while it is still null.
     */
    private View openMoneyView;
    private PopupWindow openMoneyPopup;

    @SuppressLint("SetTextI18n")
    private void showOpenMoney(double money) {
        // A call builds and shows this popup unless it is already showing. Calls while it shows
        // leave the existing view, amount and click handler as they are.
        if (openMoneyView == null || !openMoneyPopup.isShowing()) {
            openMoneyView = LayoutInflater.from(this).inflate(R.layout.new_year_open_money, null);
            // Passing true makes the popup focusable, so it takes touch and back-key input while
            // it shows.
            openMoneyPopup = new PopupWindow(openMoneyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            openMoneyPopup.setOutsideTouchable(true);
            openMoneyPopup.setTouchable(true);
            openMoneyPopup.setClippingEnabled(false);
            if (!NavigationUtils.isActivityDead(NewYearActivity.this)) {
                openMoneyPopup.showAtLocation(openMoneyView, Gravity.CENTER, 0, 0);
            }
            TextView tv_money = openMoneyView.findViewById(R.id.tv_money);
            TextView tv_unit = openMoneyView.findViewById(R.id.tv_unit);
            LinearLayout content_tx = openMoneyView.findViewById(R.id.content_tx);
            ImageView iv_close_ad = openMoneyView.findViewById(R.id.iv_close_ad);
            //xxx元
            tv_money.setText("" + NavigationUtils.formatDecimal(money));
            tv_unit.setText("元");
            //提现 回调
            content_tx.setOnClickListener(v -> openRedPacketWithdraw(money, v));
            iv_close_ad.setOnClickListener(v -> dismissOpenMoney(v));
        }

    }

    private void dismissOpenMoney(View view) {
        openMoneyPopup.dismiss();
    }

    private PopupWindow openMoney2Popup;
    private View openMoney2View;

    /**
     * @param money 优惠券金额
     * @param fullMoney 满减门槛 展示为 满xx元可用
     */
    @SuppressLint("SetTextI18n")
    private void showOpenMoney2(double money, double fullMoney) {
        // Same rule as showOpenMoney: a call inflates, fills and shows the coupon popup unless it
        // is already showing.
        if (openMoney2View == null || !openMoney2Popup.isShowing()) {
            openMoney2View = LayoutInflater.from(this).inflate(R.layout.new_year_open_money2, null);
            // Full-screen, focusable and unclipped, the same as the cash popup.
            openMoney2Popup = new PopupWindow(openMoney2View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            openMoney2Popup.setOutsideTouchable(true);
            openMoney2Popup.setTouchable(true);
            openMoney2Popup.setClippingEnabled(false);
            if (!NavigationUtils.isActivityDead(NewYearActivity.this)) {
                openMoney2Popup.showAtLocation(openMoney2View, Gravity.CENTER, 0, 0);
            }

            TextView tv_money = openMoney2View.findViewById(R.id.tv_money);
            LinearLayout content_tx = openMoney2View.findViewById(R.id.content_tx);
            ImageView iv_close_ad = openMoney2View.findViewById(R.id.iv_close_ad);
            TextView tv_fullMoney = openMoney2View.findViewById(R.id.tv_fullMoney);
            iv_close_ad.setOnClickListener(v -> dismissOpenMoney2(v));
            //xxx元
            tv_money.setText("" + NavigationUtils.formatDecimal(money));
            //满xx可用
            tv_fullMoney.setText("满" + NavigationUtils.formatDecimal(fullMoney) + "元可用");
            //查看优惠券 回调
            content_tx.setOnClickListener(v -> openCouponList(v));

        }
    }

    private void dismissOpenMoney2(View view) {
        openMoney2Popup.dismiss();
    }

    /**
     * Opens the coupon list and then closes the coupon popup, so returning lands on the campaign
     * screen.
     */
    private void openCouponList(View v) {
        Intent intent_coupon = new Intent(mContext, CouponNumListActivity.class);
        startActivity(intent_coupon);
        openMoney2Popup.dismiss();
    }

    /**
     * Starts the withdraw screen with the formatted amount as the "money" extra, then closes the
     * cash popup.
     */
    private void openRedPacketWithdraw(double money, View v) {
        Intent intent_tx = new Intent(mContext, NewYearRedPacketWithActivity.class);
        intent_tx.putExtra("money", "" + NavigationUtils.formatDecimal(money));
        startActivity(intent_tx);
        openMoneyPopup.dismiss();
    }
}
