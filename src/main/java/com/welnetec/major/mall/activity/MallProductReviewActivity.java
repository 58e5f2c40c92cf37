/*
 * Screen for writing a review of a bought mall product. It reads the product's image, brand, name,
 * spec and id from the launching Intent and shows them. The user picks a star rating, enters text
 * and attaches up to three pictures, then submits everything through HttpParameterUtil. Picked
 * media arrives in onActivityResult, goes through analyticalSelectResults and replaces the
 * adapter's list. That same list is read on commit and saved in onSaveInstanceState. The server
 * reply comes back as a Message to handleMsg, which either closes the screen or shows the error.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.google.android.material.imageview.ShapeableImageView;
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

public class MallProductReviewActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.goods_image)
    ShapeableImageView goodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridImageAdapter mAdapter;
    /**
     * Caps both the adapter's max size and the count passed to the picture picker, so changing it
     * changes both limits at once.
     */
    private int maxSelectNum = 3;// 图片最大可选数量
    /**
     * Handed to GridImageAdapter at construction, and refilled from the saved state when the
     * screen is recreated.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Current star rating as a whole number. It starts at 4 in initData and is sent as a string,
     * such as "4", on commit.
     */
    private int mStart;
    private String mImageUrl;
    private String mName;
    private String mBrand;
    /**
     * Taken from the "id" extra and passed to requestMallOrderComment as the item being reviewed.
     */
    private String mId;
    private String mSpec;

    /**
     * 解析返回的结果集
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in width and height only when either is zero, by reading the file at the media's
        // path. Images and videos are measured this way; any other type keeps its zero size.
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
        // The adapter's list and its notify calls are changed on the UI thread, since RecyclerView
        // must be updated there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection reaches the adapter's max size, one more position than
                // the old data count is reported removed. For example, with 2 old items and 3 new
                // ones it removes 3 positions, then inserts 3.
                boolean isAddSameImp = result.size() == mAdapter.getMaxSize();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldSize + 1 : oldSize);
                // The list is cleared and refilled in place rather than swapped, so the object the
                // adapter holds stays the same.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void initSelectImage(Bundle savedInstanceState) {
        // Four columns, with 8dp spacing applied by the item decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are switched off only when an animator is present, and the cast
        // assumes it is a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);

        // Restores the selection stored under "selectorList", the key written by
        // onSaveInstanceState. That key is only present when the saved list was non-empty.
        if (savedInstanceState != null && savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
            // 恢复保存的已选图片
            selectList.clear();
            selectList.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // Tapping a picture opens a preview at its position; the add action opens the picker,
        // limited to maxSelectNum and fed back through mAdapter.
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 图片预览
                PictureSelectorUtils.getInstance(mContext).openPreview(MallProductReviewActivity.this, position, recyclerView, mAdapter);
            }

            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        // 338 is the success reply to the comment request. It closes the progress dialog, posts a
        // MainEvent tagged "Evaluation" and finishes the screen. -338 is the failure reply and
        // expects a String message in msg.obj.
        switch (msg.what) {
            case 338:
                cancelCustomProgressDialog();
                MainEvent event = new MainEvent();
                event.setStrSkip("Evaluation");
                EventBus.getDefault().post(event);
                finish();
                break;
            case -338:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_review;
    }

    @Override
    protected void initData() {
        // The default of 4 stars and the label "好" must match the case for 4 in the listener
        // below.
        this.ratingBar.setRating(4);
        this.mStart = 4;
        this.tvStatus.setText("好");
        this.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // The float rating is cut to an int, so 3.5 becomes 3 and shows "中". A rating of 0
            // matches no case and leaves the label unchanged.
            this.mStart = (int) rating;
            switch (this.mStart) {
                case 1:
                    this.tvStatus.setText("差");
                    break;
                case 2:
                case 3:
                    this.tvStatus.setText("中");
                    break;
                case 4:
                case 5:
                    this.tvStatus.setText("好");
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each extra is null when the launching Intent did not set it.
        this.mImageUrl = getIntent().getStringExtra("imageUrl");
        this.mName = getIntent().getStringExtra("name");
        this.mBrand = getIntent().getStringExtra("brand");
        this.mId = getIntent().getStringExtra("id");
        this.mSpec = getIntent().getStringExtra("spec");
        this.tvTltleCenterName.setText("写评价");
        GlideImage.getInstance().loadImage(this.mContext, this.mImageUrl, R.mipmap.zhanweitu, goodsImage);
        // Shown as brand, a vertical bar, then the name, for example "Acme | Shampoo".
        this.tvGoodsName.setText(this.mBrand + " | " + this.mName);
        this.tvGoodsSpec.setText("规格: " + this.mSpec);
        // Runs after the views are bound and the extras are read, and creates mAdapter, which the
        // commit and result paths rely on.
        initSelectImage(savedInstanceState);
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.content_back, R.id.btn_commit, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Empty content stops the submit with a toast. The text actually sent is trimmed
                // at the request below.
                if (TextUtils.isEmpty(this.etContent.getText().toString())) {
                    ToastUtils.showToast("请填写评价内容");
                    return;
                }
                List<String> imageList = new ArrayList<>();
                // Each picture contributes its compressed path when it was compressed, otherwise
                // its original path, keeping the grid's order.
                for (int i = 0; i < this.mAdapter.getData().size(); i++) {
                    if (this.mAdapter.getData().get(i).isCompressed()) {
                        imageList.add(this.mAdapter.getData().get(i).getCompressPath());
                    } else {
                        imageList.add(this.mAdapter.getData().get(i).getPath());
                    }
                }
                // The dialog opened here is closed in handleMsg on both the 338 and -338 replies.
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderComment(this.mHandler, this.etContent.getText().toString().trim(), imageList, this.mId, String.valueOf(mStart));
                break;
            case R.id.btn_back:
            case R.id.content_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request codes 188 and 909 fall through to the same
        // parsing of the selected list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                case 909:
                    // 结果回调
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    // The picker's list is passed on as an ArrayList so analyticalSelectResults
                    // can put it into the adapter.
                    analyticalSelectResults((ArrayList<LocalMedia>) result);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty selection is not saved, so after recreation initSelectImage finds no
        // "selectorList" and keeps the current list.
        if (mAdapter != null) {
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                outState.putParcelableArrayList("selectorList", mAdapter.getData());
            }
        }
    }

    /**
     * The three keyboard overrides forward this activity and the given view to methods of h.
     */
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
