/*
 * Base of the app's screens: onCreate fixes the setup sequence, and subclasses supply only the
 * layout id and the init and message hooks. Because binding comes before initView, fields filled
 * by the _ViewBinding classes are ready by then. mHandler routes main-thread messages to handleMsg
 * only while the activity is still reachable. onDestroy clears both the message queue and the
 * progress dialog. The keyboard methods forward the activity and view to h.
 */
package com.welnetec.major.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.welnetec.major.dialog.CustomAlertDialog;
import com.welnetec.major.dialog.ProgressDialogHelper;
import com.hjq.base.d.h;
import com.hjq.base.d.i;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * ================================================
 * Activity基类
 * 顺序：setContentView(getLayoutId()) -> 绑定控件 -> initView -> initData -> initListener
 * 网络请求的回复经 mHandler 交给 handleMsg
 * ================================================
 */
public abstract class BaseActivity extends AppCompatActivity implements i {

    protected Activity mContext;
    /**
     * A static handler holding a weak reference, so a pending network reply does not keep a closed
     * page in memory.
     */
    protected Handler mHandler = new MyHandler(this);

    private ProgressDialogHelper mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that initView, initData and initListener can already use it.
        mContext = this;
        // Must come before ButterKnife.bind, which looks its views up in the content set here;
        // binding first would throw on the first required view.
        setContentView(getLayoutId());
        // 绑定 @BindView / @OnClick（对应的 _ViewBinding 类）
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 处理 mHandler 收到的消息
     */
    protected abstract void handleMsg(Message msg);

    /**
     * 显示加载框
     */
    public void showCustomProgressDialog() {
        // No dialog is shown once the activity is finishing. Otherwise one ProgressDialogHelper is
        // created on first use and reused by later calls.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialogHelper();
            mProgressDialog.create(this);
        }
        mProgressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void cancelCustomProgressDialog() {
        // Does nothing if no dialog was ever created, so onDestroy can call it unconditionally.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 提示框：确定按钮执行 listener，两个按钮都会关闭提示框
     */
    public void showMessageDialog(Context context, String title, String message, String confirm, String cancel, View.OnClickListener listener) {
        // A new CustomAlertDialog is built on every call, using the context passed in rather than
        // this activity.
        new CustomAlertDialog(context).create()
                .setTitle(title)
                .setCenterMessage(message)
                .setPositiveButton("", confirm, listener)
                .setNegativeButton(cancel, null)
                .show();
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued reply so handleMsg never runs after the page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Dismisses the loading dialog so it does not outlive the window it belongs to.
        cancelCustomProgressDialog();
    }

    private static class MyHandler extends Handler {
        /**
         * Once the activity has been collected, get returns null and incoming messages are dropped
         * without effect.
         */
        private WeakReference<BaseActivity> mImpl;

        MyHandler(BaseActivity activity) {
            // Bound to the main looper, so handleMsg always runs on the UI thread whichever thread
            // sent the message.
            super(Looper.getMainLooper());
            mImpl = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = mImpl.get();
            if (activity != null) {
                activity.handleMsg(msg);
            }
        }
    }
}
