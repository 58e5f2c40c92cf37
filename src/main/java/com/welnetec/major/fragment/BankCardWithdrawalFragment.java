/*
 * Drives a bank card withdrawal screen for three balance kinds, chosen by the stored "TYPE"
 * preference: redpacket, recommend or Rebate. On each resume it asks for the bound card and for
 * the balance that matches the type. handleMsg fills the card block, the balance and the tips from
 * the replies, and keeps the unmasked card number and balances in fields. The commit button reads
 * those fields and the amount input and sends the apply request for the type. A successful apply
 * either opens a success screen or closes the host activity.
 */
package com.welnetec.major.fragment;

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
import com.welnetec.major.activity.AddBankCardActivity;
import com.welnetec.major.activity.BankCardManageActivity;
import com.welnetec.major.activity.MoneyWithSuccessActivity;
import com.welnetec.major.activity.RealNameActivity;
import com.welnetec.major.base.BaseFragment;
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

public class BankCardWithdrawalFragment extends BaseFragment {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_with_money)
    TextView tvWithMoney;
    @BindView(R.id.btn_with_money)
    TextView btnWithMoney;
    @BindView(R.id.add_tv_bank_name)
    TextView addTvBankName;
    @BindView(R.id.add_content)
    RelativeLayout addContent;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_commit_with)
    Button btnCommitWith;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.bank_content)
    RelativeLayout bankContent;
    @BindView(R.id.tv_tips3)
    TextView tvTips3;
    @BindView(R.id.tv_tips11)
    TextView tv_tips11;
    @BindView(R.id.add_bank_logo)
    ImageView addBankLogo;
    /**
     * Read once in initView; only "2" and "4" let the user go straight to adding a card.
     */
    private String mIdcardVerify;
    /**
     * Full card number sent with apply requests, while the view shows only the masked form; it is
     * set or cleared by the card reply (181).
     */
    private String mCardNo;
    /**
     * Recommend balance as returned, copied as-is into the amount field by the withdraw-all
     * button.
     */
    private String mBackMoney;
    private String mMCashApplyTimes;
    private String mMCashApplyDate;

    /**
     * Red packet balance as a whole number, so 250 shows as "¥250".
     */
    private long mMMAbleCashMoney;
    /**
     * Rebate balance as a double, so 12.5 becomes "12.5" when copied into the amount field.
     */
    private double mCanRebateMoney;

    public static BankCardWithdrawalFragment getInstance() {
        return new BankCardWithdrawalFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_withdrawal2;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Bundle savedInstanceState) {
        // The empty default when nothing is stored counts as unverified in the add-card click.
        mIdcardVerify = SpUtils.getInstance().getString("IDCARDVERIFY", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add or manage card screens refreshes the
        // card block; the reply arrives as 181 or -181.
        HttpParameterUtil.getInstance().requestUserGetBankCrad(mMyHandler);
        // Each branch re-reads "TYPE"; any other value fetches no balance, leaving the balance and
        // tips as laid out.
        if ("redpacket".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserCashMoneyApply(mMyHandler);
        } else if ("recommend".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestUserMoneyBack(mMyHandler, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
        } else if ("Rebate".equals(SpUtils.getInstance().getString("TYPE", ""))) {
            HttpParameterUtil.getInstance().requestMallOrderRebateInfo(mMyHandler);
        }
    }


    private void commitBtn() {
        // Checks the displayed card name and number rather than mCardNo, so a card shown by
        // onActivityResult also passes.
        if (tvBankNumber.getText().toString().trim().isEmpty() || tvBankName.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请添加银行卡");
            return;
        }
        if (etMoney.getText().toString().trim().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入要提现的金额");
            return;
        }
        // An unknown or empty type sends nothing and shows no dialog; the amount goes as the
        // trimmed text, with no check here against the balance or the multiple in the tips.
        switch (SpUtils.getInstance().getString("TYPE", "")) {
            case "redpacket":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserRedPacketMoneyApply(mMyHandler, mCardNo, tvBankName.getText().toString(), etMoney.getText().toString().trim(), "0");
                break;
            case "recommend":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserCommitWith(mMyHandler, mCardNo, tvBankName.getText().toString(), etMoney.getText().toString().trim(), "0");
                break;
            case "Rebate":
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMallOrderRebateApply(mMyHandler, mCardNo, tvBankName.getText().toString(), etMoney.getText().toString().trim(), "0");
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Negative codes carry the server message as a String in msg.obj; only the cases that
        // cancel the progress dialog close it, and the balance and card cases leave it alone.
        switch (msg.what) {
            // referral balance info
            case 180:
                UserMoneyBackEntry moneyBackEntry = (UserMoneyBackEntry) msg.obj;
                // A null entry or null data leaves the balance and tips unchanged.
                if (moneyBackEntry != null && moneyBackEntry.getData() != null) {
                    mBackMoney = moneyBackEntry.getData().getBackMoney();
                    String cashApplyDate = moneyBackEntry.getData().getCashApplyDate();
                    String cashApplyTimes = moneyBackEntry.getData().getCashApplyTimes();
                    tvWithMoney.setText("¥" + mBackMoney);
                    // With cashApplyTimes "100" and cashApplyDate "15", the tips say the amount
                    // must be a multiple of 100 and that withdrawals happen on day 15 of each
                    // month.
                    tvTips3.setText("①提现金额必须是" + cashApplyTimes + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + cashApplyDate + "号");
                }
                break;

            case -180:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;

            // red packet balance info
            case 277:
                RedEntry entry = (RedEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // Both dates and multiples are stored, but the tips are built from the entry
                    // directly.
                    mMMAbleCashMoney = entry.getData().getAbleCashMoney();
                    mMCashApplyDate = entry.getData().getCashApplyDate();
                    mMCashApplyTimes = entry.getData().getCashApplyTimes();
                    tvWithMoney.setText("¥" + mMMAbleCashMoney);
                    tvTips3.setText("①提现金额必须是" + entry.getData().getCashApplyTimes() + "元的倍数");
                    tv_tips11.setText("②提现日为每月的" + entry.getData().getCashApplyDate() + "号");
                }
                break;
            case -277:
                ToastUtils.showToast((String) msg.obj);
                break;

            case -275:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 275:
                cancelCustomProgressDialog();
                // This success opens the success screen and keeps the fragment's activity open,
                // unlike case 393, which finishes it.
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;

            case -182:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                cancelCustomProgressDialog();
                break;
            case 182:
                cancelCustomProgressDialog();
                startActivity(new Intent(mContext, MoneyWithSuccessActivity.class));
                break;
            // mall order rebate info
            case 394:
                MallOrderRebateInfoEntry rebateInfoEntry = (MallOrderRebateInfoEntry) msg.obj;
                if (rebateInfoEntry != null && rebateInfoEntry.getData() != null) {
                    mCanRebateMoney = rebateInfoEntry.getData().getCanRebateMoney();
                    tvWithMoney.setText("¥" + rebateInfoEntry.getData().getCanRebateMoney());
                    // The rebate reply fills only the first tip, here with the apply date, and
                    // leaves tv_tips11 as it was.
                    tvTips3.setText("①提现日为每月的" + rebateInfoEntry.getData().getApplyDate() + "号");
                }
                break;
            case -394:
                ToastUtils.showToast((String) msg.obj);
                break;

            case 393:
                cancelCustomProgressDialog();
                ToastUtils.showToast("提现成功，请耐心等待审核");
                mContext.finish();
                break;
            case -393:
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;

            // bound bank card
            case 181:
                UserGetBankCradEntry entry1 = (UserGetBankCradEntry) msg.obj;
                if (entry1 != null) {
                    // No data means no bound card: show the add entry and clear the name, number
                    // and mCardNo so commitBtn stops at the card check.
                    if (entry1.getData() == null) {
                        addContent.setVisibility(View.VISIBLE);
                        tvBankName.setText("");
                        tvBankNumber.setText("");
                        mCardNo = null;
                        bankContent.setVisibility(View.GONE);
                    } else {
                        addContent.setVisibility(View.GONE);
                        bankContent.setVisibility(View.VISIBLE);
                        GlideImage.getInstance().loadImage(mContext, entry1.getData().getImageUrl(), 0, ivBankLogo);
                        tvBankName.setText(entry1.getData().getBankName());
                        // The masked text is for display only; mCardNo keeps the full number for
                        // requests.
                        tvBankNumber.setText(NavigationUtils.maskBankCard(entry1.getData().getCardNo()));
                        mCardNo = entry1.getData().getCardNo();
                    }
                }
                break;
            case -181:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 56 matches the request code used when opening the card management screen; without data
        // nothing changes.
        if (requestCode == 56 && data != null) {
            String imageUrl = data.getStringExtra("imageUrl");
            GlideImage.getInstance().loadImage(mContext, imageUrl, 0, ivBankLogo);
            tvBankName.setText(data.getStringExtra("bankName"));
            tvBankNumber.setText(NavigationUtils.maskBankCard(data.getStringExtra("cardNo")));
        }
    }

    @OnClick({R.id.bank_content, R.id.add_content, R.id.btn_with_money, R.id.btn_commit_with, R.id.content6})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content6:
                NavigationUtils.callServiceFromFragment(this);
                break;
            case R.id.bank_content:

                // Guards against fast repeated taps opening the screen more than once.
                if (AppUtils.isRepeatClick())
                    return;
                else
                    startActivityForResult(new Intent(mContext, BankCardManageActivity.class)
                                    .putExtra("imageUrl", "imageUrl")
                                    .putExtra("type", "1")
                                    .putExtra("bankName", "bankName")
                                    .putExtra("cardNo", "cardNo")
                            , 56);
                break;
            case R.id.btn_commit_with:
                if (AppUtils.isRepeatClick())
                    return;
                else
                    commitBtn();
                break;
            case R.id.btn_with_money:

                // Fills the amount field with the whole stored balance of the current type; before
                // its reply arrives, the numeric fields give "0" or "0.0".
                if ("redpacket".equals(SpUtils.getInstance().getString("TYPE", ""))) {
                    etMoney.setText("" + mMMAbleCashMoney);
                } else if ("recommend".equals(SpUtils.getInstance().getString("TYPE", ""))) {
                    etMoney.setText(mBackMoney);
                } else if ("Rebate".equals(SpUtils.getInstance().getString("TYPE", ""))) {
                    etMoney.setText("" + mCanRebateMoney);
                }
                break;
            case R.id.add_content:
                // The add-card entry asks for real-name verification first when the stored status
                // is not "2" or "4"; confirming opens RealNameActivity, and cancelling does
                // nothing.
                if (AppUtils.isRepeatClick())
                    return;
                else if (!"2".equals(mIdcardVerify) && !"4".equals(mIdcardVerify))
                    showMessageDialog(mContext, "您还未实名，现在去实名？", "提示", "确定", "取消", dialogView -> startActivity(new Intent(mContext, RealNameActivity.class)));
                else {
                    // Passes the stored real name so the add-card screen receives it.
                    startActivity(new Intent(mContext, AddBankCardActivity.class).putExtra("realName", SpUtils.getInstance().getString("REAL_NAME", "")));
                }
                break;

            default:
                break;
        }
    }
}
