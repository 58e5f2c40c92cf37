/*
 * Lets the user register a real name and ID card number, or shows a registration already on record
 * instead of the form. initView reads the stored verification status and picks one of four panels:
 * the blank form with its commit button, one of two read-only panels, or an editable panel with
 * its own submit button. Both submit paths check the input on the client, show a progress dialog
 * and send the same verification request, whose reply reaches handleMsg through mHandler. On
 * success handleMsg stores a flag, posts an upload event on EventBus and closes the page.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.event.CategoryEvent;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.IdCardUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名登记页面
 */
public class RealNameActivity extends BaseActivity {


    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_provincial_certificate)
    EditText etProvincialCertificate;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_commit)
    Button mCommit;
    @BindView(R.id.tv_sucess_name)
    TextView tvSucessName;
    @BindView(R.id.tv_sucess_crad)
    TextView tvSucessCrad;
    /**
     * Read-only panel shown for statuses "2" and "4".
     */
    @BindView(R.id.content_gone)
    RelativeLayout mRelativeLayout;
    /**
     * Editable panel shown for status "3", whose fields are resubmitted by submitManualVerify.
     */
    @BindView(R.id.content_gone2)
    RelativeLayout mRelativeLayout2;
    /**
     * Declared as EditText despite the name, because status "3" lets the user change the stored
     * value before resubmitting.
     */
    @BindView(R.id.tv_sucess_name2)
    EditText tvSucessName2;
    @BindView(R.id.tv_sucess_crad2)
    EditText tvSucessCrad2;
    @BindView(R.id.btn_commit2)
    Button mButton2;
    @BindView(R.id.tv_sucess_name3)
    TextView tvSucessName3;
    @BindView(R.id.tv_sucess_crad3)
    TextView tvSucessCrad3;
    /**
     * Read-only panel shown for status "1".
     */
    @BindView(R.id.content_gone3)
    RelativeLayout mRelativeLayout3;
    /**
     * The blank entry form, shown only for status "0".
     */
    @BindView(R.id.content_visible)
    LinearLayout mRelativeLayoutVisible;


    /**
     * Hold the trimmed form values from the latest Commit call; they are not read anywhere else.
     */
    private String userName;
    private String idCardNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    /**
     * Only these three ids are routed here; btn_commit2 gets its listener in initView, and only
     * for status "3".
     */
    @OnClick({R.id.btn_commit, R.id.tv_xieyi, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_xieyi:
                if (!AppUtils.isRepeatClick()) {
                    Intent personalInformationIntent = new Intent(mContext, ProtocolWebViewActivity.class);
                    personalInformationIntent.putExtra("type", "realName");
                    startActivity(personalInformationIntent);
                }
                break;
            case R.id.btn_commit:
                if (!AppUtils.isRepeatClick()) {
                    Commit();
                }
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast. For example, a
     * filled-in name that fails isAllChinese is rejected before the ID number is looked at, and a
     * valid name and ID with the box unchecked still sends nothing.
     */
    private void Commit() {
        userName = etName.getText().toString().trim();
        idCardNumber = etProvincialCertificate.getText().toString().trim();
        // Testing for empty first gives a blank name its own message rather than the format error.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToastWithDuration(mContext, 0, "姓名不能为空");
            return;
        }
        if (!IdCardUtils.isAllChinese(userName)) {
            ToastUtils.showToastWithDuration(mContext, 0, "名字格式不正确");
            return;
        }
        if (!IdCardUtils.isValidIdCard(idCardNumber)) {
            ToastUtils.showToastWithDuration(mContext, 0, "身份证号码不合法，请检查");
            return;
        }
        if (!check.isChecked()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请勾选同意《实名登记协议》");
            return;
        }
        // The dialog stays up until handleMsg receives a 115 or -115 reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserVerified(mHandler, idCardNumber, userName);
    }

    //手动实名认证
    private void submitManualVerify(View view) {
        if (AppUtils.isRepeatClick()) {
            return;
        }
        // Only emptiness is checked here, and the values are sent untrimmed, unlike in Commit.
        if (tvSucessCrad2.getText().toString().isEmpty()) {
            ToastUtils.showToast("请填写身份号码");
            return;
        }
        if (tvSucessName2.getText().toString().isEmpty()) {
            ToastUtils.showToast("请填写名字");
            return;
        }
        //调用提交接口
        showCustomProgressDialog();
        // Arguments go in the same order as in Commit: ID number first, then name.
        HttpParameterUtil.getInstance().requestUserVerified(mHandler, tvSucessCrad2.getText().toString(), tvSucessName2.getText().toString());
    }

    @Override
    protected void handleMsg(Message msg) {


        // Only these two reply codes are handled; any other what value leaves the progress dialog
        // showing.
        switch (msg.what) {
            case -115:
                cancelCustomProgressDialog();
                // On -115 the reply's obj is expected to be the error text, which is shown as is.
                String shoFail = (String) msg.obj;
                ToastUtils.showToast(shoFail);
                break;
            case 115:
                cancelCustomProgressDialog();
                ToastUtils.showToast("提交成功");
                // This page picks its panel from IDCARDVERIFY, not from this REALNAME flag.
                SpUtils.getInstance().putBoolean("REALNAME", true);

                // Subscribers elsewhere learn of the success through this "upload" event; the page
                // then closes itself.
                CategoryEvent categoryEvent = new CategoryEvent();
                categoryEvent.setType("upload");
                EventBus.getDefault().post(categoryEvent);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        //友盟统计实名登记
        HashMap<String, Object> param = new HashMap<>();
        param.put("smdj", "实名登记");
        MobclickAgent.onEventObject(mContext, "smdj", param);


    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("实名登记");

        // With no stored status the default "" matches no case, so the panels keep the visibility
        // set in the layout.
        String idcardVerify = SpUtils.getInstance().getString("IDCARDVERIFY", "");
        Logger.debug("", "实名类型idcardVerify=============" + idcardVerify);

        //根据实名状态切换显示的布局
        switch (idcardVerify) {
            case "0":
                mRelativeLayoutVisible.setVisibility(View.VISIBLE);
                mRelativeLayout.setVisibility(View.GONE);
                mRelativeLayout2.setVisibility(View.GONE);
                mRelativeLayout3.setVisibility(View.GONE);
                mCommit.setVisibility(View.VISIBLE);

                break;
            case "1":
                // Unlike case "0", this branch leaves mRelativeLayout and mRelativeLayout2 as the
                // layout set them.
                mRelativeLayoutVisible.setVisibility(View.GONE);
                mRelativeLayout3.setVisibility(View.VISIBLE);
                // Both read-only and editable panels fill from the same REAL_NAME and IDCARRDNO
                // keys, defaulting to "".
                tvSucessName3.setText(SpUtils.getInstance().getString("REAL_NAME", ""));
                tvSucessCrad3.setText(SpUtils.getInstance().getString("IDCARRDNO", ""));
                mCommit.setVisibility(View.GONE);
                break;
            case "2":
            case "4":
                mRelativeLayoutVisible.setVisibility(View.GONE);
                mRelativeLayout.setVisibility(View.VISIBLE);

                tvSucessName.setText(SpUtils.getInstance().getString("REAL_NAME", ""));
                tvSucessCrad.setText(SpUtils.getInstance().getString("IDCARRDNO", ""));

                mCommit.setVisibility(View.GONE);
                break;
            //手动认证，可修改后重新提交
            case "3":
                mRelativeLayoutVisible.setVisibility(View.GONE);
                mRelativeLayout2.setVisibility(View.VISIBLE);
                tvSucessName2.setText(SpUtils.getInstance().getString("REAL_NAME", ""));
                tvSucessCrad2.setText(SpUtils.getInstance().getString("IDCARRDNO", ""));

                mCommit.setVisibility(View.GONE);
                // Wiring the listener only here means btn_commit2 does nothing under any other
                // status.
                mButton2.setOnClickListener(this::submitManualVerify);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        // Each of the three keyboard overrides passes this activity and the view to a static
        // method of h.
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
