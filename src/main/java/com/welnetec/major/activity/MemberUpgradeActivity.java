/*
 * Shows the membership upgrade screen: it loads the VIP price tiers into a three-column grid,
 * works out how much cash-back bonus can be deducted from the chosen tier, and then opens a
 * payment sheet. Server replies come back through handleMsg, keyed on msg.what and cast to a
 * payload type. A VipEntry fills the grid, sets backMoney and rechargeSn, and then requests the
 * description shown in the WebView. Pressing upgrade sends the chosen amounts, and the
 * RechargeEntry reply decides which sheet opens. WeChat and Alipay replies go to PayUtils through
 * startPay, and every payment outcome finishes this activity.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.VipAdapter;
import com.welnetec.major.alipay.AliPay;
import com.welnetec.major.alipay.AliPayInfo;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.AliPayEntry;
import com.welnetec.major.model.ProtocolEntry;
import com.welnetec.major.model.RechargeEntry;
import com.welnetec.major.model.VipEntry;
import com.welnetec.major.model.WXPayModelEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pay.IPayCallback;
import com.welnetec.major.pay.IPayInfo;
import com.welnetec.major.pay.IPayStrategy;
import com.welnetec.major.pay.PayUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NetworkChecker;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.NoScrollWebView;
import com.welnetec.major.wxapi.WXPayStrategy;
import com.welnetec.major.wxapi.WeChatPayInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 会员升级界面
 */

public class MemberUpgradeActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView mTvTltleRightName;
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_upgrade)
    Button mBtnUpgrade;
    @BindView(R.id.check_deduction)
    CheckBox mCheckDeduction;
    @BindView(R.id.tv_dikou_money)
    TextView mTvDiKouMoney;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.webView)
    NoScrollWebView mWebView;
    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.iv_close_tips)
    ImageView mIvCloseTips;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_bonus)
    TextView tv_bonus;

    /**
     * Index of the tapped tier in the grid. It is 0 until an item is tapped, and in handleMsg it
     * also picks which VIP level's details are shown.
     */
    private int selectedPosition;
    /**
     * Price of the selected tier. Together with backMoney it feeds recalculateDeduction and the
     * amounts sent on upgrade.
     */
    private double price;
    private String goodsId;
    private List<VipEntry.DataBean.VipLevelListBean.DetailsBean> vipDetails;
    /**
     * Order serial taken from the VipEntry reply. Every later pay request and the success screen
     * use it.
     */
    private String rechargeSn;
    //是否是会员 0-否
    private String isVip;
    //支付弹框相关
    private Display display;
    /**
     * The normal payment sheet (WeChat or Alipay) and the sheet for paying fully from bonus. Both
     * are rebuilt on each show and dismissed in onDestroy.
     */
    private Dialog payDialog, systemPayDialog;
    /**
     * Screen width in pixels, read in initData. Both sheets use it as their minimum width so they
     * span the screen.
     */
    private int dialogWidth;
    private LinearLayout payContentLayout, systemPayContentLayout;
    private RelativeLayout alipayLayout, weixinLayout, systemPayLayout;
    private ImageView alipayCheckbox, weixinCheckbox, checkboxSystemPay;
    private Button payButton, systemPayButton;
    private TextView payMoneyText;
    //弹框选择支付
    private int paymentChoice;//-1 未选择 1微信 2支付宝 3系统抵扣
    private String paymentType;//支付类型 alipay 支付宝 wechat 微信 system 系统抵扣
    //会员价格
    private double money;
    /**
     * Cash-back bonus available to the user, from the VipEntry reply. The deduction checkbox is
     * clickable only when this is above zero.
     */
    private double backMoney;
    /**
     * Portion of price covered by bonus and the portion left to pay. Both are kept in step by
     * recalculateDeduction.
     */
    private double deductionAmount;
    private double remainingAmount;
    private VipEntry vipEntry;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_upgrade;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Wraps server HTML in a page with a device-width viewport and an img rule of max-width 100%.
     * Wide images then shrink to the WebView width instead of forcing horizontal scrolling.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Grid tap handler. It stores the new tier's price and id, and recomputes the deduction before
     * redrawing. The upgrade button therefore always sends amounts that match the highlighted
     * tier.
     */
    private void onVipItemSelected(VipAdapter adapter, View view, VipEntry.DataBean.VipLevelListBean.DetailsBean details, int position) {
        selectedPosition = position;
        price = details.getPrice();
        goodsId = details.getId();
        recalculateDeduction();
        adapter.setPosition(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the grid from vipDetails, so it must run after handleMsg has filled that list.
     */
    private void initRec() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        //设置布局管理器
        mRecyclerView.setLayoutManager(manager);
        VipAdapter adapter = new VipAdapter(mContext, vipDetails);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // This is true only while selectedPosition is 0, which is the case on first load. The
        // first tier's price and id are then taken as the default, so pressing upgrade without
        // tapping still has a goodsId.
        if ("0".equals(String.valueOf(selectedPosition))) {
            price = vipDetails.get(selectedPosition).getPrice();
            goodsId = vipDetails.get(selectedPosition).getId();
        }
        // Runs after backMoney has been set in handleMsg. The initial split therefore already
        // reflects the bonus, for example price 100 and bonus 30 give a deduction of 30.
        recalculateDeduction();
        adapter.setOnItemClickListener((view, details, position) -> onVipItemSelected(adapter, view, details, position));
    }

    //定义WebVIew的工作
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        //移除相关接口 防止远程代码执行漏洞
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = mWebView.getSettings();
        //禁止保存密码
        webSettings.setSavePassword(false);
        //禁止访问文件系统(如果没有两个特殊接口如openFileChooser不需要设置)
        webSettings.setAllowFileAccess(false);
        //禁止访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        //禁止跨域访问 防止XSS和文件状态窃取
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        // Android5.0以上允许https和http混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //监测网络状态是否通畅，没网走缓存
        boolean isOffline = NetworkChecker.warnIfOffline(getApplicationContext());
        // When warnIfOffline returns false the normal cache rules apply. When it returns true,
        // cached content is used first so the description can still show.
        if (!isOffline) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //设置javascript的可执行语句
                view.getSettings().setJavaScriptEnabled(true);
                // Pairs with onPageStarted: the progress dialog shown when a load begins is closed
                // here.
                cancelCustomProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showCustomProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load rather than showing the page.
                handler.cancel();// 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void onSystemPayDialogDismiss(View view) {
        systemPayDialog.dismiss();
    }

    /**
     * The bonus sheet has a single option, so selecting it only sets the choice to 3 and marks its
     * icon. There is no other icon to clear.
     */
    private void onSystemPaySelected(View view) {
        paymentChoice = 3;
        paymentType = "system";
        //换选中图标
        if (TextUtils.equals(paymentType, "system")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, checkboxSystemPay);
        }
    }

    /**
     * Pay button of the bonus sheet. Nothing is sent until the option has been tapped, because
     * paymentChoice starts at -1 from initView. The sheet is closed right after the request, and
     * the result comes back as message 160 or -160.
     */
    private void onSystemPayConfirm(View view) {
        if (AppUtils.isRepeatClick())
            return;
        if (paymentChoice == -1) {
            ToastUtils.showToast("请选择支付方式");
            return;
        }
        if (paymentChoice == 3) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestDeductibleAmountPay(mHandler, rechargeSn);
            if (systemPayDialog != null) {
                systemPayDialog.dismiss();
            }
        }
    }

    /**
     * Swaps the two radio icons in the normal sheet so that only the chosen provider shows the
     * checked image.
     */
    private void setPaymentType() {
        //换选中图标
        if (TextUtils.equals(paymentType, "alipay")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, alipayCheckbox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, weixinCheckbox);
        } else if (TextUtils.equals(paymentType, "wechat")) {
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check2, 0, weixinCheckbox);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.check_no2, 0, alipayCheckbox);
        }
    }

    /**
     * Hands the order to PayUtils with the given strategy. On success it opens the success screen
     * with rechargeSn. Errors and cancels both open the failure screen. Each path finishes this
     * activity.
     */
    private <T extends IPayInfo> T startPay(IPayStrategy<T> strategy, T t) {
        PayUtils.post(strategy, this, t, new IPayCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(MemberUpgradeActivity.this, PaySuccessActivity.class);
                intent.putExtra("rechargeSn", rechargeSn);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                startActivity(new Intent(MemberUpgradeActivity.this, PayFailedActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                startActivity(new Intent(MemberUpgradeActivity.this, PayFailedActivity.class));
                finish();
            }
        });
        return null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Every reply first closes the progress dialog. Each request that calls
        // showCustomProgressDialog depends on a reply arriving here to hide it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 153:
                vipEntry = (VipEntry) msg.obj;
                if (vipEntry != null) {
                    // An empty level list leaves the screen unfilled and skips the description
                    // request.
                    if (vipEntry.getData().getVipLevelList().size() > 0) {
                        // Takes the details of the level at selectedPosition, which is 0 on first
                        // load. The first level's tiers are then shown.
                        vipDetails = vipEntry.getData().getVipLevelList().get(selectedPosition).getDetails();
                        backMoney = vipEntry.getData().getBackMoney();
                        mTvAmount.setText("返现奖金可抵扣" + backMoney + "元");
                        rechargeSn = vipEntry.getData().getRechargeSn();
                        // Bonus of zero or less makes the deduction checkbox unclickable, so the
                        // plain-price branch of the upgrade button is used.
                        if (backMoney > 0) {
                            mCheckDeduction.setClickable(true);
                        } else {
                            mCheckDeduction.setClickable(false);

                        }
                        // isVip is read from SpUtils in initView. A value of "0" hides the expiry
                        // banner, and any other value, including the empty default, shows it with
                        // the expiry time.
                        if ("0".equals(isVip)) {
                            content.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.VISIBLE);
                            mTvVipTime.setText("高级会员到期时间: " + vipEntry.getData().getVipExpireTime());
                        }
                        initRec();
                        // The description request is chained here, so the WebView content loads
                        // only after the VIP list has arrived.
                        HttpParameterUtil.getInstance().requestUserVipDes(mHandler);
                    }
                }
                break;
            case 154://会员购买
                RechargeEntry rechargeEntry = (RechargeEntry) msg.obj;
                if (rechargeEntry != null && rechargeEntry.getData() != null) {
                    //支付金额
                    money = rechargeEntry.getData().getMoney();
                    // A positive amount always opens the WeChat/Alipay sheet. A zero amount opens
                    // the bonus sheet only when deduction is checked. Zero without deduction opens
                    // nothing.
                    if (money > 0) {
                        if (!NavigationUtils.isActivityDead(MemberUpgradeActivity.this)) {
                            showPayDialog();
                        }
                    }
                    if (mCheckDeduction.isChecked()) {
                        if (money == 0) {
                            if (!NavigationUtils.isActivityDead(MemberUpgradeActivity.this)) {
                                showSystemPayDialog();
                            }
                        }
                    }
                }
                break;
            case 155:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case 156://微信支付
                WXPayModelEntry wxPayEntry = (WXPayModelEntry) msg.obj;
                if (null != wxPayEntry) {
                    // Copies each signing field from the reply into WeChatPayInfo before starting
                    // the WeChat strategy.
                    IPayStrategy wxStrategy = WXPayStrategy.getInstance();
                    WeChatPayInfo weChatPayInfo = new WeChatPayInfo();
                    weChatPayInfo.setTimestamp(wxPayEntry.getData().getTimestamp());
                    weChatPayInfo.setSign(wxPayEntry.getData().getSign());
                    weChatPayInfo.setPrepayId(wxPayEntry.getData().getPrepayid());
                    weChatPayInfo.setPartnerId(wxPayEntry.getData().getPartnerid());
                    weChatPayInfo.setAppId(wxPayEntry.getData().getAppid());
                    weChatPayInfo.setNonceStr(wxPayEntry.getData().getNoncestr());
                    //包名
                    weChatPayInfo.setPackageValue(wxPayEntry.getData().getPackageX());
                    startPay(wxStrategy, weChatPayInfo);
                }
                break;
            case 157://支付宝
                AliPayEntry aliPayEntry = (AliPayEntry) msg.obj;
                String orderInfo = aliPayEntry.getData().getSign();
                // Alipay is started only when the reply carries a non-empty order string.
                if (null != orderInfo && !TextUtils.isEmpty(orderInfo)) {
                    IPayStrategy strategy = new AliPay();
                    AliPayInfo alipayInfo = new AliPayInfo();
                    alipayInfo.setOrderInfo(orderInfo);
                    startPay(strategy, alipayInfo);
                }
                break;
            case -157:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -156:
                // This error path also closes the loading dialog owned by LoadingDialogManager,
                // besides the progress dialog closed above.
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 227:
                ProtocolEntry entry = (ProtocolEntry) msg.obj;
                if (null == entry) {
                    return;
                }
                String data = getHtmlData(entry.getData().getContent());
                // No base URL is given, so the HTML is rendered as a standalone page in UTF-8.
                mWebView.loadDataWithBaseURL(null, data + "", "text/html", "utf-8", null);
                break;
            case -160:
                startActivity(new Intent(mContext, PayFailedActivity.class));
                finish();
                break;
            // Outcome of the bonus-only payment. Unlike startPay's success path, the success
            // screen is opened without rechargeSn.
            case 160:
                startActivity(new Intent(mContext, PaySuccessActivity.class));
                finish();
                break;
            case -153:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * Splits price into a bonus part and a cash part. With price 100 and bonus 30, the deduction
     * is 30 and the remainder 70. With price 100 and bonus 120, the deduction is 100 and the
     * remainder 0. The bonus part never exceeds price, and the remainder is never negative.
     */
    private void recalculateDeduction() {
        if (backMoney >= price) {
            deductionAmount = price;
        } else {
            deductionAmount = backMoney;
        }
        if (price >= backMoney) {
            remainingAmount = price - backMoney;
        } else {
            remainingAmount = 0;
        }
    }

    /**
     * Builds the bottom payment sheet from dialog_pay each time it is shown. The fields for its
     * rows and button are overwritten, so only the newest sheet's views are referenced.
     */
    @SuppressLint("SetTextI18n")
    private void showPayDialog() {
        payDialog = new Dialog(MemberUpgradeActivity.this, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        layout.setMinimumWidth(dialogWidth);
        payDialog.setCanceledOnTouchOutside(true);
        payContentLayout = layout.findViewById(R.id.content);
        alipayLayout = layout.findViewById(R.id.alipayRL);
        alipayCheckbox = layout.findViewById(R.id.checkbox_alipay_normal);
        weixinCheckbox = layout.findViewById(R.id.checkbox_weixin_normal);
        weixinLayout = layout.findViewById(R.id.weixinPay);
        payMoneyText = layout.findViewById(R.id.tv_money);
        payButton = layout.findViewById(R.id.btn_pay);
        // Tapping the dimmed area clears the choice back to -1 and closes the sheet. A reopened
        // sheet must be chosen from again.
        payContentLayout.setOnClickListener(v -> {
            paymentChoice = -1;
            payDialog.dismiss();
        });
        payDialog.setContentView(layout);
        if (!NavigationUtils.isActivityDead(MemberUpgradeActivity.this))
            payDialog.show();

        // The window is configured after show(). It is anchored to the bottom-left at offset 0,0
        // and, with the full-width minimum, spans the screen bottom.
        Window dialogWindow = payDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);
        //格式化数字
        DecimalFormat df = new DecimalFormat("#.##");
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 30.0 shows as
        // "¥30" and 12.5 as "¥12.5".
        payMoneyText.setText("¥" + df.format(money));

        TextView dikouTVDialog = layout.findViewById(R.id.tv_dikou_tips);
        // The deducted-amount note appears only when deduction is checked and bonus is positive.
        // It shows deductionAmount, which recalculateDeduction computed for the selected tier.
        if (mCheckDeduction.isChecked()) {
            if (backMoney > 0) {
                dikouTVDialog.setVisibility(View.VISIBLE);
                dikouTVDialog.setText("(已抵扣 ¥" + df.format(deductionAmount) + ")");
            } else {
                dikouTVDialog.setVisibility(View.GONE);
            }
        } else {
            dikouTVDialog.setVisibility(View.GONE);
        }

        payButton.setOnClickListener(v -> {
            if (AppUtils.isRepeatClick())
                return;
            if (paymentChoice == -1) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            // Choice 1 is WeChat, and it checks that WeChat is installed before requesting an
            // order. Choice 2 is Alipay. Each sends rechargeSn and money as strings, so 68.0 is
            // sent as "68.0". The sheet closes once the request is made.
            switch (paymentChoice) {
                case 1:
                    if (!AppUtils.isWeChatInstalled(mContext)) {
                        ToastUtils.showToast("您还未安装微信");
                        return;
                    }
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestWeiXinPay(mHandler, "" + rechargeSn, "" + money);
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    break;
                case 2:
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestAliPay(mHandler, "" + rechargeSn, "" + money);
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    break;
            }
        });

        alipayLayout.setOnClickListener(v -> {
            paymentChoice = 2;
            paymentType = "alipay";
            setPaymentType();
        });

        weixinLayout.setOnClickListener(v -> {
            paymentChoice = 1;
            paymentType = "wechat";
            setPaymentType();
        });
    }

    /**
     * Builds the bonus-only sheet from dialog_pay2, used when the remaining amount is zero. Its
     * rows are wired to the three onSystemPay methods.
     */
    @SuppressLint("SetTextI18n")
    private void showSystemPayDialog() {
        systemPayDialog = new Dialog(MemberUpgradeActivity.this, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay2, null);
        layout.setMinimumWidth(dialogWidth);
        systemPayDialog.setCanceledOnTouchOutside(true);
        systemPayContentLayout = layout.findViewById(R.id.content1);
        systemPayLayout = layout.findViewById(R.id.system_pay);
        checkboxSystemPay = layout.findViewById(R.id.checkbox_system_pay_normal);
        TextView systemPayMoneyText = layout.findViewById(R.id.tv_money2);
        systemPayButton = layout.findViewById(R.id.btn_pay2);
        TextView dikouTV = layout.findViewById(R.id.tv_dikou_tips2);
        systemPayDialog.setContentView(layout);
        if (!NavigationUtils.isActivityDead(MemberUpgradeActivity.this))
            systemPayDialog.show();

        Window dialogWindow = systemPayDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);
        DecimalFormat df = new DecimalFormat("#.##");
        if (mCheckDeduction.isChecked()) {
            if (backMoney > 0) {
                dikouTV.setVisibility(View.VISIBLE);
                dikouTV.setText("(已抵扣 ¥" + df.format(deductionAmount) + ")");
            } else {
                dikouTV.setVisibility(View.GONE);
            }
        } else {
            dikouTV.setVisibility(View.GONE);
        }
        systemPayContentLayout.setOnClickListener(this::onSystemPayDialogDismiss);
        // Shows the amount from the RechargeEntry reply. This branch is reached only when money is
        // zero, so the display reads "¥0".
        systemPayMoneyText.setText("¥" + df.format(money));

        systemPayLayout.setOnClickListener(this::onSystemPaySelected);

        systemPayButton.setOnClickListener(this::onSystemPayConfirm);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        mTvTltleCenterName.setText("会员等级");
        mTvTltleRightName.setText("充值记录");
        // Starts with no payment choice, so the pay buttons refuse to proceed until a row is
        // tapped.
        paymentChoice = -1;
        isVip = SpUtils.getInstance().getString("IS_VIP", "");
    }

    @Override
    protected void initData() {
        // The VIP list is requested before the WebView is configured. The description is loaded
        // only after that reply, by which time the WebView settings are in place.
        HttpParameterUtil.getInstance().requestVipAmount(mHandler);
        initWebView();
        //友盟统计
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("recharge", "充值页面");
        MobclickAgent.onEventObject(mContext, "recharge", map);

        // Reads the display size once. Its width becomes dialogWidth for both payment sheets.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        dialogWidth = size.x;

    }

    /**
     * Back key: when the launch intent carries "adActivityFlag" with that same value, MainActivity
     * is opened before closing. In every other case the screen just finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, stopped and emptied before destroy(), so it is
        // no longer in the view tree when it is released.
        if (mWebView != null) {
            //增加webView的销毁代码
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
        // Any sheet still showing is dismissed as the activity goes away.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (systemPayDialog != null) {
            systemPayDialog.dismiss();
        }
    }

    @OnClick({R.id.btn_upgrade, R.id.tv_bonus, R.id.tv_about, R.id.content_back, R.id.tv_title_right_name, R.id.iv_close_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))) {
                    if ("adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                }
                finish();
                break;
            case R.id.btn_upgrade:
                if (AppUtils.isRepeatClick())
                    return;
                // Upgrade is ignored until the VIP list reply has set vipEntry, because the
                // request needs its rechargeSn.
                if (vipEntry == null) {
                    return;
                }
                boolean isCheck = mCheckDeduction.isChecked();
                // With deduction checked, the deduction, remainder and price are sent, for example
                // "30.0", "70.0", "100.0". Without it, "0" is sent as the deduction and the full
                // price as the remainder. The RechargeEntry reply then picks the sheet.
                if (isCheck) {
                    showCustomProgressDialog();
                    //选择原价，判断返现奖金和原价大小
                    HttpParameterUtil.getInstance().requestVipMoney(mHandler, "" + deductionAmount, "" + remainingAmount, "" + price, vipEntry.getData().getRechargeSn(),goodsId);
                    Logger.debug("", "选择了抵扣原价============" + price);

                } else {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestVipMoney(mHandler, "0", "" + price, "" + price, vipEntry.getData().getRechargeSn(),goodsId);
                    Logger.debug("", "未选择抵扣原价============" + price);
                }
                break;
            // Hides the expiry banner for this visit only. The next VipEntry reply sets its
            // visibility again.
            case R.id.iv_close_tips:
                content.setVisibility(View.GONE);
                break;
            case R.id.tv_about:
                Intent intent1 = new Intent(this, ProtocolWebViewActivity.class);
                intent1.putExtra("type", "vipMemberAgreement");
                startActivity(intent1);
                break;
            case R.id.tv_bonus:
                startActivity(new Intent(mContext, RecommendedActivity.class));
                break;
            // Guarded against repeat taps so that a double tap does not open the recharge list
            // twice.
            case R.id.tv_title_right_name:
                if (AppUtils.isRepeatClick())
                    return;
                startActivity(new Intent(this, MemberRechargeActivity.class));
                break;

        }
    }
}
