/*
 * Lets the user enter a certificate name and description, pick up to three images in a four-column
 * grid, and upload them together with the certificate id from the launching intent. Picked media
 * arrives through onActivityResult, has any missing sizes filled in, and replaces the adapter's
 * data. submitUpload validates the form, builds the list of file paths and sends the request with
 * mHandler; handleMsg then reacts to the result codes -208 and 208. On success an upload_success
 * MainEvent is posted on EventBus before the screen finishes, and the selection is saved across
 * recreation under "selectorList".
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.AppUtils;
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

import org.greenrobot.eventbus.EventBus;

public class UploadCertificateActivity extends BaseActivity implements View.OnClickListener{
    RelativeLayout contentBack;
    TextView tvTitleCenterName;
    TextView tvTitleRightName;
    EditText certificateNameEdit;
    EditText contentEdit;
    Button uploadButton;
    RecyclerView recyclerView;
    private GridImageAdapter imageAdapter;
    /**
     * Passed both to the adapter as its limit and to the picker as the selection count, so the two
     * stay in agreement.
     */
    private int maxSelectCount=3;
    /**
     * Read from the "id" intent extra and sent with the upload; it is null if the caller omits the
     * extra.
     */
    private String certificateId;
    /**
     * The list handed to the adapter at construction; a saved selection is copied into it on
     * restore.
     */
    private List<LocalMedia> selectedMediaList=new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch so the progress dialog from submitUpload closes for every
        // message, including codes not handled below.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Error reply: the message object is taken to be the error text, which is shown as a
            // toast.
            case -208:
                //异常
                String errorResult = (String) msg.obj;
                ToastUtils.showToast(errorResult);
                break;
            // Success reply: EventBus subscribers are told through the upload_success tag, and
            // then this screen closes.
            case 208:
                ToastUtils.showToast("上传成功");
                NavigationUtils.noOp(this);

                MainEvent event = new MainEvent();
                event.setStrSkip("upload_success");
                EventBus.getDefault().post(event);

                finish();
                break;
        }
    }

    @Override
    protected void initListener() {
        contentBack.setOnClickListener(this);
        tvTitleRightName.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        contentBack=findViewById(R.id.content_back);
        tvTitleCenterName=findViewById(R.id.tv_title_center_name);
        tvTitleRightName=findViewById(R.id.tv_title_right_name);
        certificateNameEdit=findViewById(R.id.et_certificate_name);
        contentEdit=findViewById(R.id.et_content);
        uploadButton=findViewById(R.id.btn_upload);
        recyclerView=findViewById(R.id.recyclerView);
        tvTitleCenterName.setText("上传证书");
        tvTitleRightName.setText("审核说明");
        certificateId=getIntent().getStringExtra("id");
        initSelectImage(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_certificate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from either picker request code are handled; cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909||requestCode==188) {
                // onResult Callback
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);

            }
        }

    }

    /**
     * 处理数据结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> selectList) {
        // Media whose width or height is zero gets its size measured from the file, as an image or
        // a video according to its MIME type; any other type keeps zero. The fields logged below
        // are for diagnostics only.
        for (LocalMedia media : selectList) {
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

        // Adapter updates are posted to the UI thread, since RecyclerView notifications must run
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int oldSize = imageAdapter.getData().size();
                // When the new selection fills the limit, one more item than the old data holds is
                // removed. With the limit 3, an old size of 2 and 3 new images, 3 items are
                // removed and 3 inserted; with 2 new images only 2 are removed.
                boolean isDelRefresh = selectList.size() == imageAdapter.getMaxSize();
                imageAdapter.notifyItemRangeRemoved(0, isDelRefresh ? oldSize + 1 : oldSize);
                // The old data is replaced wholesale, not merged, so the picker result must
                // already contain any earlier selection that should be kept.
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(selectList);
                imageAdapter.notifyItemRangeInserted(0, selectList.size());
            }
        });

    }

    /**
     * 配置图片选择
     */
    private void initSelectImage(Bundle savedInstanceState) {
        // The four columns here match the four used by the spacing decoration below, so change
        // both together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations avoids the default cross-fade when an item is updated in
        // place.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, selectedMediaList);
        imageAdapter.setMaxSize(maxSelectCount);
        recyclerView.setAdapter(imageAdapter);

        // Restores the selection saved by onSaveInstanceState under the same "selectorList" key; a
        // fresh launch or an empty saved selection leaves the list empty.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectedMediaList.clear();
            selectedMediaList.addAll(savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList"));
        }

        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a preview starting at the tapped position, given the grid view and the
                // adapter.
                PictureSelectorUtils.getInstance(mContext).openPreview(UploadCertificateActivity.this,position,recyclerView,imageAdapter);

            }

            @Override
            public void openPicture() {
                // Opens the picker with the same limit, maxSelectCount, that the adapter was
                // given.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext,maxSelectCount,1,imageAdapter);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The page opens only when AppUtils.isRepeatClick reports that the tap is not a
                // repeat.
                if (!AppUtils.isRepeatClick()) {
                    Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                    intent.putExtra("type", "review");
                    startActivity(intent);
                }
                break;
            case R.id.btn_upload:
                if (!AppUtils.isRepeatClick()) {
                    //上传到服务端
                    submitUpload();
                }

                break;
        }
    }

    /**
     * 上传到服务端
     */
    private void submitUpload() {
        // Checks run in the order name, description, images, and the first failure shows a toast
        // and stops. Only the raw text is tested, so whitespace-only input passes here while the
        // trimmed text is what gets sent.
        if(TextUtils.isEmpty(certificateNameEdit.getText().toString())){
            ToastUtils.showToastWithDuration(mContext,0,"请输入证书名称");
            return;
        }
        if(TextUtils.isEmpty(contentEdit.getText().toString())){
            ToastUtils.showToastWithDuration(mContext,0,"请输入证书描述内容");
            return;
        }
        if(imageAdapter.getData().size()==0){
            ToastUtils.showToastWithDuration(mContext,0,"请至少上传一张证书照片");
            return;
        }
        List<String> filePathList=new ArrayList<>();
        // Each item contributes its compressed path when compression was applied and otherwise its
        // original path, so the list keeps the grid's order and size.
        for(int i=0;i<imageAdapter.getData().size();i++){
            if(imageAdapter.getData().get(i).isCompressed()){
                filePathList.add(imageAdapter.getData().get(i).getCompressPath());
            }else {
                filePathList.add(imageAdapter.getData().get(i).getPath());
            }
        }
        // The dialog opened here is closed in handleMsg when the request reports back.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUploadCertificate(mHandler,certificateNameEdit.getText().toString().trim(),contentEdit.getText().toString().trim(),filePathList,certificateId);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only a non-empty selection, so a later restore finds no "selectorList" key when
        // nothing was picked.
        if (imageAdapter != null && imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", imageAdapter.getData());
        }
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
