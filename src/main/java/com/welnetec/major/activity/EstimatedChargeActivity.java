/*
 * Shows a fare estimate built only from string extras, with no network request; handleMsg does
 * nothing. initView copies the extras into fields, and initData formats them into the labels. The
 * labels therefore show correct values only if the base class calls initView before initData. The
 * right-hand title opens the charges screen.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;

public class EstimatedChargeActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv_count_number)
    TextView tvCountNumber;
    @BindView(R.id.qibu_price)
    TextView qibuPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.mileage_fee)
    TextView mileageFee;
    @BindView(R.id.tv_mileage_fee)
    TextView tvMileageFee;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_expected_money)
    TextView tvExpectedMoney;

    /**
     * Taken from the "work" extra and shown after the base distance in the base-fare label.
     */
    private String priceUnit;
    private String totalMoney;
    private String distance;
    private String initKm;
    private String exceedKm;
    private String initPrice;
    private String exceedPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estimated_charge;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        // For example, mDis "12" displays as "12公里". A missing extra shows as "null公里", because
        // string concatenation prints null.
        tvCountNumber.setText(distance + "公里");
        qibuPrice.setText("起步价（" + initKm + "公里内" + "/" + priceUnit + "）");
        tvPrice.setText("¥" + initPrice);
        mileageFee.setText("里程费（超出" + exceedKm + "公里）");
        tvMileageFee.setText("¥" + exceedPrice);
        // The total is shown exactly as received; it is not worked out here from the base and
        // extra-distance prices.
        tvMoney.setText(totalMoney);
        tvTips.setText("合计 ¥ ");
        tvCount.setText("预计总里程");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("预计价格");
        tvTltleRightName.setText("收费标准");
        // The extra keys must match the ones the launching screen puts.
        distance = getIntent().getStringExtra("mDis");
        initPrice = getIntent().getStringExtra("mInitPrice");
        priceUnit = getIntent().getStringExtra("work");
        initKm = getIntent().getStringExtra("mInitKm");
        exceedKm = getIntent().getStringExtra("mExceedKm");
        exceedPrice = getIntent().getStringExtra("mExceedPrice");
        totalMoney = getIntent().getStringExtra("mMoney");
    }

    @Override
    protected void handleMsg(Message msg) {
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the back area both close the screen.
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                startActivity(new Intent(mContext, ChargesActivity.class));
                break;
        }
    }
}
