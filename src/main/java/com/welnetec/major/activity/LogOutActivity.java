/*
 * First step of closing an account: shows the warning text, links to the closing notice, and goes
 * on only once the checkbox is ticked. The checkbox also switches the button between yellow and
 * grey. commit checks the box again itself, so the colour is only a visual hint. The next step,
 * LogOutCodeActivity, opens on top of this activity.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

public class LogOutActivity extends BaseActivity{
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_logout_xy)
    TextView tvLogoutXy;
    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;

    @Override
    protected void initData() {
        // The warning is built as HTML so that the phrase about all data being cleared is black
        // and the rest grey.
        tvTips.setText(Html.fromHtml("<font color='#FF666666'>(2) 帐号</font><font color='#000000'>所有信息都会清除</font><font color='#FF666666'>(个人身份信息、发布的订单、接到的订单、工友之家互动消息等)，请自行备份相关信息和数据</font> "));
    }

    @Override
    protected void initListener() {
        // Only the colour changes; the button stays clickable either way.
        check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                btnLoginOut.setBackgroundColor(Color.parseColor("#FFFFD240"));
            }else{
                btnLoginOut.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout;
    }

    /**
     * This screen sends no requests, so there are no replies to handle.
     */
    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("注销账号");
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_logout_xy, R.id.btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_logout_xy:
                // Opens the closing notice by its type key in the protocol web view.
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "cancelUserExplain");
                startActivity(intent);
                break;
            case R.id.btn_login_out:
                commit();
                break;
        }
    }

    private void commit(){
        // Guards the next step; an unticked box only shows a toast.
        if(!check.isChecked()){
            ToastUtils.showToastWithDuration(mContext,0,"请勾选并阅读《示例应用用户注销须知》");
            return;
        }
        // No finish here, so going back from the code screen returns to this one.
        startActivity(new Intent(mContext,LogOutCodeActivity.class));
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
