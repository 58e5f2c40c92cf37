/*
 * Runs a red-packet campaign screen. initView requests share content, and every onResume reloads
 * the user's packet state; both replies arrive in handleMsg, keyed by msg.what. When the state
 * marks a packet as pending, showRedPacketDialog opens a dialog the user cannot cancel, and its
 * open action requests the packet. That reply is held for two seconds, then the dialog is swapped
 * for a full-screen popup with the amount and a link to the withdrawal screen. A successful WeChat
 * share through Umeng sends another request, and its reply can open the same dialog; onPause
 * dismisses both the dialog and the popup.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.DealSectionMoneyEntry;
import com.welnetec.major.model.NewYearMoneyEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.UserCheckMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.redpacket.NewYearRedPacketViewHolder;
import com.welnetec.major.redpacket.RedPacketListener;
import com.welnetec.major.redpacket.RedPacketDialog;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class NewYearRedPacketActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.tv_user_money)
    TextView tvUserMoney;
    @BindView(R.id.tv_guize)
    TextView tvGuize;

    /**
     * The share fields are filled by fillShareContent when reply 285 arrives; webShareMedia stays
     * null until then, and the share confirmation does nothing while it is null.
     */
    private ShareNeedsEntry shareNeedsEntry;
    private String shareDescription;
    private String shareImageUrl;
    private String shareTitle;
    private String shareUrl;
    private UMWeb webShareMedia = null;

    /**
     * These three are created together on the first showRedPacketDialog call and reused
     * afterwards. They stay null until then, which is why onPause checks redPacketDialog before
     * dismissing it.
     */
    private RedPacketDialog redPacketDialog;
    private View dialogView;
    private NewYearRedPacketViewHolder redPacketViewHolder;
    /**
     * Replaced on every showOpenMoneyPopup call, so only the most recent popup can be dismissed
     * through this field.
     */
    private PopupWindow openMoneyPopup;
    /**
     * Cached from reply 305 for the tv_user_money click; before that reply they are 0.0 and null,
     * so an early click opens withdrawal with "0.0".
     */
    private double redPacketMoney;
    private String withdrawStatus;

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // share content loaded
            case 285: {
                shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry != null && shareNeedsEntry.getData() != null) {
                    fillShareContent(shareNeedsEntry);
                }
            }
            break;
            // user red packet state loaded
            case 305: {
                UserCheckMoneyEntry entry = (UserCheckMoneyEntry) msg.obj;
                if (entry != null && entry.getData() != null) {

                    if (entry.getData().isSectionRedpack()) {
                        showRedPacketDialog();
                    }

                    // The dialog branch and this label branch exclude each other: a pending packet
                    // shows the dialog and leaves the label as it was.
                    if (entry.getData().getMoneyRedpack() != null && !entry.getData().isSectionRedpack()) {
                        redPacketMoney = entry.getData().getMoneyRedpack().getMoney();
                        withdrawStatus = entry.getData().getMoneyRedpack().getStatus();
                        // Both branches set the same background. Only status "3" drops the
                        // withdraw prompt from the label, and the same status makes the label
                        // click a no-op in onViewClicked.
                        if ("3".equals(entry.getData().getMoneyRedpack().getStatus())) {
                            tvUserMoney.setText("您已获得" + entry.getData().getMoneyRedpack().getMoney() + "元红包!");
                            tvUserMoney.setBackgroundResource(R.drawable.shape_guize_newyear2);
                        } else {
                            tvUserMoney.setBackgroundResource(R.drawable.shape_guize_newyear2);
                            tvUserMoney.setText("您已获得" + entry.getData().getMoneyRedpack().getMoney() + "元红包! 去提现");
                        }
                    }
                }
            }
            break;
            // share reward handled
            case 302: {
                DealSectionMoneyEntry entry = (DealSectionMoneyEntry) msg.obj;
                if (entry != null && entry.getData() != null) {

                    if (entry.getData().isSectionRedpack()) {
                        showRedPacketDialog();
                    }
                }
            }
            break;
            // red packet opened
            case 303: {
                NewYearMoneyEntry entry = (NewYearMoneyEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // The dialog and its animation stay on screen for 2000 ms before
                    // onRedPacketOpened stops them; the lambda keeps this reply's entry for the
                    // popup.
                    mHandler.postDelayed(() -> onRedPacketOpened(entry), 2000L);
                }
            }
            break;
            case -162:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only after reply 303, which needs onOpen, which needs showRedPacketDialog to have run,
     * so redPacketDialog and redPacketViewHolder are already set.
     */
    private void onRedPacketOpened(NewYearMoneyEntry entry) {
        redPacketDialog.dismiss();
        redPacketViewHolder.stopAnimation();
        showOpenMoneyPopup(entry);
    }

    /**
     * The amount travels as text, for example 8.8 becomes "8.8"; the popup is dismissed after the
     * withdrawal screen is started.
     */
    private void openWithdrawActivity(NewYearMoneyEntry entry, View view) {
        Intent intent = new Intent(mContext, NewYearRedPacketWithActivity.class);
        intent.putExtra("money", "" + entry.getData().getMoney());
        startActivity(intent);
        openMoneyPopup.dismiss();
    }

    private void closeOpenMoneyPopup(View view) {
        openMoneyPopup.dismiss();
    }

    private void fillShareContent(ShareNeedsEntry entry) {
        shareDescription = entry.getData().getDescription();
        shareImageUrl = entry.getData().getImgLogo();
        shareTitle = entry.getData().getTitle();
        shareUrl = entry.getData().getUrl();
        // A new UMWeb is built on every 285 reply, so the latest share content replaces the
        // earlier one.
        webShareMedia = new UMWeb(shareUrl);
        webShareMedia.setTitle(shareTitle);//标题
        webShareMedia.setThumb(new UMImage(mContext, shareImageUrl));  //缩略图
        webShareMedia.setDescription(shareDescription);//描述
    }

    @SuppressLint("SetTextI18n")
    private void showOpenMoneyPopup(NewYearMoneyEntry entry) {
        View contentViewItem = LayoutInflater.from(this).inflate(R.layout.new_year_open_money, null);
        // The fourth argument makes the popup focusable; it fills the window, and disabling
        // clipping lets it extend past the screen bounds.
        openMoneyPopup = new PopupWindow(contentViewItem,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        openMoneyPopup.setOutsideTouchable(true);
        openMoneyPopup.setTouchable(true);
        openMoneyPopup.setClippingEnabled(false);
        // The popup is shown only while the activity is alive, but its views are still wired
        // either way.
        if (!NavigationUtils.isActivityDead(this)) {
            openMoneyPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        TextView tvMoney = contentViewItem.findViewById(R.id.tv_money);
        ImageView contentTx = contentViewItem.findViewById(R.id.content_tx);
        ImageView closeAd = contentViewItem.findViewById(R.id.iv_close_ad);
        TextView tvUnit = contentViewItem.findViewById(R.id.tv_unit);
        // Appending "" turns the double into text, for example 5.0 shows as "5.0".
        tvMoney.setText(entry.getData().getMoney() + "");
        tvUnit.setText("元");
        contentTx.setOnClickListener(view -> openWithdrawActivity(entry, view));
        closeAd.setOnClickListener(view -> closeOpenMoneyPopup(view));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_redpacket;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#D80001")
                .autoNavigationBarDarkModeEnable(true).autoStatusBarDarkModeEnable(true).navigationBarColor(R.color.text_color_white).init();
        tvTltleCenterName.setText("开工红包");
        // Share content is requested once per creation; the reply comes back as message 285.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "yxSectionShare", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to UMShareAPI lets the WeChat share reach shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both are created lazily, so either may still be null here.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        if (openMoneyPopup != null) {
            openMoneyPopup.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so coming back from sharing or withdrawal refreshes the label
        // and can reopen the dialog.
        HttpParameterUtil.getInstance().requestNewYearUserCheckMoney(mHandler);
    }

    @OnClick({R.id.btn_back, R.id.btn_share, R.id.content_back, R.id.tv_guize, R.id.tv_user_money, R.id.image_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_share:
            case R.id.image_title_right:
                // Sharing needs a login; without one the user is sent to the login screen and no
                // dialog appears.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                showMessageDialog(this, "温馨提示", "分享到微信,分享成功后点击【返回青禾优家】领取红包,每个用户只能领取一次红包", "马上分享", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.isWeChatInstalled(mContext)) {
                            ToastUtils.showToast("您还未安装微信");
                            return;
                        }
                        // A tap before the share content has loaded is ignored without a message.
                        if (webShareMedia == null) {
                            return;
                        }
                        new ShareAction(NewYearRedPacketActivity.this).withMedia(webShareMedia)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                    }
                });
                break;
            case R.id.tv_guize:
                Intent zhuanqu = new Intent(mContext, ProtocolWebViewActivity.class);
                zhuanqu.putExtra("type", "yxSectionRule");
                startActivity(zhuanqu);
                break;
            case R.id.tv_user_money:
                // Status "3" makes this label inert; any other status, including null before reply
                // 305, opens withdrawal with the cached amount.
                if ("3".equals(withdrawStatus)) {
                    return;
                }
                Intent intent = new Intent(mContext, NewYearRedPacketWithActivity.class);
                intent.putExtra("money", "" + redPacketMoney);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Only onResult acts. Errors and cancels are ignored, so a failed share never sends the reward
     * request.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The reply comes back as message 302, which can open the red packet dialog.
            HttpParameterUtil.getInstance().requestNewYearDealSectionMoney(mHandler);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public void showRedPacketDialog() {
        // dialogView marks whether the dialog set has been built; later calls reuse the same
        // dialog and view holder.
        if (dialogView == null) {
            dialogView = View.inflate(this, R.layout.new_year_dialog_red_packet, null);
            redPacketViewHolder = new NewYearRedPacketViewHolder(this, dialogView);
            redPacketDialog = new RedPacketDialog(this, dialogView, R.style.custom_dialog);
            // With cancel disabled, the dialog closes only through onClose, onRedPacketOpened or
            // onPause.
            redPacketDialog.setCancelable(false);
        }
        // The listener is set again on every call; onOpen sends the request whose reply is message
        // 303.
        redPacketViewHolder.setListener(new RedPacketListener() {
            @Override
            public void onClose() {
                redPacketDialog.dismiss();
            }

            @Override
            public void onOpen() {
                HttpParameterUtil.getInstance().requestNewYearOpenMoney(mHandler);
            }
        });
        redPacketDialog.show();
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }
}
