/*
 * Lets the user pick completion photos, write a note with a character counter and upload both,
 * plus a sync flag, for the order given by the needsPushId intent extra. initView reads the extra,
 * wires the checkbox to synCraft and builds the photo grid. Picks come back through
 * onActivityResult into analyticalSelectResults, which replaces the GridImageAdapter's data. The
 * commit button runs setCommitData, which posts the upload with mHandler, and handleMsg closes the
 * progress dialog and reacts to the outcome. Selected media survive recreation through the
 * "selectorList" key, which onSaveInstanceState writes and initSelectImage reads back.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadFinishInfoActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.check_synCraft)
    CheckBox check_synCraft;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tv_title_right_name;
    
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Read from the intent in initView and sent with each upload; null when the extra is absent.
     */
    private String mNeedsPushId;
    /**
     * Holds "1" or "0", set by the checkbox listener and sent unchanged in the upload request.
     */
    private String synCraft = "1";
    private GridImageAdapter mAdapter;
    /**
     * Caps the selection both in the adapter and in the picker opened from openPicture.
     */
    private int maxSelectNum = 3;
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * For each picked item whose width or height is 0, reads the real size from the file path,
     * using the image or the video reader by MIME type, then logs the item's paths and sizes
     * before swapping the adapter data on the UI thread.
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
                // When the new selection reaches the adapter's max size, one row beyond the old
                // data count is announced as removed; e.g. max 3, 1 old item and 3 new items gives
                // 2 rows removed and 3 inserted.
                boolean isAddSameImp = result.size() == mAdapter.getMaxSize();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Change animations are turned off so that item change notifications redraw the cells in
        // place instead of cross-fading them.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        // Refills selectList from the list that onSaveInstanceState stored; the key exists only
        // when at least one item was saved.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(
                        UploadFinishInfoActivity.this, position, recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(
                        mContext, maxSelectNum, 1, mAdapter);
            }
        });

    }

    /**
     * Collects one path per selected item, preferring the compressed file when the item was
     * compressed, e.g. two photos where only the first was compressed give [compressPath1, path2].
     */
    private void setCommitData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCompressed()) {
                list.add(mAdapter.getData().get(i).getCompressPath());
            } else {
                list.add(mAdapter.getData().get(i).getPath());
            }
        }

        // The empty check runs before the progress dialog is shown, so nothing is sent and no
        // dialog appears when no photo is selected.
        if (list.size() == 0) {
            ToastUtils.showToast("请上传完工照片");
            return;
        }
        
        showCustomProgressDialog();
        // The note is trimmed of leading and trailing whitespace before sending.
        HttpParameterUtil.getInstance().requestMajorNeedsUploadImage(mHandler,
                etContent.getText().toString().trim(), mNeedsPushId, synCraft, list);
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed for every message, before the switch, so it also closes on codes
        // that are not handled below.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 433:
                ToastUtils.showToast("上传成功");
                // NeedRefreshEvent is posted on the default EventBus before finishing, so that
                // subscribers elsewhere can reload after a successful upload.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            case -433:
                // On failure, obj is expected to be the message string and is shown as is.
                ToastUtils.showToast((String) msg.obj);
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_finish_info;
    }

    @Override
    protected void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private CharSequence enterWords;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // enteredWords holds the characters remaining, and the counter shows 200 minus
                // that, i.e. the current length; e.g. 45 characters give enteredWords 155 and
                // "45/200字以内".
                enteredWords = 200 - s.length();
                tvCount.setText(200-enteredWords+"/200字以内");

                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
            }


        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("上传完工图片");
        tv_title_right_name.setText("上传说明");

        tvTips.setText(Html.fromHtml("<font color='#F06600'>提示：</font><font color='#BBBBBB'>请上传清晰的完工图片</font>"));

        mNeedsPushId = getIntent().getStringExtra("needsPushId");

        // Checked sends "1", unchecked "0"; synCraft starts as "1" before any change.
        check_synCraft.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                synCraft = "1";
            } else {
                synCraft = "0";
            }
        });


        // Runs last in initView, after the title, tips, order id and checkbox are set, and
        // receives the saved state so that earlier picks can be restored.
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                setCommitData();
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.tv_title_right_name: {
                /*上传说明*/
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // Opens ProtocolWebViewActivity with type "finishWorkExplain" for the upload
                // explanation link in the title bar.
                intent.putExtra("type", "finishWorkExplain");
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's choose or camera requests are handled; any
        // other result leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(result);
            }
        }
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
    public void toggleSoftInput(View editText) {
        h.c(this, editText);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's current media only when there is at least one item, matching the
        // null check in initSelectImage.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", mAdapter.getData());
        }
    }
}
