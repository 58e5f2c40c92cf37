/*
 * Collects a bank card for the holder passed in and submits it with request 124. The bank is
 * picked on BankNameActivity and comes back through onActivityResult into mBankId. The card number
 * and branch are typed in. commit checks the bank, then the card number, then the branch, and only
 * then shows the progress dialog and calls requestBindBankCard. handleMsg closes the dialog before
 * it reacts to success or failure.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.AddBankCardEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡：持卡人是 extra "realName"（实名），银行从 BankNameActivity 选；
 * 绑定成功（124）后发 AddBankCardEvent("bindCardSuccess") 让银行卡列表刷新
 */
public class AddBankCardActivity extends BaseActivity {

    /**
     * This request code ties BankNameActivity's result back to the bank picker in
     * onActivityResult.
     */
    private static final int REQUEST_BANK = 101;

    private TextView tvRealName;
    private TextView tvBankName;
    private EditText etCardNo;
    private EditText etSubBank;
    /**
     * Holds the bank id from the picker. It is null until a bank is chosen, and commit treats null
     * or empty as no bank selected.
     */
    private String mBankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("添加银行卡");
        tvRealName = findViewById(R.id.tv_real_name);
        tvBankName = findViewById(R.id.tv_bank_name);
        etCardNo = findViewById(R.id.et_card_no);
        etSubBank = findViewById(R.id.et_sub_bank);
        tvRealName.setText(getIntent().getStringExtra("realName"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        tvBankName.setOnClickListener(v -> startActivityForResult(new Intent(mContext, BankNameActivity.class), REQUEST_BANK));
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Both inputs are trimmed, so entries made only of spaces count as empty.
        String cardNo = etCardNo.getText().toString().trim();
        String subBank = etSubBank.getText().toString().trim();
        if (TextUtils.isEmpty(mBankId)) {
            ToastUtils.showToast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(subBank)) {
            ToastUtils.showToast("请输入开户支行");
            return;
        }
        // The dialog is shown only after all three checks pass; handleMsg is where it is
        // dismissed.
        showCustomProgressDialog();
        // The holder name is read back from tvRealName, so it is whatever the "realName" extra
        // held, or empty text if that extra was missing.
        HttpParameterUtil.getInstance().requestBindBankCard(mHandler, tvRealName.getText().toString(), mBankId, cardNo, subBank);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing result data leaves the previous bank name and id
        // untouched.
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK && data != null) {
            tvBankName.setText(data.getStringExtra("bankName"));
            mBankId = data.getStringExtra("id");
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is dismissed first for every message, whether it reports success or failure.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 124:
                ToastUtils.showToast("绑定成功");
                AddBankCardEvent event = new AddBankCardEvent();
                event.setStrSkip("bindCardSuccess");
                EventBus.getDefault().post(event);
                finish();
                break;
            // On failure the screen stays open with its input intact, so the user can correct it
            // and commit again.
            case -124:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
