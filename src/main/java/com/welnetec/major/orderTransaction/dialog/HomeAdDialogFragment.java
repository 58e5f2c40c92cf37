/*
 * Shows a pop-up ad described by a HomeAdEntry from the arguments. initView fires a request whose
 * reply arrives on mHandler as what 490 with a MajorCheckBean, and at the same time loads the ad
 * image with Glide, as a GIF when the URL ends with "gif" and as a bitmap otherwise. Once the
 * image is ready, setIsVisible shows the close button and may start a countdown that keeps it
 * unclickable while showing the remaining seconds. Only after a reply with data are tap and
 * long-press wired on the image: a tap navigates with the ad fields and the bean, then cancels the
 * timer and closes; a long press offers to save the image. mCountDownTimer is the single timer,
 * cancelled when replaced, on tap and in onDestroy.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;
import com.welnetec.major.dialog.CustomAlertDialog;
import com.welnetec.major.glide.DownloadPictureUtil;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.model.HomeAdEntry;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

import java.lang.ref.WeakReference;

/**
 * 文件描述：首页弹出广告弹窗
 */

public class HomeAdDialogFragment extends BaseCenterDialogFragment {
    @BindView(R.id.sys_message_image_iv)
    ShapeableImageView sysMessageImageIv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close_ad)
    ImageView ivCloseAd;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Same weak-reference Handler pattern as the other dialogs, so a late reply cannot reach a
     * destroyed fragment.
     */
    private MyHandler mHandler = new MyHandler(this);
    private HomeAdEntry mHomeAdEntry;
    private CountDownTimer mCountDownTimer;


    public static HomeAdDialogFragment getInstance(Bundle bundle) {
        HomeAdDialogFragment fragment = new HomeAdDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private static class MyHandler extends Handler {
        private WeakReference<HomeAdDialogFragment> mImpl;

        MyHandler(HomeAdDialogFragment fragment) {
            mImpl = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null) {
                mImpl.get().handleMsg(msg);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void handleMsg(Message msg) {
        // Only 490 is handled; a reply without a bean or without data leaves the image with no
        // navigation listener.
        switch (msg.what) {
            case 490:
                if (msg.obj != null) {
                    MajorCheckBean majorCheckBean = (MajorCheckBean) msg.obj;

                    if (majorCheckBean != null && majorCheckBean.getData() != null) {
                        setMajorCheck(majorCheckBean);
                    }
                }
                break;
        }
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeAdEntry = (HomeAdEntry) bundle.getSerializable("homeAdEntry");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        super.initView();

        // The check request runs independently of the image load, so the reply may arrive before
        // or after the image is ready.
        HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);

        // Without a live activity or a non-empty URL no image is loaded, so the listeners below
        // never fire and setIsVisible is not called.
        if (!NavigationUtils.isActivityDead(getLifecycleActivity()) && mHomeAdEntry.getData().getImageUrl() != null && !mHomeAdEntry.getData().getImageUrl().isEmpty()) {
            // 判断加载的是否是gif图片
            if (mHomeAdEntry.getData().getImageUrl().endsWith("gif")) {

                GlideApp.with(this)
                        .asGif()
                        .load(mHomeAdEntry.getData().getImageUrl())
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // Returning false lets Glide pass the failure on to the target;
                                // the close button and countdown are then never set up by this
                                // code.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The close button is revealed only after the image has arrived,
                                // so the ad never shows a close button over an empty frame.
                                setIsVisible(ivCloseAd, tvTime, mHomeAdEntry.getData().getShowSeconds(), mHomeAdEntry.getData().getSeconds());
                                // Returning false lets Glide still put the resource into
                                // sysMessageImageIv.
                                return false;
                            }
                        })
                        .into(sysMessageImageIv);
            } else {
                GlideApp.with(this)
                        .asBitmap()
                        .load(mHomeAdEntry.getData().getImageUrl())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                setIsVisible(ivCloseAd, tvTime, mHomeAdEntry.getData().getShowSeconds(), mHomeAdEntry.getData().getSeconds());
                                return false;
                            }
                        })
                        .into(sysMessageImageIv);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    /**
     * @param time       需要显示计时器的时间（单位：秒）
     * @param imageView  关闭按钮
     * @param countdowns 计时器
     */
    private void setCountDownTimer(long time, ImageView imageView, TextView countdowns) {
        // Cancelling the previous timer keeps a single timer driving the close button and label.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // The total length is time seconds in milliseconds with one tick per second;
        // millisUntilFinished / 1000 truncates, so 4999 ms left shows as "4s".
        mCountDownTimer = new CountDownTimer(/*总时长*/time * 1000, /*倒计时间隔*/1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 判断activity是否存活
                if (!NavigationUtils.isActivityDead(getLifecycleActivity())) {
                    countdowns.setText((millisUntilFinished / 1000) + "s");
                    imageView.setClickable(false);
                    Logger.debug("", "倒计时============" + (millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs whatever is_time was, so the label is hidden and the close button
                // made clickable at the end in every case.
                imageView.setClickable(true);
                countdowns.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * 修改广告倒计时等信息
     *
     * @param iv_close 关闭按钮
     * @param tv_time  计时器
     * @param is_time  是否显示计时器 0.不显示 1.显示
     * @param time     需要显示计时器的时间（单位：秒）
     */
    private void setIsVisible(ImageView iv_close, TextView tv_time, String is_time, long time) {
        // The button is shown at once; whether it can be tapped is left to the countdown.
        iv_close.setVisibility(View.VISIBLE);

        // 判断计时器是否显示
        switch (is_time) {
            // Any value other than "0" or "1" leaves the label's visibility as the layout set it.
            case "0":
                tv_time.setVisibility(View.GONE);
                break;
            case "1":
                tv_time.setVisibility(time > 0 ? View.VISIBLE : View.GONE);
                break;
        }

        // 判断计时器时间
        if (time > 0) {
            setCountDownTimer(time, iv_close, tv_time);
        }
    }

    private void setMajorCheck(MajorCheckBean majorCheckBean) {

        clicked(majorCheckBean);
    }

    private void clicked(MajorCheckBean majorCheckBean) {
        // setOnClickListener replaces the ButterKnife listener bound to this view, whose switch
        // has no case for it, so the image only reacts to taps after a reply with data has
        // arrived.
        sysMessageImageIv.setOnClickListener(v -> {
            // The bean captured from the reply is passed along with the ad's target, URL, title,
            // code and description.
            NavigationUtils.jumpByType(getLifecycleActivity(), mHomeAdEntry.getData().getTarget(), mHomeAdEntry.getData().getTargetUrl(), mHomeAdEntry.getData().getTitle(), null, mHomeAdEntry.getData().getImageUrl(), "homeAdBanner", "首页弹出广告", mHomeAdEntry.getData().getCode(), mHomeAdEntry.getData().getDescription(), majorCheckBean);

            // Cancelling before dismiss stops later ticks and onFinish from running against the
            // closing dialog.
            if (null != mCountDownTimer) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }

            dismiss();
        });
        sysMessageImageIv.setOnLongClickListener(v -> {
            // 长按保存图片到相册
            CustomAlertDialog dialog = new CustomAlertDialog(getLifecycleActivity()).create();
            dialog.setTitle("温馨提示");
            dialog.setCenterMessage("保存图片到相册");
            dialog.setPositiveButton("", "保存", v1 ->
                DownloadPictureUtil.downloadPicture(getContext(),mHomeAdEntry.getData().getImageUrl()));
            dialog.setNegativeButton("取消", null);
            dialog.show();
            // Returning true consumes the long press so the click listener does not also fire.
            return true;
        });
    }

    @OnClick({R.id.iv_close_ad, R.id.sys_message_image_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the close button has a case here; taps on the image are handled by the listener
            // set in clicked.
            case R.id.iv_close_ad:
                dismiss();
                break;
        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.home_ad_dialog;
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
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or onFinish runs after destruction; removing handler
        // messages drops a 490 reply still pending.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mHandler.removeCallbacksAndMessages(null);
    }


}
