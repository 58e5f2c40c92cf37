/*
 * Lets the user edit one text value passed in as the "content" intent extra and submit it through
 * HttpParameterUtil.requestEditInfo, whose reply comes back on mHandler to handleMsg. Code 132
 * closes the progress dialog, shows a success toast and finishes the screen; -132 closes the
 * dialog and shows the error text carried in msg.obj.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

public class EditInfoActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.et_edit)
    EditText mEtEdit;
    @BindView(R.id.edit_submit)
    Button mEditSubmit;
    private String editContent;

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //修改资料请求成功
            case 132:
                cancelCustomProgressDialog();
                ToastUtils.showToast("修改成功");
                finish();
                break;

            case -132:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTltleCenterName.setText("编辑资料");
        // A missing "content" extra leaves editContent null, so the field starts without prefilled
        // text.
        editContent = getIntent().getStringExtra("content");
        mEtEdit.setText(editContent);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.content_back, R.id.edit_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.edit_submit:
                // Input is trimmed before the check, so "   " becomes "" and is rejected; the same
                // trimmed text is what gets sent.
                if (TextUtils.isEmpty(mEtEdit.getText().toString().trim())) {
                    ToastUtils.showToast("请输入你要编辑的内容");
                    return;
                }
                HttpParameterUtil.getInstance().requestEditInfo(mHandler, mEtEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_info;
    }
}
