/*
 * Shows the reward page for recommending the app: money figures for the user and controls to share
 * an invite link to WeChat, WeChat Moments or QQ, show it as a QR code, read two explanation
 * pages, open the invite records or start a withdrawal. initData sends two requests through
 * mHandler: one for share content and one for the money summary, using user id "0" when logged
 * out. handleMsg fills the money views from the 180 reply and builds shareWeb from the 285 reply
 * through populateShareContent, so the three share buttons do nothing until that reply arrives.
 * Leaving by the back view or the back key opens another screen first when the launching intent
 * carries the adActivityFlag extra.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.tencent.tauth.d_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * 推荐有奖
 */
public class RecommendedActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_money_no)
    TextView tvMoneyNo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_tixian_money)
    TextView tvTixianMoney;
    @BindView(R.id.btn_withdraw)
    Button mButtonWithdraw;
    @BindView(R.id.btn_personal_agent)
    Button btn_personal_agent;

    /**
     * Taken from the 180 reply and only displayed in tvMoney.
     */
    private String backMoney;

    /**
     * Filled only when a 285 reply with non-null data arrives.
     */
    private ShareNeedsEntry shareEntry;
    private String shareDescription;
    private String shareImageUrl;
    private String shareTitle;
    /**
     * Stays null until populateShareContent runs, so a QR code opened before then receives a null
     * url extra.
     */
    private String shareUrl;
    /**
     * The built share card; a null value makes each share button return without doing anything.
     */
    private UMWeb shareWeb = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @OnClick({R.id.content_back, R.id.btn_withdraw, R.id.tv_title_right_name, R.id.share_wx
            , R.id.share_pyq, R.id.share_qq, R.id.share_code, R.id.tv_guize
            , R.id.tv, R.id.btn_personal_agent})
    public void onViewClicked(View view) {
        // Checked before the switch, so the debounce covers all ten ids, including the back view.
        if (AppUtils.isRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back:
                // Only the exact value "adActivityFlag" opens BillingHomeActivity before closing;
                // any other value, or none, just closes the page.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag"))) {
                    if ("adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                        startActivity(new Intent(mContext, BillingHomeActivity.class));
                        finish();
                        break;
                    }
                }
                finish();
                break;
            case R.id.share_qq: {
                // The install check comes before the shareWeb check, so a phone without QQ gets
                // the toast even before share content has loaded.
                if (!AppUtils.isQqInstalled(mContext)) {
                    ToastUtils.showToast("您手机上还未安装QQ");
                    return;
                }
                // shareWeb stays null until the share-content reply (what 285) arrives, so a tap
                // before then shares nothing.
                if (shareWeb == null) {
                    return;
                }
                d_2.r(true);
                new ShareAction(this)
                        .withMedia(shareWeb)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();
                break;
            }
            case R.id.share_pyq: {
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this)
                        .withMedia(shareWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                break;
            }
            case R.id.share_wx: {
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this)
                        .withMedia(shareWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            }
            // Unlike the share buttons, this path checks neither login nor loaded content; the
            // stored user icon defaults to "".
            case R.id.share_code:
                Intent intent = new Intent(mContext, QrCodeActivity.class);
                intent.putExtra("url", shareUrl);
                intent.putExtra("userIcon", SpUtils.getInstance().getString("KEY_APP_USER_ICON", ""));
                startActivity(intent);
                break;
            case R.id.tv:

                // Both explanation pages reuse ProtocolWebViewActivity, told apart by the type
                // extra.
                Intent protocolIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                protocolIntent.putExtra("type", "recomExtraExplain");
                startActivity(protocolIntent);


                break;
            case R.id.tv_guize:
                Intent rulesIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                rulesIntent.putExtra("type", "recommendUserExplain");
                startActivity(rulesIntent);
                break;
            case R.id.tv_title_right_name:
                // Invite records and withdrawals both need a login and send a logged-out user to
                // the password login screen instead.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, WithdrawalsRecordActivity.class));
                break;
            case R.id.btn_personal_agent:
                startActivity(new Intent(mContext, PersonalAgentActivity.class));
                break;
            case R.id.btn_withdraw:

                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }

                // The withdrawal dialog is told by the "recommend" type which kind of withdrawal
                // it is handling.
                Bundle bundle = new Bundle();
                bundle.putString("type", "recommend");
                DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key with the flag set, this opens MainActivity, whereas the on-screen back
        // view opens BillingHomeActivity. In every case super.onKeyDown still runs afterwards.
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

    /**
     * Shows the progress dialog when a share starts and dismisses it on result, error or cancel;
     * the outcome is not otherwise reported.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch, so whichever of initData's two replies arrives first
        // dismisses the dialog shown there.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 180:
                // Reply to requestUserMoneyBack.
                UserMoneyBackEntry moneyBackEntry = (UserMoneyBackEntry) msg.obj;
                // Both the entry and its data are null-checked. Each value is
                // prefixed with "" so a number or null becomes text rather than a resource id.
                if (moneyBackEntry != null && moneyBackEntry.getData() != null) {
                    backMoney = moneyBackEntry.getData().getBackMoney();
                    tvMoneyNo.setText("" + moneyBackEntry.getData().getWaitMoney());
                    tvMoney.setText("" + backMoney);
                    tvMoney3.setText("" + moneyBackEntry.getData().getSuccessCount());
                    // Builds coloured HTML: grey label, orange amount, grey unit. For example,
                    // getBackFinish returning 12.5 renders "已提现: 12.5元" with only 12.5 in orange.
                    String s = "<font color='#333333'>已提现: </font>" + "<font color='#F06600'>" + moneyBackEntry.getData().getBackFinish() + "</font>" + "<font color='#333333'>元</font>";
                    tvTixianMoney.setText(Html.fromHtml(s));
                }
                break;
            case 285:
                // Reply to requestShareContent2; the entry is kept in shareEntry even when its
                // data is null, but shareWeb is built only when data is present.
                shareEntry = (ShareNeedsEntry) msg.obj;
                if (shareEntry != null && shareEntry.getData() != null) {
                    populateShareContent(shareEntry);
                }
                break;
            // Both error codes carry the message in msg.obj; -180 uses the duration toast and -162
            // the plain one.
            case -180:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case -162:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // The two requests are not chained, so their replies may come back in either order.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "majorShare", "");
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        } else {
            // A logged-out user is queried as id "0".
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, "0");
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏深色字体
                .statusBarColor("#F7595C")//状态栏颜色
                .autoStatusBarDarkModeEnable(true)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true)//自动导航栏字体模式
                .navigationBarColor(R.color.text_color_white)//导航栏颜色
                .init();
        tvTltleCenterName.setText("推荐有奖");
        tvTltleRightName.setText("邀请记录");

        HashMap<String, Object> params = new HashMap<>();
        params.put("recommend", "推荐有奖");
        // Records the "recommend" analytics event each time the view is set up.
        MobclickAgent.onEventObject(this, "recommend", params);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI, which the Umeng share SDK needs to finish shares that
        // return from the platform app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }


    /**
     * Called only from handleMsg after the entry and its data have been null-checked. It copies
     * the four share values into fields and then builds the web card, whose thumbnail is a UMImage
     * made from the logo URL. Until this runs, the share buttons return early.
     */
    private void populateShareContent(ShareNeedsEntry shareEntry) {
        shareDescription = shareEntry.getData().getDescription();
        shareImageUrl = shareEntry.getData().getImgLogo();
        shareTitle = shareEntry.getData().getTitle();
        shareUrl = shareEntry.getData().getUrl();

        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        shareWeb.setThumb(new UMImage(mContext, shareImageUrl));
        shareWeb.setDescription(shareDescription);
    }
}
