/*
 * Lets the user withdraw one of three balances to a bank card, choosing the kind from the "TYPE"
 * value in SpUtils: "Rebate", "recommend" or "redpacket". Each onResume requests the current bank
 * card and that kind's withdrawal rules. handleMsg then fills in the card, the available amount
 * and the rule tips from the replies. The submit button checks the card and amount fields, shows a
 * progress dialog and sends the matching apply request, whose reply either opens
 * MoneyWithSuccessActivity or shows a toast and finishes. Picking another card goes through
 * BankCardManageActivity in pick mode and comes back in onActivityResult.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.MallOrderRebateInfoEntry;
import com.welnetec.major.model.RedEntry;
import com.welnetec.major.model.UserGetBankCradEntry;
import com.welnetec.major.model.UserMoneyBackEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

public class BankCashApplyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;

    // 卡片内容
    @BindView(R.id.add_content)
    RelativeLayout addContent;
    @BindView(R.id.add_bank_logo)
    ImageView addBankLogo;// + 图片
    @BindView(R.id.add_tv_bank_name)
    TextView addTvBankName;
    @BindView(R.id.bank_content)// 点击查看 我的银行卡
    RelativeLayout bankContent;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;// 银行卡 图片
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_with_money)
    TextView btnWithMoney;
    @BindView(R.id.tv_with_money)
    TextView tvWithMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.tv_tips3)
    TextView tvTips3;
    @BindView(R.id.btn_commit_with)
    Button btnCommitWith;

    @BindView(R.id.content6)
    RelativeLayout content6;

    /**
     * Read in initData; "2" or "4" lets the add-card area open AddBankCardActivity.
     */
    private String idCardStatus;//实名认证的状态
    /**
     * The full card number from the 181 reply, sent with every apply request; the screen shows
     * only a masked copy.
     */
    private String bankCardNo;//银行卡卡号
    /**
     * The red packet balance from the 277 reply; btn_with_money copies it into the amount field,
     * so 300 becomes "300".
     */
    private long ableCashMoney;//可提现的金额
    /**
     * Set only by the 277 reply; the 180 case declares locals with the same names and leaves these
     * fields unchanged.
     */
    private String cashApplyDate;//提现日期
    private String cashApplyTimes;//提现必须是的倍数

    /**
     * Kept as the reply's string, so it is shown and copied into the amount field exactly as
     * received.
     */
    private String backMoney;//user 的返现总额
    /**
     * The rebate balance from the 394 reply; as a double it prints with a decimal, so 50 shows as
     * "¥50.0" and fills the field with "50.0".
     */
    private double canRebateMoney;//可提现的返利金额
    @BindView(R.id.tv_tips11)
    TextView tv_tips11;

    /**
     * The three keyboard overrides pass this activity and the view straight to static calls on h.
     */
    @Override
    public void toggleSoftInput(View editText) {
        h.c(this, editText);
    }

    @Override
    public void showKeyboard(View editText) {
        h.b(this, editText);
    }

    @Override
    public void hideKeyboard(View editText) {
        h.a(this, editText);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_withdrawal2;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every message, including replies to the onResume
        // requests, which never showed it.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 181://查询用户的当前使用的是那张银行卡
                UserGetBankCradEntry getBankCradEntry = (UserGetBankCradEntry) msg.obj;
                if (getBankCradEntry != null) {
                    // A reply with no card shows the add area and blanks the name and number text,
                    // which makes submitCash refuse to submit.
                    if (getBankCradEntry.getData() == null) {//银行卡为空
                        addContent.setVisibility(View.VISIBLE);
                        tvBankName.setText("");
                        tvBankNumber.setText("");
                        bankCardNo = null;
                        bankContent.setVisibility(View.GONE);
                    } else {
                        addContent.setVisibility(View.GONE);
                        bankContent.setVisibility(View.VISIBLE);

                        GlideImage.getInstance().loadImage(mContext, getBankCradEntry.getData().getImageUrl(), 0, ivBankLogo);
                        tvBankName.setText(getBankCradEntry.getData().getBankName());
                        // The display gets a masked number, while bankCardNo keeps the full one
                        // for submission.
                        tvBankNumber.setText(NavigationUtils.maskBankCard(getBankCradEntry.getData().getCardNo()));
                        bankCardNo = getBankCradEntry.getData().getCardNo();
                    }
                }
                break;
            case 180://返现可提现的金额
                UserMoneyBackEntry backResponse = (UserMoneyBackEntry) msg.obj;
                if (backResponse != null && backResponse.getData() != null) {
                    backMoney = backResponse.getData().getBackMoney();
                    String cashApplyDate = backResponse.getData().getCashApplyDate();
                    String cashApplyTimes = backResponse.getData().getCashApplyTimes();
                    tvWithMoney.setText("¥" + backMoney);
                    tvTips3.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;
            case 182:// 返现提交提现申请
                // Return-money and red packet applications open the success screen, while a rebate
                // application (393) shows a toast and finishes instead.
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -180:// 返现提交提现申请  失败
            case -181:
            case -182:
                // Failures of the card query, the balance query and the apply request all show the
                // message string carried in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;

            case 275://type == redpacket 提交红包提现
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            case -275://提交红包提现 失败
            case -277://type == redpacket  查询用户的红包提现规则  失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 277://type == redpacket  红包提现规则查询
                RedEntry redResponse = (RedEntry) msg.obj;
                if (redResponse != null && redResponse.getData() != null) {
                    ableCashMoney = redResponse.getData().getAbleCashMoney();
                    cashApplyDate = redResponse.getData().getCashApplyDate();
                    cashApplyTimes = redResponse.getData().getCashApplyTimes();
                    tvWithMoney.setText("¥" + ableCashMoney);
                    // The tips are built from the reply; a times value of 100 and a date of 15
                    // read "①提现金额必须是100元的倍数" and "②提现日为每月的15号".
                    tvTips3.setText("①提现金额必须是" + redResponse.getData().getCashApplyTimes() + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + redResponse.getData().getCashApplyDate() + "号");
                }

                break;

            case -393://提交返利提现 失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 393://提交返利提现 成功
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();
                break;

            case 394://返利提现规则
                MallOrderRebateInfoEntry rebateResponse = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateResponse != null && rebateResponse.getData() != null) {
                    canRebateMoney = rebateResponse.getData().getCanRebateMoney();
                    tvWithMoney.setText("¥" + rebateResponse.getData().getCanRebateMoney());
                    // The rebate rules fill only tvTips3, with the apply date; tv_tips11 is not
                    // set in this case.
                    tvTips3.setText("①提现日为每月的" + rebateResponse.getData().getApplyDate() + "号");
                }
                break;
            case -394://获取返利提现的日期，失败
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * 提交提现申请
     */
    private void submitCash() {
        // Both checks read the displayed card text rather than bankCardNo, so an empty name or
        // number blocks submission.
        if (tvBankNumber.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        if (tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        // Only emptiness is checked here; the trimmed text is sent as it is, with no multiple or
        // balance check in this method.
        if (etMoney.getText().toString().trim().isEmpty()){
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
            return;
        }
        // TYPE is read again at submit time; any value other than the three cases sends nothing
        // and shows no dialog.
        String type = SpUtils.getInstance().getString("TYPE" ,"") ;
        switch (type){
            case "Rebate"://返利提现
                showCustomProgressDialog();
                // All three requests take the same card number, bank name, trimmed amount and a
                // fixed "0", and differ only in the call made.
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mHandler ,
                        bankCardNo ,tvBankName.getText().toString() ,etMoney.getText().toString().trim() ,
                        "0");
                break;
            case "recommend"://返现提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCommitWith(mHandler ,
                        bankCardNo ,tvBankName.getText().toString() ,etMoney.getText().toString().trim() ,
                        "0");
                break;
            case "redpacket"://红包提现
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mHandler,bankCardNo ,
                        tvBankName.getText().toString() ,etMoney.getText().toString().trim() ,
                        "0");
                break;
        }


    }

    @Override
    protected void initData() {
        idCardStatus = SpUtils.getInstance().getString("IDCARDVERIFY", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("提现到银行卡");
        tvTitleRightName.setText("提现记录");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 56 with a result Intent updates the card views; leaving the picker without
        // setting a result gives null data and changes nothing.
        if ((56 == requestCode) && (null != data)) {
            String imageUrl = data.getStringExtra("imageUrl");
            GlideImage.getInstance().loadImage(mContext, imageUrl, 0, ivBankLogo);
            tvBankName.setText(data.getStringExtra("bankName"));
            // onResume runs after this, and its card reply (181) rewrites these same views and
            // bankCardNo.
            tvBankNumber.setText(NavigationUtils.maskBankCard(data.getStringExtra("cardNo")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card and balance requests are sent on every resume, so returning from the add-card
        // or real-name screens reloads both.
        HttpParameterUtil.getInstance().requestUserGetBankCrad(mHandler);
        // TYPE picks one rules request: red packet, return money (sent with the stored user id) or
        // rebate; any other value sends none.
        if ("redpacket".equals(SpUtils.getInstance().getString("TYPE" ,""))){
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mHandler);
        } else
        if ("recommend".equals(SpUtils.getInstance().getString("TYPE" ,""))){
            HttpParameterUtil.getInstance().requestUserMoneyBack(mHandler ,SpUtils.getInstance().getString("KEY_APP_USER_ID",""));
        } else
        if ("Rebate".equals(SpUtils.getInstance().getString("TYPE" ,""))){
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mHandler);
            }
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_title_right_name,R.id.btn_back, R.id.content_back, R.id.add_content, R.id.bank_content, R.id.btn_with_money, R.id.btn_commit_with,
            R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            // The back actions skip the repeat-click check that the other buttons use.
            case R.id.content_back:
                finish();
                break;
            case R.id.add_content:
                if (!AppUtils.isRepeatClick()) {
                    // Only status "2" or "4" may add a card; otherwise a dialog offers
                    // RealNameActivity.
                    if (("2".equals(idCardStatus)) || ("4".equals(idCardStatus))) {
                        Intent intent = new Intent(mContext, AddBankCardActivity.class);
                        intent.putExtra("realName", SpUtils.getInstance().getString("REAL_NAME", ""));
                        startActivity(intent);
                    } else {
                        showMessageDialog(this, "您还未实名，现在去实名？", "提示", "确定", "取消", v -> {
                            startActivity(new Intent(mContext, RealNameActivity.class));
                        });
                    }
                }
                break;
            case R.id.bank_content:
                if (!AppUtils.isRepeatClick()) {
                    Intent intent = new Intent(mContext, BankCardManageActivity.class);
                    // BankCardManageActivity reads only the "type" extra; "1" puts it in pick
                    // mode, so a tapped card comes back as the result for request 56.
                    intent.putExtra("imageUrl","imageUrl") ;
                    intent.putExtra("type","1") ;
                    intent.putExtra("bankName","bankName") ;
                    intent.putExtra("cardNo","cardNo") ;

                    startActivityForResult(intent,56);
                }

                break;
            case R.id.btn_with_money:
                // Fills the amount field with the full balance for the current TYPE, copying the
                // value from the last rules reply.
                if ("redpacket".equals(SpUtils.getInstance().getString("TYPE" ,""))){
                    etMoney.setText(ableCashMoney+"");
                } else
                if ("recommend".equals(SpUtils.getInstance().getString("TYPE" ,""))){
                    etMoney.setText(backMoney);
                } else
                if ("Rebate".equals(SpUtils.getInstance().getString("TYPE" ,""))){
                    etMoney.setText(canRebateMoney+"");
                }
                break;
            case R.id.btn_commit_with:
                if (!AppUtils.isRepeatClick()) {
                    submitCash();
                }
                break;
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
            case R.id.tv_title_right_name://提现记录
                // The record screen gets the same TYPE as its "type" extra; for any other value it
                // starts with no extra.
                String type = SpUtils.getInstance().getString("TYPE" ,"") ;
                Intent intent = new Intent(mContext,WithdRecordActivity.class);
                switch (type){
                    case "Rebate"://返利提现
                        intent.putExtra("type","Rebate") ;
                        break;
                    case "recommend"://返现提现
                        intent.putExtra("type","recommend") ;
                        break;
                    case "redpacket"://红包提现
                        intent.putExtra("type","redpacket") ;
                        break;
                }
                startActivity(intent);

                break;
        }
    }
}
