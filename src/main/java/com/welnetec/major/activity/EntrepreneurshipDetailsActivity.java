/*
 * Loads one company's details using the "id" extra, showing a progress dialog until the reply
 * arrives in handleMsg as what 214 or -214. bindCompanyDetails fills the views and stores
 * identificaName and companyId. The btn_add handler later passes these two values to the project
 * registration screen, but only when the stored IDCARDVERIFY value is "2" or "4"; otherwise it
 * offers real-name verification.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CompanyDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.TextIndicatorView;

public class EntrepreneurshipDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hzsm)
    TextIndicatorView tvHzsm;
    @BindView(R.id.tv_gsjj)
    TextIndicatorView tvGsjj;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;

    /**
     * Both fields stay null until a successful reply, so tapping btn_add before that passes null
     * extras.
     */
    private String identificaName;
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrepreneurship_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("详情");

        String id = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        // The dialog shown here is closed on both reply codes in handleMsg.
        HttpParameterUtil.getInstance().requestCompanyDetails(mHandler, id);
    }

    @SuppressLint("SetTextI18n")
    private void bindCompanyDetails(CompanyDetailsEntry entry) {
        // The title falls back to the agent text when agentTitle is null or empty.
        if (entry.getData().getAgentTitle() == null || TextUtils.isEmpty(entry.getData().getAgentTitle())) {
            tvTitle.setText(entry.getData().getAgent());
        } else {
            tvTitle.setText(entry.getData().getAgentTitle());
        }
        tvName.setText(entry.getData().getName());
        // Two full-width spaces are added in front of each text to indent it as a paragraph.
        tvHzsm.setContent("　　" + entry.getData().getAgent());
        tvGsjj.setContent("　　" + entry.getData().getIntroduc());
        tvContactName.setText("负责人:  " + entry.getData().getPerson());
        // The phone line is set only when a number exists. For example, "13812345678" shows as
        // "138****5678", and a string with no run of 11 digits is shown unchanged.
        if (entry.getData().getPhone() != null && !TextUtils.isEmpty(entry.getData().getPhone())) {
            // mask the middle four digits of the phone number
            tvContactPhone.setText("电    话:  " + entry.getData().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        identificaName = entry.getData().getIdentificaName();
        companyId = entry.getData().getId();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 214:
                cancelCustomProgressDialog();
                CompanyDetailsEntry details = (CompanyDetailsEntry) msg.obj;
                // A null reply closes the dialog without binding anything, so the fields keep
                // their layout defaults.
                if (details == null) {
                    return;
                }
                bindCompanyDetails(details);
                break;
            case -214:
                cancelCustomProgressDialog();
                String errorMsg = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, errorMsg);
                break;
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add:
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                // Only the stored values "2" and "4" allow registration; an empty or missing value
                // falls to the verification prompt.
                String type = SpUtils.getInstance().getString("IDCARDVERIFY", "");
                if ("2".equals(type) || "4".equals(type)) {
                    Intent intent = new Intent(mContext, ProjectRegistrationActivity.class);
                    intent.putExtra("id", companyId);
                    intent.putExtra("identificaName", identificaName);
                    startActivity(intent);
                } else {
                    // Confirming opens the real-name screen and closes this one.
                    showMessageDialog(this, "温馨提示", "您还未实名认证，现在去认证？", "去认证", "取消", dialogView -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                        finish();
                    });
                }
                break;
        }
    }

}
