/*
 * Lets the user change a record whose id, description, address, coordinates, area id, status text
 * and comma-separated image paths arrive as Intent extras, showing up to three images in a
 * four-column grid that the picker can replace. Commit collects one path per grid item, downloads
 * any "http" image to a local PNG on ThreadExecutor, and posts submitModify on mHandler once the
 * last download finishes. The title-bar action sheet sends refresh or delete requests for the same
 * recordId. Every request reports back through mHandler into handleMsg, which closes the progress
 * dialog and reacts to the message code.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.FutureTarget;
import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dialog.ActionSheetDialog;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.executor.ThreadExecutor;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.BitmapFileUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ModifiedReleaseActivity extends BaseActivity {

    private static final String TAG = "PictureSelector";

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView image_tltle_right;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_tips)
    TextView tvAddressTips;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    //最大图片选择数量
    private int maxSelectNum = 3;
    /**
     * Created in initView over selectList; setCommit and onSaveInstanceState read its getData() as
     * the current selection.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Filled in initView from the imgArr extra, then replaced by the saved "selectorList" when the
     * activity is recreated with one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String address;
    /**
     * Comma-separated list from the "imgArr" extra; each piece becomes a LocalMedia with only its
     * path set.
     */
    private String imageArray;
    private String description;
    /**
     * Sent with the modify, refresh and delete requests; the sheet position passed to
     * refreshStatus and deleteRelease is not used.
     */
    private String recordId;
    private String latitude;
    private String longitude;
    private String areaId;
    private String statusName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modified;
    }

    @Override
    protected void initData() {
    }


    /**
     * 处理选择的图片
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Dimensions are probed only when width or height is 0: images via
            // MediaUtils.getImageSize, videos via getVideoSize, any other mime type keeps its
            // zeros.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(ModifiedReleaseActivity.this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(ModifiedReleaseActivity.this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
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
        // The list is handed on unchanged, and the adapter is touched only on the UI thread,
        // whichever thread called this method.
        runOnUiThread(() -> refreshSelectedMedia(result));
    }

    /**
     * 刷新已选择的媒体文件集合
     *
     * @param result
     */
    private void refreshSelectedMedia(ArrayList<LocalMedia> result) {
        // Example: max size 3, two items shown, three newly picked: isMaxSize is true, so 3
        // positions are reported removed and then 3 inserted; with two picked, only 2 are removed.
        boolean isMaxSize = result.size() == imageAdapter.getMaxSize();
        int previousSize = imageAdapter.getData().size();
        imageAdapter.notifyItemRangeRemoved(0, isMaxSize ? previousSize + 1 : previousSize);
        // 清空曾经已选媒体文件，然后将新选择的媒体文件添加至集合
        imageAdapter.getData().clear();
        imageAdapter.getData().addAll(result);
        imageAdapter.notifyItemRangeInserted(0, result.size());
    }

    @OnClick({R.id.image_title_right, R.id.tv_upload, R.id.btn_commit, R.id.content_back})
    public void onViewClicked(View view) {
        // The upload-explanation and commit branches are skipped whenever AppUtils.isRepeatClick()
        // returns true.
        switch (view.getId()) {
            case R.id.image_title_right:
                showActionSheet();
                break;
            case R.id.tv_upload:
                if (!AppUtils.isRepeatClick()) {
                    Intent intent2 = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent2.putExtra("type", "workerUploadExplain");
                    startActivity(intent2);
                }
                break;
            case R.id.btn_commit:
                if (!AppUtils.isRepeatClick()) {
                    setCommit();
                }
                break;
            case R.id.content_back:
                finish();
                break;
        }
    }

    private void showActionSheet() {
        // Both sheet items ignore the tapped position in effect, since the callees use recordId.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addSheetItem("刷新状态", ActionSheetDialog.SheetItemColor.Blue, position -> {
            refreshStatus(position);
        });
        dialog.addSheetItem("删除发布", ActionSheetDialog.SheetItemColor.Blue, position -> {
            deleteRelease(position);
        });
        dialog.show();
    }

    private void setCommit() {
        // Whitespace-only text counts as empty; this returns before the progress dialog is shown,
        // so nothing needs closing.
        if (etContent.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入描述内容");
            return;
        }
        List<String> paths = new ArrayList<>();
        // A compressed item contributes its compressed path, any other its original path; entries
        // built from imgArr are not marked compressed here, so their stored paths go in as given.
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                paths.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                paths.add(imageAdapter.getData().get(i).getPath());
            }
        }
        showCustomProgressDialog();
        // Counts paths with the "http" prefix, which also matches "https"; this count decides how
        // many downloads must finish before the upload.
        int remote = 0;
        for (String p : paths) {
            if (p.startsWith("http")) {
                remote++;
            }
        }
        final AtomicInteger pending = new AtomicInteger(remote);
        if (paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).startsWith("http")) {
                    final int position = i;
                    final String url = paths.get(i);
                    // 网络图片先下载到本地文件再提交
                    ThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // When the activity is gone no download happens, the URL stays in
                                // the list, and the finally block still counts this image as done.
                                if (!NavigationUtils.isActivityDead(ModifiedReleaseActivity.this)) {
                                    FutureTarget<Bitmap> target = GlideApp.with(ModifiedReleaseActivity.this).asBitmap().load(url).submit();
                                    // get() blocks this pool thread until Glide delivers the
                                    // decoded bitmap or throws.
                                    Bitmap bitmap = (Bitmap) target.get();
                                    File file = BitmapFileUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".png");
                                    // Replacing at the same index keeps the other entries in
                                    // order; the captured position stays valid because the list
                                    // never changes length.
                                    synchronized (paths) {
                                        paths.set(position, file.getAbsolutePath());
                                    }
                                    // Clearing the FutureTarget lets Glide release the bitmap once
                                    // it has been written to the file.
                                    GlideApp.with(ModifiedReleaseActivity.this).clear(target);
                                }
                            } catch (Exception e) {
                                // On any failure the entry keeps its remote URL, and submission
                                // still proceeds because the counter is decremented in finally.
                                e.printStackTrace();
                            } finally {
                                if (pending.decrementAndGet() == 0) {
                                    // Posting to mHandler moves the upload off the pool thread,
                                    // onto the thread the handler is bound to.
                                    mHandler.post(() -> submitModify(paths));
                                }
                            }
                        }
                    });
                }
            }
        }
        // The upload is posted once every background download of a remote image has finished and
        // swapped its local file path into the list; with no remote images it is posted at once.
        if (remote == 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    submitModify(paths);
                }
            });
        }
    }

    private void submitModify(List<String> paths) {
        // The address sent is the label's current text, which a refresh may have replaced; the
        // result returns to handleMsg through mHandler.
        HttpParameterUtil.getInstance().requestUserNaerModify(mHandler, etContent.getText().toString().trim(), paths, recordId, tvAddress.getText().toString().trim(), latitude, longitude, areaId);
        Logger.debug("", "提交的图片文件================" + paths);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("发布");
        tv_upload.setText(Html.fromHtml("1、上传请仔细阅读</font><font color='#F06600'>《上传说明》</font>"));
        image_tltle_right.setImageResource(R.mipmap.more2);
        // Extras that are absent leave these fields null, and setText(null) shows an empty label.
        address = getIntent().getStringExtra("address");
        imageArray = getIntent().getStringExtra("imgArr");
        description = getIntent().getStringExtra("introduc");
        recordId = getIntent().getStringExtra("id");
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lon");
        areaId = getIntent().getStringExtra("areaId");
        statusName = getIntent().getStringExtra("stateName");
        etContent.setText(description);
        tvAddress.setText(address);
        tvAddressTips.setText(address);
        tv_status.setText(statusName);
        if (!TextUtils.isEmpty(imageArray)) {
            // String.split drops trailing empty pieces, so "a,b," gives two entries, but "a,,b"
            // gives three, one of them empty.
            List<String> imageV = Arrays.asList(imageArray.split(","));
            // Needed because splitting "," alone yields an empty array, so no item is added.
            if (imageV.size() > 0) {
                for (int i = 0; i < imageV.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imageV.get(i));
                    selectList.add(localMedia);
                    Logger.debug("", "图片文件selectList============" + imageV.get(i));
                }

            }
        }
        // 每行显示4张图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // getItemAnimator can return null; when present, change animations are turned off for the
        // grid.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns match the layout manager, with 8 dp between cells and no outer edge
        // spacing.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectList);
        imageAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(imageAdapter);
        // Runs after the adapter is set, so the restored selection replaces the entries built from
        // the intent.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> result = savedInstanceState.getParcelableArrayList("selectorList");
            if (result != null) {
                selectList.clear();
                selectList.addAll(result);
            }
        }
        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 单独预览图片
                PictureSelectorUtils.getInstance(mContext).openPreview(ModifiedReleaseActivity.this, position,recyclerView, imageAdapter);
            }

            @Override
            public void openPicture() {
                // maxSelectNum is passed as the selection limit, and the picker is given the
                // adapter too.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, imageAdapter);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the grid untouched; gallery and camera results take the same path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图库或拍照选择结果回调
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(result);
                    break;
            }
        }
    }

    /**
     * 保存onSaveInstanceState中保存图片
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty selection is not saved, so on recreation the grid falls back to the images from
        // the intent.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
    }

    /**
     * 刷新
     */
    private void refreshStatus(int id) {
        // The id argument is ignored; the request carries recordId.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserNaerRefreshPosition(mHandler, recordId);
    }

    /**
     * 删除发布
     */
    private void deleteRelease(int id) {
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestDeleteNearWorker(mHandler, recordId);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, so unknown codes only close the dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Codes 231 and 232 show their toast and finish the screen, and 230 stays and reloads
            // both address labels.
            case 231:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "修改成功");
                finish();
                break;
            case 230:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "刷新成功");
                // The "KEY_APP_CITY_ADDRESS" value from SpUtils, or "" when absent, replaces both
                // labels, and later commits send that text.
                tvAddress.setText(SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
                tvAddressTips.setText(SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
                break;
            case 232:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                finish();
                break;
            // For these codes msg.obj is cast to String and shown as the toast text.
            case -231:
            case -230:
            case -232:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }
}
