/*
 * Shows one system notice. initView reads the notice id from the intent, and every onResume shows
 * a progress dialog and requests the details through mHandler. handleMsg closes the dialog on both
 * the success and the failure reply. On success it puts the notice title in the header and its
 * content in the body.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.SystemDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

public class SystemNoticeDetailsActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private String noticeId;
    private String title, content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notice_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle mSaveInstanceState) {
        // Read here so that onResume has the id when it sends the request.
        noticeId = getIntent().getStringExtra("id");
    }

    @Override
    protected void handleMsg(Message message) {
        switch (message.what) {
            // notice details loaded
            case 130:
                cancelCustomProgressDialog();
                SystemDetailsEntry entry = (SystemDetailsEntry) message.obj;
                // A null reply leaves the screen unchanged apart from closing the dialog.
                // getData() is expected to be non-null.
                if (entry != null) {
                    content = entry.getData().getContent();
                    title = entry.getData().getTitle();
                    // Two wide spaces go in front of the content so its first line starts
                    // indented.
                    mTvContent.setText("　　" + content);
                    mTvTltleCenterName.setText(title);
                }
                break;
            // request failed, obj carries the error text
            case -130:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) message.obj);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestSystemNoticeDetals(mHandler, noticeId);
    }

    @OnClick(R.id.content_back)
    public void onViewClicked() {
        finish();
    }
}
