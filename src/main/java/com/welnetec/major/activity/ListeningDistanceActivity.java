/*
 * Lets the user set the order listening distance and keeps the saved profile values up to date.
 * initView shows the last saved distance, read from SpUtils, as the input hint. Saving sends the
 * trimmed input and waits for reply 116 or -116. On success it requests the user center (reply
 * 134) and finishes. A 134 reply writes the distance and identity fields back to SpUtils. When the
 * "adActivityFlag" extra is set, back navigation also opens a home screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

/**
 * 听单距离
 */

public class ListeningDistanceActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    /**
     * Holds the last trimmed input sent by submitDistance.
     */
    private String distanceInput;

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_istenin;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 116:// 设置听单距离
                cancelCustomProgressDialog();
                ToastUtils.showToast("设置听单距离成功");
                // The profile refresh is requested before finish so that the new ACCEPT_DISTANCE
                // can be stored when reply 134 arrives.
                HttpParameterUtil.getInstance().requestUserCenter(mHandler);
                finish();
                break;
            case 134:
                PersonCenterEntry centerEntry = (PersonCenterEntry) msg.obj;
                if (centerEntry != null) {
                    // The verify flag is turned into a string with "" before it is stored, because
                    // SpUtils is written with putString here.
                    SpUtils.getInstance().putString("IDCARDVERIFY", centerEntry.getData().getIdcardVerify() + "");
                    SpUtils.getInstance().putString("REAL_NAME", centerEntry.getData().getRealName());
                    SpUtils.getInstance().putString("IDCARRDNO", centerEntry.getData().getIdcardNo());
                    SpUtils.getInstance().putString("IS_SET_LOGIN_NAME", centerEntry.getData().getUserName());
                    SpUtils.getInstance().putString("ACCEPT_DISTANCE", centerEntry.getData().getAcceptDistance());
                }
                break;
            case -116://设置听单距离失败
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            // A failed profile fetch only shows a toast, since no dialog was opened for it.
            case -134://获取用户信息失败
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("听单范围");
        String distance = SpUtils.getInstance().getString("ACCEPT_DISTANCE", "");
        if (!TextUtils.isEmpty(distance)) {
            // Example: a saved value of "5" gives the hint "您最近一次设置的听单范围是 5km"; an empty value
            // keeps the layout's own hint.
            etNum.setHint("您最近一次设置的听单范围是 " + distance + "km");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 处理物理返回按钮
            //从广告进入时返回首页
            if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                    "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                Intent intent2 = new Intent(mContext, MainActivity.class);
                startActivity(intent2);
                finish();
            }
            finish();
        }
        // The activity finishes on every back key, and the event is still passed to super
        // afterwards.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.content_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submitDistance();
                break;
            case R.id.content_back:
                // With the ad flag, the title back area opens BillingHomeActivity, not
                // MainActivity as the back key does.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("adActivityFlag")) &&
                        "adActivityFlag".equals(getIntent().getStringExtra("adActivityFlag"))) {
                    Intent intent2 = new Intent(mContext, BillingHomeActivity.class);
                    startActivity(intent2);
                    finish();
                }else {
                    finish();
                }
                break;
        }
    }

    private void submitDistance() {
        distanceInput = etNum.getText().toString().trim();
        // Only an empty input is rejected here; any other text is sent as typed.
        if (TextUtils.isEmpty(distanceInput)) {
            ToastUtils.showToast("请输入听单距离");
            return;
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestListeningDistance(mHandler, distanceInput);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }
}
