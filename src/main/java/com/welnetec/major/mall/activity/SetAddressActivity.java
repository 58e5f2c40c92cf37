/*
 * Lets the user create a new delivery address or edit an existing one, chosen by the "type" extra:
 * "modify" fills the form from intent extras, and any other value fills only the region from saved
 * preferences. The region comes from a JDCityPicker, which writes mProvince, mCity and mDistrict
 * and shows them joined in tvAddress. The default-address checkbox is mirrored into isCheck as 0
 * or 1. Commit validates the form, shows a progress dialog and sends an add or modify request with
 * mHandler. handleMsg then closes the dialog and shows a toast; on success it also posts a
 * MainEvent and finishes.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import org.greenrobot.eventbus.EventBus;

//设置地址 添加 修改
public class SetAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.rl_set_address_commit)
    RelativeLayout rlSetAddressCommit;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.et_name)
    EditText etName;//姓名
    @BindView(R.id.et_phone)
    EditText etPhone;//电话
    @BindView(R.id.et_address_content)
    EditText etAddressContent;//详细地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_get_address)
    Button btnGetAddress;
    @BindView(R.id.check_deduction)
    CheckBox checkDeduction;
    /**
     * 手机通讯录
     */
    protected final int REQUEST_PERMISSION_ADDRESSBOOK = 0x0A;
    protected final int REQUEST_ADDRESSBOOK = 0x0B;

    private JDCityPicker mCityPicker;

    /**
     * Sent to the server as String.valueOf(isCheck), so always "1" or "0"; written by the checkbox
     * listener and, in modify mode, by initData.
     */
    private int isCheck = 0;//是否默认地址 1为默认 0为非默认

    /**
     * Read in initView and compared only with "modify"; null or any other value means add mode in
     * both initData and onViewClicked.
     */
    private String mType;
    private String mId;//地址id
    private String mName;//收货人姓名
    private String mMobile;//手机
    /**
     * mProvince, mCity and mDistrict are the region parts sent in both requests; they come from
     * intent extras, preferences or the picker, and tvAddress shows them concatenated, e.g. "广东省"
     * + "深圳市" + "南山区" gives "广东省深圳市南山区".
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mAddress;
    private String mIsDefault;
    private String mStreet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_address;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("添加收货地址");

        mType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        mCityPicker = new JDCityPicker();
        mCityPicker.init(this);


        // Modify mode copies every field from intent extras; the district is read from the "area"
        // key, not "district".
        if ("modify".equals(mType)) {//修改
            mId = getIntent().getStringExtra("id");
            mName = getIntent().getStringExtra("name");
            mMobile = getIntent().getStringExtra("mobile");
            mProvince = getIntent().getStringExtra("province");
            mCity = getIntent().getStringExtra("city");
            mDistrict = getIntent().getStringExtra("area");
            mAddress = getIntent().getStringExtra("address");
            mIsDefault = getIntent().getStringExtra("isDefault");
            mStreet = getIntent().getStringExtra("street");

            etName.setText(mName);
            etPhone.setText(mMobile);
            tvAddress.setText(mProvince + mCity + mDistrict);
            etAddressContent.setText(mAddress);

            // Only the exact string "1" counts as default; null or any other value unchecks the
            // box. isCheck is set here directly as well, so it is correct even if no change
            // listener is attached yet.
            if ("1".equals(mIsDefault)) {
                checkDeduction.setChecked(true);
                isCheck = 1;
            } else {
                checkDeduction.setChecked(false);
                isCheck = 0;
            }

        } else {//添加
            // Add mode restores a region saved in preferences, with "" as the default for each
            // key. The label is filled only when all three are non-empty, so a partial saved
            // region leaves tvAddress blank and the region check on submit fails until the picker
            // is used.
            mProvince = SpUtils.getInstance().getString("KEY_APP_PROVINCE", "");
            mCity = SpUtils.getInstance().getString("KEY_APP_CITY", "");
            mDistrict = SpUtils.getInstance().getString("KEY_APP_DISTRICT", "");

            if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity) && !TextUtils.isEmpty(mDistrict)) {
                tvAddress.setText(mProvince + mCity + mDistrict);
            }
        }
    }

    @Override
    protected void initListener() {
        // Keeps isCheck in step with the checkbox: checked gives 1, unchecked gives 0.
        checkDeduction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                isCheck = 1;
            } else {
                isCheck = 0;
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.rl_set_address_commit, R.id.content_back, R.id.tv_address, R.id.btn_get_address})
    public void onViewClicked(View view) {
        // Both back views finish. Commit uses the same "modify" test as initData. The address
        // label and its button both open the picker.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back://返回键
                finish();
                break;
            case R.id.rl_set_address_commit://添加/修改
                if ("modify".equals(mType)) {//修改
                    setModify();
                } else {//添加
                    setCommit();
                }
                break;
            case R.id.tv_address:
            case R.id.btn_get_address://选择地址
                setCityPickerData();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Negative codes are failures and show msg.obj, cast to String, as the toast. Positive
        // codes 321 and 323 are success for add and modify. Every case closes the progress dialog
        // opened before the request.
        switch (msg.what) {
            case -323://修改收货地址  返回错误
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case -321://添加收货地址  返回错误
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 321://添加收货地址
                cancelCustomProgressDialog();
                ToastUtils.showToast("添加成功");

                // Posts on the default EventBus with strSkip "address_add" so subscribers learn an
                // address was added before this screen finishes.
                MainEvent event = new MainEvent();
                event.setStrSkip("address_add");
                EventBus.getDefault().post(event);

                finish();
                break;
            case 323://修改收货地址
                cancelCustomProgressDialog();
                ToastUtils.showToast("修改成功");

                // Same pattern as the add case, but with strSkip "modify_address".
                MainEvent modifyEvent = new MainEvent();
                modifyEvent.setStrSkip("modify_address");
                EventBus.getDefault().post(modifyEvent);

                finish();
                break;
        }
    }

    //城市选择器
    private void setCityPickerData() {
        // The config is rebuilt with province-city-district display, and the listener is replaced
        // on each open, so only the latest listener receives the selection.
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        mCityPicker.setConfig(jdCityConfig);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The fields and label are overwritten only when all three levels are non-null;
                // otherwise, and on cancel, the previous region stays.
                if (null != province && null != city && null != district) {
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();

                    tvAddress.setText(mProvince + mCity + mDistrict);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPicker.showCityPicker();
    }

    //添加地址提交
    private void setCommit() {
        // Checks run in order, and the first failure shows its toast and returns. The phone must
        // be non-empty and then pass PhoneUtils.isPhoneNumber. The region check reads the label
        // text, not the mProvince fields.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "手机号码不能为空");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "手机号码格式错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择收货人所在地区");
            return;
        }
        if (TextUtils.isEmpty(etAddressContent.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货人详细地址");
            return;
        }

        // Shown before the request; it is closed in handleMsg on 321 or -321.
        showCustomProgressDialog();
        //调接口
        //添加收货地址
        HttpParameterUtil.getInstance().requestMallAddAdress(mHandler,
                etName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                mProvince,
                mCity,
                mDistrict,
                "",
                etAddressContent.getText().toString().trim(),
                String.valueOf(isCheck));
    }

    //修改地址提交
    private void setModify() {
        // Runs the same validation as setCommit. The request differs only by the leading mId taken
        // from the "id" extra.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "手机号码不能为空");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(etPhone.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "手机号码格式错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择收货人所在地区");
            return;
        }
        if (TextUtils.isEmpty(etAddressContent.getText().toString().trim())) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货人详细地址");
            return;
        }

        // Closed in handleMsg on 323 or -323.
        showCustomProgressDialog();
        //调接口
        HttpParameterUtil.getInstance().requestMallModifyAddress(mHandler,
                mId,
                etName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                mProvince,
                mCity,
                mDistrict,
                "",
                etAddressContent.getText().toString().trim(),
                String.valueOf(isCheck));
    }
}
