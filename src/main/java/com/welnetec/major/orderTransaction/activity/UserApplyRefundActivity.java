package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedRefreshEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.RefundCheckBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 雇主申请退款（也用于修改申请）：extra "id" 是订单id。先核对可退金额和退款原因（437），
 * 选全额（"1"）或部分（"2"）退款、原因，师傅已空跑时勾选空跑，再提交（438）
 */
public class UserApplyRefundActivity extends BaseActivity {

    /**
     * Holds the order id that is sent with both the check request and the submit request.
     */
    private String mNeedsId;
    /**
     * Paid amount returned by the check response; it stays 0 until that arrives, so before then a
     * full refund submits 0 and any positive partial amount is rejected.
     */
    private double mMoney;
    private TextView tvPayMoney;
    private RadioGroup rgRefundType;
    private EditText etRefundMoney;
    private RadioGroup rgReason;
    private EditText etReason;
    private CheckBox cbEmptyRun;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_apply_refund;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("申请退款");
        // A missing extra leaves mNeedsId null, and that null is passed unchanged to both
        // requests.
        mNeedsId = getIntent().getStringExtra("id");
        tvPayMoney = findViewById(R.id.tv_pay_money);
        rgRefundType = findViewById(R.id.rg_refund_type);
        etRefundMoney = findViewById(R.id.et_refund_money);
        rgReason = findViewById(R.id.rg_reason);
        etReason = findViewById(R.id.et_reason);
        cbEmptyRun = findViewById(R.id.cb_empty_run);
    }

    @Override
    protected void initData() {
        // The progress dialog shown here is closed at the top of handleMsg, whatever message comes
        // back.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsRefundApplyCheck(mHandler, mNeedsId);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        // The amount field is shown only while the partial option is checked; with the full option
        // the typed text is ignored.
        rgRefundType.setOnCheckedChangeListener((group, checkedId) ->
                etRefundMoney.setVisibility(checkedId == R.id.rb_part ? View.VISIBLE : View.GONE));
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Any checked id other than rb_part is treated as a full refund, including the case where
        // no option is checked.
        boolean part = rgRefundType.getCheckedRadioButtonId() == R.id.rb_part;
        // For a full refund the amount sent is mMoney formatted. For example, with mMoney 80 and
        // the full option, refundMoney is the formatted 80 and partMoney is 0.
        String refundMoney = part ? etRefundMoney.getText().toString().trim() : NavigationUtils.formatDecimal(mMoney);
        if (part && TextUtils.isEmpty(refundMoney)) {
            ToastUtils.showToast("请填写退款金额");
            return;
        }
        double partMoney;
        try {
            // Only a partial amount is parsed, so text such as "abc" is reported as an invalid
            // amount instead of crashing.
            partMoney = part ? Double.parseDouble(refundMoney) : 0;
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请填写正确的退款金额");
            return;
        }
        // The limit is the paid amount, inclusive. With mMoney 80, a partial amount of 80 is
        // accepted and 80.5 is rejected.
        if (part && partMoney > mMoney) {
            ToastUtils.showToast("退款金额不能大于已付金额");
            return;
        }
        // When no reason is checked, the RadioGroup returns -1 and findViewById returns null for
        // that id, which triggers the prompt below.
        View reason = findViewById(rgReason.getCheckedRadioButtonId());
        if (reason == null) {
            ToastUtils.showToast("请选择退款原因");
            return;
        }
        showCustomProgressDialog();
        // The reason value comes from the tag attached when the options were built in the 437
        // case, not from the button's label text.
        HttpParameterUtil.getInstance().requestMajorNeedsRefund(mHandler, mNeedsId, part ? "2" : "1",
                NavigationUtils.formatDecimal(mMoney), (String) reason.getTag(), etReason.getText().toString().trim(),
                refundMoney, cbEmptyRun.isChecked() ? "1" : "0");
    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog is closed before the message type is checked, so it also closes on an error
        // or an ignored message.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 437:
                RefundCheckBean bean = (RefundCheckBean) msg.obj;
                // An empty check response leaves mMoney at 0 and the reason group unchanged.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                mMoney = bean.getData().getMoney();
                tvPayMoney.setText("已付金额 ¥" + NavigationUtils.formatDecimal(mMoney));
                // The empty-run checkbox is shown only when the fee is positive, and nothing here
                // hides it again.
                if (bean.getData().getEmptyRunMoney() > 0) {
                    cbEmptyRun.setVisibility(View.VISIBLE);
                    cbEmptyRun.setText("师傅已上门，需付空跑费 ¥" + NavigationUtils.formatDecimal(bean.getData().getEmptyRunMoney()));
                }
                // Old options are removed first, so a repeated check response replaces the reasons
                // instead of adding them a second time.
                rgReason.removeAllViews();
                if (bean.getData().getRefundReasonList() != null) {
                    for (RefundCheckBean.DataBean.ReasonBean reason : bean.getData().getRefundReasonList()) {
                        RadioButton rb = new RadioButton(mContext);
                        // Each option gets a unique generated id because the RadioGroup tracks its
                        // checked option by id.
                        rb.setId(View.generateViewId());
                        rb.setText(reason.getLabel());
                        // The tag stores the value that commit later sends as the reason code.
                        rb.setTag(reason.getValue());
                        rgReason.addView(rb);
                    }
                }
                break;
            case 438:
                ToastUtils.showToast("已提交退款申请");
                // NeedRefreshEvent is posted on EventBus so other screens subscribed to it can
                // reload their data before this one closes.
                EventBus.getDefault().post(new NeedRefreshEvent());
                finish();
                break;
            // For both failure codes msg.obj carries the error text, and the screen stays open so
            // the user can retry.
            case -437:
            case -438:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
