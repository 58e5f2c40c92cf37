/*
 * Lets the user publish a second-hand listing with an item name, a price, a reason text and up to
 * three images, and shows the stored city address at the top. initView fills the title bar and the
 * address, then builds the four-column image grid, whose adapter opens either the picture selector
 * or a preview. Picker results come back through onActivityResult, get any missing width and
 * height filled in, and replace the adapter's data. submit checks the fields, collects one path
 * per image and sends the request with mHandler. handleMsg then handles code 189 by opening
 * SecondListActivity and finishing, or code -189 by showing the returned text.
 */
package com.welnetec.major.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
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

public class MySeconndActivity extends BaseActivity {


    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_send)
    Button mButton;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    /**
     * Upper bound shared by the adapter (setMaxSize) and the picker call in openPicture, so both
     * limit selection to three items.
     */
    private int maxSelectNum = 3;
    /**
     * List passed to the adapter constructor; a selection saved by onSaveInstanceState is copied
     * into it in initSelectImage.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private GridImageAdapter imageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_second;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // Code 189 shows a success toast, opens the listing screen and finishes, so Back does not
        // return to the filled form. Code -189 expects msg.obj to be the String to show. Other
        // codes are ignored.
        switch (msg.what) {
            case 189://发布
                 ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "发布成功");
                 startActivity(new Intent(mContext,SecondListActivity.class));
                NavigationUtils.noOp(this);
                finish();
                break;
            case -189:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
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
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("发布");
        tvTltleRightName.setText("上传说明");
        // Shows an empty string when no city address has been stored; the location icon is then
        // drawn to the left of this text.
        tvAddress.setText(SpUtils.getInstance().getString("KEY_APP_CITY_ADDRESS", ""));
        Drawable left= getResources().getDrawable(R.mipmap.weizhi_lan);
        tvAddress.setCompoundDrawablesWithIntrinsicBounds(left,null,null,null);

        initSelectImage(savedInstanceState);
    }

    /**
     * 选择图片
     */
    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, vertical, not reversed; the same column count goes to
        // GridSpacingItemDecoration below so the 8dp gaps match the grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(MySeconndActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, notifyItemChanged rebinds items in place instead of
        // cross-fading; the cast expects the default animator, which is a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        imageAdapter = new GridImageAdapter(this, selectedMedia);
        imageAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(imageAdapter);

        // Restores the selection saved under "selectorList" when the activity is recreated;
        // nothing is restored if the key was never written, which happens when the grid was empty.
        if (savedInstanceState != null && (ArrayList<LocalMedia>)
                savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
            selectedMedia.clear();
            List<LocalMedia> selectorList = savedInstanceState.getParcelableArrayList("selectorList");
            selectedMedia.addAll(selectorList);
        }

        imageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail opens a preview of the selection starting at that position.
                PictureSelectorUtils.getInstance(mContext).openPreview(
                        MySeconndActivity.this,
                        position, recyclerView, imageAdapter);
            }

            @Override
            public void openPicture() {
                // Passes maxSelectNum as the selection limit, the same value set on the adapter.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext,
                        maxSelectNum, 1, imageAdapter);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 or 909 are processed; cancelled picks and
        // other codes leave the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188
                    || requestCode == 909) {
                // 图片、视频、音频选择结果回调
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);
            }
        }
    }

    /**
     * 处理选择的文件
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Items can come back with width or height 0. Images and videos get their size measured
        // from the file path, while other media types keep the zero values.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(MySeconndActivity.this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(MySeconndActivity.this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logging only: writes each path variant, size and duration for each item and changes
            // no state.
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
        // Removal is announced before the data is cleared, and insertion after it is refilled, so
        // RecyclerView sees counts that match the data at each step.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: max size 3, two items shown, three picked. isAdded is true, so items 0
                // to 2 are reported removed (oldSize + 1), the data becomes the three results and
                // 3 insertions are reported. With only two picked, isAdded is false and just
                // oldSize removals are reported.
                boolean isAdded = result.size() == imageAdapter.getMaxSize();
                int oldSize = imageAdapter.getData().size();
                imageAdapter.notifyItemRangeRemoved(0, isAdded ? oldSize + 1 : oldSize);
                imageAdapter.getData().clear();
                imageAdapter.getData().addAll(result);
                int addSize = result.size();
                imageAdapter.notifyItemRangeInserted(0, addSize);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only a non-empty selection, so an empty grid leaves "selectorList" absent and
        // initSelectImage skips restoring.
        if (imageAdapter != null) {
            if (imageAdapter.getData() != null && imageAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList", imageAdapter.getData());
            }
        }
    }


    /**
     * Back closes the screen without saving. The instructions link and submit are both guarded by
     * isRepeatClick, so a quick second tap is dropped.
     */
    @OnClick({R.id.content_back, R.id.tv_title_right_name, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name://上传说明
                if (!AppUtils.isRepeatClick()) {
                    Intent mIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                    mIntent.putExtra("type", "secondUploadExplain");
                    startActivity(mIntent);
                }
                break;
            case R.id.btn_send:
                if (!AppUtils.isRepeatClick()) {
                    submit();
                }
                break;
        }
    }

    /**
     * The view argument from the dialog callback is not used.
     */
    private void openMemberUpgrade(View view) {
        startActivity(new Intent(mContext, MemberUpgradeActivity.class));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: membership, name,
     * price present, price length, reason. The network request is sent only when all of them pass.
     */
    private void submit() {
        String vip = SpUtils.getInstance().getString("IS_VIP", "");
        // Only the exact stored value "0" opens the upgrade dialog and stops submission; its
        // confirm button leads to openMemberUpgrade.
        if ("0".equals(vip)) {
            showMessageDialog(this, "提示", "您还未升级高级会员，请先升级", "去升级", "取消", view -> openMemberUpgrade(view));
            return;
        }
        if (etName.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入物品名称");
            return;
        }

        if (etPrice.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入价格");
            return;
        }

        // Limits the price by character count, not by numeric value, on the untrimmed text:
        // "1234567" passes and "12345678" is rejected.
        if (etPrice.getText().toString().length()>7){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "输入的金额过大，请重新输入");
            return;
        }

        if (etFeedback.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入转手原因");
            return;
        }
        // One path per selected item, in grid order: the compressed file when compression ran,
        // otherwise the original path. An empty selection sends an empty list.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            if (imageAdapter.getData().get(i).isCompressed()) {
                imgList.add(imageAdapter.getData().get(i).getCompressPath());
            } else {
                imgList.add(imageAdapter.getData().get(i).getPath());
            }
        }

        //网络请求提交文件
        HttpParameterUtil.getInstance().requestAddSecond(mHandler, etName.getText().toString().trim(),
                etPrice.getText().toString().trim(), etFeedback.getText().toString().trim(), imgList);
    }
}
