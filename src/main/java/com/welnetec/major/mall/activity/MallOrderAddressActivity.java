/*
 * Lets the user change an order's delivery address. initView reads the addressId and orderId
 * extras and requests the order's current address. Message 336 fills the name, phone and address
 * views and records the address id in mId. Tapping the address opens the address list for picking,
 * and its result replaces both the shown text and mId. Commit sends mOrderId with mId; on message
 * 337 the screen posts a MainEvent with the skip string "notifyItemChanged" on the default
 * EventBus and finishes.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.mall.categories.model.MallOrderAddressEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：   修改收货地址
 */
public class MallOrderAddressActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;

    @BindView(R.id.content_address)
    RelativeLayout contentAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;

    @BindView(R.id.btn_commit)
    Button btnCommit;
    private String mOrderId;
    private String mAddressId;
    /**
     * Id of the address that commit will send; it is null until message 336 arrives or a picked
     * address returns.
     */
    private String mId;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("修改收货地址");

        mAddressId = getIntent().getStringExtra("addressId");
        mOrderId = getIntent().getStringExtra("orderId");

        HttpParameterUtil.getInstance().requestMallOrderCheckAddress(mHandler, mAddressId, mOrderId);

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 337: {  //修改收货地址
                // Closes the dialog opened by the commit click, then posts the event before
                // finishing.
                cancelCustomProgressDialog();
                MainEvent event = new MainEvent();
                event.setStrSkip("notifyItemChanged");
                EventBus.getDefault().post(event);
                finish();
            }
            break;

            case 336: {
                MallOrderAddressEntry entry = (MallOrderAddressEntry) msg.obj;
                // A null reply or missing data leaves the views empty and mId unset, and shows no
                // message.
                if (entry != null && entry.getData() != null) {
                    setData(entry);

                }
            }
            break;

            // A failed load or change shows the server's message; a failed change also closes
            // its progress dialog.
            case -336:  //接口请求失败
            case -337:
                cancelCustomProgressDialog();
                String failMsg = (String) msg.obj;
                ToastUtils.showToast(failMsg);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(MallOrderAddressEntry entry) {
        MallOrderAddressEntry.DataBean data = entry.getData();

        mId = data.getId();
        tvUserName.setText(data.getName());
        tvUserPhone.setText(data.getMobile());
        // Province, city, area and street are joined with no separators.
        tvUserAddress.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());

        contentAddress.setOnClickListener(view -> {
            Intent intentAddress = new Intent(mContext, MyAddressListActivity.class);
            // Each extra carries its own key as its value, and "type" is "confirm". Request code
            // 10011 ties the returned result to onActivityResult.
            intentAddress.putExtra("name", "name");
            intentAddress.putExtra("id", "id");
            intentAddress.putExtra("type", "confirm");
            intentAddress.putExtra("phone", "phone");
            intentAddress.putExtra("address", "address");
            startActivityForResult(intentAddress, 10011);
        });
    }

    //订单地址回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are required. The returned name, phone,
        // address and id replace the shown values and mId, and a missing extra sets its field to
        // null.
        if (requestCode == 10011 && data != null) {
            tvUserName.setText(data.getStringExtra("name"));
            tvUserPhone.setText(data.getStringExtra("phone"));
            tvUserAddress.setText(data.getStringExtra("address"));
            mId = data.getStringExtra("id");
        }
    }

    @OnClick({R.id.content_back, R.id.btn_back, R.id.btn_commit, R.id.content_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_commit:
                //修改订单收货地址
                showCustomProgressDialog();
                // mId holds the loaded address id or the one picked most recently, whichever came
                // last.
                HttpParameterUtil.getInstance().requestMallOrderModify(mHandler, mOrderId, mId);
                Logger.debug("","修改后的id=================="+mId);
                Logger.debug("","修改后的mOrderId=================="+mOrderId);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_address;
    }

    @Override
    protected void initListener() {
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
