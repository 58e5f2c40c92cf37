/*
 * Shows a poster and lets the user send a screenshot of it to WeChat friends, WeChat Moments or
 * QQ. initView reads the "url" and "userIcon" extras, shows a progress dialog, requests the poster
 * for "AppActivity" with mHandler and records the screen width. When handleMsg receives 247 with
 * an entry, showQrCode loads the poster image with Glide and, once that load ends either way,
 * draws a QR code for the share URL and the user icon over it. Tapping the title's share text or
 * long-pressing the content captures that view as a bitmap and opens a bottom sheet of share
 * targets, while shareListener ties each share to the progress dialog.
 */
package com.welnetec.major.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ScreenshotUtils;
import com.welnetec.major.utils.QrCodeLoader;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.ShareImagePW;
import com.hjq.base.d.h;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * PackageName:com.welnetec.major.activity
 * ClassName:QrCodeActivity
 */
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView mTvTltleRightName;
    @BindView(R.id.qrcodeSDV)
    ImageView mQrcodeIv;
    @BindView(R.id.logoSDV)
    ImageView mLogoSDV;
    @BindView(R.id.new_activity_image)
    ImageView new_activity_image;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Taken from the "url" extra, so it is null when the extra is absent; handed to QrCodeLoader
     * for the QR image.
     */
    private String shareUrl;
    /**
     * Taken from the "userIcon" extra and passed to GlideImage along with R.mipmap.user_shape_icon
     * for the logo view.
     */
    private String userIcon;
    private ShareImagePW sharePopup;
    private Display display;
    /**
     * Width in pixels of the default display, read once in initView; it becomes the share sheet's
     * minimum width so the sheet spans the screen.
     */
    private int screenWidth;
    /**
     * Latest capture of the content view, replaced on every share tap or long press.
     */
    private Bitmap qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Code 247 is a successful poster fetch. A null entry leaves the progress dialog
            // showing, because only -247 or a finished image load closes it here.
            case 247:
                UserUploadProEntry entry = (UserUploadProEntry) msg.obj;
                if (entry != null) {
                    showQrCode(entry);
                }
                break;
            // Failure: closes the dialog and shows the message string; the poster, QR code and
            // logo all stay undrawn, because only the Glide callbacks in showQrCode draw them.
            case -247:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("专属海报");
        mTvTltleRightName.setText("分享");

        shareUrl = getIntent().getStringExtra("url");
        userIcon = getIntent().getStringExtra("userIcon");
        // This dialog is closed by -247 or by either Glide callback in showQrCode.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, "AppActivity");

        // getSize reports the size in pixels, so point.x is the width for the current orientation.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name://分享
                // Captures the content frame as it looks now, so the shared image holds whatever
                // the poster, QR code and logo views show at that moment.
                qrBitmap = ScreenshotUtils.viewToBitmap(content);
                showShareDialog(qrBitmap);
                break;
        }
    }

    private void showShareDialog(Bitmap bitmap) {
        // The same bitmap serves as both the shared image and its thumbnail.
        final UMImage image = new UMImage(mContext, bitmap);
        image.setThumb(new UMImage(mContext, bitmap));

        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share_image_dialog2, null);
        // Minimum width equal to the screen width makes the sheet fill the row at the bottom of
        // the screen.
        linearLayout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout ll_share_wx = (LinearLayout) linearLayout.findViewById(R.id.share_wx);
        LinearLayout ll_share_pyq = (LinearLayout) linearLayout.findViewById(R.id.share_pyq);
        LinearLayout ll_share_qq = (LinearLayout) linearLayout.findViewById(R.id.share_qq);
        TextView cancelTV = (TextView) linearLayout.findViewById(R.id.cancelTV);
        RelativeLayout rl_click = (RelativeLayout) linearLayout.findViewById(R.id.rl_click);

        dialog.setContentView(linearLayout);
        dialog.show();

        // Gravity, the animation style and zero x and y offsets are applied after show(), pinning
        // the sheet to the bottom edge from the left.
        Window winWindow = dialog.getWindow();
        winWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        winWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wlp = winWindow.getAttributes();
        wlp.x = 0;
        wlp.y = 0;
        winWindow.setAttributes(wlp);

        // Each platform button gets the image and the dialog; cancelTV and the rl_click area only
        // dismiss.
        ll_share_wx.setOnClickListener(v -> shareToWechat(image, dialog, v));
        ll_share_pyq.setOnClickListener(v -> shareToWechatCircle(image, dialog, v));
        ll_share_qq.setOnClickListener(v -> shareToQq(image, dialog, v));
        cancelTV.setOnClickListener(v -> dialog.dismiss());
        rl_click.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
            sharePopup = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showQrCode(UserUploadProEntry entry) {//拿到海报替换默认
        // Glide starts only while NavigationUtils.isActivityDead returns false; otherwise nothing
        // is drawn and the progress dialog stays up, but the long-press handler below is still
        // set.
        if (!NavigationUtils.isActivityDead(this)) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(entry.getData().getUrl())
                    .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                            boolean isFirstResource) {
                    // Returning false lets Glide handle the failure itself. The progress dialog
                    // is closed and the QR code and logo are still drawn.
                    cancelCustomProgressDialog();
                    QrCodeLoader.loadQrCode(mContext, shareUrl, mQrcodeIv);
                    GlideImage.getInstance().loadImage(mContext, userIcon,R.mipmap.user_shape_icon, mLogoSDV);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    cancelCustomProgressDialog();
                    // The QR code and logo are drawn once the poster load finishes, so they sit on
                    // top of the final background.
                    QrCodeLoader.loadQrCode(mContext, shareUrl, mQrcodeIv);
                    GlideImage.getInstance().loadImage(mContext, userIcon,R.mipmap.user_shape_icon, mLogoSDV);
                    // Returning false lets Glide put the bitmap into new_activity_image as usual.
                    return false;
                }
            }).into(new_activity_image);
        }

        // Set here rather than in initView, so long-press sharing is available only after a 247
        // that carries an entry.
        content.setOnLongClickListener(v -> onContentLongClick(v));
    }

    /**
     * Returns false, so the long press is not reported as consumed.
     */
    private boolean onContentLongClick(View v) {
        qrBitmap = ScreenshotUtils.viewToBitmap(content);
        showShareDialog(qrBitmap);
        return false;
    }

    /**
     * UMShareListener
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

    /**
     * 分享图片到微信好友
     */
    private void shareToWechat(UMImage imageContent, Dialog dialog, View v) {
        // Without WeChat the user gets a toast and the sheet stays open; otherwise the share
        // starts and the sheet closes right after share() returns.
        if (!AppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showToast("您还未安装微信");
            return;
        }
        new ShareAction(QrCodeActivity.this)
                .withMedia(imageContent)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    /**
     * 分享图片到微信朋友圈
     */
    private void shareToWechatCircle(UMImage imageContent, Dialog dialog, View v) {
        // Same flow as shareToWechat, with WEIXIN_CIRCLE as the platform.
        if (!AppUtils.isWeChatInstalled(mContext)) {
            ToastUtils.showToast("您还未安装微信");
            return;
        }
        new ShareAction(QrCodeActivity.this)
                .withMedia(imageContent)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    /**
     * 分享到 QQ
     */
    private void shareToQq(UMImage imageContent, Dialog dialog, View v) {
        // Checks for QQ instead of WeChat; when it is absent the sheet stays open so another
        // target can be chosen.
        if (!AppUtils.isQqInstalled(mContext)) {
            ToastUtils.showToast("您手机上还未安装QQ");
            return;
        }
        new ShareAction(QrCodeActivity.this)
                .withMedia(imageContent)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .share();
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to UMShareAPI after the base class handles it, whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API for mContext when the screen is destroyed.
        UMShareAPI.get(mContext).release();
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
