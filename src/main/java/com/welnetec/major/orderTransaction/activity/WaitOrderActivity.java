/*
 * Displays the activity_wait_order layout and adds no data loading, message handling or click
 * handling of its own. Its only work is in initListener, which sets the colors and icon modes of
 * the status bar and navigation bar through ImmersionBar. The keyboard methods delegate to h.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;

public class WaitOrderActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Applies a fixed status-bar hex color with dark icons and the text_color_white navigation
        // bar; nothing changes until init() is called.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FDE44D")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
