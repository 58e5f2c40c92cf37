/*
 * Shows and edits the user's business card: it fills the screen from the server's home-info
 * response, saves a new self-introduction and uploads a new avatar. Each network call goes through
 * HttpParameterUtil with mHandler, and every reply comes back to handleMsg keyed by msg.what.
 * onResume fetches the card (reply 131), and showBusinessCardInfo then fills the avatar, address,
 * introduction, work categories and verification status. The avatar path runs from the picker,
 * through onActivityResult and requestImageUpload (reply 113), to requestUserUploadImage. Saving
 * sends the trimmed introduction through requestEditInfo, and reply 132 closes the screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.MyWorkerActivity;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/**
 * 修改名片
 */
public class ModifyBusinessCardActivity extends BaseActivity {
    /**
     * Butter Knife fills these fields from the layout after it is set, so they are null until
     * binding has run.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.user_icon)
    ShapeableImageView userIcon;
    @BindView(R.id.tv_user_loc_address)
    TextView tvUserLocAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_work_committed)
    TextView tvWorkCommitted;
    @BindView(R.id.content_work)
    RelativeLayout contentWork;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.content_committed)
    RelativeLayout contentCommitted;
    @BindView(R.id.content_setting)
    RelativeLayout contentSetting;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    /**
     * Path of the image most recently picked in onActivityResult, with the compressed path
     * preferred; it is the file passed to requestImageUpload.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_business_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("编辑名片");
        // Sends a "bjmp" analytics event to Umeng each time the view is built.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bjmp", "编辑名片");
        MobclickAgent.onEventObject(mContext, "bjmp", map);
        // Shows the bundled placeholder avatar until showBusinessCardInfo loads the server avatar.
        GlideImage.getInstance().loadImage(this, Integer.valueOf(R.mipmap.user_shape_icon), 0, userIcon);

    }

    @Override
    protected void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            int selectionStart;
            int selectionEnd;
            int num;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // num is the number of characters left, so 200 - num is simply the current length;
                // with 35 characters num is 165 and the counter reads "35/200字以内".
                num = 200 - s.length();
                tvCount.setText(200 - num + "/200字以内");
                selectionStart = etContent.getSelectionStart();//获取光标所在位置
                selectionEnd = etContent.getSelectionEnd();
            }
        });
    }

    @Override
    protected void initData() {
        bindAvatarClick();
    }

    /** 绑定头像点击事件 */
    private void bindAvatarClick() {
        userIcon.setOnClickListener(v -> openAvatarPicker(v));
    }

    /*
        打开头像选择图片
    */
    private void openAvatarPicker(View v) {
        // Returns early when AppUtils reports a repeated click, so a fast double tap does not open
        // the picker twice.
        boolean repeatClick = AppUtils.isRepeatClick();
        if (repeatClick) {
            return;
        }
        // The picked image comes back through onActivityResult, not through this call.
        PictureSelectorUtils.getInstance(mContext).openPicture(mContext, 1, 1, null);
    }


    @OnClick({R.id.btn_back, R.id.btn_save, R.id.content_work,
            R.id.content_committed, R.id.content_setting, R.id.content_idcardVerify,
            R.id.content_back})
    public void onViewClicked(View view) {
        // The back button and the back area both close the screen, and the other rows open their
        // own activities without waiting for a result.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_save:
                saveIntroduction();
                break;
            case R.id.content_committed:
                startActivity(new Intent(mContext, ServicePromiseActivity.class));
                break;
            case R.id.content_work:
                startActivity(new Intent(mContext, MyWorkerActivity.class));
                break;
            // content_idcardVerify has no bound field but still reaches this method through
            // @OnClick.
            case R.id.content_idcardVerify:
                startActivity(new Intent(mContext, RealNameActivity.class));
                break;
            case R.id.content_setting:
                startActivity(new Intent(mContext, NewAccountSecurityActivity.class));
                break;
        }
    }

    /*设置自我介绍*/
    private void saveIntroduction() {
        // Text made only of whitespace counts as empty after trim, so it shows a toast and sends
        // no request.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showToast("请填写自我描述");
        } else {
            showCustomProgressDialog();
            // The progress dialog stays up until handleMsg receives the reply and cancels it.
            HttpParameterUtil.getInstance().requestEditInfo(mHandler, etContent.getText().toString().trim());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on the screens opened from here show up when the
        // user comes back.
        HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every reply first dismisses the custom progress dialog; case 133 shows it again for its
        // own follow-up request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -113: //修改头像
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;

            // These negative codes carry a String message in msg.obj, and it is shown as a toast.
            case -131:
            case -132:
            case -133:
                ToastUtils.showToast((String) msg.obj);
                break;

            case 113: //修改头像
                LoadingDialogManager.dismissLoading();
                ImageFileEntry fileEntry = (ImageFileEntry) msg.obj;
                // A null entry or null data skips the second upload step without any message.
                if (fileEntry != null && fileEntry.getData() != null) {
                    String imgId = fileEntry.getData().getFileId();
                    String imgUrl = fileEntry.getData().getUrl();
                    // Second avatar step: the file id and URL returned by the upload are sent on
                    // to be set as the user's avatar.
                    HttpParameterUtil.getInstance().requestUserUploadImage(mHandler, imgId, imgUrl);
                    NavigationUtils.noOp(ModifyBusinessCardActivity.this);
                }
                break;

            // Reloads the card info, which arrives again as reply 131.
            case 133:
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
                break;

            case 132: //保存成功
                ToastUtils.showToast("保存成功");
                finish();
                break;

            case 131: //获取名片信息
                cancelCustomProgressDialog();
                HomeInfoEntry infoEntry = (HomeInfoEntry) msg.obj;
                if (infoEntry != null && infoEntry.getData() != null) {
                    showBusinessCardInfo(infoEntry);
                }
                break;
        }
    }

    private void showBusinessCardInfo(HomeInfoEntry infoEntry) {
        // The server avatar URL is loaded with user_shape_icon as its placeholder.
        if (infoEntry.getData().getDdUser() != null) {
            GlideImage.getInstance().loadImage(mContext, infoEntry.getData().getDdUser().getAvatarUrl(),
                    R.mipmap.user_shape_icon, userIcon);
        }

        // The address comes from local preferences under "KEY_APP_MY_ADDRESS", not from the
        // response, and shows "" when nothing is stored.
        tvUserLocAddress.setText(SpUtils.getInstance().getString("KEY_APP_MY_ADDRESS", ""));

        if (infoEntry.getData().getDdUser() != null) {
            etContent.setText(infoEntry.getData().getDdUser().getIntroduction());
        }

        HomeInfoEntry.DataBean.UserCategoryInfoBean userCategoryInfo = infoEntry.getData().getUserCategoryInfo();
        if (userCategoryInfo != null) {
            String canCategory = userCategoryInfo.getCanCategory();
            String type = "";
            // A null or empty category string shows "请选择"; otherwise the comma list is joined with
            // "/".
            if (canCategory == null || canCategory.isEmpty()) {
                tvWork.setText("请选择");
            } else {
                // Example: "a,b" becomes "a/b/" in the loop and then "a/b" after the trim; ","
                // splits to no parts, so the text is left empty.
                String[] canCategorys = canCategory.split(",");
                for (int n = 0; n < canCategorys.length; n++) {
                    type = type + canCategorys[n] + "/";
                }
                // This guard keeps substring from running on an empty string when the split gives
                // no parts.
                if (type.length() > 0) {
                    type = type.substring(0, type.length() - 1);
                }
                tvWork.setText(type);
            }
        }

        HomeInfoEntry.DataBean.DdUserBean ddUser = infoEntry.getData().getDdUser();
        if (ddUser != null) {
            // Maps status codes "0" to "3" to their labels; any other value leaves the previous
            // text in place.
            switch (ddUser.getIdcardVerify()) {
                case "0": //未认证
                    tvUserStatus.setText("未认证");
                    break;
                case "1": //审核中
                    tvUserStatus.setText("审核中");
                    break;
                case "2": //已认证
                    tvUserStatus.setText("已认证");
                    break;
                case "3": //认证失败
                    tvUserStatus.setText("认证失败");
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 or 909 are handled; other results are
        // ignored.
        if (resultCode == RESULT_OK && ((requestCode == 188 || requestCode == 909))) {
            List<LocalMedia> selectors = PictureSelector.obtainSelectorList(data);
            // Each item overwrites imagePath, so only the last item selected is uploaded.
            for (LocalMedia media : selectors) {
                if (media.isCompressed()) {
                    imagePath = media.getCompressPath();
                    Logger.debug("", "选择图片压缩后的路径===================" + imagePath);
                } else {
                    imagePath = media.getPath();
                    Logger.debug("", "选择图片未压缩的路径===================" + imagePath);
                }
            }
            // Uploads the chosen file; the reply arrives in handleMsg as 113 on success or -113 on
            // failure.
            HttpParameterUtil.getInstance().requestImageUpload(mHandler, imagePath, "2", "");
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
