/*
 * Lets the user pick a coupon for an order. initView reads the "fullMoney" and "rootId" extras and
 * requests matching coupons, and handleMsg passes the reply to setData, which fills a
 * RecyclerView. Tapping a row marks it and, 500 ms later, posts a CheckCouponEvent with the
 * coupon's money and id, then closes. The chosen coupon reaches other screens only through that
 * event.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CheckCouponBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.CheckCouponAdapter;
import com.welnetec.major.orderTransaction.bean.CheckCouponEvent;
import com.welnetec.major.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券
 **/
public class CheckCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_coupon;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // The dialog from initView is closed for any message, success or failure.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 511:
                CheckCouponBean bean = (CheckCouponBean) msg.obj;
                // If the bean or its data is null, the list, the empty view and the tips stay in
                // their layout default state.
                if (bean != null && bean.getData() != null) {
                    setData(bean);
                }
                break;
            case -511:
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("选择优惠券");
        String fullMoney = getIntent().getStringExtra("fullMoney");
        // The "rootId" extra is sent as the needs id of the coupon request.
        String needsId = getIntent().getStringExtra("rootId");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCheckCoupon(mHandler, fullMoney, needsId);
    }

    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void setData(CheckCouponBean bean) {
        List<CheckCouponBean.DataBean> data = bean.getData();


        // An empty list shows the no-data view and hides the tips, and a non-empty list does the
        // opposite.
        content_noData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        tv_tips.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        final CheckCouponAdapter couponAdapter = new CheckCouponAdapter(mContext, data);
        recyclerView.setAdapter(couponAdapter);
        // setPosition plus notifyDataSetChanged redraws the selection mark. The event and finish
        // are posted 500 ms later on mHandler, so the redraw runs before the screen closes.
        couponAdapter.setOnItemClickListener((view, item, position) -> {
            couponAdapter.setPosition(position);
            couponAdapter.notifyDataSetChanged();
            mHandler.postDelayed(() -> {
                // The coupon money and id are read from the tapped item when the delayed task
                // runs.
                double money = item.getMoney();
                CheckCouponEvent couponEvent = new CheckCouponEvent();
                couponEvent.setCouponMoney(money);
                couponEvent.setCouponUserId(item.getId());
                EventBus.getDefault().post(couponEvent);
                finish();

            }, 500);
        });

    }
}
