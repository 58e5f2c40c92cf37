/*
 * Collects written feedback plus up to three picked images and submits them through the shared
 * HTTP helper. The result comes back as a message to the base activity's handler. Picked media
 * arrive in onActivityResult, get their sizes filled in and logged in analyticalSelectResults, and
 * then replace the grid adapter's data. On submit, each image sends its compressed path if it was
 * compressed and its plain path otherwise. The selection survives recreation: onSaveInstanceState
 * saves it under "selectorList" and initSelectImage reads it back.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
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

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * Selection limit, passed to the adapter through setMaxSize and to the picker call in
     * openPicture.
     */
    private int maxSelectNum = 3;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_feed)
    Button btnFeed;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @OnClick({R.id.btn_feed, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_feed://确定
                // The repeat-click guard stops a double tap from sending the feedback twice. An
                // empty text box stops the submit with a toast, but images are optional, so an
                // empty grid sends an empty path list.
                if (!AppUtils.isRepeatClick()) {
                    if (TextUtils.isEmpty(etFeedback.getText().toString())) {
                        ToastUtils.showToast("请填写反馈内容");
                        return;
                    }

                    List<String> list = new ArrayList<>();
                    //循环获取列表里的每一个图片路径
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // A compressed item has a separate compressed file path, and that path is
                        // uploaded in place of the original one.
                        if (adapter.getData().get(i).isCompressed()) {
                            list.add(adapter.getData().get(i).getCompressPath());
                            Logger.debug("获取的路径","压缩后的路径============="+adapter.getData().get(i).getCompressPath());
                        } else {
                            list.add(adapter.getData().get(i).getPath());
                            Logger.debug("获取的路径","压缩原图的路径============="+adapter.getData().get(i).getPath());
                        }
                    }

                    // The progress dialog opened here is closed in handleMsg for both result code
                    // 120 and result code -120.
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestFeedBack(mHandler, etFeedback.getText().toString().trim(), list);

                }
                break;
            case R.id.content_back:
                finish();
                break;
        }
    }

    /**
     * List handed to the grid adapter when it is built. It is refilled from the saved state bundle
     * when the activity is recreated.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 处理选择的照片路径
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // A width or height of 0 means the picker did not fill in the size, so it is read from the
        // file. Images use getImageSize and videos use getVideoSize. Any other mime type keeps the
        // zeros.
        for (LocalMedia media : result) {

            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(FeedbackActivity.this,media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(FeedbackActivity.this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // These lines only log each item's paths, flags, sizes and duration. They do not
            // change the media.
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
        // The adapter list is replaced wholesale with the new selection. When a list is full
        // (size equals max), the adapter shows no add tile; otherwise one extra tile is counted;
        // e.g. max 3 with 3 old and 3 new items removes 3 positions, then inserts 3.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The removal has to be announced with the old count before the list is cleared,
                // because the RecyclerView still holds that many positions. For example, with max
                // 3 and 1 old item, isNull is true and 2 positions are removed (the item plus the
                // add tile); 2 new items then insert 3 positions.
                int oldSize = adapter.getData().size();
                boolean isNull = oldSize < adapter.getMaxSize();
                adapter.notifyItemRangeRemoved(0, isNull ? oldSize + 1 : oldSize);
                adapter.getData().clear();
                adapter.getData().addAll(result);
                adapter.notifyItemRangeInserted(0, result.size() < adapter.getMaxSize() ? result.size() + 1 : result.size());
            }
        });
    }

    /**
     * Sets up a four-column grid with 8dp spacing and turns off change animations, so updated
     * items redraw in place without a cross-fade. It then links the add tile and item taps to the
     * picker helper.
     */
    private void initSelectImage(Bundle savedInstanceState) {
        GridLayoutManager manager = new FullyGridLayoutManager(FeedbackActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(FeedbackActivity.this, 8), false));
        adapter = new GridImageAdapter(FeedbackActivity.this, selectList);
        adapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // Restored items go into selectList, the list the adapter was built with. No key is saved
        // for an empty selection, so a null cache simply leaves the list empty.
        if (savedInstanceState != null) {
            final ArrayList<LocalMedia> selectListCache =
                    savedInstanceState.getParcelableArrayList("selectorList");
            if (selectListCache != null) {
                selectList.clear();
                selectList.addAll(selectListCache);
            }
        }

        adapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectNum, 1, adapter);
            }

            @Override
            public void onItemClick(View v, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(FeedbackActivity.this, position, recyclerView, adapter);
            }

        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // 120 and -120 are the result codes of the request sent in onViewClicked. On -120, msg.obj
        // holds the text to show, and the screen stays open so the user can submit again.
        switch (msg.what) {
            case 120://提交反馈
                cancelCustomProgressDialog();
                ToastUtils.showToast("谢谢，您已成功提交反馈意见");
                FeedbackActivity.this.finish();
                break;
            case -120:
                ToastUtils.showToast((String) msg.obj);
                cancelCustomProgressDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView(Bundle bundle) {
        tvTltleCenterName.setText("意见反馈");
        initSelectImage(bundle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker returns a different code, and the current
        // grid stays as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery picks and camera captures are handled the same way, because both return
                // a selector list in the intent.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片、视频、音频选择结果回调
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(result);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is saved only when at least one item is picked.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", adapter.getData());
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(FeedbackActivity.this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(FeedbackActivity.this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(FeedbackActivity.this,view);
    }
}
