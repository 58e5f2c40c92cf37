/*
 * Shows a partner earnings screen: it requests partner counts, earnings totals and explanation
 * text through HttpParameterUtil, and handleMsg routes each reply by its message code into the
 * matching bound views or the web view. Taps reach onViewClicked, which opens other screens, shows
 * a bubble popup or a bottom dialog, or requests mini-program share data that setShareData turns
 * into a WeChat share. Three of those branches send signed-out users to the login screen instead.
 * Views come from the companion binding class, initData loads an SVGA animation into ivPd, and the
 * share SDK is fed activity results and released on destroy.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.AgentInfoActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.WithdRecordActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.PartnerCountBean;
import com.welnetec.major.orderTransaction.bean.PartnerTotalInfoBean;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.orderTransaction.view.CustomBubbleAttachPopup;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.NoScrollWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import d.i.a.f_2;

/**
 * 分享得单
 */
public class ShareGdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yj_money)
    TextView tvYjMoney;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.product_collection)
    LinearLayout productCollection;
    @BindView(R.id.tv_txz_money)
    TextView tvTxzMoney;
    @BindView(R.id.tv_browseRecord)
    TextView tvBrowseRecord;
    @BindView(R.id.buy_often)
    LinearLayout buyOften;
    @BindView(R.id.tv_ytx_money)
    TextView tvYtxMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.content_coupon)
    LinearLayout contentCoupon;
    @BindView(R.id.tv_price_tips)
    TextView tvPriceTips;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.content_pay)
    RelativeLayout contentPay;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_promote)
    TextView tvPromote;
    @BindView(R.id.tv_order_count_year)
    TextView tvOrderCountYear;
    @BindView(R.id.tv_total_money_year)
    TextView tvTotalMoneyYear;
    @BindView(R.id.tv_promote_year)
    TextView tvPromoteYear;
    @BindView(R.id.webView)
    NoScrollWebView webView;
    @BindView(R.id.iv_pd)
    SVGAImageView ivPd;

    /**
     * Every id bound by the binding class must exist in this layout, or the required-view lookup
     * throws while the screen is being set up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_gd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the status bar the red header color with dark icons and a white navigation bar;
        // the two auto flags let ImmersionBar choose icon darkness from the bar colors.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#ff4150")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    protected void initListener() {
        // Two requests start here, partner counts and the explanation text keyed "partnerExplain";
        // both report through mHandler, and since each handleMsg case writes to different views
        // they may arrive in either order.
        HttpParameterUtil.getInstance().requestMajorMajorPartnerCount(mHandler);
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "partnerExplain");
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or error, closes the progress dialog first; in this class the
        // dialog is opened only by the iv_pd and iv_kd clicks, so after the other requests this
        // call has nothing open to close.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // A null entry, or an entry with null data, returns at once.
            case 247: //说明内容
                UserUploadProEntry contentEntry = (UserUploadProEntry) msg.obj;
                if (contentEntry == null || contentEntry.getData() == null) {
                    return;
                }
                // The raw content is wrapped into an HTML page and loaded with a null base URL, so
                // relative links inside it have nothing to resolve against.
                String data = NavigationUtils.wrapHtml(contentEntry.getData().getContent());
                webView.loadDataWithBaseURL(null, data + "", "text/html", "utf-8", null);
                break;
            case 523: //获取合伙人统计
                PartnerCountBean countBean = (PartnerCountBean) msg.obj;
                if (countBean == null || countBean.getData() == null) {
                    return;
                }
                setCount(countBean);
                break;
            case 524: //合伙人收益信息
                PartnerTotalInfoBean infoBean = (PartnerTotalInfoBean) msg.obj;
                if (infoBean == null || infoBean.getData() == null) {
                    return;
                }
                setTotalInfo(infoBean);
                break;
            // Share payload for either mini-program button; unlike the other cases, missing data
            // simply reaches break, which ends the method just as the early returns do, since
            // nothing follows the switch.
            case 499:
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry != null && shareNeedsEntry.getData() != null) {
                    setShareData(shareNeedsEntry);
                }
                break;
            // These negative codes carry a String in msg.obj that is shown as a toast; any other
            // code, such as -247, reaches default and is dropped without feedback.
            case -524:
            case -523:
            case -499:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setCount(PartnerCountBean countBean) {
        // The count values are passed to setText directly, while the money values go through formatDecimal
        // first.
        tvOrderCount.setText(countBean.getData().getNowMonthNum());
        tvTotalMoney.setText(NavigationUtils.formatDecimal(countBean.getData().getNowMonthMoney()));
        // The percent sign is appended after formatting, so the value from formatDecimal is expected to be a
        // plain number without a sign.
        tvPromote.setText(NavigationUtils.formatDecimal(countBean.getData().getLastMonthMoneyScale()) + "%");
        tvOrderCountYear.setText(countBean.getData().getNowYearNum());
        tvTotalMoneyYear.setText(NavigationUtils.formatDecimal(countBean.getData().getNowYearMoney()));
        // Same pattern as the month row: if formatDecimal returns 12.5 for the year scale, the
        // label reads 12.5%.
        tvPromoteYear.setText(NavigationUtils.formatDecimal(countBean.getData().getLastYearMoneyScale()) + "%");
    }

    /**
     * Builds a WeChat mini-program card from the share data: the logo image becomes the thumbnail,
     * getDescription fills both title and description, getUrl is the page path and
     * getMiniOriginalId selects the mini-program.
     */
    private void setShareData(ShareNeedsEntry categoryDataEntry) {
        UMMin umMin = new UMMin("https://developer.umeng.com/docs/66632/detail/66875?um_channel=sdk");
        //兼容低版本的网页链接
        UMImage image = new UMImage(mContext, categoryDataEntry.getData().getImgLogo());
        //缩略图
        umMin.setThumb(image);
        //标题
        umMin.setTitle(categoryDataEntry.getData().getDescription());
        //描述
        umMin.setDescription(categoryDataEntry.getData().getDescription());
        //小程序页面路径
        umMin.setPath(categoryDataEntry.getData().getUrl());
        //小程序原始id
        umMin.setUserName(categoryDataEntry.getData().getMiniOriginalId());
        // When WeChat is absent, the card built above is discarded and the user only sees a toast;
        // no share is attempted.
        if (!AppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showToast("您还未安装微信");
            return;
        }
        // The outcome is reported to mShareListener; onActivityResult forwards results to
        // UMShareAPI so that the share SDK can deliver it.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mShareListener).share();
    }

    private void setTotalInfo(PartnerTotalInfoBean infoBean) {
        // Each of the five amounts goes through formatDecimal into its own view; tvPrice is the
        // one that shows getAbleCashMoney.
        tvMoney.setText(NavigationUtils.formatDecimal(infoBean.getData().getTotalMoney()));
        tvYjMoney.setText(NavigationUtils.formatDecimal(infoBean.getData().getPlanMoney()));
        tvTxzMoney.setText(NavigationUtils.formatDecimal(infoBean.getData().getCashingMoney()));
        tvYtxMoney.setText(NavigationUtils.formatDecimal(infoBean.getData().getFinishMoney()));
        tvPrice.setText(NavigationUtils.formatDecimal(infoBean.getData().getAbleCashMoney()));
    }

    /**
     * All nine ids are wired by the binding's debounced listeners, and the switch below has a
     * branch for each of the nine.
     */
    @OnClick({R.id.iv_kd, R.id.iv_back, R.id.tv_yj_money, R.id.tv_collection, R.id.tv_info, R.id.tv_gz, R.id.content_pay, R.id.iv_pd, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yj_money:
            case R.id.tv_collection:
                // Both amount labels open the same CustomBubbleAttachPopup, and tvCollection is
                // passed to the builder whichever label was tapped; the popup is handed to the
                // builder before show() is called.
                f_2.a builder = new f_2.a(mContext);
                builder.e(false);
                builder.d(true);
                builder.b(tvCollection);
                builder.c(true);
                CustomBubbleAttachPopup partnerShareUtil = new CustomBubbleAttachPopup(mContext);
                builder.a(partnerShareUtil);
                partnerShareUtil.show();
                break;
            case R.id.tv_info:
                // Signed-out users are sent to the login screen instead; return and break end the
                // method the same way here.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    Intent intent = new Intent(mContext, AgentInfoActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_gz:
                Intent intent1 = new Intent(mContext, ProtocolWebViewActivity.class);
                // ProtocolWebViewActivity receives the key partnerRuleExplain in its "type" extra.
                intent1.putExtra("type", "partnerRuleExplain");
                startActivity(intent1);
                break;
            case R.id.content_pay:
                // Same login gate as tv_info; signed-in users get the bottom dialog with type
                // partner in its arguments.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "partner");
                    DialogFragment baseSheetDialogFragment = DialogFragment.getInstance(bundle);
                    baseSheetDialogFragment.show(getSupportFragmentManager(), baseSheetDialogFragment.getTag());
                }
                break;
            case R.id.iv_pd:
                // Opens the progress dialog that handleMsg closes when the reply or its error
                // comes back; the two share buttons differ only in the key sent, majorWxPartner
                // here and majorPartnerNeeds for iv_kd.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestShareMini(mHandler, "majorWxPartner");
                break;
            case R.id.iv_kd:
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestShareMini(mHandler, "majorPartnerNeeds");
                break;
            case R.id.tv_withdraw:
                // Same login gate again; the withdraw record screen is opened with type partner.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    Intent intent = new Intent(mContext, WithdRecordActivity.class);
                    intent.putExtra("type", "partner");
                    startActivity(intent);
                }
                break;
        }
    }

    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the earnings totals are requested again after
        // coming back from the login, withdraw or dialog flows; the reply reaches handleMsg
        // through mHandler.
        HttpParameterUtil.getInstance().requestMajorMajorPartnerCountInfo(mHandler);
    }

    @Override
    protected void initData() {
        SVGAParser parser = new SVGAParser(this);
        // The parse result arrives later through the callback, not as a return value.
        parser.m("icon_pd.svga", new SVGAParser.c_2() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // ivPd may already be null by then, because the binding's unbind clears it and the
                // parse can finish after that.
                if (ivPd != null) {
                    ivPd.setVideoItem(videoItem);
                    ivPd.u(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, list -> {
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can complete a share flow that left the app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share SDK drop what it holds for this activity once the base teardown has run.
        UMShareAPI.get(this).release();
    }

    /**
     * ======================   默认软键盘处理   =================
     */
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

}
