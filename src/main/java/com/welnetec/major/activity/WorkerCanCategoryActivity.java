/*
 * Presents a small menu screen whose clickable items either close it or open one of two other
 * activities, with every tap routed through onViewClicked.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.orderTransaction.activity.MyWorkerActivity;
import com.hjq.base.d.h;

public class WorkerCanCategoryActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_gd)
    TextView tvGd;
    @BindView(R.id.tv_zy)
    TextView tvZy;

    /**
     * Each destination is bound both to its text label and to its enclosing container, so a tap on
     * either opens the same screen. ButterKnife requires each listed id to exist in the layout.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.content_zy, R.id.content_gd, R.id.tv_zy, R.id.tv_gd})
    public void onViewClicked(View view) {
        // The back ids close the screen, the gd ids open MyWorkerActivity and the zy ids open
        // MyWorkActivity. Neither started activity returns a result here.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_gd:
            case R.id.content_gd:
                startActivity(new Intent(this, MyWorkerActivity.class));
                break;
            case R.id.tv_zy:
            case R.id.content_zy:
                startActivity(new Intent(this, MyWorkActivity.class));
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_can;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is the only view state set here; the two labels keep the text given in the
        // layout.
        tvTltleCenterName.setText("我会干的活");
    }

    @Override
    protected void handleMsg(Message msg) {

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
}
