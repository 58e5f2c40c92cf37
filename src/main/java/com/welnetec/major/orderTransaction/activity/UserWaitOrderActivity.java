/*
 * Shows the details screen for a waiting order, with its views bound by ButterKnife from
 * activity_user_wait_order; none of the bound text fields are filled in here. One click handler
 * routes the taps: the back icon closes the screen, the order button opens ConstructionActivity
 * and the title opens OrderScheduleActivity. initListener sets the colors of the system bars, and
 * the three keyboard methods pass this activity and the target view to h.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;

public class UserWaitOrderActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.image_view)
    MyLinearLayout imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num_unit)
    TextView tvNumUnit;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_hj_money)
    TextView tvHjMoney;
    @BindView(R.id.btn_order)
    MaterialButton btnOrder;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_service)
    TextView tvService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_wait_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Gives the status bar a fixed hex color with dark icons, lets ImmersionBar switch icon
        // darkness automatically on both bars, and colors the navigation bar with
        // text_color_white; the settings take effect only when init() is called at the end of the
        // chain.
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

    /**
     * One handler serves all three ids. Only views listed in the annotation reach it, so the
     * switch needs no default branch.
     */
    @OnClick({R.id.btn_back,R.id.btn_order,R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Closing the activity returns to whatever screen started it.
                finish();
                break;
            case R.id.btn_order:
                startActivity(new Intent(this, ConstructionActivity.class));
                break;
            case R.id.tv_title:
                startActivity(new Intent(this,OrderScheduleActivity.class));
                break;

        }
    }

    @Override
    public void showKeyboard(View view) {
        // Keyboard handling is delegated entirely to h, given this activity and the target view.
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
