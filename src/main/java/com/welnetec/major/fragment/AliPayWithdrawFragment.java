/*
 * Lets the user withdraw to a payment account by entering an account and a real name, with the
 * item list and amount supplied by a sticky NeedsEvent. The event arrives once onStart registers
 * the fragment; onEvent stores the list and amount and shows the amount. A tap on the withdraw
 * button or the content area runs Commit after a repeat-click check. Commit validates the fields,
 * shows a progress dialog and sends the request through mMyHandler. handleMsg closes the dialog
 * and reacts to the success or failure code.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliPayWithdrawFragment extends BaseFragment {

    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Replaced as a whole by each NeedsEvent and passed unchanged as the last argument of the cash
     * request; it stays an empty list if no event has arrived.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();
    /**
     * Used only for display; the request does not send it.
     */
    private double mMoney;

    public static AliPayWithdrawFragment getInstance() {
        return new AliPayWithdrawFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alipay_withdraw;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    /**
     * Checks the account first and then the name, stopping with a toast at the first empty one;
     * the request gets the trimmed values.
     */
    private void Commit() {
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号真实姓名");
            return;
        }
        // The dialog stays up until handleMsg receives a reply for mMyHandler.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCashApply(mMyHandler, "2", etName.getText().toString().trim(), etAccount.getText().toString().trim(), mList);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs before the switch, so any message, even one with an unlisted code, closes the
        // dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // cash apply succeeded
            case 466:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                // Success closes the host activity, not just this fragment.
                mContext.finish();
                break;
            // cash apply failed
            case -466:
                // Failure messages carry the server text as a String in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, so events still arrive while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_withdraw, R.id.content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
            case R.id.content:
                if (AppUtils.isRepeatClick())
                    return;
                else
                    Commit();
                break;
        }
    }

    /**
     * Sticky delivery hands over an event posted before registration, and the MAIN mode lets the
     * handler touch views.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NeedsEvent event) {
        mList = event.getList();
        mMoney = event.getMoney();
        // The double is concatenated directly, so 100.0 shows as "¥100.0" and 12.5 as "¥12.5".
        tvMoney.setText("¥" + mMoney);
        Logger.debug("", "接收过来的数据AliPayWithdrawFragment=========" + mList + "===============" + mMoney);
    }
}
