/*
 * Shows only a loading layout while it asks for the registration status with request 218. It then
 * starts the page that matches the reply and finishes itself, so going back from that page skips
 * this screen. On -218 it shows the error and finishes without opening anything.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.QueryStatusEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 企业入驻入口：先查入驻状态（218），再打开对应页面后关闭自己。
 * 没有入驻记录时填写入驻申请；status "0" 审核中，"1" 审核通过，"2" 审核失败
 */
public class BusinessRegistrationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestCompanyQueryStatus(mHandler);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 218:
                QueryStatusEntry entry = (QueryStatusEntry) msg.obj;
                QueryStatusEntry.DataBean data = entry == null ? null : entry.getData();
                Intent intent;
                // Example: no data or a null status opens EnterpriseSettledActivity; "0" opens
                // UnderReviewActivity; "1" opens SuccessfulReviewActivity with the mobile extra;
                // any other value, such as "2", opens FailureReviewActivity.
                if (data == null || data.getStatus() == null) {
                    intent = new Intent(mContext, EnterpriseSettledActivity.class);
                } else if ("0".equals(data.getStatus())) {
                    intent = new Intent(mContext, UnderReviewActivity.class);
                } else if ("1".equals(data.getStatus())) {
                    intent = new Intent(mContext, SuccessfulReviewActivity.class);
                    intent.putExtra("mobile", data.getMobile());
                } else {
                    intent = new Intent(mContext, FailureReviewActivity.class);
                }
                // companyName and url are added whenever data exists, including when the status is
                // null and the settlement form opens. With no data at all, no extras are added.
                if (data != null) {
                    intent.putExtra("companyName", data.getCompanyName());
                    intent.putExtra("url", data.getUrl());
                }
                startActivity(intent);
                finish();
                break;
            case -218:
                ToastUtils.showToast((String) msg.obj);
                finish();
                break;
            default:
                break;
        }
    }
}
