/*
 * Shows the price breakdown of an order being confirmed. A sticky ConfirmOrderBean event fills one
 * or two work rows and the total, then starts a request for per-unit prices. The reply comes back
 * through mHandler into handleMsg, which fills the list. The subscription is registered in
 * initData and removed in onDestroy. Because it is sticky, a bean posted before this screen opened
 * is still delivered when it registers.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.view.CustomHeightListView;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.WorkPriceAdapter;
import com.welnetec.major.orderTransaction.bean.CategoryInfoBean;
import com.welnetec.major.orderTransaction.bean.ConfirmOrderBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类目价格明细
 **/
public class CategoryPriceDetailsActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tv_tltle_right_name;

    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_num_unit)
    TextView tvNumUnit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_work_type_more)
    TextView tvWorkTypeMore;
    @BindView(R.id.tv_num_unit_more)
    TextView tvNumUnitMore;
    @BindView(R.id.tv_money_more)
    TextView tvMoneyMore;
    @BindView(R.id.listView)
    CustomHeightListView listView;
    @BindView(R.id.tv_hj_money)
    TextView tvHjMoney;
    @BindView(R.id.content_work_more)
    LinearLayout contentWorkMore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_price;
    }

    /**
     * Runs on the main thread because it touches views directly. A bean posted before registration
     * is delivered as soon as register is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SetTextI18n")
    public void onEvent(ConfirmOrderBean confirmOrderBean) {
        // Joins category and child names with a dash, e.g. "A" and "B" give "A-B".
        tvWorkType.setText(confirmOrderBean.getCategoryName() + "-" + confirmOrderBean.getChildrenName());
        tvNumUnit.setText(confirmOrderBean.getCount() + "/" + confirmOrderBean.getUnit());
        tvMoney.setText("¥" + NavigationUtils.formatDecimal(confirmOrderBean.getStartPrice()));

        // Only an end price of exactly 0.0 hides the second row; for example 0.0 hides it, while
        // 35.5 shows it with the more-name, count and unit fields. The row is set on every event,
        // so a later zero-price bean hides a row an earlier bean showed.
        if (confirmOrderBean.getEndPrice() == 0.0) {
            contentWorkMore.setVisibility(View.GONE);
        } else {
            contentWorkMore.setVisibility(View.VISIBLE);
            tvWorkTypeMore.setText(confirmOrderBean.getCategoryName() + "-" + confirmOrderBean.getChildrenMoreName());
            tvNumUnitMore.setText(confirmOrderBean.getCountMore() + "/" + confirmOrderBean.getUnitMore());
            tvMoneyMore.setText("¥" + NavigationUtils.formatDecimal(confirmOrderBean.getEndPrice()));
        }
        // The total is inserted as returned by getMoney without formatDecimal, and Html.fromHtml
        // renders the two colours.
        String priceHTML = "<font color='#333333'>合计工价: </font><font color='#F06600'>¥" + confirmOrderBean.getMoney() + "</font>";
        tvHjMoney.setText(Html.fromHtml(priceHTML));
        String categoryId = confirmOrderBean.getCategoryId();
        // The dialog opened here is closed in handleMsg, which cancels it first for every message.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategoryUnitPriceDetails(mHandler, categoryId, confirmOrderBean.getAdCode());

    }


    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 446:
                CategoryInfoBean bean = (CategoryInfoBean) msg.obj;
                // A null bean or null data leaves the list as it was, with no message shown.
                if (bean != null && bean.getData() != null) {
                    setData(bean);
                }
                break;
            case -446:
                // msg.obj is cast to String here, so the failure message must carry the error
                // text.
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    private void setData(CategoryInfoBean bean) {
        List<CategoryInfoBean.DataBean> data = bean.getData();
        WorkPriceAdapter orderDetailsAdapter = new WorkPriceAdapter(this, data);
        listView.setAdapter(orderDetailsAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData so the subscriber is not kept after this screen
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initData call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("价格明细");
        tv_tltle_right_name.setText("定价说明");

    }


    @OnClick({R.id.content_back, R.id.btn_back, R.id.tv_title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                // Passes the key "majorPriceExplain" under "type" to the web view screen.
                intent.putExtra("type", "majorPriceExplain");
                startActivity(intent);
                break;
        }
    }
}
