/*
 * Shows one company's details from request 240 and offers two actions that need the loaded data:
 * dialing the company's phone and opening MySignUpActivity. handleMsg stores the reply in mData
 * and fills in the logo, name, address, phone and introduction. Both listeners check mData, so
 * taps made before the reply arrives do nothing.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CoworkerDateilsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 企业详情：extra "id" 是企业id（240）；可拨打企业电话，报名进入该企业（MySignUpActivity）
 */
public class BusinessDetailsActivity extends BaseActivity {

    /**
     * Null until a 240 reply with data arrives; both button handlers guard on it.
     */
    private CoworkerDateilsEntry.DataBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("企业详情");
    }

    @Override
    protected void initData() {
        // The id extra is sent as it is, and it is read from the intent again when sign-up is
        // opened.
        HttpParameterUtil.getInstance().requestCompanyCoworker(mHandler, getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_phone).setOnClickListener(v -> {
            if (mData != null && !TextUtils.isEmpty(mData.getPhone())) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getPhone())));
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            if (mData != null) {
                // Passes the company id along with the name, logo and identificaName taken from
                // the loaded data.
                Intent intent = new Intent(mContext, MySignUpActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("name", mData.getName());
                intent.putExtra("picLogo", mData.getPicLogo());
                intent.putExtra("identificaName", mData.getIdentificaName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 240:
                CoworkerDateilsEntry entry = (CoworkerDateilsEntry) msg.obj;
                // An empty reply returns early, leaving the views as laid out and mData unchanged.
                if (entry == null || entry.getData() == null) {
                    return;
                }
                mData = entry.getData();
                // The logo URL and R.mipmap.zhanweitu go to GlideImage together with the target
                // ImageView.
                GlideImage.getInstance().loadImage(mContext, mData.getPicLogo(), R.mipmap.zhanweitu, (ImageView) findViewById(R.id.iv_logo));
                ((TextView) findViewById(R.id.tv_name)).setText(mData.getName());
                ((TextView) findViewById(R.id.tv_address)).setText(mData.getAddress());
                ((TextView) findViewById(R.id.tv_phone)).setText(mData.getPhone());
                ((TextView) findViewById(R.id.tv_content)).setText(mData.getIntroduc());
                break;
            case -240:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
