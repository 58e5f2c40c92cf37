/*
 * Shows a sign-up form for one company, filled from intent extras and stored profile values, and
 * submits the registration. initView reads the company name, id, logo URL and identification name
 * from the intent, shows a progress dialog and requests that company's check status. In handleMsg,
 * code 233 disables the commit button when a status already exists. initData loads the logo and
 * the stored name, ID number, phone and address into the form. Commit sends those field texts with
 * the company id; code 215 opens MySignUpListActivity and closes this screen, and the negative
 * codes show the error text.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CompanyCheckEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

public class MySignUpActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.image_logo)
    ShapeableImageView imageLogo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Set from intent extras in initView; companyId is sent with both the status request and the
     * submit request.
     */
    private String logoUrl;
    private String companyId;
    private String identificationName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void initListener() {
    }

    private void showCheckStatus(CompanyCheckEntry companyCheckEntry) {
        // A non-null status means a record already exists, so the button is made unclickable,
        // restyled and labelled with the status name. With a null status the button stays as laid
        // out.
        if (companyCheckEntry.getData().getStatus() != null) {
            btnCommit.setClickable(false);
            btnCommit.setBackgroundResource(R.drawable.shape_btn12);
            btnCommit.setTextColor(Color.parseColor("#ffffff"));
            btnCommit.setText(companyCheckEntry.getData().getStatusName());
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each case closes the progress dialog opened before the matching request; the negative
        // codes expect msg.obj to be the String message to show.
        switch (msg.what) {
            case 233://获取报名状态
                cancelCustomProgressDialog();
                CompanyCheckEntry companyCheckEntry = (CompanyCheckEntry) msg.obj;
                // A null payload closes the dialog but leaves the button as it is.
                if (companyCheckEntry == null) {
                    return;
                }
                showCheckStatus(companyCheckEntry);
                break;
            case -233:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 215:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "成功提交");
                startActivity(new Intent(mContext, MySignUpListActivity.class));
                finish();
                break;
            case -215:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // Uses logoUrl and identificationName, so it relies on initView having set them first.
        // Empty defaults leave fields blank when no profile values were stored.
        GlideImage.getInstance().loadImage(mContext, logoUrl, R.mipmap.zhanweitu, imageLogo);
        tvName.setText(SpUtils.getInstance().getString("REAL_NAME", ""));
        tvCard.setText(SpUtils.getInstance().getString("IDCARRDNO", ""));
        tvPhone.setText(SpUtils.getInstance().getString("KEY_APP_PHONE", ""));
        tvAddress.setText(SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""));
        tvIdentification.setText(identificationName);

        // Html.fromHtml colours only the agreement title; tapping this view opens the agreement
        // page through onViewClicked.
        tvProtocol.setText(Html.fromHtml("提交报名即同意"+"<font color='#3D9CE8'>"+"《企业招工用户报名协议》"+"</font>"));//协议
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String companyName = getIntent().getStringExtra("name");
        identificationName = getIntent().getStringExtra("identificaName");
        logoUrl = getIntent().getStringExtra("picLogo");
        companyId = getIntent().getStringExtra("id");
        tvTltleCenterName.setText(companyName);

        // The dialog is closed by code 233 or -233 in handleMsg.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyCheck(mHandler, companyId);
    }


    @OnClick({R.id.content_back, R.id.btn_commit, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // A repeated click returns early, without opening the dialog or sending again.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                showCustomProgressDialog();
                // Sends the displayed texts, so the values initData loaded from storage are what
                // gets submitted.
                HttpParameterUtil.getInstance().requestCompanyUserTech(mHandler, tvAddress.getText().toString(),
                        tvCard.getText().toString(), tvPhone.getText().toString(), tvName.getText().toString(), companyId);
                break;
            case R.id.tv_protocol:
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                Intent mIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                mIntent.putExtra("type", "companyTechAgreement");
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }
}
