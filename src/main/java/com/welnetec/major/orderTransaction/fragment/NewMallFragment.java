/*
 * Fragment on BaseFragment that only supplies R.layout.fragment_new_mall as its layout; its init,
 * listener and message hooks do nothing.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.os.Bundle;
import android.os.Message;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;

public class NewMallFragment extends BaseFragment {

    /**
     * Returns a fresh instance with no arguments set on it.
     */
    public static NewMallFragment getInstance() {
        return new NewMallFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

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
