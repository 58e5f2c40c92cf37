/*
 * Lets the user compose an illustrated piece: a title, a cover image and a body editor mixing text
 * and images. A cover pick is uploaded from the picker callback, and its reply, message 113 in
 * handleMsg, loads the returned URL into ivCover. Body images come back through onActivityResult
 * and are uploaded as a batch; the reply, message 384, feeds each returned URL into the editor via
 * insertImagesSync. Tapping the right title text converts the editor items to an HTML string,
 * saves it with SpUtils under HTML_DATA and opens TestWebViewActivity with it. onStop disposes any
 * insertion run still in progress.
 */
package com.welnetec.major.orderTransaction.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnetec.major.R;
import com.welnetec.major.activity.TestWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.model.ImageFileEntry;
import com.welnetec.major.model.ImageUploadBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ns.yc.yccustomtextlib.edit.model.HyperEditData;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   :   创作图文
 */
public class CreateContentActivity extends BaseActivity {

    /**
     * ButterKnife fills these from the listed ids. They are null until the layout has been bound,
     * so initView and initListener rely on binding having happened first.
     */
    @BindView(R.id.iv_cover)
    ShapeableImageView ivCover;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.content_cover)
    FrameLayout contentCover;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.hte_content)
    HyperTextEditor hteContent;
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.content_insertImages)
    RelativeLayout content_insertImages;
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_content;
    }

    /**
     * Empty: this screen loads nothing up front and works only from the user's picks and the
     * upload replies.
     */
    @Override
    protected void initData() {

    }

    /**
     * 展示键盘
     */
    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    /**
     * 切换键盘显示和隐藏状态
     */
    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }


    // 获取Editor内容
    private String getEditData() {
        StringBuilder content = new StringBuilder();
        List<HyperEditData> editList = hteContent.l();
        if (editList.size() > 0) {
            for (HyperEditData itemData : editList) {
                // Text wins: an item that has both text and an image path adds only its paragraph.
                if (!TextUtils.isEmpty(itemData.getInputStr())) {
                    content.append("<p style=\"text-indent:2em;\">").append(itemData.getInputStr()).append("</p>");
                } else if (!TextUtils.isEmpty(itemData.getImagePath())) {
                    content.append("<img src=\"").append(itemData.getImagePath()).append("\"/>");
                }
            }
        }
        return content.toString();
    }


    /**
     * Captured in onSubscribe so onStop can cancel an insertion run that is still delivering
     * paths.
     */
    private Disposable subsInsert;

    // 逐张插入图片
    private void insertImagesSync(final List<String> data) {
        Observable.create((ObservableEmitter<String> e) -> {
                    hteContent.measure(0, 0);
                    for (String imagePath : data) {
                        e.onNext(imagePath);
                    }
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A new call replaces this handle, so onStop can only cancel the most
                        // recent run.
                        subsInsert = d;
                    }

                    @Override
                    public void onNext(String imagePath) {
                        hteContent.t(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("插入图片出错");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Holds the compressed local path of the picked cover, which is what gets uploaded; the URL
     * returned by the server is not stored here.
     */
    private String mImageUrl;// 封面图片地址


    //选择图片
    private void onSelectCover() {
        PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, 1, 1, result -> {
            for (LocalMedia media : result) {
                mImageUrl = media.getCompressPath();
            }
            showCustomProgressDialog();

            //上传封面
            HttpParameterUtil.getInstance().requestImageUpload(mHandler, mImageUrl, "2", "");
        });
    }


    @Override
    protected void initListener() {
        // getRootView returns the top of the view hierarchy, so this paints the whole window
        // white, not just the editor.
        hteContent.getRootView().setBackgroundColor(Color.WHITE);
        // Posting with a 200 ms delay runs the focus request after initListener returns rather
        // than inside it.
        hteContent.postDelayed(() -> hteContent.getLastFocusEdit().requestFocus(), 200);
        // Tapping an image opens a one-photo preview. An image's close button only asks for
        // confirmation; hteContent.w is called with that view only from the dialog's delete
        // button.
        hteContent.setOnHyperListener(new a.h.a.a.d.a.c_2() {
            @Override
            public void onImageClick(View view, String imagePath) {
                //图片预览界面
                List<String> photos = new ArrayList<>();
                photos.add(imagePath);
                Bean bean = new Bean();
                bean.setPhoto(photos);
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // Position 0 is the only valid index, since the preview list holds just the tapped
                // image.
                intent.putExtra("currentPosition", 0);
                intent.putExtra("photo", bean);
                startActivity(intent);
            }

            @Override
            public void onImageCloseClick(View view) {
                //图片关闭按钮的点击事件，确认后删除该图片
                showMessageDialog(CreateContentActivity.this, "温馨提示", "确定删除该图片吗？", "删除", "取消", v -> hteContent.w(view));
            }

            @Override
            public void onRtImageDelete(String imagePath) {
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)   //   状态栏字体是深色
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)

                .init();

        tvTitleCenterName.setText("创建作品");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the editor unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList;
            switch (requestCode) {
                // Both request codes are handled alike: the compressed paths, not the originals,
                // are collected and uploaded in one request.
                case 188:
                case 909:
                    // 取压缩后的路径
                    List<String> mList = new ArrayList<>();
                    selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia media : selectList) {
                        mList.add(media.getCompressPath());
                    }

                    //上传多张图片
                    showCustomProgressDialog();
                    // Its reply, message 384 in handleMsg, carries the remote URLs that are then
                    // inserted into the editor.
                    HttpParameterUtil.getInstance().requestImageUploadList(mHandler, mList, "2");
                    break;
            }
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so the dialog closes for every message, including codes that
        // neither case handles.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 113://封面图片上传返回值
                ImageFileEntry fileEntry = (ImageFileEntry) msg.obj;
                // A null reply, or one without data, leaves the cover untouched and its hint text
                // visible.
                if (fileEntry != null && fileEntry.getData() != null) {
                    //上传返回的信息
                    String videoUrl = fileEntry.getData().getUrl();
                    //展示图片
                    GlideApp.with((Context) mContext)
                            .asBitmap()
                            .load(videoUrl)
                            .placeholder(R.mipmap.icon_zwt)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {


                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    //隐藏提示语
                                    tvCover.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(ivCover);
                }
                break;
            case 384://多个图片上传返回值
                ImageUploadBean bean = (ImageUploadBean) msg.obj;
                if (bean.getData() != null) {
                    List<ImageUploadBean.DataBean> list = bean.getData();
                    List<String> mImageList = new ArrayList<>();
                    for (ImageUploadBean.DataBean dataBean : list) {
                        mImageList.add(dataBean.getUrl());
                    }

                    if (mImageList.size() > 0) {
                        insertImagesSync(mImageList);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_title_right_name, R.id.content_back, R.id.btn_back, R.id.content_cover, R.id.content_insertImages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                //关闭页面
                finish();
                break;
            case R.id.tv_title_right_name:
                saveData();
                break;
            case R.id.content_cover://点击选择封面
                //选择图片
                onSelectCover();

                break;
            case R.id.content_insertImages://插入图片
                // No callback is passed here; onActivityResult is where this class processes a
                // multi-image result.
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, 5, 1, null);
                break;
        }
    }

    /**
     * Stores the HTML under HTML_DATA before the empty check, so an empty editor still overwrites
     * the saved value. Only a non-empty string opens TestWebViewActivity, passed as the data
     * extra.
     */
    private void saveData() {
        //跳转到内容页面查看效果
        String data = getEditData();
        Logger.debug("", "发布的数据: " + data);
        SpUtils.getInstance().putString("HTML_DATA", data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Intent intent = new Intent(mContext, TestWebViewActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Disposing here stops delivering the remaining image paths once the screen leaves view;
        // nothing restarts them later.
        if (subsInsert != null && !subsInsert.isDisposed()) {
            subsInsert.dispose();
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }



}
