/*
 * Lets the user withdraw a balance to an Alipay account, with three kinds of balance chosen by the
 * "TYPE" string kept in SpUtils: "redpacket", "recommend" or "Rebate". Each onResume sends the
 * balance request for that type, and handleMsg fills in the available amount and the rule hints
 * from the reply. The withdraw-all control copies the stored balance into the amount field.
 * Submitting validates the form before sending the apply request for that type. TYPE is read again
 * on each use, and for any other value the screen shows no balance and sends no balance or apply
 * request.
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
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RedEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.EmailUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;

public class AliPayApplyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_with_money)
    TextView btnWithMoney;
    @BindView(R.id.tv_tips11)
    TextView tv_tips11;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.tv_tips22)
    TextView tvTips22;
    @BindView(R.id.tv_tips3)
    TextView tvTips3;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_with_money)
    TextView tvWithMoney;
    @BindView(R.id.btn_commit_with)
    Button btnCommitWith;
    @BindView(R.id.content3)
    RelativeLayout content3;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.content6)
    RelativeLayout content6;

    /**
     * Available amount from the 277 reply; a long, so the withdraw-all control writes it as whole
     * digits such as "50".
     */
    private long ableCashMoney;
    /**
     * Set only by the 277 reply; case 180 declares locals with the same names, so its values do
     * not reach these fields.
     */
    private String cashApplyDate, cashApplyTimes;
    /**
     * Available amount from the 394 reply, a double, so a value of 12.5 goes into etMoney as
     * "12.5".
     */
    private double rebateMoney;
    /**
     * Available amount from the 180 reply, kept as the server's string and shown after a "¥" sign.
     */
    private String backMoney;

    /**
     * Checks run in order and stop at the first failure with a toast: empty account, an account
     * that is neither a phone number nor an email, empty name, then empty amount. Account, name
     * and amount are sent trimmed.
     */
    private void submitWithdraw() {

        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号");
            return;
        }
        // The format checks use the trimmed account, so surrounding spaces do not fail them; the
        // emptiness checks for account and name use the untrimmed text.
        boolean isPhone = PhoneUtils.isPhoneNumber(etAccount.getText().toString().trim());
        boolean isEmail = EmailUtils.isEmail(etAccount.getText().toString().trim());

        if (!isPhone && !isEmail){
            ToastUtils.showToast("您输入的支付宝账号格式错误");
            return;
        }

        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号真实姓名");
            return;
        }
        if (etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast("请输入要提现的金额");
            return;
        }
        // The apply request follows the stored type; for any other value nothing is sent and no
        // progress dialog is shown.
        switch (SpUtils.getInstance().getString("TYPE","")){
            case "recommend":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCommitWith(mHandler,etAccount.getText().toString().trim(),etName.getText().toString().trim(),etMoney.getText().toString().trim(),"1");
                break;
            case "redpacket":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler,etAccount.getText().toString().trim(),etName.getText().toString().trim(),etMoney.getText().toString().trim(),"1");
                break;
            case "Rebate":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler,etAccount.getText().toString().trim(),etName.getText().toString().trim(),etMoney.getText().toString().trim(),"1");
                break;
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // The dialog is cancelled for every message, including balance replies to onResume
        // requests, which showed no dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 180://获取可提现金额信息
                UserMoneyBackEntry withentry = (UserMoneyBackEntry) msg.obj;
                if (withentry != null && withentry.getData() != null) {
                    backMoney = withentry.getData().getBackMoney();
                    String cashApplyDate = withentry.getData().getCashApplyDate();
                    String cashApplyTimes = withentry.getData().getCashApplyTimes();
                    // The 180 reply writes its multiple rule into tvTips3, while the 277 reply
                    // writes it into tvTips; a cashApplyTimes of "100" puts 100 into the sentence.
                    tvWithMoney.setText("¥" + backMoney);
                    tvTips3.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;
            // 393 shows a toast and closes this screen, while 275 and 182 open
            // MoneyWithSuccessActivity without finishing this one.
            case 393://申请提现成功
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();
                break;
            case 275://申请提现成功
            case 182:
                Intent intent = new Intent(mContext, MoneyWithSuccessActivity.class);
                startActivity(intent);
                break;
            case 277://获取红包提现信息
                RedEntry entry = (RedEntry) msg.obj;
                if (null != entry && entry.getData() != null) {
                    ableCashMoney = entry.getData().getAbleCashMoney();
                    cashApplyDate = entry.getData().getCashApplyDate();
                    cashApplyTimes = entry.getData().getCashApplyTimes();
                    tvWithMoney.setText("¥" + ableCashMoney);
                    tvTips.setText("①提现金额必须是" + entry.getData().getCashApplyTimes() + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + entry.getData().getCashApplyDate() + "号");

                }
                break;

            case 394://获取返利提现信息
                MallOrderRebateInfoEntry rebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateInfoEntry != null && rebateInfoEntry.getData() != null) {
                    rebateMoney = rebateInfoEntry.getData().getCanRebateMoney();
                    tvWithMoney.setText("¥"+rebateInfoEntry.getData().getCanRebateMoney());
                    // Only the apply-date hint is written here, into tvTips3; no multiple rule is
                    // shown for this reply.
                    tvTips3.setText("①提现日为每月的" + rebateInfoEntry.getData().getApplyDate() + "号");
                }

                break;
            // Each failure code carries its error text in msg.obj, which is shown as a toast; the
            // form keeps what was typed.
            case -393:
            case -277:
            case -275:
            case -180:
            case -181:
            case -182:
            case -394:
                ToastUtils.showToast((String)msg.obj);
                break;

                default:
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现到支付宝");
        tvTitleRightName.setText("提现记录");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Balance is requested on every resume, so coming back from the record or success screen
        // reloads the amount and hints.
        if ("redpacket".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        }else if ("recommend".equals(SpUtils.getInstance().getString("TYPE", ""))){
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        }else if ("Rebate".equals(SpUtils.getInstance().getString("TYPE", ""))){
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_apply;
    }


    @OnClick({R.id.content_back, R.id.btn_back, R.id.tv_title_right_name, R.id.btn_with_money, R.id.btn_commit_with, R.id.tv_customer_service_phone, R.id.content3, R.id.content6})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            // Fills etMoney with the full available amount for the current type; before any reply,
            // ableCashMoney gives "0" and rebateMoney gives "0.0".
            case R.id.btn_with_money:
                if ("redpacket".equals(SpUtils.getInstance().getString("TYPE", ""))){
                    etMoney.setText(ableCashMoney + "");
                }else if ("recommend".equals(SpUtils.getInstance().getString("TYPE", ""))){
                    etMoney.setText(backMoney);
                }else if ("Rebate".equals(SpUtils.getInstance().getString("TYPE", ""))){
                    etMoney.setText(rebateMoney+"");
                }

                break;

            case R.id.btn_commit_with:
                // submitWithdraw runs only when AppUtils.isRepeatClick() returns false.
                if (!AppUtils.isRepeatClick()) {
                    submitWithdraw();
                }

                break;
            // content6 contacts customer service through NavigationUtils;
            // tv_customer_service_phone and content3 are bound to this handler but match no case,
            // so their clicks do nothing.
            case R.id.content6:
                NavigationUtils.callService(AliPayApplyActivity.this);
                break;
            case R.id.tv_title_right_name:
                // The current type is passed on as the "type" extra; for any other value
                // WithdRecordActivity starts with no extra.
                String type = SpUtils.getInstance().getString("TYPE", "");
                Intent intent = new Intent(mContext,WithdRecordActivity.class);
                switch (type){
                    case "redpacket":
                        intent.putExtra("type","redpacket");
                        break;
                    case "recommend":
                        intent.putExtra("type","recommend");
                        break;
                    case "Rebate":
                        intent.putExtra("type","Rebate");
                        break;
                }
                startActivity(intent);
                break;
        }

    }
}
