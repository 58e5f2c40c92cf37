/*
 * Collects a company's settlement application (name, address, type, login phone, password, note)
 * and submits it with requestCompanyAdmin. On start it requests the work dictionary; a 144 reply
 * fills companyTypes and companyTypeNames, which feed the type picker, and the picked index maps
 * back to the item value sent as companyTypeValue. The address comes back from
 * SearchLocationActivity through onActivityResult with request code 111. A 217 reply confirms
 * submission and closes the screen, while -217 and -143 show the server's message.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.OptionPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业入驻
 */

public class EnterpriseSettledActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.content_company_type)
    RelativeLayout contentCompanyType;
    @BindView(R.id.et_company_phone)
    TextView etCompanyPhone;
    @BindView(R.id.et_company_login_pwd)
    EditText etCompanyLoginPwd;
    @BindView(R.id.btn_eye)
    ImageButton btnEye;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.content_address)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;

    /**
     * Created in initData; onViewClicked checks it for null before building.
     */
    private OptionPickerDialog typePicker;
    /**
     * Replaced by the 144 reply's list; its order matches companyTypeNames, so one picker index is
     * valid for both.
     */
    private List<EnterpriseTypeEntry.DataBean> companyTypes = new ArrayList<>();
    /**
     * Display names in the same order as companyTypes, filled by appending in handleMsg.
     */
    private ArrayList<String> companyTypeNames = new ArrayList<>();
    /**
     * Item value of the picked type that is sent to the server; null until a type is picked.
     */
    private String companyTypeValue;


    /**
     * Checks run in form order and stop at the first failure with one toast; apart from emptiness,
     * only the phone format is tested, via PhoneUtils.isPhoneNumber, and isEmpty without trim lets
     * a value of spaces through.
     */
    private void commit() {
        if (etCompanyName.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入公司名称");
            return;
        }

        if (tv_address.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写公司地址");
            return;
        }

        // The type is checked through its label; companyTypeValue is set together with that label
        // in onCompanyTypeSelected.
        if (tvCompanyType.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择公司类型");
            return;
        }
        if (etCompanyPhone.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入登录的手机号码");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etCompanyPhone.getText().toString())) {
            ToastUtils.showToast("手机号码错误，请重新输入");
            return;
        }

        if (etCompanyLoginPwd.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请输入登录密码");
            return;
        }

        // The dialog is dismissed in handleMsg on 217 or -217; arguments go as name, phone, note,
        // password, type value, address.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCompanyAdmin(mHandler, etCompanyName.getText().toString(),
                etCompanyPhone.getText().toString(), etNote.getText().toString(), etCompanyLoginPwd.getText().toString(),
                companyTypeValue,tv_address.getText().toString()
                );
    }


    /**
     * The index comes from the picker over companyTypeNames and reads companyTypes, so both lists
     * must share order; e.g. picking the third name sends companyTypes.get(2).getItemValue().
     */
    private void onCompanyTypeSelected(int index, String name){
        tvCompanyType.setText(name);
        companyTypeValue = companyTypes.get(index).getItemValue();
        Logger.debug("","公司类型==============" + companyTypeValue);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A null entry returns with nothing changed; a null data list stops before any names
            // are copied.
            case 144:
                EnterpriseTypeEntry typeEntry = (EnterpriseTypeEntry) msg.obj;
                if (null == typeEntry) {
                    return;
                }
                companyTypes = typeEntry.getData();
                if (null == companyTypes)
                    break;
                for (int i = 0; i < companyTypes.size(); i++) {
                    companyTypeNames.add(companyTypes.get(i).getItemName());
                }
                break;

            case 217:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "已提交入驻申请，请耐心等待审核");
                finish();
                break;

            case -217:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;

            case -143:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initData() {
        // The picker passes its position and label on to onCompanyTypeSelected.
        typePicker = new OptionPickerDialog(mContext);
        typePicker.setPickListener((position, text) -> onCompanyTypeSelected(position,text));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("企业入驻报名");
        // The type list is fetched as the screen opens, so the picker has no names until the 144
        // reply arrives.
        HttpParameterUtil.getInstance().requestWorkDict(mHandler);
        String str = "1、提交后请耐心等待审核,提交即同意<font color='#F06600'>《企业入驻协议》</font>";
        tvProtocol.setText(Html.fromHtml(str));
        String url = "3、示例应用企业版网址是:<font color='#666666'>http://portal.example</font>";
        tvUrl.setText(Html.fromHtml(url));
        // The phone field is prefilled from the stored "KEY_APP_PHONE" value, or left empty if
        // none is saved.
        etCompanyPhone.setText(SpUtils.getInstance().getString("KEY_APP_PHONE",""));
    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request started from the address row; a result without data leaves the
        // address unchanged.
        if (requestCode == 111) {
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("name");
            tv_address.setText(name);
        }
    }

    @OnClick({R.id.content_back,R.id.btn_commit, R.id.btn_eye, R.id.content_address,
            R.id.tv_url, R.id.tv_protocol,R.id.tv_company_type,R.id.content_company_type, 2131297186})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                if (!AppUtils.isRepeatClick()) {
                    commit();
                }
                break;
            case R.id.btn_eye:
                NavigationUtils.togglePasswordVisible(etCompanyLoginPwd, btnEye);
                break;
            //跳转地址搜索页面
            case R.id.content_address:
                // The picked address returns to onActivityResult as request 111 with its text
                // under "name".
                Intent intent1 = new Intent(mContext, SearchLocationActivity.class);
                intent1.putExtra("name","name");
                intent1.putExtra("locationType","4");
                startActivityForResult(intent1, 111);
                break;
            // Opens the portal address in whichever app handles ACTION_VIEW for it.
            case R.id.tv_url:
                Intent intent2 = new Intent();
                intent2.setData(Uri.parse("http://portal.example"));
                intent2.setAction(Intent.ACTION_VIEW);
                startActivity(intent2);
                break;
            case R.id.tv_protocol:
                Intent intent3 = new Intent(mContext, ProtocolWebViewActivity.class);
                intent3.putExtra("type", "companyInAgreement");
                startActivity(intent3);
                break;
            // Both the label and its row open the picker; before the 144 reply it is built with an
            // empty name list.
            case R.id.tv_company_type:
            case R.id.content_company_type:
                if (null != typePicker) {
                    typePicker.build()
                            .setTitle("选择类型")
                            .setData(companyTypeNames)
                            .show();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_settled;
    }
}
