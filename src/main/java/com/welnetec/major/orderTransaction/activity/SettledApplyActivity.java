/*
 * Drives the settlement application form. It asks the server for the user's existing application
 * and for the education options, fills the form from the replies, and lets the user pick a
 * work-start year, an education level, an ID-card front photo and up to three certificate
 * pictures, then validates and submits them. Every request is handed mHandler, and replies come
 * back through handleMsg, which branches on msg.what and the reply object's type. The status
 * string from the detail reply sets the button caption in setData and decides what the button does
 * in onViewClicked. Submission in commit first turns any remote certificate URLs into local files
 * on a background executor, and sends only after the last download and the main-thread checks
 * finish.
 */
package com.welnetec.major.orderTransaction.activity;

import a.a.a.a.f.k;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.FutureTarget;
import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.executor.ThreadExecutor;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.model.TimePickerBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.SupervisorDetailBean;
import com.welnetec.major.orderTransaction.dialog.OptionPickerDialogFragment;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.BitmapFileUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.kongzue.dialog.v3.b_2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 入驻申请
 **/
public class SettledApplyActivity extends BaseActivity implements k {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_idCard)
    TextView tvUserIdCard;
    @BindView(R.id.et_user_call)
    EditText etUserCall;
    @BindView(R.id.user_card_image)
    ImageView userCardImage;
    @BindView(R.id.tv_tips_image)
    TextView tvTipsImage;
    @BindView(R.id.tv_user_year)
    TextView tvUserYear;
    @BindView(R.id.tv_user_education)
    TextView tvUserEducation;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.content_status)
    RelativeLayout contentStatus;
    @BindView(R.id.content_tips)
    RelativeLayout content_tips;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.content_certificate)
    LinearLayout content_certificate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rad_group_check)
    RadioGroup radioGroup;
    @BindView(R.id.tv_status_tips)
    TextView tv_status_tips;
    @BindView(R.id.iv_close_tips)
    ImageView iv_close_tips;

    //上传的图片
    private String mUserCardImage;
    //学历数据
    private List<EnterpriseTypeEntry.DataBean> mEducationData = new ArrayList<>();
    //年份数据
    private List<String> fromYear = new ArrayList<>();
    //设置起始年份
    private int startYear = 1949;
    //设置结束年份
    private int endYear = 2100;
    //默认选中年份
    private int mPosition = 0;
    //默认选中学历
    private int mDefaultPosition = 2;
    //学历类型
    private String itemValue;
    //身份证图片
    private String mIdCardPicture;

    /**
     * Cap on certificate pictures, applied both to the adapter and to the picker opened from the
     * grid.
     */
    private int maxSelectNum = 3;
    /**
     * Kept from initView so that setData can rebuild the certificate grid with the same bundle
     * later.
     */
    private Bundle mSavedInstanceState;
    /**
     * Certificate pictures handed to the grid adapter; setData fills it with server URLs, and a
     * saved bundle can replace its content.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mAdapter;

    //是否有证书 0无证书 1 有证书
    private String mExistCertificate = "1";

    //审核状态 -1 未填写   0 审核中  1 审核未通过   2  通过
    private String status = "-1";
    private String note;
    /**
     * Last detail reply; onResume only pre-fills name, ID and phone from stored values while this
     * or its data is null.
     */
    private SupervisorDetailBean supervisorDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settled;
    }

    /**
     * Every reply first dismisses the progress dialog, whatever its code, so each path that shows
     * the dialog relies on a reply arriving here. Codes not listed are ignored.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 514:
                // The reply carrying a SupervisorDetailBean is kept for onResume and drives the
                // whole form through setData.
                supervisorDetailBean = (SupervisorDetailBean) msg.obj;
                setData(supervisorDetailBean);
                break;
            case 113:
                ImageFileEntry imageFileEntry = (ImageFileEntry) msg.obj;
                if (imageFileEntry != null && imageFileEntry.getData() != null) {
                    // The uploaded picture's URL, not the local file chosen in onSelectCard,
                    // becomes mIdCardPicture, which is what commit checks and sends.
                    mIdCardPicture = imageFileEntry.getData().getUrl();
                    GlideImage.getInstance().loadImage(mContext, mIdCardPicture, userCardImage);
                }
                break;
            case 513:
                // 重新请求更新状态
                HttpParameterUtil.getInstance().requestMajorSupervisorDetail(mHandler);
                b_2.A(this, "温馨提示", "资料提交成功，请耐心等待审核", "知道了");
                break;
            case 345:
                EnterpriseTypeEntry educationEntry = (EnterpriseTypeEntry) msg.obj;
                if (educationEntry != null && educationEntry.getData() != null) {
                    // If the options reply is empty, mEducationData keeps its previous list, which
                    // starts empty, so the education picker can open with no options.
                    mEducationData = educationEntry.getData();
                }
                break;
        }
    }

    @Override
    protected void initListener() {
        // Keeps mExistCertificate as the string "1" or "0" that commit compares against, and shows
        // or hides the certificate block to match; the setChecked calls in setData can also fire
        // this listener.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_yes:
                    mExistCertificate = "1";
                    content_certificate.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_no:
                    mExistCertificate = "0";
                    content_certificate.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // The education options arrive later in handleMsg; until then showEducation offers
        // whatever mEducationData holds.
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "education");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        initSelectImage(savedInstanceState);
        // The grid is ready before the detail request returns; setData rebuilds it when a detail
        // reply arrives.
        HttpParameterUtil.getInstance().requestMajorSupervisorDetail(mHandler);
    }

    /**
     * The picked list is saved only when non-empty, so an empty grid restores to whatever setData
     * or the defaults produce.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            List<LocalMedia> list = mAdapter.getData();
            if (list != null && list.size() > 0) {
                outState.putParcelableArrayList("selectorList", mAdapter.getData());
            }
        }

    }

    /**
     * Sets up a four-column certificate grid with 8dp spacing, with change animations off so
     * updating one cell does not cross-fade. The adapter is capped at maxSelectNum, and a list
     * found under selectorList in the bundle replaces selectList. The add action opens the picker
     * for up to maxSelectNum images, and tapping an item opens the preview at its position; both
     * go through PictureSelectorUtils with mAdapter.
     */
    @SuppressLint("WrongConstant")
    private void initSelectImage(Bundle savedInstanceState) {
        //证书照片
        FullyGridLayoutManager selectImageManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(selectImageManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                selectList.clear();
                selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }

        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(SettledApplyActivity.this, position, recyclerView, mAdapter);
            }
        });
    }

    /**
     * 生成年份
     */
    private void initYearData() {
        // Builds inclusive year strings from startYear to endYear in either direction. With the
        // defaults 1949 and 2100 that gives 152 entries, where index i holds 1949 + i.
        fromYear.clear();
        if (startYear == endYear) {
            fromYear.add(String.valueOf(startYear));
        } else if (startYear < endYear) {
            for (int i = startYear; i <= endYear; i++) {
                fromYear.add(String.valueOf(i));
            }
        } else {
            for (int i = startYear; i >= endYear; i--) {
                fromYear.add(String.valueOf(i));
            }
        }
    }

    /**
     * One handler for all bound clicks, branching on the view id.
     */
    @OnClick(value = {R.id.tv_settled, R.id.iv_back, R.id.btn_commit, R.id.tv_user_year, R.id.tv_user_education, R.id.user_card_image, R.id.iv_close_tips,
            R.id.tv_user_name, R.id.tv_user_idCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // The status from the latest detail reply decides the action. Under review only
                // shows a notice. Rejected goes through showMessageDialog, whose callback calls
                // commit. Approved opens MarginGdActivity. Anything else, including the initial
                // "-1", submits straight away.
                switch (status) {
                    case "0":
                        b_2.A(this, "温馨提示", "正在审核中，请耐心等待审核", "知道了");
                        break;
                    case "1":
                        showMessageDialog(SettledApplyActivity.this, "温馨提示", "审核未通过，请按照提示修改后重新提交审核", "重新提交", "取消", v -> commit());
                        break;
                    case "2":
                        startActivity(new Intent(mContext, MarginGdActivity.class));
                        break;
                    default:
                        commit();
                        break;
                }
                break;
            case R.id.iv_close_tips:
                content_tips.setVisibility(View.GONE);
                break;
            case R.id.tv_user_year:
                showTimePicker();
                break;
            case R.id.tv_user_education:
                showEducation();
                break;
            case R.id.tv_user_name:
            case R.id.tv_user_idCard:
                // Name and ID are not typed here; they come from the detail reply or from stored
                // values, so tapping either one only prompts real-name verification when either
                // field is empty.
                if (TextUtils.isEmpty(tvUserName.getText().toString().trim()) || TextUtils.isEmpty(tvUserIdCard.getText().toString())) {
                    showMessageDialog(SettledApplyActivity.this, "温馨提示", "您还未实名认证", "去实名", "取消", v -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                    });
                }
                break;
            case R.id.tv_settled:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "supervisorInExplain");
                startActivity(intent);
                break;
            case R.id.user_card_image:
                onSelectCard();
                break;
        }
    }

    /**
     * Copies the detail reply into the form. A null reply or null data only resets the button
     * caption and leaves status as it was, so the button keeps its last behaviour.
     */
    private void setData(SupervisorDetailBean supervisorDetailBean) {
        if (supervisorDetailBean == null || supervisorDetailBean.getData() == null) {
            btnCommit.setText("提交资料");
            return;
        }
        status = supervisorDetailBean.getData().getStatus();
        note = supervisorDetailBean.getData().getNote();
        // Status "1" writes the rejection note into the banner and into the banner's click
        // handler; status "2" turns the banner into a link to MarginGdActivity, the same target as
        // the button.
        switch (status) {
            case "0":
                content_tips.setVisibility(View.GONE);
                btnCommit.setText("审核中，请耐心等待");
                break;
            case "1":
                btnCommit.setText("审核未通过");
                content_tips.setVisibility(View.VISIBLE);
                tv_status_tips.setText(supervisorDetailBean.getData().getNote());
                tv_status_tips.setOnClickListener(v -> {
                    b_2.A(this, "温馨提示", supervisorDetailBean.getData().getNote(), "知道了");
                });
                break;
            case "2":
                content_tips.setVisibility(View.VISIBLE);
                btnCommit.setText("入驻审核成功，下一步");
                tv_status_tips.setText("您提交的资料已审核成功");
                tv_status_tips.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, MarginGdActivity.class));
                });
                break;
            case "-1":
            default:
                content_tips.setVisibility(View.GONE);
                btnCommit.setText("提交资料");
                break;
        }
        //真实姓名
        String realName = supervisorDetailBean.getData().getRealName();
        tvUserName.setText(TextUtils.isEmpty(realName) ? "" : realName);
        //身份证号
        String idcardNo = supervisorDetailBean.getData().getIdcardNo();
        tvUserIdCard.setText(TextUtils.isEmpty(idcardNo) ? "" : idcardNo);
        //手机号
        String mobile = supervisorDetailBean.getData().getMobile();
        etUserCall.setText(mobile);
        //身份证照片正面
        mIdCardPicture = supervisorDetailBean.getData().getIdcardPicture();
        // Without a stored ID picture the add-image icon is shown and mIdCardPicture stays empty,
        // so commit still asks for an upload.
        GlideImage.getInstance().loadImage(this, TextUtils.isEmpty(mIdCardPicture) ? R.mipmap.icon_add_user_image : mIdCardPicture, userCardImage);
        //从业年限
        String fromYear = supervisorDetailBean.getData().getFromYear();
        tvUserYear.setText(TextUtils.isEmpty(fromYear) ? "" : fromYear);
        //最高学历名称
        String highestEducationName = supervisorDetailBean.getData().getHighestEducationName();
        tvUserEducation.setText(TextUtils.isEmpty(highestEducationName) ? "" : highestEducationName);

        //是否存在证书
        mExistCertificate = supervisorDetailBean.getData().getExistCertificate();
        // The server value replaces the radio choice. Only "0" and "1" change the radios and the
        // certificate block; any other value leaves them as they were.
        switch (mExistCertificate) {
            case "0":
                content_certificate.setVisibility(View.GONE);
                rbNo.setChecked(true);
                rbYes.setChecked(false);
                break;
            case "1":
                content_certificate.setVisibility(View.VISIBLE);
                rbYes.setChecked(true);
                rbNo.setChecked(false);
                List<SupervisorDetailBean.DataBean.CertUrlsArrBean> certUrlsArr = supervisorDetailBean.getData().getCertUrlsArr();
                if (certUrlsArr != null && certUrlsArr.size() > 0) {
                    // Server certificates become LocalMedia items holding only the URL as their
                    // path; commit later spots the http prefix and downloads them before sending.
                    selectList.clear();
                    for (SupervisorDetailBean.DataBean.CertUrlsArrBean certUrlsArrBean : certUrlsArr) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(certUrlsArrBean.getUrl());
                        selectList.add(localMedia);
                    }
                }
                break;
        }
        // Rebuilds the grid so it shows the list just filled; if the activity was recreated with a
        // saved selectorList, that list replaces the server certificates.
        initSelectImage(mSavedInstanceState);
    }

    /**
     * Checks run in order and stop at the first failure: login, real-name fields, phone, ID
     * picture, year, education. Only after all of them pass does it collect the certificate paths
     * and start submission.
     */
    private void commit() {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        if (TextUtils.isEmpty(tvUserName.getText().toString().trim()) || TextUtils.isEmpty(tvUserIdCard.getText().toString())) {
            showMessageDialog(SettledApplyActivity.this, "温馨提示", "您还未实名认证", "去实名", "取消", v -> {
                startActivity(new Intent(mContext, RealNameActivity.class));
            });
            return;
        }
        if (TextUtils.isEmpty(etUserCall.getText().toString().trim())) {
            ToastUtils.showToast("请填写联系手机号码");
            return;
        }
        if (TextUtils.isEmpty(mIdCardPicture)) {
            ToastUtils.showToast("请上传身份证，正面照");
            return;
        }
        if (TextUtils.isEmpty(tvUserYear.getText().toString().trim())) {
            ToastUtils.showToast("请选择从业年份");
            return;
        }
        if (TextUtils.isEmpty(tvUserEducation.getText().toString().trim())) {
            ToastUtils.showToast("请选择最高学历");
            return;
        }

        String userCall = etUserCall.getText().toString().trim();
        String userName = tvUserName.getText().toString().trim();
        String idCard = tvUserIdCard.getText().toString().trim();
        String userYear = tvUserYear.getText().toString().trim();
        List<String> paths = new ArrayList<>();
        //-------------------------压缩后的图片------------------------------------
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCompressed()) {
                paths.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                paths.add(mAdapter.getData().get(i).getPath());
            }
        }
        Logger.debug("", "图片数量==========" + paths.size());
        // The request sends the paths list as it stands when the Runnable runs, so local files
        // written into it by the workers are what get sent; without a certificate an empty list is
        // sent instead.
        Runnable submit = () -> HttpParameterUtil.getInstance().requestMajorSupervisor(mHandler,
                "1".equals(mExistCertificate) ? paths : new ArrayList<>(), userCall, userName,
                idCard, mIdCardPicture, userYear, itemValue, mExistCertificate);
        // One count for each download still running and one held until the checks below pass;
        // whoever takes the last one sends the application.
        AtomicInteger pending = new AtomicInteger(1);
        if ("1".equals(mExistCertificate)) {
            //如果有图片
            if (paths.size() > 0) {
                //判断是否是网络图片，如果是网络先下载
                for (int i = 0; i < paths.size(); i++) {
                    // Each remote entry is fetched on the executor and replaced at the same index
                    // with a local PNG named from the current time, so the order of the
                    // certificates is kept.
                    if (paths.get(i).startsWith("http")) {
                        final int index = i;
                        final String url = paths.get(i);
                        // The count is raised before the task is queued, so a fast download cannot
                        // bring it to zero while other tasks or the main thread still need to
                        // count down.
                        pending.incrementAndGet();
                        ThreadExecutor.getInstance().execute(() -> {
                            try {
                                // If the activity is gone the download is skipped, but the finally
                                // block still counts down so the submission is not left waiting.
                                if (!NavigationUtils.isActivityDead(this)) {
                                    FutureTarget<Bitmap> target = GlideApp.with(this).asBitmap().load(url).submit();
                                    Bitmap bitmap = target.get();
                                    final File readBitmapFile = BitmapFileUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".png");
                                    synchronized (paths) {
                                        paths.set(index, readBitmapFile.getAbsolutePath());
                                    }
                                    GlideApp.with(this).clear(target);
                                }
                            } catch (Exception e) {
                                // A failed download leaves the URL in place and still counts down,
                                // so the request goes out with that entry unchanged.
                                e.printStackTrace();
                            } finally {
                                if (pending.decrementAndGet() == 0) {
                                    // Posting through mHandler runs the request on the handler's
                                    // thread instead of the worker. Example: two remote images
                                    // raise the count from 1 to 3; each worker takes one, and
                                    // whichever of the two workers or the main thread brings it to
                                    // 0 posts the request once.
                                    mHandler.post(submit);
                                }
                            }
                        });
                    }
                }
            }
            // Runs after the tasks are queued. With a certificate chosen but no pictures it
            // returns without releasing the held count, and no tasks exist because the loop had
            // nothing to visit.
            if (paths.size() == 0) {
                ToastUtils.showToast("请上传证书");
                return;
            }
        }
        // The dialog stays up until handleMsg dismisses it when the reply arrives.
        showCustomProgressDialog();
        //网络图片下载完后再提交
        if (pending.decrementAndGet() == 0) {
            // Releases the count held since the start; with no remote images it is the only count,
            // so the request is posted at once.
            mHandler.post(submit);
        }
    }

    /**
     * 选择从业年份
     */
    private void showTimePicker() {
        // The format gives the current year as digits to compare with the generated year strings.
        // When the year falls in range, its index becomes the default position, so year Y gives
        // index Y minus 1949; otherwise mPosition keeps its earlier value, which starts at 0.
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyy");
        String dateString = sdf0.format(new Date(System.currentTimeMillis()));
        initYearData();
        List<TimePickerBean> mList = new ArrayList<>();
        for (int i = 0; i < fromYear.size(); i++) {
            String mYear = fromYear.get(i);
            if (dateString.equals(mYear)) {
                mPosition = i;
            }
            TimePickerBean optionPicker = new TimePickerBean(mYear);
            mList.add(optionPicker);
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", "选择年份");
        OptionPickerDialogFragment dialogFragment = OptionPickerDialogFragment.getInstance(bundle);
        dialogFragment.setData(mList);
        dialogFragment.setDefaultPosition(mPosition);
        // Picks come back to onOptionPicked, since this activity is the listener.
        dialogFragment.setOnOptionPickedListener(this);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * 显示学历
     */
    private void showEducation() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择学历");
        OptionPickerDialogFragment dialogFragment = OptionPickerDialogFragment.getInstance(bundle);
        // Offers whatever list the options reply stored; the default position starts at index 2
        // and then follows the last education picked.
        dialogFragment.setData(mEducationData);
        dialogFragment.setDefaultPosition(mDefaultPosition);
        dialogFragment.setOnOptionPickedListener(this);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Receives picks from both dialogs and tells them apart by item type. An education pick also
     * stores its itemValue, which commit sends, and remembers its position for the next opening. A
     * year pick only sets the text, which commit reads back.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        if (item instanceof EnterpriseTypeEntry.DataBean) {
            EnterpriseTypeEntry.DataBean bean = (EnterpriseTypeEntry.DataBean) item;
            //显示选择的内容
            tvUserEducation.setText(bean.getItemName());
            //学历类型
            itemValue = bean.getItemValue();
            mDefaultPosition = position;
            Logger.debug("", "选择的值============" + itemValue);
        } else if (item instanceof TimePickerBean) {
            TimePickerBean bean = (TimePickerBean) item;
            tvUserYear.setText(bean.getYear());
        }
    }

    /**
     * 选择照片
     */
    private void onSelectCard() {
        // Limited to one picture; if several came back, the last compressed path would win. The
        // upload reply handled in handleMsg then sets mIdCardPicture from the returned URL and
        // shows it.
        PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, 1, 1, result -> {
            for (LocalMedia media : result) {
                mUserCardImage = media.getCompressPath();
            }
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestImageUpload(mHandler, mUserCardImage, "2", "");
        });
    }

    /**
     * Both request codes are read the same way with PictureSelector.obtainSelectorList, and only
     * results with RESULT_OK are handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 909:
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        }
    }

    /**
     * Fills a missing width or height by probing the file as an image or a video, logs each item's
     * paths and sizes, then swaps the whole adapter list on the UI thread.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("PictureSelector", "文件名: " + media.getFileName());
            Log.i("PictureSelector", "是否压缩:" + media.isCompressed());
            Log.i("PictureSelector", "压缩:" + media.getCompressPath());
            Log.i("PictureSelector", "初始路径:" + media.getPath());
            Log.i("PictureSelector", "绝对路径:" + media.getRealPath());
            Log.i("PictureSelector", "是否裁剪:" + media.isCut());
            Log.i("PictureSelector", "裁剪路径:" + media.getCutPath());
            Log.i("PictureSelector", "是否开启原图:" + media.isOriginal());
            Log.i("PictureSelector", "原图路径:" + media.getOriginalPath());
            Log.i("PictureSelector", "沙盒路径:" + media.getSandboxPath());
            Log.i("PictureSelector", "水印路径:" + media.getWatermarkPath());
            Log.i("PictureSelector", "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i("PictureSelector", "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i("PictureSelector", "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("PictureSelector", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("PictureSelector", "文件时长: " + media.getDuration());
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int size = mAdapter.getData().size();
                boolean isFull = result.size() == mAdapter.getMaxSize();
                // When the new result reaches the adapter's max size, one extra row is removed.
                // For example, with 2 shown, a max of 3 and 3 picked, it removes 3 rows and then
                // inserts 3; otherwise it removes exactly the shown count.
                int changeCount = isFull ? (size + 1) : size;

                mAdapter.notifyItemRangeRemoved(0, changeCount);
                // The data is replaced after the removal notice and before the insertion notice,
                // so each count sent matches the list at that step.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                int resultSize = result.size();
                mAdapter.notifyItemRangeInserted(0, resultSize);
            }
        });
    }

    /**
     * Runs on every resume, including the return from the login or real-name screens started here.
     * Until a detail reply with data has arrived, name, ID and phone are filled from values stored
     * through SpUtils, and an empty stored value leaves its field untouched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (supervisorDetailBean == null || supervisorDetailBean.getData() == null) {
            String userName = SpUtils.getInstance().getString("REAL_NAME", "");
            String idCard = SpUtils.getInstance().getString("IDCARRDNO", "");
            String userPhone = SpUtils.getInstance().getString("KEY_APP_PHONE", "");
            //真实姓名
            if (!TextUtils.isEmpty(userName)) {
                tvUserName.setText(userName);
            }
            //身份证
            if (!TextUtils.isEmpty(idCard)) {
                tvUserIdCard.setText(idCard);
            }
            //手机号
            if (!TextUtils.isEmpty(userPhone)) {
                etUserCall.setText(userPhone);
            }
        }
    }
}
