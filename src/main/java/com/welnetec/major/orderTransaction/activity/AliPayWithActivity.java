/*
 * Lets the user request a cash withdrawal to an Alipay account. A sticky NeedsEvent, received once
 * initData registers the activity with EventBus, supplies the amount shown in tvMoney and the list
 * sent with the request. Tapping btn_withdraw runs Commit, which checks the account and name,
 * shows the progress dialog and calls requestMajorCashApply with type "2". The reply comes back to
 * handleMsg, which closes the dialog and either shows the error text or finishes the screen.
 * onDestroy unregisters from EventBus.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.fragment.AliPayWithdrawFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.EmailUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AliPayWithActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.btn_withdraw)
    MaterialButton btnWithdraw;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content6)
    RelativeLayout content6;


    /**
     * Amount from the last NeedsEvent; it is only used to fill tvMoney.
     */
    private double mMoney;


    /**
     * Starts empty, so Commit sends an empty list if no NeedsEvent has been delivered yet; onEvent
     * replaces it with the event's list.
     */
    private List<Map<Object, Object>> mList = new ArrayList<>();

    private void Commit() {
        // The empty check uses the untrimmed text, so an account of only spaces passes here and
        // reaches the format checks below with an empty trimmed value.
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号");
            return;
        }
        boolean validPhone = PhoneUtils.isValidPhone(etAccount.getText().toString().trim());
        boolean validEmail = EmailUtils.isEmail(etAccount.getText().toString().trim());
        // The account is accepted if it matches either the phone format or the email format; the
        // empty branch just lets the method continue.
        if (validPhone || validEmail) {
        } else {
            ToastUtils.showToast("您输入的支付宝账号格式错误");
            return;
        }
        // As with the account, the name is checked untrimmed, but the request sends the trimmed
        // name.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToast("请填写支付宝账号真实姓名");
            return;
        }
        // handleMsg cancels this dialog for whatever message arrives next.
        showCustomProgressDialog();
        // Arguments are the handler, type "2", the trimmed name, the trimmed account and the list
        // from the last NeedsEvent; the result arrives in handleMsg as what 466 or -466.
        HttpParameterUtil.getInstance().requestMajorCashApply(mHandler, "2", etName.getText().toString().trim(), etAccount.getText().toString().trim(), mList);


    }


    public static AliPayWithdrawFragment getInstance() {
        return new AliPayWithdrawFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {


        tvTltleCenterName.setText("提现");
        tvTitleRightName.setText("提现记录");


        // Null if the starting intent has no such extra, in which case tv3 shows "② null".
        String cashApplyDate = getIntent().getStringExtra("cashApplyDate");

        tv3.setText("② " + cashApplyDate);


    }

    @Override
    protected void initData() {
        // The isRegistered guard stops a second initData call from registering again, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch, so the dialog closes for every message, including codes not
        // handled below.
        cancelCustomProgressDialog();

        switch (msg.what) {
            // Failure: msg.obj carries the error text to show.
            case -466:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Success: shows a notice and closes the screen.
            case 466:
                ToastUtils.showToast("提现成功，请耐心等待审核");
                finish();

                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alipay_withdraw;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * threadMode:在主线程中处理
     * sticky:执行从容器获取粘性事件
     */

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NeedsEvent event) {

        // Because the subscriber is sticky, this also runs at registration with the last posted
        // NeedsEvent, so data posted before the screen opened still arrives.
        mList = event.getList();
        mMoney = event.getMoney();

        // Shows the amount after a yuan sign, with the number formatted by
        // NavigationUtils.formatDecimal.
        tvMoney.setText("¥" + NavigationUtils.formatDecimal(mMoney));

        Logger.debug("", "接收过来的数据AliPayWithActivity=========" + mList + "===============" + mMoney);
    }


    @OnClick({2131296459, 2131296711, 2131298379, 2131296558, 2131296686})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_back:
                finish();
                break;

            case R.id.btn_withdraw:
                Commit();

                break;
            case R.id.tv_title_right_name:
                // Opens NeedsAccountActivity with type "2", the same type code that Commit sends.
                Intent intent = new Intent(this, NeedsAccountActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }
}
