/*
 * Collects the user's name, ID number, contact phone and ID-card photo, and submits them through
 * HttpParameterUtil. initView calls requestMajorUserApplyUid and sets labels from the "applyStep"
 * intent extra. Replies come back through mHandler into handleMsg: code 435 fills the form via
 * setInfoData, which also wires the commit button to setCommit. Tapping the card image opens the
 * picture selector, whose result is uploaded; the 113 reply stores the server URL. Code 436 opens
 * CanCategoryActivity and finishes this screen, and an EventBus "upload" event repeats the initial
 * request.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.MyScoresActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.VerifiedInfoBean;
import com.welnetec.major.orderTransaction.event.CategoryEvent;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewRealNameActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_tips_user)
    TextView tvTipsUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_idCard)
    TextView tvUserIdCard;
    @BindView(R.id.content_user)
    RelativeLayout content_user;
    @BindView(R.id.et_user_call)
    EditText et_user_call;
    @BindView(R.id.tv_tips_card)
    TextView tvTipsCard;
    @BindView(R.id.user_card_image)
    ImageView userCardImage;
    @BindView(R.id.tv_tips_image)
    TextView tvTipsImage;

    @BindView(R.id.tv_tips_upload)
    TextView tvTipsUpload;
    @BindView(R.id.content_status)
    RelativeLayout content_status;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.content_book)
    RelativeLayout content_book;

    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_real_name;
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this,view);
    }

    /**
     * 显示软键盘
     */
    @Override
    public void showKeyboard(View view) {
        h.b(this,view);
    }

    /**
     * 切换软键盘
     */
    @Override
    public void toggleSoftInput(View view) {
        h.c(this,view);
    }

    /**
     * Remote URL of the ID-card photo, empty until a 113 upload reply or a setInfoData value
     * starting with "http" fills it; setCommit refuses to submit while it is empty.
     */
    private String mImageUrl="";

    /**
     * Name and ID number are only filled by setInfoData in this class, so when either is empty the
     * user is offered RealNameActivity instead. Otherwise the phone and then the photo are checked
     * in that order, each failed check toasting and returning before any request. The name and
     * phone are trimmed for the check, the ID number is not.
     */
    private void setCommit() {
        if (!TextUtils.isEmpty(tvUserName.getText().toString().trim()) && !TextUtils.isEmpty(tvUserIdCard.getText().toString())) {

            if (TextUtils.isEmpty(et_user_call.getText().toString().trim())) {
                ToastUtils.showToast("请填写联系手机号码");
                return;
            }

            if (TextUtils.isEmpty(mImageUrl)) {
                ToastUtils.showToast("请上传身份证，正面照");
                return;

            }

            // Sends the untrimmed name, phone and ID texts together with mImageUrl; an empty
            // string and this empty list fill two further arguments, and "1" is passed last.
            ArrayList<String> list = new ArrayList<>();
            // The dialog is closed in handleMsg, which cancels it for every reply.
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestMajorUserApply(mHandler, tvUserName.getText().toString(), et_user_call.getText().toString(), tvUserIdCard.getText().toString(), mImageUrl, "", list, "1");

        } else {

            showMessageDialog(this, "温馨提示", "您还未实名认证", "去实名", "取消", view -> startActivity(new Intent(NewRealNameActivity.this, RealNameActivity.class)));

        }
    }

    private String mApplyStep;

    /**
     * Only RESULT_OK with request code 188 or 909 is acted on, so a cancelled selection leaves the
     * image and mImageUrl unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture chooser and camera results
                case 188:
                case 909:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    String localPath = "";
                    // If several items come back, the last one's path is used; for each, the
                    // compressed path is taken when compression happened, else the original path.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            localPath = media.getCompressPath();
                        } else {
                            localPath = media.getPath();
                        }
                    }

                    // mImageUrl keeps its previous value until the upload replies with 113.
                    content_status.setVisibility(View.GONE);
                    showCustomProgressDialog();
                    // The reply reaches handleMsg, where code 113 carries an ImageFileEntry with
                    // the uploaded URL.
                    HttpParameterUtil.getInstance().requestImageUpload(mHandler, localPath, "2", "major");

                    break;

            }

        }


    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs first for every message, because both the submit path and the upload path open the
        // progress dialog before sending their request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Each of these codes carries a String in msg.obj, which is shown as a toast.
            case -436:
            case -435:
            case -113:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 435:

                VerifiedInfoBean bean = (VerifiedInfoBean) msg.obj;

                // A null bean or null data is ignored, leaving the form as it was.
                if (bean != null && bean.getData() != null) {

                    setInfoData(bean);

                }

                break;

            case 436:


                // Finishing after starting the next screen removes this form from the back stack,
                // so Back does not return to it.
                startActivity(new Intent(NewRealNameActivity.this, CanCategoryActivity.class));
                finish();
                break;
            case 113:
                ImageFileEntry model = (ImageFileEntry) msg.obj;
                if (model != null && model.getData() != null) {
                    // Stores the server URL, which is what setCommit sends.
                    mImageUrl = model.getData().getUrl();
                    GlideImage.getInstance().loadImage(NewRealNameActivity.this, mImageUrl, 0, userCardImage);

                }

                break;
        }


    }


    /**
     * Empty name or ID values keep the current text, but the mobile is set unconditionally, so a
     * null or empty value clears the phone field.
     */
    private void setInfoData(VerifiedInfoBean bean) {

        if (!TextUtils.isEmpty(bean.getData().getRealName())) {

            tvUserName.setText(bean.getData().getRealName());
        }

        if (!TextUtils.isEmpty(bean.getData().getIdcardNo())) {
            tvUserIdCard.setText(bean.getData().getIdcardNo());
        }

        et_user_call.setText(bean.getData().getMobile());

        // Only values beginning with "http" are taken as the photo URL and loaded; any other value
        // leaves mImageUrl and the image unchanged.
        if (!TextUtils.isEmpty(bean.getData().getIdcardImages()) && bean.getData().getIdcardImages().startsWith("http")) {
            mImageUrl = bean.getData().getIdcardImages();
            GlideImage.getInstance().loadImage(NewRealNameActivity.this, mImageUrl, 0, userCardImage);

        }


        List<VerifiedInfoBean.DataBean.TechImagesArrBean> techImagesArr = bean.getData().getTechImagesArr();
        if (techImagesArr != null && techImagesArr.size() > 0) {
            for (int i = 0; i < techImagesArr.size(); i++) {
                LocalMedia li = new LocalMedia();
                li.setPath(techImagesArr.get(i).getUrl());
                selectList.add(li);
            }
        }


        // setCommit can only be reached from the button after a 435 reply with data has been
        // handled, since the listener is attached only here.
        btnCommit.setOnClickListener(v -> {
            setCommit();
        });


        String id = bean.getData().getId();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("加入工到");
        tvTltleRightName.setText("报名须知");
        HttpParameterUtil.getInstance().requestMajorUserApplyUid(mHandler);
        HashMap<String, Object> map = new HashMap<>();
        map.put("majorSingUp", "加入工到");
        MobclickAgent.onEventObject(mContext, "majorSingUp", map);
        // Unknown values, and no "applyStep" at all (the banner's "majorUserApply" jump sends
        // none), leave the default texts and visibility.
        mApplyStep=getIntent().getStringExtra("applyStep");
        // String.valueOf turns a missing extra into the text "null", which matches no case, so the
        // switch never sees a null string.
        switch (String.valueOf(mApplyStep)) {
            case "apply_auditing":
            case "apply_pass":
                content_status.setVisibility(View.GONE);
                tvTipsImage.setText("已上传「人像面」");

                break;

            case "apply_no_pass":
                content_status.setVisibility(View.VISIBLE);
                // The translucent black overlay appears only in this state; onActivityResult hides
                // it again when a new picture is chosen.
                content_status.setBackgroundColor(Color.parseColor("#8C000000"));
                tvTipsImage.setText("点击上传「人像面」");
                btnCommit.setText("重新提交");
                break;

            case "noApply":
                content_status.setVisibility(View.GONE);
                tvTipsImage.setText("点击上传「人像面」");
                btnCommit.setText("下一步");
                break;
            default:
                break;
        }

    }

    /**
     * Only the "upload" type leads to a request: calling requestMajorUserApplyUid again lets
     * handleMsg refill the form from the new 435 reply.
     */
    @Subscribe
    public void onEvent(CategoryEvent event) {
        switch (event.getType()) {

            case "selectWorker":
                String categoryName = event.getCategoryName();
                break;

            case "upload":
                HttpParameterUtil.getInstance().requestMajorUserApplyUid(mHandler);
                break;
            default:
                break;

        }
    }


    @Override
    protected void initData() {
        // The isRegistered check stops a repeated initData call from registering twice, which
        // EventBus rejects with an exception; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Tapping the identity row acts only while no name has been filled in, offering the same
        // real-name prompt that setCommit shows.
        content_user.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvUserName.getText().toString().trim())) {
                showMessageDialog(this, "温馨提示", "您还未实名认证", "去实名", "取消", view -> startActivity(new Intent(NewRealNameActivity.this, RealNameActivity.class)));
            }
        });
    }

    @Override
    protected void initListener() {
        // Html.fromHtml renders an orange asterisk before each grey label, marking the field as
        // required.
        tvTipsUser.setText(Html.fromHtml("<font color='#F06600'>*</font><font color='#999999'>身份信息(必填)</font>"));
        tvTipsCard.setText(Html.fromHtml("<font color='#F06600'>*</font><font color='#999999'>身份证照片(必填)</font>"));

        // The chosen picture comes back through onActivityResult, which uploads it.
        userCardImage.setOnClickListener(v -> {
            PictureSelectorUtils.getInstance(mContext).openPicture(this, 1, 1, null);

        });


    }

    /**
     * Views are told apart by id; an id listed in the annotation without a matching case falls to
     * default and does nothing.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name, 2131296472, R.id.content_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.content_book:
                startActivity(new Intent(mContext, MyScoresActivity.class));
                break;
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;

            case R.id.tv_title_right_name:

                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "majorSignUpNotice");
                startActivity(intent);

                break;

            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Ends the EventBus subscription taken in initData so events stop reaching the destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
