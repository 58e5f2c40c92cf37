/*
 * Hosts one CustomFragment in R.id.container and passes this activity's intent extras to it
 * unchanged as its arguments.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.CustomFragment;

/**
 * 在线客服：客服 SDK 的 IntentBuilder 打开本页，页面内容是聊天 Fragment，extras 原样交给它
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
