/*
 * Lets the user write a text description, attach up to three images or videos, and submit them as
 * nearby content. initView fills the title, the stored city address and the three hint lines, then
 * initSelectImage builds a four-column grid backed by selectedMedia and GridImageAdapter,
 * restoring any list saved by onSaveInstanceState. Results arriving in onActivityResult go to
 * analyticalSelectResults, which fills in missing sizes and swaps the items into the adapter. The
 * commit button checks the text, collects one file path per item and sends the request with
 * mHandler; handleMsg then reacts to 196 with a success toast and finish, or to -196 with the
 * returned message.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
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
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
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
 * 发布附近内容
 */
public class PublishedNearbyActivity extends BaseActivity {

    private static final String TAG = "PictureSelector";

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private GridImageAdapter imageAdapter;
    /**
     * Limit on picked items, passed both to the adapter's setMaxSize and to openPicture.
     */
    private int maxSelectNum = 3;
    /**
     * List handed to the adapter when it is built; restoring after recreation fills it in place
     * with clear and addAll rather than replacing the reference.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_near;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Success: closes the progress dialog opened by commit, tells the user the post is
            // under review, calls NavigationUtils.noOp and closes the screen.
            case 196:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "发布成功，审核中");
                NavigationUtils.noOp(PublishedNearbyActivity.this);
                finish();
                break;
            // Failure: closes the dialog and shows msg.obj, cast to String; the screen stays open
            // with its text and picks so the user can submit again.
            case -196:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("发布");
        // Falls back to an empty string, so the address line is blank when no city has been
        // stored.
        tvAddress.setText(SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
        tv_upload.setText(Html.fromHtml("1、上传请仔细阅读" +
                "</font><font color='#F06600'>《上传说明》</font>"));
        tv_date.setText(Html.fromHtml("2、显示工友圈的" +
                "</font><font color='#F06600'>有效期</font>" +
                "等于您的高级会员到期时间"));
        tv_status.setText(Html.fromHtml("3、当前状态：" +
                "</font><font color='#F06600'>未发布</font>"));
        // Grid setup runs last and receives the state bundle so that a recreated screen gets its
        // earlier picks back.
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.content_back, R.id.btn_commit, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                //阅读上传说明
                if (AppUtils.isRepeatClick())
                    return;

                // Opens the upload instructions screen; the guard above returns early whenever
                // AppUtils.isRepeatClick reports true.
                Intent uploadPro = new Intent(mContext, ProtocolWebViewActivity.class);
                uploadPro.putExtra("type", "workerUploadExplain");
                startActivity(uploadPro);
                break;
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                //发布
                if (AppUtils.isRepeatClick())
                    return;

                // The same repeat-click guard protects this path, so a true result skips commit
                // and no request is sent.
                commit();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode other than RESULT_OK is ignored, leaving the current grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes 909 and 188 are handled the same way: the picked list is read from
                // the Intent and passed on; other codes are ignored.
                case 909:
                case 188:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(result);
                    break;
            }
        }
    }

    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Change animations are turned off so notifyItemChanged redraws an item in place instead
        // of cross-fading it; the cast relies on the default animator being a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8 dp gap converted to pixels for the screen density, with the outer edges left without
        // spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(imageAdapter);
        // Both checks are needed: a fresh start has no bundle, and onSaveInstanceState only writes
        // the key when the list is non-empty.
        if (null != savedInstanceState && null != savedInstanceState.getParcelableArrayList("selectorList")) {
            selectedMedia.clear();
            selectedMedia.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // A tap on an item opens a preview at that position; the add action opens the picker
        // limited to maxSelectNum.
        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {

            @Override
            public void onItemClick(View v, int position) {
                //预览
                PictureSelectorUtils.getInstance(mContext)
                        .openPreview(PublishedNearbyActivity.this, position, recyclerView, imageAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext)
                        .openPicture(mContext, maxSelectNum, 1, imageAdapter);

            }
        });

    }

    /**
     * 处理选择的媒体结果
     *
     * @param result 选择的媒体列表
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {

        for (LocalMedia media : result) {
            // An item with a zero width or height gets its size read from the file at getPath,
            // using the image or the video reader by MIME type; items of any other type keep their
            // zeros.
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
            // Log output under the PictureSelector tag: paths, compression, crop and original
            // flags, dimensions, file size and duration of each item.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }
        // Posted to the UI thread. When the new result reaches the adapter's max size, one more
        // position than the old data size is removed; otherwise exactly the old size. With a max
        // of 3: old 2 and result 3 removes 3 positions and inserts 3; old 1 and result 2 removes 1
        // and inserts 2.
        runOnUiThread(() -> {
            boolean isAdded = result.size() == imageAdapter.getMaxSize();
            int oldSize = imageAdapter.getData().size();
            imageAdapter.notifyItemRangeRemoved(0, isAdded ? oldSize + 1 : oldSize);
            imageAdapter.getData().clear();
            imageAdapter.getData().addAll(result);
            imageAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list under "selectorList", the key initSelectImage reads back; with no picks
        // nothing is written, so a restore keeps the empty list.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    /**
     * 发布
     */
    private void commit() {
        // Blank or whitespace-only text stops here with a prompt; images are optional, so an empty
        // grid still submits with an empty path list.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入描述内容");
            return;
        }
        List<String> list = new ArrayList<>();
        // One path per item in grid order: the compressed file when isCompressed is true,
        // otherwise the original path.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                list.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                list.add(imageAdapter.getData().get(i).getPath());
            }
        }
        // The progress dialog stays up until handleMsg gets 196 or -196, and both close it; the
        // trimmed text is sent, the same value checked above.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestNearAddContent(mHandler, etContent.getText().toString().trim(), list);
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
