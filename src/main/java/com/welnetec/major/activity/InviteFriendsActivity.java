/*
 * Shows the user's rebate rate and amounts and lets them share a WeChat mini program card.
 * initView sends two requests at once, for the rebate info (reply 394) and the share content
 * (reply 285). Their replies reach handleMsg in either order and are handled apart. The share
 * reply fills miniProgram, and the share button uses it later. Withdrawing and the rebate details
 * first send a user who is not logged in to the password login screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class InviteFriendsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ljtx)
    TextView tvLjtx;
    @BindView(R.id.tv_drz)
    TextView tvDrz;
    @BindView(R.id.tv_ktx)
    TextView tvKtx;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.tv_why)
    TextView tvWhy;

    /**
     * Stays null until a 285 reply with data arrives, and until then shareToWeChat does nothing.
     */
    private UMMin miniProgram;

    /**
     * The progress dialog opens when a share starts and closes on success, failure or cancel
     * alike.
     */
    private UMShareListener shareListener= new UMShareListener() {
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

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only explains the pending amount; the dialog's button callback is empty.
        tvWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessageDialog(InviteFriendsActivity.this,"什么是待入账？","新朋友下单成功后，\n在确认收货且在可申请退货期限以内，提成属于待入账","好的", "取消",
                        view1 -> {

                        });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 394://提成信息
                MallOrderRebateInfoEntry customerEntry = (MallOrderRebateInfoEntry) msg.obj;
                if(customerEntry!=null && customerEntry.getData()!=null) {
                    // "#.##" keeps at most two decimals and drops trailing zeros: a rate of 5.5
                    // shows as "5.5", 3.456 as "3.46" and 10.0 as "10".
                    NumberFormat df = new DecimalFormat("#.##");
                    tvContent.setText("您可获得每一笔订单金额"+df.format(customerEntry.getData().getRebateMoneyRate())+"%的提成");

                    // Same rate as above, but with the number in red between two grey phrases.
                    String str = "<font color='#888888'>您可获得</font>" +
                            "<font color='#F04D2F'>"+df.format(customerEntry.getData().getRebateMoneyRate())+"%</font>" +
                            "<font color='#888888'>的提成</font>";
                    tvMoney.setText(Html.fromHtml(str));

                    // The concatenation turns each numeric amount into text: total withdrawn,
                    // pending, and available.
                    tvLjtx.setText(""+customerEntry.getData().getFinishRebateMoney());
                    tvDrz.setText(""+customerEntry.getData().getWaitingRebateMoney());
                    tvKtx.setText(""+customerEntry.getData().getCanRebateMoney());
                }
                break;
            case 285://分享内容
                ShareNeedsEntry needsEntry = (ShareNeedsEntry) msg.obj;
                if(needsEntry!=null && needsEntry.getData()!=null) {
                    buildMiniProgram(needsEntry);
                }
                break;
            // Both failure codes carry the error text in msg.obj, shown as a toast.
            case -394://请求错误
            case -162://请求错误
                ToastUtils.showToast((String)msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("邀请好友有提成");
        tvTltleRightName.setText("提成明细");

        // The two requests run at the same time and their replies may arrive in either order.
        HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        HttpParameterUtil.getInstance().requestShareContent2(mHandler, "mallRebate","");
    }

    /**
     * Takes the card's image (imgLogo), title and page path (url) from the share reply. The web
     * address and the mini program user name are fixed.
     */
    private void  buildMiniProgram(ShareNeedsEntry needsEntry){
        // 创建小程序对象
        miniProgram = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=YOUR_APK_NAME");
        // 小程序消息封面图片
        miniProgram.setThumb(new UMImage(mContext, needsEntry.getData().getImgLogo()));
        // 小程序消息title
        miniProgram.setTitle(needsEntry.getData().getTitle());
        // 小程序页面路径
        miniProgram.setPath(needsEntry.getData().getUrl());
        // 小程序原始ID
        miniProgram.setUserName("YOUR_MINI_PROGRAM_ID");
    }

    private void shareToWeChat() {
        // The WeChat install check comes first, so the toast appears even before share content has
        // loaded.
        if (AppUtils.isWeChatInstalled(mContext)) {
            if (miniProgram == null) {
                return;
            }
            new ShareAction(this).withMedia(miniProgram)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else {
            ToastUtils.showToast("您还未安装微信");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so that it can finish a share started from this
        // activity.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_share, R.id.btn_withdraw, R.id.tv_title_right_name, R.id.tv_guize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                shareToWeChat();
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                //提成明细
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, WithdrawalDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_guize:
                Intent guizeIntent = new Intent(mContext,ProtocolWebViewActivity.class);
                guizeIntent.putExtra("type","mallRebateRule");
                startActivity(guizeIntent);
                break;
            case R.id.btn_withdraw:
                //提现
                if (!LoginUtils.isLoggedIn(mContext)) {
                    Intent loginIntent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(loginIntent);
                    return;
                }
                // The "Rebate" type is passed to the withdrawal dialog in its arguments bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type", "Rebate");
                DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                break;
        }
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
}
