/*
 * Shows how many work categories the user has selected. initView calls
 * requestMajorUserSelectCategory with mHandler. A 486 reply carrying a CanCategoryInfoBean with
 * data goes to showSelectedCount, which writes the count into tv_count. A -486 reply shows its
 * text as a toast. The clicks either finish this screen, return to TakerActivity while finishing
 * the other activities, or call customer service.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.List;

/**
 * 开通接应工种
 */
public class MarginFailActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tv_count;

    @SuppressLint("SetTextI18n")
    private void showSelectedCount(CanCategoryInfoBean canCategoryInfoBean) {
        // Precondition: getData() is non-null, which handleMsg checks, and its
        // getSecondCategoryList() is non-null. Only the list's size is used; for example, three
        // entries give "您已选择3个工种".
        List secondCategoryList
                = canCategoryInfoBean.getData().getSecondCategoryList();
        tv_count.setText("您已选择" + secondCategoryList.size() + "个工种");
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_margin_fail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The request goes out while the view is being set up, and no progress dialog is shown for
        // it.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler); //获取已申请的工种  包括失败的
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleMsg(Message msg) {
        // No dialog is cancelled here because this screen never shows one.
        switch (msg.what) {
            case 486://获取已申请的工种  包括失败的
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                if (null != canCategoryInfoBean) {
                    if (null != canCategoryInfoBean.getData()) {
                        showSelectedCount(canCategoryInfoBean);
                    }
                }

                break;
            case -486: {//获取已申请的工种  包括失败的
                ToastUtils.showToast((String) msg.obj);
            }
            break;
        }

    }

    /**
     * The phone and content6 views call customer service.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_backs, R.id.btn_margin, R.id.tv_customer_service_phone,
            R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back://返回
                finish();
                break;
            case R.id.btn_margin://去开通
                // This finishes only this screen, returning to whichever activity launched it.
                finish();
                break;
            case R.id.btn_backs://返回继续操作
                // Same route as the back buttons on the success screen: TakerActivity is started,
                // then MyApplication finishes every activity except the taker one.
                startActivity(new Intent(mContext, TakerActivity.class));
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        // The keyboard hooks forward this activity and the view to h.b, h.c and h.a.
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }
}
