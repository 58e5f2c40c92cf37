/*
 * Base fragment that inflates the layout from getLayoutId and binds its views. Each time a view is
 * created it calls initView, initData and initListener in that order. Messages sent to mMyHandler
 * are delivered on the main thread to handleMsg. The class also owns one lazily created progress
 * dialog and builds message dialogs on request. onDestroy drops every queued message and dismisses
 * the progress dialog.
 */
package com.welnetec.major.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.welnetec.major.dialog.CustomAlertDialog;
import com.welnetec.major.dialog.ProgressDialogHelper;

import java.lang.ref.WeakReference;

/**
 * ================================================
 * Fragment基类
 * 顺序：inflate(getLayoutId()) -> 绑定控件 -> initView -> initData -> initListener
 * 网络请求的回复经 mMyHandler 交给 handleMsg
 * ================================================
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 所在的Activity
     */
    protected Activity mContext;
    /**
     * Created with the fragment rather than the view and bound to the main looper, so messages
     * sent from any thread reach handleMsg on the UI thread. It lives until onDestroy, so
     * handleMsg can run after onDestroyView.
     */
    protected Handler mMyHandler = new MyHandler(this);

    private ProgressDialogHelper mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. Any other Context throws
        // ClassCastException here.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // savedInstanceState is passed on so initView can restore state. It is null on the first
        // creation.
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
     * 处理 mMyHandler 收到的消息
     */
    protected abstract void handleMsg(Message msg);

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * 显示加载框
     */
    public void showCustomProgressDialog() {
        // Skips when not yet attached or when the activity is finishing, so no dialog window is
        // opened for an activity that is going away.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        // One helper is created on first use and reused by every later call. It stays tied to the
        // activity of that first call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialogHelper();
            mProgressDialog.create(mContext);
        }
        mProgressDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void cancelCustomProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 提示框：确定按钮执行 listener，两个按钮都会关闭提示框
     */
    public void showMessageDialog(Context context, String title, String message, String confirm, String cancel, View.OnClickListener listener) {
        // A new dialog is built on each call and nothing is kept. It uses the caller's context
        // rather than mContext.
        new CustomAlertDialog(context).create()
                .setTitle(title)
                .setCenterMessage(message)
                .setPositiveButton("", confirm, listener)
                .setNegativeButton(cancel, null)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing still queued reaches
        // handleMsg after destroy.
        mMyHandler.removeCallbacksAndMessages(null);
        cancelCustomProgressDialog();
    }

    private static class MyHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding the fragment in memory. Once the
         * fragment is collected, get returns null and the message is dropped.
         */
        private WeakReference<BaseFragment> mImpl;

        MyHandler(BaseFragment fragment) {
            super(Looper.getMainLooper());
            mImpl = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseFragment fragment = mImpl.get();
            if (fragment != null) {
                fragment.handleMsg(msg);
            }
        }
    }
}
