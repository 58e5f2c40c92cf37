/*
 * Posts a new craft entry made of text plus up to spanCount (3) picked images or videos. The grid
 * adapter opens the picker and the preview through PictureSelectorUtils. Results handled in
 * onActivityResult are size-checked and replace the adapter's data, and the list is saved and
 * restored under the key "selectorList". On submit the text is checked, one file path per item is
 * collected and the request goes out with mHandler, and handleMsg reacts to codes 150 and -150.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.UserListEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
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

import org.greenrobot.eventbus.EventBus;

//我的手艺-上传手艺
public class MyCraftActivity extends BaseActivity {
    /**
     * Right-hand title text, set to the upload-explanation label in initView; clicking it opens
     * ProtocolWebViewActivity.
     */
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.et_feedback)
    EditText mEtCraft;
    @BindView(R.id.btn_feed)
    Button mBtnFeed;
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Used as the adapter's maximum item count and passed to openPicture; it is not the grid's
     * column count, which is 4.
     */
    private int spanCount = 3;
    private GridImageAdapter imageAdapter;
    /**
     * List handed to the adapter at construction and refilled from saved state before the first
     * layout.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择的资料

    /**
     * 分析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Items the picker returns with a zero width or height are measured from the file itself,
        // as an image or as a video by MIME type; other types keep their zero size.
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
        // The adapter is changed only on the UI thread, because this method may run off it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new result reaches the maximum, one position more than the old data is
                // removed. For example, with max 3, old data of 1 and a result of 3, positions 0–1
                // are removed and then 0–2 are inserted.
                boolean isMaxSize = result.size() == imageAdapter.getMaxSize();
                int oldSize = imageAdapter.getData().size();
                imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 选择图片
     */
    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, matching the 4 given to GridSpacingItemDecoration below; change both
        // together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // The cast assumes the animator is a SimpleItemAnimator, which RecyclerView's default one
        // is.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectList);
        imageAdapter.setMaxSize(spanCount);
        recyclerView.setAdapter(imageAdapter);
        // Reads the same key that onSaveInstanceState writes; the key is absent when the saved
        // list was empty.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a preview of the tapped item, passing the grid and adapter so the preview
                // can work against the current data.
                PictureSelectorUtils.getInstance(mContext).openPreview(MyCraftActivity.this, position, recyclerView, imageAdapter);
            }

            @Override
            public void openPicture() {
                // Opens the picker with spanCount as its first limit argument; the adapter is
                // passed so the picker can update it.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, spanCount, 1, imageAdapter);
            }
        });
    }

    /**
     * Code 150 means the post succeeded and -150 means it failed, with the failure text in
     * msg.obj; both close the progress dialog opened on submit.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 150://发布手艺
                cancelCustomProgressDialog();
                ToastUtils.showToast("您已发布成功");
                UserListEvent stsEvent = new UserListEvent();
                stsEvent.setStrSkip("Successfully");
                // The UserListEvent marked "Successfully" is posted before finish() so that
                // subscribers, such as a craft list screen, can react while this screen closes.
                EventBus.getDefault().post(stsEvent);
                NavigationUtils.noOp(this);
                finish();
                break;
            case -150:
                cancelCustomProgressDialog();
                String failMsg = (String) msg.obj;
                ToastUtils.showToast(failMsg);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("我的手艺");
        tvTitleRightName2.setText("上传说明");
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; camera and gallery results take the same path, and a
        // cancelled pick leaves the grid unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.REQUEST_CAMERA:// 图片选择结果回调
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        analyticalSelectResults((ArrayList<LocalMedia>) selectList);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for an empty selection, so a restore finds no key and keeps the empty
        // list.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    @OnClick({R.id.tv_title_right_name, R.id.btn_feed, R.id.content_back})
    public void onViewClicked(View view) {
        // One repeat-click guard covers all three buttons, on top of the debouncing listeners set
        // up by the binding.
        if (!AppUtils.isRepeatClick()) {
            switch (view.getId()) {
                case R.id.content_back:
                    finish();
                    break;
                case R.id.btn_feed:
                    // Empty text is rejected; the text that is sent is trimmed.
                    if (TextUtils.isEmpty(mEtCraft.getText().toString())) {
                        ToastUtils.showToast("请填写内容");
                        return;
                    }
                    // Text that NavigationUtils.hasInvalidChar flags is refused, with a toast
                    // saying emoji cannot be entered.
                    if (NavigationUtils.hasInvalidChar(mEtCraft.getText().toString())) {
                        ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "不能输入表情");
                        return;
                    }
                    List<String> images = new ArrayList<>();//最后提交的图片
                    // A compressed copy's path is sent when one exists; otherwise the original
                    // path is sent. An empty grid sends an empty list.
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        if (imageAdapter.getData().get(i).isCompressed()) {
                            images.add(imageAdapter.getData().get(i).getCompressPath());
                        } else {
                            images.add(imageAdapter.getData().get(i).getPath());
                        }
                    }
                    showCustomProgressDialog();
                    // The reply comes back through mHandler, and handleMsg closes the dialog for
                    // either outcome.
                    HttpParameterUtil.getInstance().requestUserCraft(mHandler, images, mEtCraft.getText().toString().trim());
                    Logger.debug("", "最后提交的图片=============" + images);
                    break;
                case R.id.tv_title_right_name://上传说明
                    Intent sessionPolicy = new Intent(mContext, ProtocolWebViewActivity.class);
                    // The "craftUploadExplain" type tells ProtocolWebViewActivity which page to
                    // show.
                    sessionPolicy.putExtra("type", "craftUploadExplain"); //craftUploadExplain 手艺上传说明
                    startActivity(sessionPolicy);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_craft;
    }

    /**
     * All three keyboard methods pass this activity and the view on to h.
     */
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
