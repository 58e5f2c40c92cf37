/*
 * Runs the customer-service screen. initView styles the system bars, sets the title, starts the
 * category request on mHandler and logs a service event through MobclickAgent. handleMsg turns a
 * 111 reply into a three-column grid whose items open ArticleListActivity, and shows -111 errors
 * as toasts. initData registers chat from saved preferences for a logged-in user and, when the
 * INITSdk flag is set and ChatClient reports an earlier login, shows the unread count on a badge.
 * The chat and feedback entries send logged-out users to LoginPwdActivity first, and onDestroy
 * cancels pending ChatManager work.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.CustomerServiceAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CustomerEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.ChatClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc : 客服中心
 */
public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout mContentBack;
    @BindView(R.id.tv_title_center_name)
    TextView mTvTltleCenterName;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_customer_service)
    LinearLayout mLlCustomerService;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.content6)
    RelativeLayout mPhone;
    @BindView(R.id.tv_service_read)
    TextView tv_service_read;

    /**
     * Starts empty and is replaced, not added to, by each successful reply's data list.
     */
    private List<CustomerEntry.DataBean> dataList = new ArrayList<>();
    private CustomerServiceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customerservice2;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Registration runs only for a logged-in user, and it runs again on each initData call.
        if(LoginUtils.isLoggedIn(this)){
            ChatManager.getInstance().registerFromPrefs();
        }
        // The stored INITSdk flag gates every ChatClient call here. It defaults to false, so with
        // no stored value the badge is left untouched.
        if(SpUtils.getInstance().getBoolean("INITSdk",false)){
            if(ChatClient.getInstance().isLoggedInBefore()) {//判断用户是否登陆过
                // Any count above zero shows the badge with the number as text, for example 3
                // shows "3". Zero hides the badge.
                int unreadMessageCount = ChatClient.getInstance().chatManager().getConversation("YOUR_KEFU_IM_ID").unreadMessagesCount();
                if(unreadMessageCount>0) {
                    tv_service_read.setVisibility(View.VISIBLE);
                    tv_service_read.setText(unreadMessageCount+"");
                    tv_service_read.setBackgroundResource(R.drawable.text_notify_shape);
                }else{
                    tv_service_read.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected  void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.colorAccent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        mTvTltleCenterName.setText("客服中心");
        // The reply arrives in handleMsg as code 111 with a CustomerEntry, or as -111 with an
        // error message.
        HttpParameterUtil.getInstance().requestCustomer(mHandler);

        HashMap<String, Object> map=new HashMap<>();
        map.put("service", "客服中心");
        // Sends the event "service" with a single map entry keyed "service".
        MobclickAgent.onEventObject(mContext,"service",map);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 111:
                CustomerEntry typeEntry = (CustomerEntry) msg.obj;
                if (typeEntry != null) {
                    // The list is replaced as a whole, and initRecy then builds a new adapter
                    // around it.
                    dataList = typeEntry.getData();
                    initRecy();
                }
                break;
            case -111:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    private void initRecy() {
        // Three columns per row. For example, seven categories fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new CustomerServiceAdapter(mContext, dataList);
        mRecyclerview.setAdapter(adapter);
        // The click listener is attached after setAdapter, on the new adapter, so each rebuilt
        // grid gets its own listener.
        adapter.setOnItemClickListener((v, data) -> openArticleList(v, data));
    }

    private void openArticleList(View v, CustomerEntry.DataBean data) {
        Intent intent = new Intent(mContext, ArticleListActivity.class);
        // The id is sent as a String, so a numeric id of 12 arrives as "12". The type extra is
        // always "1" from this screen.
        intent.putExtra("id", String.valueOf(data.getId()));
        intent.putExtra("name", data.getName());
        intent.putExtra("type", "1");
        startActivity(intent);

    }

    @OnClick({R.id.content_back,  R.id.ll_customer_service, R.id.ll_feedback, R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.ll_customer_service:
                // Logged-out users go to the login screen, and the return skips opening the chat.
                if (!LoginUtils.isLoggedIn(mContext)){
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                ChatManager.getInstance().openServiceChat(this);
                break;
            case R.id.ll_feedback:
                if (!LoginUtils.isLoggedIn(mContext)){
                    Intent intent = new Intent(mContext, LoginPwdActivity.class);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.content6:
                // The phone row needs no login check and goes straight to
                // NavigationUtils.callService.
                NavigationUtils.callService(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base teardown happens first and ChatManager's pending
        // work is cancelled after it.
        ChatManager.getInstance().cancelPending();
    }
}
