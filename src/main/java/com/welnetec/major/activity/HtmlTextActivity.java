/*
 * Fetches a protocol text chosen by the "type" extra and shows its title and HTML body. initView
 * starts the request with mHandler as the reply target and shows a progress dialog. handleMsg
 * closes the dialog on every reply and fills the views only for code 247.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.UserUploadProEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.hjq.base.d.h;

/**
 * 按类型加载并显示协议文本
 */

public class HtmlTextActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView  tvTltleCenterName;
    @BindView(R.id.textview)
    TextView  textview;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passed to the request exactly as read, including null when the launching intent set no
        // "type" extra.
        String type = getIntent().getStringExtra("type");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserUploadProtocol(mHandler, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_text;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Closed before the switch, so any reply code ends the wait, even one that is not handled
        // below.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 247://协议
                UserUploadProEntry uploadProEntry = (UserUploadProEntry) msg.obj;
                // A null reply, or one without data, leaves the title and text as they are.
                if (uploadProEntry == null || uploadProEntry.getData() == null) {
                    return;
                }
                tvTltleCenterName.setText(uploadProEntry.getData().getTitle());
                String data = uploadProEntry.getData().getContent();
                // The body is parsed as HTML, so tags in the content are rendered as formatting
                // and not shown as text.
                textview.setText(Html.fromHtml("" + data));
                break;
        }

    }

    @Override
    public void showKeyboard(View view) {
        // Keyboard hooks pass this activity and the view on to h without change.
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
