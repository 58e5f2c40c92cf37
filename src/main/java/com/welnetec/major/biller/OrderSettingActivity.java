/*
 * Shows the order-taking settings. On every resume it requests the user-center data through
 * mHandler, and handleMsg stores and displays the accepted distance from the reply. Its rows open
 * the distance setting screen and the worker list screen, so the value is fetched again after
 * returning from either of them.
 */
package com.welnetec.major.biller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.ListeningDistanceActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.MyWorkerActivity;
import com.welnetec.major.utils.SpUtils;
import com.hjq.base.d.h;

// 接单设置
public class OrderSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_user_status)
    TextView tvUserStatus;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv2)
    ImageView iv2;

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // The distance is saved under ACCEPT_DISTANCE even when it is null or empty, but it is
            // shown only when non-empty, with km appended: 5 becomes 5km. Other codes are ignored,
            // and no progress dialog is touched.
            case 134:
                PersonCenterEntry resultBean = (PersonCenterEntry) msg.obj;
                if (resultBean == null || resultBean.getData() == null) return;
                SpUtils.getInstance().putString("ACCEPT_DISTANCE", resultBean.getData().getAcceptDistance());
                if (resultBean.getData().getAcceptDistance() != null && !resultBean.getData().getAcceptDistance().isEmpty()) {
                    tvDistance.setText(resultBean.getData().getAcceptDistance() + "km");
                }
                break;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * The request runs here rather than in initData, so it repeats every time the screen comes
     * back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HttpParameterUtil.getInstance().requestUserCenter(mHandler);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("接单设置");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.content_back, R.id.btn_back, R.id.content_distance, R.id.content_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_distance://听单距离设置
                startActivity(new Intent(mContext, ListeningDistanceActivity.class));
                break;

            case R.id.content_category://我的师傅
                startActivity(new Intent(OrderSettingActivity.this, MyWorkerActivity.class));
                break;

        }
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_setting;
    }
}
