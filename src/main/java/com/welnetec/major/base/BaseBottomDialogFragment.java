/*
 * Shows a title-less dialog pinned to the bottom of the screen at full width, with the layout,
 * argument reading, setup and back key supplied by subclasses. Views are inflated and bound before
 * getArgument runs, and initView runs after it, so both hooks may touch bound views. Each onStart
 * re-applies the window settings and sends the back key to onBackPressed. Touching outside the
 * dialog never cancels it.
 */
package com.welnetec.major.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * ================================================
 * 底部弹框基类
 * 顺序：inflate(getViewResourceId()) -> 绑定控件 -> getArgument -> initView（getArgument 可以写控件）
 * 返回键只交给 onBackPressed，由子类决定是否关闭
 * ================================================
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme for this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getViewResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        getArgument();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped in that case.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        // Both the down and up events of the back key are consumed, so the dialog's own cancel
        // never runs. onBackPressed fires once per press, on ACTION_UP, and closing is left to the
        // subclass.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressed();
                }
                return true;
            }
            return false;
        });
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // 宽度铺满屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 读取 getArguments() 传过来的参数
     */
    protected abstract void getArgument();

    /**
     * 布局id
     */
    protected abstract int getViewResourceId();

    /**
     * 返回键
     */
    public abstract boolean onBackPressed();

    /**
     * 初始化控件
     */
    protected void initView() {
    }

    /**
     * Gives the host activity, or null before attach and after detach.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
