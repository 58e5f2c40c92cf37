/*
 * Shows a rewards screen with red-packet totals, a scrolling list of red-packet records, share
 * buttons and a red-packet popup. Every server reply comes back as a Message to handleMsg, keyed
 * by msg.what: a positive code carries an entry object and its negative twin carries an error text
 * that is shown as a toast. initData requests the record list and the share content, and onResume
 * requests the user's red-packet summary. A successful summary, for a logged-in user, goes on to
 * ask whether a red packet may be shown, and a positive answer opens the reusable dialog. Opening
 * the packet there leads, two seconds after a successful reply, to RedPacketActivity with the
 * amount.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.RedPacketEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.model.UserOpenRedPacketEntry;
import com.welnetec.major.model.UserRedInfoEntry;
import com.welnetec.major.model.UserRedMoneyInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.redpacket.RedPacketListener;
import com.welnetec.major.redpacket.RedPacketDialog;
import com.welnetec.major.redpacket.RedPacketViewHolder;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.VerticalAutoScrollView2;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;

public class BillingRewardsActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_red_tixian)
    TextView tvRedTixian;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_red_yitixian)
    TextView tvRedYitixian;
    @BindView(R.id.tv_red_count)
    TextView tvRedCount;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.btn_commit_red)
    Button btnCommitRed;
    @BindView(R.id.tv_fandan)
    TextView tvFandan;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    private ShareNeedsEntry shareNeeds;
    private String shareUrl;
    private String shareImgLogo;
    private String shareDescription;
    private String shareTitle;
    private UMWeb shareWeb = null;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_code)
    LinearLayout shareCode;
    @BindView(R.id.scrollView2)
    VerticalAutoScrollView2 mAutoScrollView;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    /**
     * Withdrawable amount copied from the latest successful summary reply; it stays 0 until one
     * arrives.
     */
    private long ableCashMoney;


    /**
     * These three are created together on the first showRedPacketDialog call and then reused, so
     * they are null until a red packet has been offered.
     */
    private View dialogView;
    private RedPacketDialog dialog;
    private RedPacketViewHolder redPacketViewHolder;

    /**
     * Every outcome (result, error, cancel) closes the progress dialog that onStart opened, so a
     * failed or abandoned share does not leave it on screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showCustomProgressDialog();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            cancelCustomProgressDialog();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            cancelCustomProgressDialog();
        }
    };

    /**
     * Runs only from the delayed task in the open-packet success case, which can only follow an
     * open request sent from the dialog, so dialog and redPacketViewHolder are already set here.
     */
    private void startRedPacketActivity(UserOpenRedPacketEntry openRedPacketEntry) {
        Intent intent = new Intent(mContext, RedPacketActivity.class);
        // Appending "" turns the money value into its text form, so the next screen receives the
        // amount as a String extra.
        intent.putExtra("money", openRedPacketEntry.getData().getMoney() + "");
        startActivity(intent);
        dialog.dismiss();

        // Stopping the holder's animation after dismissing means the same holder starts clean when
        // the dialog is shown again.
        redPacketViewHolder.stopAnimation();
    }

    /**
     * The caller checks getData() for null first. The UMWeb built here is what the share buttons
     * send, so until this runs they share nothing.
     */
    private void setShareData(ShareNeedsEntry shareNeedsEntry) {
        shareDescription = shareNeedsEntry.getData().getDescription();
        shareImgLogo = shareNeedsEntry.getData().getImgLogo();
        shareTitle = shareNeedsEntry.getData().getTitle();
        shareUrl = shareNeedsEntry.getData().getUrl();
        shareWeb = new UMWeb(shareUrl);
        shareWeb.setTitle(shareTitle);
        // The thumbnail is built from the logo value in the reply and the current context.
        shareWeb.setThumb(new UMImage(mContext, shareImgLogo));
        shareWeb.setDescription(shareDescription);
    }

    /**
     * Codes not listed here fall through the switch and are ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //-------共享内容接口-----------------
            case 285://请求成功
                shareNeeds = (ShareNeedsEntry) msg.obj;
                if (shareNeeds != null && shareNeeds.getData() != null) {
                    setShareData(shareNeeds);
                }

                break;
            case -285:
                ToastUtils.showToast((String) msg.obj);
                break;

            //-----------用户领取红包接口------------------------
            case 281://请求成功
                // Both the success and failure cases of the record-list reply close the progress
                // dialog opened in initData. The share-content reply does not touch it.
                cancelCustomProgressDialog();
                UserRedMoneyInfoEntry userRedMoneyInfoEntry = (UserRedMoneyInfoEntry) msg.obj;
                // getData() is checked for null here, as in the other cases. An empty
                // list hides the scrolling card instead of showing it.
                if (userRedMoneyInfoEntry != null && userRedMoneyInfoEntry.getData() != null && userRedMoneyInfoEntry.getData().size() > 0) {
                    cardview.setVisibility(View.VISIBLE);
                    List<UserRedMoneyInfoEntry.DataBean> infoEntryList = userRedMoneyInfoEntry.getData();
                    mAutoScrollView.setData(infoEntryList);
                } else {
                    cardview.setVisibility(View.GONE);
                }

                break;
            case -281:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;

            //-----------获取用户红包信息接口-------------------------
            case 280://请求成功
                UserRedInfoEntry userRedInfoEntry = (UserRedInfoEntry) msg.obj;
                if (userRedInfoEntry != null && userRedInfoEntry.getData() != null) {
                    ableCashMoney = userRedInfoEntry.getData().getAbleCashMoney();
                    // The numbers are shown through string concatenation, and the unit labels
                    // beside them are set only once real data has arrived.
                    tvRedTixian.setText(userRedInfoEntry.getData().getAbleCashMoney() + "");
                    tv1.setText("元");

                    tvRedYitixian.setText(userRedInfoEntry.getData().getFinishMoney() + "");
                    tv2.setText("元");

                    tvRedCount.setText(userRedInfoEntry.getData().getRedpackNum() + "");
                    tv3.setText("个");

                    tvMoney.setText(userRedInfoEntry.getData().getRedpackMoney() + "");

                    // The visibility check is chained only for a logged-in user. Because onResume
                    // requests the summary each time, every return to this screen can ask again
                    // and show the dialog again.
                    if (!LoginUtils.isLoggedIn(mContext)) return;
                    HttpParameterUtil.getInstance().requestCheckUserRedPacket(mHandler);
                }

                break;
            case -280:
                ToastUtils.showToast((String) msg.obj);
                break;

            /*-----查看红包是否可以展示接口--------*/
            case 273://请求成功
                RedPacketEntry redPacketEntry = (RedPacketEntry) msg.obj;
                if (redPacketEntry != null && redPacketEntry.getData() != null) {
                    showRedPacketDialog(redPacketEntry);
                }
                break;
            case -273:
                ToastUtils.showToast((String) msg.obj);
                break;

            /*-------拆红包---------*/
            case 274://请求成功
                UserOpenRedPacketEntry openRedPacketEntry = (UserOpenRedPacketEntry) msg.obj;
                if (openRedPacketEntry != null && openRedPacketEntry.getData() != null) {
                    // The 2000 ms delay leaves the dialog up before the result screen opens. The
                    // lambda captures openRedPacketEntry, which never changes after its
                    // assignment.
                    mHandler.postDelayed(() -> {
                        startRedPacketActivity(openRedPacketEntry);
                    }, 2000);
                }


                break;
            case -274:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewards;
    }

    @Override
    protected void initData() {
        // Closed by the 281 or -281 case, whichever reply comes back.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserAcceptRedMoney(mHandler);
        // The reply arrives as code 285, or -285 with an error text.
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "billprize", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("发单有奖");
        tvTitleRightName2.setText("红包记录");
        // One analytics event is sent on each view setup, with a single attribute map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("billing_reward_activity", "发单有奖");
        MobclickAgent.onEventObject(this, "billing_reward_activity ", map);

    }


    @Override
    protected void initListener() {

    }


    /**
     * The view, holder and dialog are inflated only once. The listener is replaced on every call,
     * so onOpen always sends the needsId of the entry from the latest visibility reply.
     */
    public void showRedPacketDialog(final RedPacketEntry redPacketEntry) {

        if (dialogView == null) {
            dialogView = View.inflate(this, R.layout.dialog_red_packet, null);
            redPacketViewHolder = new RedPacketViewHolder(this, dialogView);
            // The dialog is made not cancelable, so the back key cannot dismiss it and only the
            // holder's close action does.
            dialog = new RedPacketDialog(this, dialogView, R.style.custom_dialog);
            //设置此对话框不可取消
            dialog.setCancelable(false);
        }
        //设置对话框监听器
        redPacketViewHolder.setListener(new RedPacketListener() {
            @Override
            public void onClose() {
                //当点击关闭的时候，就是对该窗口进行取消
                dialog.dismiss();
            }

            @Override
            public void onOpen() {
                //请求开启红包
                HttpParameterUtil.getInstance().requestOpenRedPacket(mHandler, redPacketEntry.getData().getNeedsId());
            }
        });

        dialog.show();
    }


    /**
     * The share_wx, share_pyq and share_qq buttons first check that the target app is installed,
     * then return quietly if shareWeb is still null.
     */
    @OnClick({R.id.tv_guize, R.id.share_wx, R.id.share_pyq, R.id.btn_commit_red, R.id.btn_back, R.id.share_qq, R.id.share_code, R.id.tv_title_right_name, R.id.content_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_guize:
                Intent intent1 = new Intent(mContext, ProtocolWebViewActivity.class);
                // The type extra tells the web page which rule text to load.
                intent1.putExtra("type", "fixedRedpackRule");
                startActivity(intent1);
                break;
            case R.id.share_wx:
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                // shareWeb may still be null if the share-content response has not arrived or had
                // no data; then nothing is shared.
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                break;
            case R.id.share_pyq:
                if (!AppUtils.isWeChatInstalled(mContext)) {
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                break;
            case R.id.btn_commit_red:
                // A logged-out user is sent to the password login screen and no dialog opens.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intentLogin = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intentLogin);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "redpacket");
                // Opens the shared dialog fragment in its red-packet mode, chosen by the "type"
                // bundle entry.
                DialogFragment instance = DialogFragment.getInstance(bundle);
                instance.show(getSupportFragmentManager(), instance.getTag());
                break;
            case R.id.share_qq:
                if (!AppUtils.isQqInstalled(mContext)) {
                    ToastUtils.showToast("您手机上还未安装QQ");
                    return;
                }
                if (shareWeb == null) {
                    return;
                }
                new ShareAction(this).withMedia(shareWeb).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();


                break;
            case R.id.share_code:
                //进入二维码页
                Intent intent = new Intent(mContext, QrCodeActivity.class);
                //分享的内容
                intent.putExtra("url", shareUrl);
                // Falls back to an empty string when no user icon has been stored.
                String userIcon = SpUtils.getInstance().getString("KEY_APP_USER_ICON", "");
                intent.putExtra("userIcon", userIcon);
                startActivity(intent);

                break;
            // The content_back area and the back button both just close the screen.
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The record list is login-gated the same way as the commit button.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent2 = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent2);
                    return;
                }
                Intent intent5 = new Intent(mContext, RedPacketListActivity.class);
                startActivity(intent5);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish a share flow and report back
        // through shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one instead of the
        // launch intent.
        setIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Asks for the summary on every resume, so the totals are reloaded after returning from
        // another screen. Its success case may then trigger the red-packet check.
        HttpParameterUtil.getInstance().requestUserRedpacketInfo(mHandler);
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
}
