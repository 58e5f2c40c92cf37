/*
 * Shows recommended service categories and offers two ways to move on. initView requests the
 * category list through mHandler. handleMsg renders a 486 reply as tags in the flow layout and
 * shows a toast for -486. The back controls and btn_jh open TakerActivity, and btn_bzj opens
 * MarginActivity; each then calls MyApplication.finishActivitiesExceptTaker. No progress dialog is
 * shown while the request is pending.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MarginSucceedActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.image_title_right)
    ImageView imageTitleRight;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_jh)
    Button btnJh;
    @BindView(R.id.btn_bzj)
    Button btnBzj;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.flowLayout_category)
    TagFlowLayout mTagFlowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reply comes back to handleMsg as 486 with a CanCategoryInfoBean, or as -486 with an
        // error text.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_jh, R.id.btn_bzj,R.id.tv_customer_service_phone, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
            // Back falls through to the same branch as btn_jh, so leaving this page opens
            // TakerActivity rather than simply closing it.
            case R.id.btn_jh://进入平台接单
                startActivity(new Intent(MarginSucceedActivity.this, TakerActivity.class));
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.btn_bzj://进入保证金充值页
                startActivity(new Intent(mContext,MarginActivity.class));
                // Both navigation branches start the new activity first and only then call
                // finishActivitiesExceptTaker.
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                NavigationUtils.callService(this);
                break;
        }
    }

    /**
     * 展示推荐分类
     */
    private void showSecondCategories(CanCategoryInfoBean categoryInfoBean) {
        // Each tag is a textview_item view showing the category name plus "师傅"; for example, the
        // name "保洁" shows as "保洁师傅".
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> list = categoryInfoBean.getData().getSecondCategoryList();
        TagAdapter adapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean>(list) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean sBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item,
                        parent, false);
                tv.setText(sBean.getCategoryName() + "师傅");
                return tv;
            }
        };
        // Setting a new adapter replaces any tags from an earlier reply.
        mTagFlowLayout.setAdapter(adapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 486://推荐分类
                CanCategoryInfoBean mRecommendSecondCategoryList = (CanCategoryInfoBean) msg.obj;
                // A null reply or a missing data part leaves the flow layout empty and shows no
                // message.
                if (mRecommendSecondCategoryList != null && mRecommendSecondCategoryList.getData() != null) {
                    showSecondCategories(mRecommendSecondCategoryList);
                }
                break;
            case -486://error
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

}
