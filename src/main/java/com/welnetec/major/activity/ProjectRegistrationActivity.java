/*
 * Shows the signed-in user's stored profile for a project sign-up and submits it. initView reads
 * the project id and identity label from the intent and asks the server for the user's state on
 * that project. handleMsg receives the replies through mHandler and locks the commit button when a
 * status exists. initData fills the form from SpUtils, and the commit click posts those displayed
 * values with the project id. A successful submit opens BusinessAgentActivity and closes this
 * screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ProjectEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;

/**
 * 项目报名
 */

public class ProjectRegistrationActivity extends BaseActivity {


    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.identification)
    TextView identification;
    /**
     * Identity label from the "identificaName" extra. It is set in initView and shown by initData,
     * so it appears only if initView has already run.
     */
    private String identificationName;
    /**
     * Project id from the "id" extra, used by both the status request and the submit request.
     */
    private String projectId;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Any non-null status, even an empty string, counts as already registered. The button then
     * stops taking clicks and shows the server's status name instead of its submit label.
     */
    private void showStatus(ProjectEntry mProjectEntry) {
        if (mProjectEntry.getData().getStatus() != null) {
            btnCommit.setClickable(false);
            btnCommit.setBackgroundResource(R.drawable.shape_btn12);
            btnCommit.setTextColor(Color.parseColor("#ffffff"));
            btnCommit.setText(mProjectEntry.getData().getStatusName());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_registration;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Negative codes carry an error text in msg.obj and positive codes carry results. Every
        // branch dismisses the progress dialog that was opened before the request.
        switch (msg.what) {
            case -243:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case -242:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case 242:
                cancelCustomProgressDialog();
                ProjectEntry mProjectEntry = (ProjectEntry) msg.obj;
                // A null result leaves the button in its submit state, so the user can still
                // register.
                if (mProjectEntry == null) {
                    return;
                }
                showStatus(mProjectEntry);
                break;
            case 243:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, "提交成功，请耐心等待审核!");
                // BusinessAgentActivity is opened before finish(), so the user moves on instead of
                // returning to the previous screen.
                startActivity(new Intent(mContext, BusinessAgentActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Values come from preferences with "" as the default, so a missing entry shows blank and
        // is submitted as an empty string.
        tvName.setText(SpUtils.getInstance().getString("REAL_NAME", ""));
        tvCard.setText(SpUtils.getInstance().getString("IDCARRDNO", ""));
        tvPhone.setText(SpUtils.getInstance().getString("KEY_APP_PHONE", ""));
        tvAddress.setText(SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", ""));
        tvIdentification.setText(identificationName);
        tvProtocol.setText(Html.fromHtml("提交报名即同意"+"<font color='#3D9CE8'>"+"《卡卡创业报名协议》"+"</font>"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("项目报名");
        identificationName = getIntent().getStringExtra("identificaName");
        projectId = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyCheck2(mHandler, projectId);
    }


    @OnClick({R.id.content_back, R.id.btn_commit, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                // When isRepeatClick returns true the tap is dropped, so fast double taps do not
                // send two sign-ups.
                if (!AppUtils.isRepeatClick()) {
                    showCustomProgressDialog();
                    // The request sends what the TextViews show, in the order address, card,
                    // phone, name, project id.
                    HttpParameterUtil.getInstance().requestCompanyAdd(mHandler,
                            tvAddress.getText().toString(), tvCard.getText().toString(), tvPhone.getText().toString(), tvName.getText().toString(), projectId);
                }
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // The "type" extra selects which document ProtocolWebViewActivity fetches.
                intent.putExtra("type", "companyAgentAgreement");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
