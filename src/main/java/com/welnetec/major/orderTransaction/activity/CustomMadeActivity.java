/*
 * Collects a customization request: a name, a phone number, an optional free-text note, and a
 * province and city chosen from the address picker. commit checks the inputs in order (name, phone
 * present, phone format, city picked) and stops at the first failure with a toast. If every check
 * passes, it shows a progress dialog and sends the request with mHandler as the reply target.
 * handleMsg then dismisses the progress dialog and shows either the returned error text or a
 * success prompt.
 */
package com.welnetec.major.orderTransaction.activity;

import picker.wheel.view.core.contract.AddressPickedListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.CustomPickerDialogFragment;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;

/**
 * 定制界面
 */
public class CustomMadeActivity extends BaseActivity implements AddressPickedListener {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_count)
    TextView tvCount;


    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;


    /**
     * Names of the picked province and city; initView loads them from preferences only to seed the
     * picker.
     */
    private String mCity;
    private String mProvince;

    /**
     * Codes the request needs. Only onAddressPicked sets them, so a stored city alone does not
     * satisfy commit and the user must pick in this screen.
     */
    private String provinceCode;
    private String cityCode;

    /**
     * 提交点击事件
     **/
    private void commit() {

        // Inputs are trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showToast("请填写您的姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast("请填写您的手机号码");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }

        // On a fresh screen with a stored city but no pick, both codes are still null, so this
        // toast appears.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
            ToastUtils.showToast("请选择所在城市");
            return;
        }
        // The dialog stays up until handleMsg runs, which cancels it for any reply.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCustom(mHandler, etName.getText().toString().trim(), etPhone.getText().toString().trim(), provinceCode, cityCode, etContent.getText().toString().trim());

    }

    /**
     * 选择省 市得弹窗
     **/
    private void onSelectCity() {

        Bundle args = new Bundle();
        args.putString("province", mProvince);
        args.putString("city", mCity);

        CustomPickerDialogFragment dialogFragment = CustomPickerDialogFragment.getInstance(args);
        dialogFragment.setOnAddressPickedListener(this);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_made;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        mProvince = SpUtils.getInstance().getString("KEY_APP_PROVINCE", "");
        mCity = SpUtils.getInstance().getString("KEY_APP_CITY", "");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Cancelled before the switch, so unknown what codes also close the progress dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Failure case: msg.obj must be a String, and it is shown as is.
            case -516:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 516:
                // Success case: the texts confirm the submission and say staff will make contact.
                b_2.A(this, "温馨提示", "提交成功,请耐心等待工作人员与您联系", "知道了");
                break;
        }
    }

    @Override
    protected void initData() {

        // Styles the status bar with dark icons on the given color and sets the navigation bar
        // color.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FEFCC9")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity count) {
        // These codes, not the names, are what commit sends.
        provinceCode = province.getCode();
        cityCode = city.getCode();

        mProvince = province.getName();
        mCity = city.getName();
        // The joined names go to tvCity; tvSelectCity keeps its own text.
        tvCity.setText(province.getName() + city.getName());

        Log.d("onAddressPicked", mProvince + "provinceCode=======" + provinceCode);
        Log.d("onAddressPicked", mCity + "cityCode=======" + cityCode);
    }

    @OnClick({2131297248, R.id.btn_commit, R.id.tv_select_city, R.id.tv_city})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            // Tapping either the city label or its selector opens the same picker.
            case R.id.tv_city:
            case R.id.tv_select_city:
                onSelectCity();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }
}
