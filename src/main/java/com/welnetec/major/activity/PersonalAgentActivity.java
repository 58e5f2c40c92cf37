/*
 * Shows the promoter screen. On start it requests earnings, share content and the agent check, and
 * handleMsg sends each reply, by its what code, to a method that fills views or builds the share
 * payload. Reply 397 carries a PersonalAgentEntry whose status picks which of the status panel,
 * apply panel and withdraw button are visible. Reply 399 fills the money fields. Reply 285 stores
 * the share fields and umWeb, which the share clicks and the QR code screen then read. Share
 * buttons hand umWeb to the share SDK with shareListener, and onActivityResult forwards results
 * back to that SDK.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ConstructionBillingEntry;
import com.welnetec.major.model.PersonalAgentEntry;
import com.welnetec.major.model.PersonalAgentInfoEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.util.KeyboardUtils;
import com.tencent.tauth.d_2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 *      超级推广员
 */
public class PersonalAgentActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_ktx_money)
    TextView tvKtxMoney;
    @BindView(R.id.tv_ytx_money)
    TextView tvYtxMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_symx)
    TextView tvSymx;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_code)
    LinearLayout shareCode;
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.content_sh_tg)
    RelativeLayout content_sh_tg;
    @BindView(R.id.content_sq_tg)
    RelativeLayout content_sq_tg;

    /**
     * Set together in applyShareContent from reply 285. shareUrl also feeds the QR code screen and
     * stays null until that reply is handled.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String shareImg;
    /**
     * Holds only the most recently shown tip popup. onPause dismisses it and sets it back to null.
     */
    private PopupWindow popupWindow;
    private UMWeb umWeb;

    /**
     * Shows the progress dialog when a share starts and closes it on result, error or cancel, so
     * every outcome of a share started from onViewClicked ends the dialog.
     */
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
    protected int getLayoutId() {
        return R.layout.activity_personal_agent;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("超级推广员");
        tvTltleRightName.setText("活动规则");

    }

    @Override
    protected void initData() {

        // One dialog covers all three requests, and handleMsg closes it on the first reply of any
        // kind, so later replies can still arrive after it is gone.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPersonalAgentMoneyInfo(mHandler);

        // The share content fills umWeb; until reply 285 arrives umWeb stays null and the share
        // buttons share nothing.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "majorShare", "");

        HttpParameterUtil.getInstance().requestPersonalAgentCheck(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {

        // Runs before the switch, so every message, including codes with no case, closes the
        // progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {

            // Both failure codes carry the error text as a String in msg.obj.
            case -398://数据请求失败
            case -162://数据请求失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 397:

                PersonalAgentEntry personalAgentEntry = (PersonalAgentEntry) msg.obj;
                // A reply with no body or no data is dropped without touching the views. The same
                // guard is used for 398, 399 and 285.
                if (null != personalAgentEntry && null != personalAgentEntry.getData()) {

                    updateAgentStatus(personalAgentEntry);
                }
                break;

            case 398:
                ConstructionBillingEntry constructionBillingEntry = (ConstructionBillingEntry) msg.obj;
                if (null != constructionBillingEntry && null != constructionBillingEntry.getData()) {

                    //60901 提示
                    if ("60901".equals(constructionBillingEntry.getData().getResultCode())) {

                        // The tip is skipped when isActivityDead reports the activity gone,
                        // because a PopupWindow needs a live window token to attach to.
                        if (!NavigationUtils.isActivityDead(this)){
                            showTipPopup("提示", "您的推荐人数", "好的，再接再厉", "未达到「超级推广员」的标准");
                        }
                    }

                    // Sends the same check request as initData again, so the agent status is
                    // fetched anew after any 398 reply with data, whether or not the 60901 tip was
                    // shown.
                    HttpParameterUtil.getInstance().requestPersonalAgentCheck(mHandler);
                }
                break;
            case 399:

                PersonalAgentInfoEntry personalAgentInfoEntry = (PersonalAgentInfoEntry) msg.obj;
                if (null != personalAgentInfoEntry && null != personalAgentInfoEntry.getData()) {

                    showMoneyInfo(personalAgentInfoEntry);
                }
                break;

            case 285:

                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (null != shareNeedsEntry && null != shareNeedsEntry.getData()) {

                    applyShareContent(shareNeedsEntry);
                }
                break;

        }
    }

    /**
     * Handles every bound click. Each of the three share cases first checks that the target app is
     * installed and then returns silently while umWeb is still null.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name, R.id.btn_withdraw, R.id.share_wx,
            R.id.share_qq, R.id.share_pyq, R.id.share_code, R.id.tv_symx, R.id.tv_why, R.id.tv_why2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.tv_why:
                if (!NavigationUtils.isActivityDead(this)){
                    showTipPopup("超级推广员收益", "成功邀请的用户升级高级会员,", "知道了", "您可获得会员充值金额10%的收益");
                }
                break;

            case R.id.tv_why2:
                if (!NavigationUtils.isActivityDead(this)){
                    showTipPopup("已邀请人数", "此页面的邀请人数为", "知道了", "申请超级推广员后成功邀请的人数");
                }
                break;

            case R.id.tv_symx: //收益明细
                // Earnings detail needs a login. Without one, the login screen opens instead and
                // the detail screen is not started.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(PersonalAgentActivity.this, AgentInfoActivity.class));
                break;

            case R.id.btn_withdraw://提现
                // Opens the withdrawal screen with no login check in this branch.
                startActivity(new Intent(mContext, PersonalWithdrawActivity.class));
                break;

            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "personalAgentExplain");
                startActivity(intent);
                break;

            case R.id.share_code: //二维码

                Intent intent2 = new Intent(mContext, QrCodeActivity.class);
                // shareUrl is null if reply 285 has not been handled yet, and the user icon falls
                // back to an empty string when none is stored.
                intent2.putExtra("url", shareUrl);
                intent2.putExtra("userIcon", SpUtils.getInstance().getString("KEY_APP_USER_ICON", ""));
                startActivity(intent2);
                break;
            case R.id.share_wx://分享到微信好友
                if (!AppUtils.isWeChatInstalled(mContext)) {

                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (umWeb == null) {
                    return;
                }
                // WEIXIN shares to a single chat, while the pyq case below uses WEIXIN_CIRCLE with
                // the same umWeb and listener.
                new ShareAction(PersonalAgentActivity.this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                break;
            case R.id.share_qq://分享到qq
                if (!AppUtils.isQqInstalled(mContext)) {

                    ToastUtils.showToast("您手机上还未安装QQ");
                    return;
                }
                if (umWeb == null) {
                    return;
                }
                d_2.r(true);
                new ShareAction(PersonalAgentActivity.this).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener).share();
                break;
            case R.id.share_pyq://分享到朋友圈
                if (!AppUtils.isWeChatInstalled(mContext)) {

                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (umWeb == null) {
                    return;
                }
                new ShareAction(PersonalAgentActivity.this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
                break;
        }
    }

    /**
     * Reached only from the apply panel listener set in updateAgentStatus. It sends the apply
     * request for a logged-in user and otherwise opens the login screen.
     */
    private void applyAgent(View view) {

        if (!LoginUtils.isLoggedIn(mContext)) {
            Intent intent = new Intent(mContext, LoginPwdActivity.class);
            startActivity(intent);
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestPersonalAgent(mHandler);
    }

    /**
     * Tap handler for the popup's content_click area. When onPause has already cleared the field,
     * it does nothing.
     */
    private void dismissPopupByContent(View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    private void dismissPopupByOutside(View view) {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showMoneyInfo(PersonalAgentInfoEntry personalAgentInfoEntry) {

        // Concatenating with an empty string turns each amount into its decimal text, for example
        // an amount of 12.5 shows as "12.5".
        tvYtxMoney.setText(personalAgentInfoEntry.getData().getFinishMoney() + "");
        tvKtxMoney.setText(personalAgentInfoEntry.getData().getAbleCashMoney() + "");
        tvCount.setText(personalAgentInfoEntry.getData().getRecommendNum());
    }

    /**
     * Chooses one of three layouts from status. Null shows the apply panel and hides withdraw, "3"
     * shows content_sh_tg and hides withdraw, and any other value hides both panels and shows
     * withdraw. For example, status "1" leaves only the withdraw button visible.
     */
    private void updateAgentStatus(PersonalAgentEntry personalAgentEntry) {

        if (null != personalAgentEntry.getData().getStatus()) {

            if ("3".equals(personalAgentEntry.getData().getStatus())) {

                content_sh_tg.setVisibility(View.VISIBLE);
                content_sq_tg.setVisibility(View.GONE);
                btnWithdraw.setVisibility(View.GONE);

            } else {
                content_sh_tg.setVisibility(View.GONE);
                content_sq_tg.setVisibility(View.GONE);
                btnWithdraw.setVisibility(View.VISIBLE);
            }
        } else {

            content_sh_tg.setVisibility(View.GONE);
            content_sq_tg.setVisibility(View.VISIBLE);
            btnWithdraw.setVisibility(View.GONE);

            // The listener is attached only in the null-status branch. If a later reply switches
            // branches, the panel becomes GONE and can no longer receive taps.
            content_sq_tg.setOnClickListener(view -> {

                applyAgent(view);

            });
        }
    }

    /**
     * Copies the four share fields and rebuilds umWeb from them. A later 285 reply replaces umWeb,
     * so the next share uses the newest content.
     */
    private void applyShareContent(ShareNeedsEntry shareNeedsEntry) {

        shareDesc = shareNeedsEntry.getData().getDescription();
        shareImg = shareNeedsEntry.getData().getImgLogo();
        shareTitle = shareNeedsEntry.getData().getTitle();
        shareUrl = shareNeedsEntry.getData().getUrl();

        umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(mContext, shareImg));
        umWeb.setDescription(shareDesc);
    }

    /**
     * Each call replaces popupWindow without dismissing the previous one, so only the newest can
     * be closed through the field. Each text goes to the view of the same name.
     */
    private void showTipPopup(String title, String content, String title2, String content2) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.show_popup, null);
        // Full-screen and focusable (last argument true), so the popup takes touches and the back
        // key while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        // With clipping off, the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        // 显示PopupWindow
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_title2 = contentView.findViewById(R.id.tv_title2);
        TextView tv_content2 = contentView.findViewById(R.id.tv_content2);
        tv_title2.setText(title2);
        tv_content.setText(content);
        tv_title.setText(title);
        tv_content2.setText(content2);

        RelativeLayout cons_content = contentView.findViewById(R.id.content_click);
        RelativeLayout cons_content2 = contentView.findViewById(R.id.content);

        // Tapping either the inner content_click area or the outer content area closes the popup.
        cons_content.setOnClickListener(view -> dismissPopupByContent(view));
        cons_content2.setOnClickListener(view -> dismissPopupByOutside(view));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the popup from outliving the visible activity. Nulling the field
        // turns the popup's tap handlers into no-ops afterwards.
        if (null != popupWindow) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The three keyboard methods delegate to KeyboardUtils with this activity.
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish share flows that return through an
        // activity result and report them to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
