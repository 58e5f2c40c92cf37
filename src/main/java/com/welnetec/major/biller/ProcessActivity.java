/*
 * An activity that does nothing beyond supplying the process layout; its message handler and init
 * hooks are empty.
 */
package com.welnetec.major.biller;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.hjq.base.d.h;

public class ProcessActivity extends BaseActivity {

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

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

    /**
     * Supplies the one layout this screen shows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_process;
    }
}
