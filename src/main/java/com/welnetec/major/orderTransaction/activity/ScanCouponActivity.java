/*
 * Shows one coupon, lets the user claim it, and lists the items of its category. Loading is a
 * chain driven by handleMsg. initView requests the coupon detail for the "id" extra. Reply 508
 * calls setCoupon, which styles the screen from the coupon status and then requests the category
 * list. Reply 456 builds that list in initRec. A successful claim (509) requests the detail again,
 * which reruns the whole chain from the status the server then reports. mCouponStatus is shared
 * state: setCoupon sets it before sending the category request, so initRec passes the current
 * status to the adapter.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.CouponCategoryAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ScanCouponBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CategoryRightBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;

import java.util.List;

public class ScanCouponActivity extends BaseActivity {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_status2)
    ImageView iv_status2;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;
    @BindView(R.id.content_btn_click)
    RelativeLayout content_btn_click;

    /**
     * Coupon id from the "id" extra. It is reused for the detail request, the claim request and
     * the reload after a claim.
     */
    private String mCouponId;
    private String mCouponStatus;// 1可领取 2已领取,去使用 3已领完 4已过期 5已截止



    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_coupon;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#FFEBAA")
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();

        mCouponId = getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCouponDetail(mHandler, mCouponId);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Runs for reply 456. It binds the category's list to a CouponCategoryAdapter that also gets
     * mCouponStatus. A tap on a row opens SendNeedsDetailsActivity with that row's unitId and id.
     * Each call builds a new adapter, so a reload after claiming replaces the list.
     */
    private void initRec(CategoryRightBean dataBean) {
        List<CategoryRightBean.DataBean.ListBean> mDataBean = dataBean.getData().getList();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager1);
        CouponCategoryAdapter categoryAdapter = new CouponCategoryAdapter(mContext, mDataBean, mCouponStatus);
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((view, bean) -> {
            Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
            intent.putExtra("unitId",bean.getUnitId());
            intent.putExtra("id",bean.getId());
            startActivity(intent);
        });
    }



    @Override
    protected void handleMsg(Message msg) {
        // Closed for every reply, so the dialog opened by initView or by the claim button ends on
        // success and on error alike. The category request and the reload after a claim then run
        // without a dialog.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 508:
                ScanCouponBean dataBean = (ScanCouponBean) msg.obj;
                if (dataBean != null && dataBean.getData() != null) {
                    setCoupon(dataBean);
                }
                break;

            case 509:
                ToastUtils.showToast("领取成功");
                // Reloads the detail so that setCoupon styles the screen again from the status the
                // server now reports.
                HttpParameterUtil.getInstance().requestMajorCouponDetail(mHandler, mCouponId);
                break;

            case -508:
                // Replies -508 and -509 both carry text in msg.obj. -508 shows it as a toast; -509
                // passes it with a title to b_2.z.
                ToastUtils.showToast((String) msg.obj);
                break;

            case -509:
                b_2.z(ScanCouponActivity.this, "温馨提示", (CharSequence) msg.obj);
                break;
            // 获取优惠券下商品
            case 456:
                CategoryRightBean categoryRightBean = (CategoryRightBean) msg.obj;
                // The bean and its data must both be non-null; otherwise the list keeps its
                // previous content.
                if (categoryRightBean != null && categoryRightBean.getData() != null) {
                    initRec(categoryRightBean);
                }
                break;
        }
    }
    @SuppressLint("SetTextI18n")
    private void setCoupon(ScanCouponBean dataBean) {
        mCouponStatus = dataBean.getData().getCouponStatus();
        // Only statuses "1" and "2" attach a click action to content_btn_click. "1" shows the
        // dialog and sends the claim request, whose reply comes back as 509 or -509. "2" opens
        // ScanCouponListActivity. "3" to "5" grey out the amount, and "3" and "4" each show one of
        // the two status images. A status outside "1" to "5" leaves the views as they were, and
        // switching on a String needs the status to be non-null.
        switch (mCouponStatus) {
            case "1":
                tvBtn.setText("立即领取");
                ivStatus.setVisibility(View.GONE);
                iv_status2.setVisibility(View.GONE);
                tvMoneyUnit.setTextColor(Color.parseColor("#FA0000"));
                tvMoney.setTextColor(Color.parseColor("#FA0000"));
                tvBtn.setTextColor(Color.parseColor("#FF4D1F"));
                content_btn_click.setOnClickListener(view -> {
                    showCustomProgressDialog();
                    HttpParameterUtil.getInstance().requestMajorCouponUser(mHandler, mCouponId);
                });
                break;
            case "2":
                tvBtn.setText("已领取，去使用");
                ivStatus.setVisibility(View.GONE);
                iv_status2.setVisibility(View.GONE);
                tvMoneyUnit.setTextColor(Color.parseColor("#FA0000"));
                tvMoney.setTextColor(Color.parseColor("#FA0000"));
                tvBtn.setTextColor(Color.parseColor("#FF4D1F"));
                content_btn_click.setOnClickListener(view ->
                        startActivity(new Intent(mContext, ScanCouponListActivity.class)));
                break;
            case "3":
                tvBtn.setText("来晚啦，已领取完");
                ivStatus.setVisibility(View.VISIBLE);
                iv_status2.setVisibility(View.GONE);
                tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                tvMoney.setTextColor(Color.parseColor("#999999"));
                tvBtn.setTextColor(Color.parseColor("#666666"));
                break;
            case "4":
                tvBtn.setText("已过期");
                ivStatus.setVisibility(View.GONE);
                iv_status2.setVisibility(View.VISIBLE);
                tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                tvMoney.setTextColor(Color.parseColor("#999999"));
                tvBtn.setTextColor(Color.parseColor("#666666"));
                break;
            case "5":
                tvBtn.setText("已截止");
                iv_status2.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                tvMoneyUnit.setTextColor(Color.parseColor("#999999"));
                tvMoney.setTextColor(Color.parseColor("#999999"));
                tvBtn.setTextColor(Color.parseColor("#666666"));
                break;
        }
        // The amount, name, expiry and category request below run for every status.
        tvMoneyUnit.setText("¥");
        tvMoney.setText(NavigationUtils.formatDecimal(dataBean.getData().getMoney()));
        tvTips.setText(dataBean.getData().getName());
        String endTime = dataBean.getData().getEndTime();
        // Keeps only the first ten characters, so endTime must be at least ten characters long or
        // substring throws.
        endTime = endTime.substring(0, 10);
        mTime.setText("有效期至 " + endTime);
        // Starts the next step of the chain: the reply comes back as code 456 and goes to initRec.
        // Page 1 and an empty string are passed as fixed values.
        HttpParameterUtil.getInstance().requestMajorCategoryRightList(mHandler, dataBean.getData().getCategoryId(), 1, "");
    }

}
