/*
 * Shows the personal-center screen, where a logged-in user sees avatar, name, credit score, review
 * count, good rate, wage and deposit totals, and a logged-out user sees a login prompt instead.
 * Data arrives asynchronously: requests sent through HttpParameterUtil with mMyHandler come back
 * as Messages, and handleMsg routes them by their what code to fill the views or the share fields.
 * onResume picks the logged-in or logged-out layout each time the fragment comes back to the
 * front. onViewClicked sends most taps to the login screen first when no user is logged in, and
 * the share fields must be filled before showShare will open its dialog.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.AboutActivity;
import com.welnetec.major.activity.BusinessActivity;
import com.welnetec.major.activity.CreditActivity;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.activity.DingDingActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.NewHomePageActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.biller.OrderSettingActivity;
import com.welnetec.major.dialog.ShareDialog;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.model.ShareNeedsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.welnetec.major.orderTransaction.bean.UserMajorInfoBean;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.widget.Platform;
import com.welnetec.major.widget.UmengShare;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.tauth.d_2;

import java.util.ArrayList;

/**
 * 我的--个人中心页面
 */
public class PersonalFragment extends BaseFragment {
    /**
     * The view fields below are assigned by PersonalFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.content_Logout)
    LinearLayout contentLogout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_creditScale)
    TextView tvCreditScale;
    @BindView(R.id.content_credit)
    RelativeLayout contentCredit;
    @BindView(R.id.tv_goods_collection_num)
    TextView tvGoodsCollectionNum;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.product_collection)
    LinearLayout productCollection;
    @BindView(R.id.tv_browseRecord_num)
    TextView tvBrowseRecordNum;
    @BindView(R.id.tv_browseRecord)
    TextView tvBrowseRecord;
    @BindView(R.id.buy_often)
    LinearLayout buyOften;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.content_coupon)
    LinearLayout contentCoupon;
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_my_money)
    TextView tvMyMoney;
    @BindView(R.id.tv_margin_money)
    TextView tvMarginMoney;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.content_user)
    RelativeLayout content_user;
    @BindView(R.id.content_num)
    LinearLayout content_num;
    @BindView(R.id.tv_mp)
    TextView tvMp;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;


    private Display display;
    private Dialog dialog;
    /**
     * Stays null until a ShareNeedsEntry message is handled in handleMsg; showShare refuses to
     * open while it is empty.
     */
    private String mShareUrl;// 分享Url
    /**
     * Holds the local file path of the picked avatar image, not a remote URL, and is overwritten
     * for each item the picker returns.
     */
    private String mImageUrl;// 用户头像
    private String mTitle;   // 分享标题
    private String mDescription;// 分享内容
    private String mLogo;// 分享logo

    /**
     * Creates a new fragment on every call; nothing is cached or reused.
     */
    public static PersonalFragment getInstance() {
        return new PersonalFragment();
    }

    /**
     * 设置个人信息
     */
    @SuppressLint("SetTextI18n")
    private void setUserData(UserMajorInfoBean bean) {
        // 用户头像
        GlideImage.getInstance().loadImage(mContext, bean.getData().getAvatarUrl(), R.mipmap.icon_user_bg, userImage);
        // 用户头像----SP保存
        SpUtils.getInstance().putString("KEY_APP_USER_ICON", bean.getData().getAvatarUrl());

        // 认证状态为2或4时展示真实姓名，否则展示处理后的手机号
        if ("2".equals(String.valueOf(bean.getData().getIdcardVerify()))
                || "4".equals(String.valueOf(bean.getData().getIdcardVerify()))) {
            // Reached only when the verification status is 2 or 4. String.valueOf lets the check
            // match whatever type getIdcardVerify returns: a numeric 4 becomes "4" and matches,
            // while a null status becomes "null" and takes the else branch.
            tvUserName.setText(bean.getData().getRealName());
        } else {
            // Every other status, including null, shows the mobile number after it passes through
            // NavigationUtils.maskPhone.
            tvUserName.setText(NavigationUtils.maskPhone(bean.getData().getMobile()));
        }

        // 用户是否认证----SP保存
        SpUtils.getInstance().putString("IDCARDVERIFY", String.valueOf(bean.getData().getIdcardVerify()));
        // 真实姓名----SP保存
        SpUtils.getInstance().putString("REAL_NAME", bean.getData().getRealName());
        // 用户头像----SP保存
        SpUtils.getInstance().putString("USER_ICON", bean.getData().getAvatarUrl());
        //  用户信用分
        tvCreditScale.setText("信用积分:" + bean.getData().getCreditUserModel().getCreditScore() + "分");
        // 用户评价数
        tvGoodsCollectionNum.setText(bean.getData().getCommentModel().getTotalNum());
        // 好评率
        tvBrowseRecordNum.setText(NavigationUtils.formatDecimal(bean.getData().getCommentModel().getGoodRate()));
        // Concatenating with "" turns the score into text whatever its type, so setText shows the
        // value itself.
        tvCouponNum.setText(bean.getData().getCreditUserModel().getCreditScore() + "");
        // 我的工资
        tvMyMoney.setText(NavigationUtils.formatDecimal(bean.getData().getMajorCash().getTotalMoney()));
        // 保证金
        UserMajorInfoBean.DataBean.UserPledgeBean userPledge = bean.getData().getUserPledge();
        // A missing pledge record shows "0", the same text onResume sets for a logged-out user.
        if (userPledge != null) {
            tvMarginMoney.setText(NavigationUtils.formatDecimal(userPledge.getMajorMoney()));
        } else {
            tvMarginMoney.setText("0");
        }
    }

    /**
     * 分享页面
     */
    private void showShare() {
        // mShareUrl is filled only by the share-content response handled in handleMsg, so if
        // initView's request has not come back or carried no data, sharing stops here with a
        // toast.
        if (TextUtils.isEmpty(mShareUrl)) {
            ToastUtils.showToast("请检查网络，重启软件再分享");
            return;
        }
        // Sharing also needs the "INITSdk" preference to be true; it reads as false when it has
        // never been written.
        if (!SpUtils.getInstance().getBoolean("INITSdk", false)) {
            ToastUtils.showToast("未初始化分享SDK，请重新打开APP并同意授权才能正常使用分享功能");
            return;
        }
        d_2.r(true);
        // The dialog gets the title, description, logo and URL taken from the share-content
        // response. onStart shows the progress dialog and every other callback dismisses it;
        // onError also shows the throwable's message as a toast.
        new ShareDialog(mContext).setShareTitle(mTitle)
                .setShareDescription(mDescription)
                .setShareLogo(mLogo)
                .setShareUrl(mShareUrl)
                .setOnShareListener(new UmengShare.OnShareListener() {
                    @Override
                    public void onStart(Platform platform) {
                        showCustomProgressDialog();
                    }

                    @Override
                    public void onSucceed(Platform platform) {
                        cancelCustomProgressDialog();
                    }

                    @Override
                    public void onError(Platform platform, Throwable throwable) {
                        ToastUtils.showToast(throwable.getMessage());
                        Logger.debug("分享错误", "分享错误================" + throwable.getMessage());
                        cancelCustomProgressDialog();
                    }

                    @Override
                    public void onCancel(Platform platform) {
                        cancelCustomProgressDialog();
                    }
                })
                .show();

    }

    /**
     * 头像上传
     */
    private void upLoadImage() {
        // Opens the picture picker and uploads the result. The loop keeps only the last item's
        // path, preferring the compressed path when the picker compressed the image; with an empty
        // result mImageUrl keeps its earlier value and the upload request is still sent.
        PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, 1, 1, result -> {
            for (LocalMedia localMedia : result) {
                if (localMedia.isCompressed()) {
                    mImageUrl = localMedia.getCompressPath();
                    Logger.debug("", "选择图片压缩后的路径===================" + mImageUrl);
                } else {
                    mImageUrl = localMedia.getPath();
                    Logger.debug("", "选择图片未压缩的路径===================" + mImageUrl);
                }
            }
            // Sent once, after the loop, so a single pick leads to at most one upload request.
            HttpParameterUtil.getInstance().requestImageUpload(mMyHandler, mImageUrl, "2", "");
        });
    }

    /**
     * 设置余额文字大小
     */
    private void setTextSize(boolean unLoggedIn) {
        // The logged-out state uses 16 normal text for the "登录查看" prompt, and the logged-in state
        // uses 20 bold for the wage total.
        tvMyMoney.setTextSize(unLoggedIn ? 16 : 20);
        tvMyMoney.setTypeface(Typeface.defaultFromStyle(unLoggedIn ? Typeface.NORMAL : Typeface.BOLD));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Only starts the share-content request for "majorShare"; a ShareNeedsEntry arriving in
     * handleMsg later supplies the four share fields.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取分享内容
        HttpParameterUtil.getInstance().requestShareContent2(mMyHandler, "majorShare", "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message before the switch, so any response also closes the progress
        // dialog shown when a share starts.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Asks for the user detail again, so the profile views can be refreshed after this
            // response.
            case 133:
                // 重新获取用户信息
                HttpParameterUtil.getInstance().requestMajorUserDetail(mMyHandler);
                break;
            case 113:
                // When the entry holds file data, its file id and URL are sent in a second request
                // for the user; a null entry or null data sends nothing further.
                LoadingDialogManager.dismissLoading();
                ImageFileEntry imageFileEntry = (ImageFileEntry) msg.obj;
                if (imageFileEntry != null && imageFileEntry.getData() != null) {
                    HttpParameterUtil.getInstance().requestUserUploadImage(mMyHandler, imageFileEntry.getData().getFileId(), imageFileEntry.getData().getUrl());
                    NavigationUtils.noOp(mContext);
                }
                break;
            case 495:
                // A null bean or null data leaves the views as they were; setUserData relies on
                // this check because it reads getData() without testing it.
                UserMajorInfoBean userInfoBean = (UserMajorInfoBean) msg.obj;
                if (userInfoBean != null && userInfoBean.getData() != null) {
                    setUserData(userInfoBean);
                }
                break;
            case 285:
                // Sets all four share fields together. A null entry or null data keeps the earlier
                // values, so mShareUrl can stay empty and keep showShare blocked.
                ShareNeedsEntry shareNeedsEntry = (ShareNeedsEntry) msg.obj;
                if (shareNeedsEntry != null && shareNeedsEntry.getData() != null) {
                    // 内容
                    mDescription = shareNeedsEntry.getData().getDescription();
                    // 图片
                    mLogo = shareNeedsEntry.getData().getImgLogo();
                    // 标题
                    mTitle = shareNeedsEntry.getData().getTitle();
                    //内容地址
                    mShareUrl = shareNeedsEntry.getData().getUrl();
                }
                break;
            // Both codes carry a String in msg.obj, which is shown as a toast.
            case -134:
            case -113:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login screen switches the layout. The
        // logged-in branch also requests unread notices and the user detail each time.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);
            HttpParameterUtil.getInstance().requestMajorUserDetail(mMyHandler);
            content_user.setVisibility(View.VISIBLE);
            contentLogout.setVisibility(View.GONE);
            content_num.setVisibility(View.VISIBLE);
            // The avatar is clickable only while logged in, which is what keeps the picker from
            // opening for a logged-out user.
            userImage.setClickable(true);
            // 设置余额
            setTextSize(false);
        } else {
            content_user.setVisibility(View.GONE);
            contentLogout.setVisibility(View.VISIBLE);
            content_num.setVisibility(View.GONE);
            userImage.setClickable(false);
            // 加载用户头像
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_user_bg, 0, userImage);
            contentLogout.setOnClickListener(v -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
            // 最新余额
            tvMyMoney.setText("登录查看");
            // 设置余额
            setTextSize(true);
            // Resets the deposit text so a value from an earlier logged-in session does not stay
            // on screen.
            tvMarginMoney.setText("0");
        }
    }


    @OnClick({R.id.content_sz, R.id.content_credit, R.id.content_about, R.id.user_image,
            R.id.tv_mp,R.id.content_jdsz,R.id.content_xyjf, R.id.content_kf, R.id.content_yjhd, R.id.content_margin,R.id.content_swhz,
             R.id.content_my_money,R.id.content_share_py})
    public void onViewClicked(View view) {
        // Taps on tv_mp, credit, order settings, settings, wages, deposit and share require a
        // login and otherwise open the login screen first. About, customer service, content_yjhd
        // and business cooperation open without a login.
        switch (view.getId()) {
            case R.id.tv_mp:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, NewHomePageActivity.class));
                break;
            // No login check here; the avatar can only be tapped while logged in because onResume
            // turns its clickability off otherwise.
            case R.id.user_image:
                // 设置头像
                upLoadImage();
                break;
            // content_xyjf and content_credit open the same screen under the same login check.
            case R.id.content_xyjf:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, CreditActivity.class));
                break;
            case R.id.content_credit:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, CreditActivity.class));
                break;
            case R.id.content_jdsz:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, OrderSettingActivity.class));
                break;
            case R.id.content_sz:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, NewSettingActivity.class));
                break;
            case R.id.content_about:
                // 关于我们
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
            case R.id.content_kf:
                // 联系客服
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
                break;
            case R.id.content_yjhd:
                startActivity(new Intent(mContext, DingDingActivity.class));
                break;
            case R.id.content_my_money:
                //我的工资
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, MyWagesActivity.class));
                break;
            case R.id.content_margin:
                // 保证金
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, MarginActivity.class));
                break;
            case R.id.content_share_py:
                // 分享
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                showShare();
                break;
            case R.id.content_swhz:
                // 商务合作
                startActivity(new Intent(mContext, BusinessActivity.class));
                break;
            default:
                break;
        }
    }
}
