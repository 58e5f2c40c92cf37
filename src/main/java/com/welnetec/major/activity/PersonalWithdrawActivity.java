/*
 * Lets a promoter request a withdrawal. initData asks for the earnings info, and the 399 reply
 * fills the amount, total and payday texts and stores ableCashMoney. The withdraw-all button
 * copies ableCashMoney into the input, and the commit button checks the typed text before sending
 * it as the amount. Reply 400 shows a success toast and closes the screen, while -399 and -400
 * show the message carried in msg.obj.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.PersonalAgentInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.util.KeyboardUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 *      超级推广员提现页面
 */
public class PersonalWithdrawActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_withdrawals_record)
    Button btnWithdrawalsRecord;//提现记录
    @BindView(R.id.btn_commit)
    Button btnCommit;//提交审核

    @BindView(R.id.btn_all)
    Button btnAll;//全部提现按钮
    @BindView(R.id.tv_money)
    TextView tvMoney;//金额
    @BindView(R.id.tv_leiJi_money)
    TextView tvLeiJiMoney;//累计金额
    @BindView(R.id.tv_tips)
    TextView tvTips;//提现日提示
    @BindView(R.id.et_money)
    EditText etMoney;//提现金额

    /**
     * Starts at 0 and is set only from reply 399, so withdraw-all reports no amount until that
     * reply is handled.
     */
    private double ableCashMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_agent_withdraw;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTltleCenterName.setText("超级推广员提现");

    }

    @Override
    protected void initData() {

        HttpParameterUtil.getInstance().requestPersonalAgentMoneyInfo(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {

        // Closes the dialog shown by setCommit. It runs for every reply, including 399, for which
        // initData opened no dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {

            case 399:

                PersonalAgentInfoEntry personalAgentInfoEntry = (PersonalAgentInfoEntry) msg.obj;
                if (null != personalAgentInfoEntry && null != personalAgentInfoEntry.getData()) {

                    updateMoneyInfo(personalAgentInfoEntry);
                }
                break;

            case 400:

                ToastUtils.showToast("提交成功，请等待审核");
                // Success closes this screen and returns the user to the previous one.
                finish();
                break;

            case -399:
            case -400:
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_withdrawals_record,
            R.id.btn_commit, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;

            case R.id.btn_withdrawals_record:
                startActivity(new Intent(mContext, AgentListActivity.class));
                break;

            case R.id.btn_commit://提现申请

                setCommit();
                break;

            case R.id.btn_all://全部提现

                // Amounts of zero or below are refused with a toast instead of filling the input.
                if (ableCashMoney>0){

                    // "#.##" keeps at most two decimals and drops trailing zeros, for example
                    // 3.456 becomes "3.46" and 100.0 becomes "100".
                    NumberFormat nf = new DecimalFormat("#.##");
                    etMoney.setText(""+nf.format(ableCashMoney));
                }else {
                    ToastUtils.showToast("没有可提现金额");
                }
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void updateMoneyInfo(PersonalAgentInfoEntry personalAgentInfoEntry) {

        // Kept as a number for the withdraw-all check, while tvMoney shows its text form.
        ableCashMoney = personalAgentInfoEntry.getData().getAbleCashMoney();
        tvMoney.setText(personalAgentInfoEntry.getData().getAbleCashMoney() + "");
        tvLeiJiMoney.setText("累计收益 ¥"+ personalAgentInfoEntry.getData().getFinishMoney());
        // Example: a cash apply date of 15 gives "2、提现日为每月的15号".
        tvTips.setText("2、提现日为每月的"+personalAgentInfoEntry.getData().getCashApplyDate()+"号");
    }

    /**
     * Only empty, non-numeric and zero amounts are refused locally; the amount is not compared with
     * ableCashMoney here.
     */
    private void setCommit() {

        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }
        // parseDouble throws NumberFormatException on text that is not a number, such as a lone
        // "."; such text is refused like an empty field.
        double money;
        try {
            money = Double.parseDouble(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }
        // Input such as "0", "0.00" or "-0" parses to zero and stops here.
        if (money==0) {
            ToastUtils.showToast("提现金额不能是零");
            return;
        }
        showCustomProgressDialog();
        // The trimmed text is sent rather than the parsed double, so input like "5.50" reaches the
        // request unchanged.
        HttpParameterUtil.getInstance().requestPersonalAgentMoney(mHandler, etMoney.getText().toString().trim());
    }

    /**
     * The three keyboard methods delegate to KeyboardUtils with this activity.
     */
    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
