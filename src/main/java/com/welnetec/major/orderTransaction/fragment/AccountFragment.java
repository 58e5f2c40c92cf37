/*
 * Account screen that shows the user's avatar, name, verification mark, unread-message badge and
 * counts on order shortcuts, and sends taps on its rows to other screens. Network calls are given
 * mMyHandler, and their replies come back as Messages to handleMsg, which switches on msg.what to
 * fill badges, cache profile fields in SpUtils and keep share content for showShare. initView
 * fetches share content once. onResume fetches the unread count, profile and order counts again
 * each time the fragment resumes with a logged-in user. Scanning first checks the camera
 * permission, then starts a configured scanner whose outcome returns to handlerResult. EventBus
 * registration is added in onStart and removed in onDestroy.
 */
package com.welnetec.major.orderTransaction.fragment;

import scanner.core.scan.manager.ScanHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.AboutActivity;
import com.welnetec.major.activity.BusinessActivity;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MyMessageActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.dialog.ShareDialog;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.event.PersonalEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.model.NeedsNumBean;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.ScanQrCodeResult;
import com.welnetec.major.orderTransaction.activity.ScanCouponListActivity;
import com.welnetec.major.orderTransaction.activity.ScanFailActivity;
import com.welnetec.major.orderTransaction.activity.WorksListActivity;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.BadgeUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.widget.Platform;
import com.welnetec.major.widget.UmengShare;
import com.google.android.material.imageview.ShapeableImageView;
import com.ibd.tablayout.widget.MsgView;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的fragment
 */

public class AccountFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_message_read)
    MsgView tvMessageRead;
    @BindView(R.id.iv_sm)
    ImageView ivSm;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.content_dsm)
    LinearLayout contentDsm;
    @BindView(R.id.tv_dsm_message)
    TextView tvDsmMessage;
    @BindView(R.id.content_dys)
    LinearLayout contentDys;
    @BindView(R.id.tv_dys_message)
    TextView tvDysMessage;
    @BindView(R.id.content_ts)
    LinearLayout contentTs;
    @BindView(R.id.tv_ts_message)
    TextView tvTsMessage;
    @BindView(R.id.content_djd)
    LinearLayout contentDjd;
    @BindView(R.id.tv_djd_messages)
    TextView tvDjdMessage;
    @BindView(R.id.content_all_orders)
    RelativeLayout contentAllOrders;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.content_login)
    RelativeLayout contentLogin;

    @BindView(R.id.content_user)
    RelativeLayout contentUser;

    @BindView(R.id.tv_dsh_tips)
    TextView tvDshTips;
    @BindView(R.id.tv_dpj_tips)
    TextView tvDpjTips;
    @BindView(R.id.content_designer)
    LinearLayout content_designer;
    @BindView(R.id.tv_draft_box_msg)
    MsgView tv_draft_box_msg;

    /**
     * Request code shared by the camera request in scanCode, the settings dialog check in
     * onPermissionsDenied and the scanner reopen in onRequestPermissionsResult, so all three must
     * keep the same value.
     */
    private int REQUEST_CODE_PERMISSIONS = 1;

    private Dialog dialog;
    private Display display;

    /**
     * The first four share fields are filled only by the reply to the share-content request in
     * initView (case 285). mImageUrl holds the last path chosen in upLoadImage.
     */
    private String mTitle, mDescription, mLogo, mUrl, mShareUrl, mImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    public static AccountFragment getInstance(Bundle bundle) {
        AccountFragment sf = new AccountFragment();
        return sf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs once per view creation, so mShareUrl stays null until this reply arrives and
        // showShare refuses to share before then.
        HttpParameterUtil.getInstance().requestShareContent2(mMyHandler, "majorShare", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Every reply, success or error, first dismisses the shared progress dialog, including the
        // one shown when sharing starts.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 496://订单角标
                NeedsNumBean needsNumBean = (NeedsNumBean) msg.obj;
                if (null != needsNumBean && null != needsNumBean.getData()) {
                    // Each count has its own badge view: a badge is shown only when its count is
                    // above zero and hidden at zero or below, though its text is still set.
                    int waitingAcceptNum = needsNumBean.getData().getWaitingAcceptNum();//待接单
                    int abnormalNum = needsNumBean.getData().getAbnormalNum();//投诉
                    int waitingConfirmNum = needsNumBean.getData().getWaitingConfirmNum();//待验收
                    int waitingWorkNum = needsNumBean.getData().getWaitingWorkNum();//待上门

                    tvDsmMessage.setVisibility(waitingWorkNum > 0 ? View.VISIBLE : View.GONE);
                    tvDsmMessage.setText(waitingWorkNum + "");

                    tvDysMessage.setVisibility(waitingConfirmNum > 0 ? View.VISIBLE : View.GONE);
                    tvDysMessage.setText(waitingConfirmNum + "");

                    tvTsMessage.setVisibility(abnormalNum > 0 ? View.VISIBLE : View.GONE);
                    tvTsMessage.setText(abnormalNum + "");

                    tvDjdMessage.setVisibility(waitingAcceptNum > 0 ? View.VISIBLE : View.GONE);
                    tvDjdMessage.setText(waitingAcceptNum + "");
                }
                break;
            case 125://消息角标
                NoticeReadEntry entry = (NoticeReadEntry) msg.obj;
                if (null != entry && null != entry.getData()) {
                    // The count is capped at 99 on all three outputs: the in-app badge, the stored
                    // APP_SHORTCUT_BADGER value and the launcher badge. For example 150 shows and
                    // stores 99, 5 stays 5 and 0 hides the badge and clears the launcher count. A
                    // negative count matches no branch and leaves everything as it was.
                    int noReadNum = entry.getData().getNoReadNum();
                    if (noReadNum == 0) {
                        tvMessageRead.setVisibility(View.GONE);
                        SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", 0);
                        // One manufacturer, matched case-insensitively against Build.MANUFACTURER,
                        // gets its launcher badge through BadgeUtils. Every other device goes
                        // through ShortcutBadger.
                        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                            BadgeUtils.updateBadgeCount(mContext, 0);
                        } else {
                            ShortcutBadger.applyCount(mContext, 0);
                        }
                    } else if (noReadNum > 0 && noReadNum < 100) {
                        tvMessageRead.setVisibility(View.VISIBLE);
                        com.ibd.tablayout.e.b_2.a(tvMessageRead, noReadNum);
                        SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", noReadNum);
                        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                            BadgeUtils.updateBadgeCount(mContext, noReadNum);
                        } else {
                            ShortcutBadger.applyCount(mContext, noReadNum);
                        }
                    } else if (noReadNum > 99) {
                        tvMessageRead.setVisibility(View.VISIBLE);
                        com.ibd.tablayout.e.b_2.a(tvMessageRead, 99);
                        SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", 99);
                        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                            BadgeUtils.updateBadgeCount(mContext, 99);
                        } else {
                            ShortcutBadger.applyCount(mContext, 99);
                        }
                    }
                }
                break;
            case 134:
                PersonCenterEntry personCenterDataEntry = (PersonCenterEntry) msg.obj;
                if (null != personCenterDataEntry) {
                    // Both the entry and its data must be non-null, because setUserData
                    // dereferences getData() without checking.
                    if (null != personCenterDataEntry.getData()) {
                        setUserData(personCenterDataEntry);//设置个人资料
                    }
                }
                break;
            // Error replies for the order counts, the profile and the image upload carry a String
            // in msg.obj, which is shown as a toast as it is.
            case -496:
            case -134:
            case -113:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 285://分享获取数据成功
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (null != shareNeedsEntry && null != shareNeedsEntry.getData()) {
                    mDescription = shareNeedsEntry.getData().getDescription();
                    mLogo = shareNeedsEntry.getData().getImgLogo();
                    mTitle = shareNeedsEntry.getData().getTitle();
                    // mImageUrl is not touched here. Only the title, description, logo and URL
                    // used by showShare are updated.
                    mShareUrl = shareNeedsEntry.getData().getUrl();
                }
                break;
            case 133://重新获取个人资料
                // A 133 reply triggers a fresh profile request, whose reply comes back through the
                // same handler to refresh the header.
                HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);
                break;
            case 113://上传图片成功
                LoadingDialogManager.dismissLoading();
                ImageFileEntry imageEntry = (ImageFileEntry) msg.obj;
                if (null != imageEntry && null != imageEntry.getData()) {
                    // The upload reply gives a file id and URL, and these are passed on in a
                    // second request to attach the new image to the user.
                    HttpParameterUtil.getInstance().requestUserUploadImage(mMyHandler, imageEntry.getData().getFileId(), imageEntry.getData().getUrl());
                    NavigationUtils.noOp(mContext);
                }
                break;
        }
    }


    /**
     * Receives PersonalEvent posts only while registered, that is between onStart and onDestroy.
     */
    @Subscribe
    public void onEvent(PersonalEvent event) {
        if ("loginOut".equals(event.getType())) {
        }
    }

    @OnClick({2131296741, 2131296755, 2131296834, 2131296863, 2131296902, 2131297336, 2131298530, 2131296803,
            2131296806, 2131296708, 2131296754, 2131296756, 2131296757, 2131296872, 2131296796, 2131296864, 2131296854,
            2131296699, 2131296850})
    public void onViewClicked(View view) {
        Intent intent;
        // Most entries check the login first and send a logged-out user to the password login
        // screen, returning before the target screen opens. Customer service, business, about and
        // the avatar skip this check.
        switch (view.getId()) {
            case R.id.content_all_orders://所有订单
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, NeedsListActivity.class);
                // The order entries all open NeedsListActivity and differ only in the index extra:
                // 0 here, then 3, 4, 6 and 2 below.
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.content_dsm://待上门
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, NeedsListActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
                break;
            case R.id.content_dys://待验收
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, NeedsListActivity.class);
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
            case R.id.content_ts://投诉
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, NeedsListActivity.class);
                intent.putExtra("index", 6);
                startActivity(intent);
                break;
            case R.id.content_djd://待接单
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, NeedsListActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
            case R.id.content_yhq://优惠券
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, ScanCouponListActivity.class));
                break;
            case R.id.content_create_note://我的作品
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, WorksListActivity.class));
                break;
            case R.id.content_setting://设置
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, NewSettingActivity.class));
                break;
            // Only logged-in users reach the camera permission check and scanner.
            case R.id.iv_scan://扫一扫
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                scanCode();
                break;
            case R.id.content_kf:
                startActivity(new Intent(mContext, CustomerServiceActivity.class));//联系客服
                break;
            case R.id.content_message://我的消息
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, MyMessageActivity.class));
                break;
            case R.id.content_swhz:
                startActivity(new Intent(mContext, BusinessActivity.class));//商务合作
                break;
            case R.id.content_about:
                startActivity(new Intent(mContext, AboutActivity.class));//关于我们
                break;
            case R.id.content_share_py:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                showShare();
                break;
            // There is no login check here. Logged-out users are blocked because onResume makes
            // the avatar unclickable.
            case R.id.user_image:
                upLoadImage();//修改头像
                break;
        }
    }

    //上传头像
    private void upLoadImage() {
        // The callback gets the selected media list. The compressed path is used when the picker
        // compressed the file, otherwise the original path.
        PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, 1, 1, list -> {
            // mImageUrl is overwritten on each pass, so after the loop it holds the path of the
            // last item in the list.
            for (LocalMedia localMedia : list) {
                if (localMedia.isCompressed()) {
                    mImageUrl = localMedia.getCompressPath();
                    Logger.debug("", "选择图片压缩后的路径===================" + mImageUrl);
                } else {
                    mImageUrl = localMedia.getPath();
                    Logger.debug("", "选择图片未压缩的路径===================" + mImageUrl);
                }
            }

            // The upload reply comes back as 113 (success) or -113 (error) only if the upload
            // request reports under those codes. Case 113 then hides the loading dialog and links
            // the file to the user.
            HttpParameterUtil.getInstance().requestImageUpload(mMyHandler, mImageUrl, "2", "");
        });
    }


    /**
     * Checks the same mPermission array that it requests. When it is missing, the user's answer
     * reaches onRequestPermissionsResult, which opens the scanner once the permission is granted.
     */
    private void scanCode() {
        // Do we have the needed permissions?
        if (EasyPermissions.hasPermissions(mContext, mPermission)) {//相机
            openScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "扫描二维码功能需要访问您的相机权限才能正常使用，避免扫描出现黑屏", REQUEST_CODE_PERMISSIONS,
                    mPermission);
        }
    }


    /**
     * Colour strings in #RRGGBB or #AARRGGBB form, with the alpha first in the eight-digit form.
     * They are passed to the scanner config in openScan.
     */
    String colorText = "#22CE6B";

    String colorLine = "#22CE6B";

    String colorBackground = "#22FF0000";

    String colorStatusBar = "#00000000";

    String colorResultPoint = "#CC22CE6B";

    String colorResultPointStroke = "#FFFFFFFF";

    /**
     * Builds the scanner config, inflates a custom overlay, and starts scanning with
     * ScanHelper.startScan, whose callback passes the result code and Intent to handlerResult.
     */
    private void openScan() {

        //配置信息
        MNScanConfig config = new MNScanConfig
                .Builder()
                .C(true)
                .z(false)
                .B(true)
                .A(true)
                .E(R.anim.activity_anmie_in)                   //动画
                .D(R.anim.activity_anmie_out)
                .N(colorText)
                .O(14)
                .M("")
                .L(colorLine)
                .Q(true)
                .J(MNScanConfig.LaserStyle.Line)             //设置激光样式
                .F(colorBackground)
                .I(30)
                .H(true)
                .K(36, 12, 3, colorResultPointStroke, colorResultPoint)
                .P(colorStatusBar, true)
                .G(R.layout.layout_custom_view, view -> { //自定义布局
                    // The overlay callback can get a null view. In that case no buttons are wired
                    // and the overlay has no back, light or photo actions.
                    if (view == null) {
                        return;
                    }
                    ImageView ivBack = view.findViewById(R.id.iv_back);
                    LinearLayout btnPhoto = view.findViewById(R.id.btn_photo);
                    LinearLayout btnScanLight = view.findViewById(R.id.btn_scan_light);
                    ImageView ivScanLight = view.findViewById(R.id.iv_scan_light);
                    TextView tvScanLight = view.findViewById(R.id.tv_scan_light);
                    ivBack.setOnClickListener(v -> ScanHelper.finishScan());

                    // The light state is read from ScanHelper each time rather than kept here. The
                    // icon and label always offer the opposite of the new state, so after turning
                    // the light on the label offers to close it.
                    btnScanLight.setOnClickListener(v -> {
                        if (ScanHelper.isLightOn()) {
                            ScanHelper.turnOffLight();
                            ivScanLight.setImageResource(R.drawable.icon_custom_light_close);
                            tvScanLight.setText("开启手电筒");
                        } else {
                            ScanHelper.turnOnLight();
                            ivScanLight.setImageResource(R.drawable.icon_custom_light_open);
                            tvScanLight.setText("关闭手电筒");
                        }
                    });
                    btnPhoto.setOnClickListener(v -> ScanHelper.openPhotoPicker());
                })
                .y();

        //开启扫码
        ScanHelper.startScan(mContext, config, (resultCode, data) -> handlerResult(resultCode, data));
    }

    //获取回调返回的内容
    private void handlerResult(int resultCode, Intent data) {
        // Code 0 carries the decoded strings under INTENT_KEY_RESULT_SUCCESS and hands them to
        // ScanQrCodeResult. Code 1 opens the failure screen with a fixed message. Any other code
        // is ignored.
        if (resultCode == 0) {
            ArrayList<String> successData = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
            ScanQrCodeResult.getScanResult(mContext, successData);
        } else if (resultCode == 1) {
            Intent intent = new Intent(mContext, ScanFailActivity.class);
            intent.putExtra("message", "很抱歉，访问的页面不存在");
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onStart. onStart can run many times but onDestroy only once,
        // which is why onStart checks isRegistered first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and the isRegistered check stops a
        // second register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // This runs only when the user has chosen not to be asked again. Then the system prompt no
        // longer appears, so the settings dialog is the only way left to grant access.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //用户拒绝权限后，再次执行相关操作时，展示弹框提示去设置页面开启权限
            if (String.valueOf(REQUEST_CODE_PERMISSIONS).equals(String.valueOf(requestCode))) {
                // The check compares the codes as strings, which gives the same result as
                // comparing the ints. For request code 1 the dialog offers a trip to the app's
                // system settings page.
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("扫描二维码需要访问相机权限，请放心授权访问相机权限")
                        .setPositiveButton("好")
                        .setNegativeButton("取消")
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the result into the onPermissionsGranted and onPermissionsDenied
        // callbacks above. This happens before the check below, so the denied dialog can show even
        // though the scanner is not opened.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // The scanner opens only for the camera request, and only once the camera is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && EasyPermissions.hasPermissions(mContext, mPermission)) {
            openScan();
        }
    }

    /**
     * Holds only the camera permission. The same array is checked in scanCode and
     * onRequestPermissionsResult and requested in scanCode.
     */
    private String[] mPermission = {
            Manifest.permission.CAMERA
    };


    @Override
    public void onResume() {
        super.onResume();
        // When logged in, the three requests repeat on every resume, so the badges and profile
        // refresh after returning from any screen opened here.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);//消息角标
            HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);//个人资料
            HttpParameterUtil.getInstance().requestMajorNeedsSendInfo(mMyHandler);//待上门，待接单等数字角标
            contentUser.setVisibility(View.VISIBLE);
            contentLogin.setVisibility(View.GONE);
            userImage.setClickable(true);
        } else {
            // Logged out: the login panel replaces the user panel, the avatar goes back to the
            // default image and cannot be clicked, and tapping the panel opens login. The listener
            // is set again on each resume.
            contentUser.setVisibility(View.GONE);
            contentLogin.setVisibility(View.VISIBLE);
            userImage.setClickable(false);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_user_iv, 0, userImage);
            contentLogin.setOnClickListener(view -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
        }
    }

    private void setUserData(PersonCenterEntry personCenterDataEntry) {

        // The reply can arrive after the fragment has been detached. Returning early then keeps
        // the code from touching views or Glide with a stale context.
        if (!isAdded()) return;
        GlideImage.getInstance().loadImage(mContext, personCenterDataEntry.getData().getAvatarUrl(), R.mipmap.icon_user_iv, userImage);
        SpUtils.getInstance().putString("KEY_APP_USER_ICON", personCenterDataEntry.getData().getAvatarUrl());

        // getIdcardVerify is converted with String.valueOf, so the test works whether it returns a
        // number or a string. Only 2 or 4 show the real name and verified icon, while for example
        // 3 shows the masked mobile and the unverified icon.
        if ("2".equals(String.valueOf(personCenterDataEntry.getData().getIdcardVerify())) || "4".equals(String.valueOf(personCenterDataEntry.getData().getIdcardVerify()))) {//已实名
            tvUserName.setText(personCenterDataEntry.getData().getRealName());//真实姓名
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_account_ysm, 0, ivSm);
        } else {
            tvUserName.setText(NavigationUtils.maskPhone(personCenterDataEntry.getData().getMobile()));//手机号
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_wsm, 0, ivSm);
        }

        // These SpUtils keys are written on every profile reply, overwriting earlier values. The
        // avatar URL is stored under both KEY_APP_USER_ICON and USER_ICON.
        SpUtils.getInstance().putString("IDCARDVERIFY", personCenterDataEntry.getData().getIdcardVerify() + "");//实名认证
        SpUtils.getInstance().putString("REAL_NAME", personCenterDataEntry.getData().getRealName());//验证真实姓名
        SpUtils.getInstance().putString("IDCARRDNO", personCenterDataEntry.getData().getIdcardNo());//身份证
        SpUtils.getInstance().putString("IS_SET_LOGIN_NAME", personCenterDataEntry.getData().getUserName());//登录名
        SpUtils.getInstance().putString("ACCEPT_DISTANCE", personCenterDataEntry.getData().getAcceptDistance());//接单范围
        SpUtils.getInstance().putString("USER_ICON", personCenterDataEntry.getData().getAvatarUrl());//用户头像
        SpUtils.getInstance().putString("IS_VIP", personCenterDataEntry.getData().getVipLevel());//会员等级
    }

    /**
     * 分享
     */
    private void showShare() {
        // An empty mShareUrl means the initView share request has not succeeded yet, so sharing
        // stops here with a toast.
        if (TextUtils.isEmpty(mShareUrl)) {
            ToastUtils.showToast("请检查网络，重启软件再分享");
            return;
        }

        // A false INITSdk flag only shows a warning, and the share dialog still opens afterwards.
        if (!SpUtils.getInstance().getBoolean("INITSdk", false)) {
            ToastUtils.showToastWithDuration(mContext, 0, "未初始化分享SDK，请重新打开APP并同意授权才能正常使用分享功能");
        }

        // This is set on each share, just before the dialog opens.
        Tencent.setIsPermissionGranted(true);//设置用户已同意授权

        // The builder takes the four fields filled in case 285. The listener shows the progress
        // dialog on start and cancels it on success, error or cancel, so it never stays open after
        // a share ends.
        new ShareDialog(mContext).setShareTitle(mTitle).setShareDescription(mDescription).setShareLogo(mLogo).setShareUrl(mShareUrl).setOnShareListener(new UmengShare.OnShareListener() {
            @Override
            public void onStart(com.welnetec.major.widget.Platform platform) {
                showCustomProgressDialog();
            }

            @Override
            public void onSucceed(com.welnetec.major.widget.Platform platform) {
                cancelCustomProgressDialog();
            }

            @Override
            public void onError(com.welnetec.major.widget.Platform platform, Throwable e) {
                // On error the exception message is shown directly, whatever it contains, and is
                // also logged before the dialog is closed.
                ToastUtils.showToast(e.getMessage());
                Logger.debug("分享错误", "分享错误================" + e.getMessage());
                cancelCustomProgressDialog();
            }

            @Override
            public void onCancel(Platform platform) {
                cancelCustomProgressDialog();
            }
        }).show();
    }


}
