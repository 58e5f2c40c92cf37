/*
 * Base fragment for pages that load data only when first seen. Creating the view binds it and runs
 * initView, initData and initListener. loadData runs once, the first time the view exists, the
 * fragment is resumed, its user-visible hint is true and it is not hidden. That check is made from
 * onResume and from setUserVisibleHint. Destroying the view resets the flags so a recreated view
 * loads again. Handler, progress-dialog and teardown behaviour match the non-lazy base fragment.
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

import com.welnetec.major.dialog.ProgressDialogHelper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * ================================================
 * 懒加载Fragment基类
 * 创建视图时：绑定控件 -> initView -> initData -> initListener
 * 第一次对用户可见时（ViewPager 当前页）才调用 loadData
 * ================================================
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    /**
     * 所在的Activity
     */
    protected Activity mContext;
    /**
     * Bound to the main looper, so handleMsg runs on the UI thread. It lives until onDestroy, so
     * it can run while no view exists.
     */
    protected Handler mMyHandler = new MyHandler(this);

    private ProgressDialogHelper mProgressDialog;
    /**
     * 视图是否已创建
     */
    private boolean isViewCreated;
    /**
     * 是否已加载过数据
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, otherwise ClassCastException is
        // thrown.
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
        initView();
        initData();
        initListener();
        // Set only after the three setup hooks, so loadData never runs before initListener has
        // finished.
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers pages that are already visible when they resume. After the first load, isLoaded
        // stops any repeat.
        lazyLoad();
    }

    /**
     * FragmentPagerAdapter 切换页面时通知可见性
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before the fragment is resumed, even before its view exists. Such
        // calls are ignored here, and onResume checks again later.
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Example with FragmentPagerAdapter: an offscreen page is created and resumed with the
        // hint false, so nothing loads. When the user swipes to it, setUserVisibleHint(true)
        // arrives while resumed, every check passes and loadData runs. Swiping away and back finds
        // isLoaded true and does nothing.
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            // The flag is set before loadData, so a lazyLoad reached from inside loadData does not
            // start a second load.
            isLoaded = true;
            loadData();
        }
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 第一次可见时加载数据
     */
    protected abstract void loadData();

    /**
     * 处理 mMyHandler 收到的消息
     */
    protected abstract void handleMsg(Message msg);

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    /**
     * 显示加载框
     */
    public void showCustomProgressDialog() {
        // Skips when not attached or when the activity is finishing. The first successful call
        // creates the helper and later calls reuse it.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后再次可见时重新加载
        isViewCreated = false;
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token clears all queued callbacks and messages, so none reach handleMsg after
        // destroy.
        mMyHandler.removeCallbacksAndMessages(null);
        cancelCustomProgressDialog();
    }

    private static class MyHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while messages are still queued. Such
         * messages are then dropped.
         */
        private WeakReference<BaseLazyLoadFragment> mImpl;

        MyHandler(BaseLazyLoadFragment fragment) {
            super(Looper.getMainLooper());
            mImpl = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseLazyLoadFragment fragment = mImpl.get();
            if (fragment != null) {
                fragment.handleMsg(msg);
            }
        }
    }
}
