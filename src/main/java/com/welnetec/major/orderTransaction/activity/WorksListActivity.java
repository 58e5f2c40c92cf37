/*
 * Shows the works list screen: initView sets the center and right title texts, and onViewClicked
 * either closes the screen from either back control or opens CreateNoteActivity from the right
 * title. WorksListActivity_ViewBinding fills the annotated fields and routes the clicks.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorksListActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitleCenterName.setText("作品列表");
        // The right title acts as the add button; its click goes through onViewClicked to
        // CreateNoteActivity.
        tvTitleRightName.setText("+新增作品");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * These ids must match the ones the binding class wires to this method; the two back ids fall
     * through to the same finish call.
     */
    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(WorksListActivity.this, CreateNoteActivity.class));
                break;
        }
    }
}
