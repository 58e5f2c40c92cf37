/*
 * Shows the categories the user has selected after a successful deposit and offers ways to leave
 * the screen. initView requests the selected categories. handleMsg receives the reply on mHandler:
 * code 486 with data goes to showCategoryTags, which fills the TagFlowLayout with one inflated
 * TextView per second-level category name, and code -486 shows its String as a toast. None of the
 * click paths calls finish(). Back, content_back and btn_jh open TakerActivity and then call
 * MyApplication.finishActivitiesExceptTaker(), and btn_bzj opens MarginList2Activity the same way.
 */
package com.welnetec.major.activity;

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

/**
 * 保证金已成功交纳入口
 *
 */

public class MarginMod2SucceedActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.image_title_right)
    ImageView imageTitleRight;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.content6)
    RelativeLayout content6;
    @BindView(R.id.flowLayout_category)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_jh)
    Button btnJh;
    @BindView(R.id.btn_bzj)
    Button btnBzj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin_mod2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The request is issued only here and nothing in this screen repeats it, so a -486 failure
        // leaves the tag area empty.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The anonymous TagAdapter inflates textview_item with attachToRoot false and returns it,
     * leaving the flow layout to add each view itself.
     */
    private void showCategoryTags(CanCategoryInfoBean info) {
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> secondCategoryList = info.getData().getSecondCategoryList();
        TagAdapter tagAdapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean>(
                secondCategoryList
        ) {
            @Override
            public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item,
                        parent, false);
                tv.setText(s.getCategoryName());
                return tv;
            }
        };

        mTagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // 请求失败，obj 为提示信息
            case -486:
                String error = (String) msg.obj;
                ToastUtils.showToast(error);
                break;
            // 已选类目
            case 486:
                CanCategoryInfoBean info = (CanCategoryInfoBean) msg.obj;
                // Both the reply and its data must be non-null; a reply missing either leaves the
                // layout unchanged.
                if (info != null && info.getData() != null) {
                    showCategoryTags(info);
                }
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

    @OnClick({R.id.content_back, R.id.btn_back, R.id.btn_jh, R.id.btn_bzj, R.id.tv_customer_service_phone, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
            case R.id.btn_jh:
                startActivity(new Intent(mContext, TakerActivity.class));
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.btn_bzj:
                // Unlike MarginModSucceedActivity, this screen opens MarginList2Activity and
                // passes the string extra type as "2".
                Intent intent = new Intent(this, MarginList2Activity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                MyApplication.finishActivitiesExceptTaker();
                break;
            case R.id.tv_customer_service_phone:
            case R.id.content6:
                // Both the phone text and the content6 row start the same call through
                // NavigationUtils.callService.
                NavigationUtils.callService(this);
                break;
            default:
                break;
        }
    }
}
