/*
 * Shows one notice handed in by the starting screen. initView copies the title and content extras
 * into the title bar and body, and since no request is made, handleMsg has no work to do.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.hjq.base.util.KeyboardUtils;

public class PlatformNoticeActivity extends BaseActivity {


    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String content;
    private String title;
    private String createTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_notice;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // A missing extra yields null, which a TextView shows as empty text.
        content = getIntent().getStringExtra("content");
        createTime = getIntent().getStringExtra("createTime");
        title = getIntent().getStringExtra("title");

        tvTltleCenterName.setText(title);

        tvContent.setText(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    /**
     * The back area is the only bound click and simply closes the screen.
     */
    @OnClick(R.id.content_back)
    public void onViewClicked() {

        finish();
    }

    /**
     * The three keyboard methods delegate to KeyboardUtils with this activity.
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
