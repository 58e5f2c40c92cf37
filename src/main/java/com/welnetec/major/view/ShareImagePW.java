/*
 * A popup that shares one UMImage to WeChat chat, WeChat Moments or QQ through Umeng's
 * ShareAction, and dismisses itself when the cancel text or the rl_click area is tapped. Each
 * share tap first checks storage permission with EasyPermissions; if the permission is missing, it
 * starts a request and stops. It then checks that the target app is installed and shows a toast if
 * not. Permission results reach onRequestPermissionsResult, which hands them to EasyPermissions. A
 * permanent denial that matches this popup's request code opens a dialog pointing to app settings.
 */
package com.welnetec.major.view;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 分享图片弹框
 */
public class ShareImagePW extends PopupWindow implements EasyPermissions.PermissionCallbacks {

    /**
     * The six view fields are filled by ShareImagePW_ViewBinding and set back to null by its
     * unbind, so they are unusable before binding and after unbinding.
     */
    @BindView(R.id.share_wx)
    LinearLayout mShareWx;
    @BindView(R.id.share_pyq)
    LinearLayout mSharePyq;
    @BindView(R.id.share_qq)
    LinearLayout mShareQq;
    @BindView(R.id.cancelTV)
    TextView mCancelTV;
    @BindView(R.id.top)
    LinearLayout mTop;
    @BindView(R.id.rl_click)
    RelativeLayout mRlClick;
    private Activity activity;
    private UMShareListener shareListener;
    /**
     * Sent with the permission request and compared in onPermissionsDenied, so only results for
     * this request open the settings dialog.
     */
    private int requestCode;
    /**
     * Both storage permissions must be held; hasPermissions is false if either one is missing.
     */
    private static String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private UMImage shareImage;

    public ShareImagePW(Activity activity, UMImage shareImage) {
        super(activity);
        this.activity = activity;
        this.shareImage = shareImage;
    }

    // 判断是否有存储权限
    private boolean checkStoragePermission(){
        // When permission is missing, the request is started and false is returned, so the current
        // click is abandoned; the user taps again once permission is granted.
        boolean isOK = EasyPermissions.hasPermissions(activity, permissions);
        if (!isOK) {
            EasyPermissions.requestPermissions(activity, "分享图片需要请求存储权限", requestCode, permissions);
        }
        return isOK;
    }

    /**
     * Empty: granting permission does not resume the abandoned share.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Comparing the codes as strings gives the same result as comparing the ints; ordinary
        // denials are ignored, and only a permanent one sends the user to settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, list) && String.valueOf(ShareImagePW.this.requestCode).equals(String.valueOf(requestCode))) { // Handle really denied case
            new AppSettingsDialog.Builder(activity)
                    .setTitle("权限申请")
                    .setRationale("请求存储权限,拒绝权限后,将不能使用,是否打开设置")
                    .setPositiveButton("好")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }

    /**
     * A PopupWindow gets no permission results from the system, so the owning activity has to pass
     * them here for the callbacks above to run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.share_wx, R.id.share_pyq, R.id.share_qq, R.id.cancelTV, R.id.rl_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wx:
                // Permission is checked before the install check, so a missing permission is
                // requested even if WeChat is absent.
                if (!checkStoragePermission()) {
                    return;
                }

                if(!AppUtils.isWeChatInstalled(activity)){
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }

                new ShareAction(activity)
                        .withMedia(shareImage)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();

                // Sharing does not dismiss the popup; only cancelTV and rl_click do.
                break;
            case R.id.share_pyq:
                if (!checkStoragePermission()) {
                    return;
                }

                if(!AppUtils.isWeChatInstalled(activity)){
                    ToastUtils.showToast("您还未安装微信");
                    return;
                }

                new ShareAction(activity)
                        .withMedia(shareImage)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();

                break;
            case R.id.share_qq:
                if (!checkStoragePermission()) {
                    return;
                }

                // QQ has its own install check; both WeChat targets share isWeChatInstalled.
                if(!AppUtils.isQqInstalled(activity)){
                    ToastUtils.showToast("您手机上还未安装QQ");
                    return;
                }

                new ShareAction(activity)
                        .withMedia(shareImage)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();

                break;
            case R.id.cancelTV:
            case R.id.rl_click:
                dismiss();
                break;
        }
    }
}
