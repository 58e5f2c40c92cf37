/*
 * Shows the user's wage summary and a list of cash-out records. initView looks up the header
 * views, sets the titles, shows a progress dialog and sends two requests: a salary summary and
 * page 1 of the cash-apply list. Both reply through mHandler. handleMsg routes each reply by
 * message code: 444 fills the summary through setData, 467 builds the record list through
 * initRec2, and -444 or -465 shows the error text as a toast. The withdraw button reads
 * mAbleCashMoney and mCashApplyDate only at click time, so it forwards real values only after
 * setData has run.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.activity.WithdrawListActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.NeedsListBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.MyWagesAdapter;
import com.welnetec.major.orderTransaction.bean.MyWagesBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工钱
 */
public class MyWagesActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_account)
    RecyclerView recyclerView_account;
    /**
     * Not bound by ButterKnife; initHeadView assigns it, and initRec2 depends on that. initView
     * calls initHeadView before sending the requests whose replies reach initRec2.
     */
    RelativeLayout  content_noData;

    private TextView mTv_total_money, mTv_cashing_money, mTv_waiting_money, mTv_cashTotalMoney, mTv_creditScoreTip;
    private List<NeedsListBean.DataBean.ListBean> mAccount = new ArrayList<>();
    private RelativeLayout mContents_sy;
    private ImageView mIv_close_tips;
    /**
     * Cached from the latest summary reply and read by the withdraw listener. Null until setData
     * runs.
     */
    private String mCashApplyDate;
    /**
     * Withdrawable amount from the latest summary. It stays 0.0 until a 444 reply is handled.
     */
    private double mAbleCashMoney;

    /**
     * Both the back arrow and its surrounding area close the screen.
     */
    @OnClick({R.id.btn_back, R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Looks up the header views by id and attaches their click handlers. It must run before any
     * reply is handled, because setData writes to the mTv_ fields and to mContents_sy, which are
     * null until this method assigns them.
     */
    private void initHeadView() {
        TextView tv_tips = findViewById(R.id.tv_tips);
        TextView tv_wages_tips = findViewById(R.id.tv_wages_tips);
        mTv_total_money = findViewById(R.id.tv_total_money);
        mTv_cashing_money = findViewById(R.id.tv_cashing_money);
        mTv_waiting_money = findViewById(R.id.tv_waiting_money);
        mTv_cashTotalMoney = findViewById(R.id.tv_cashTotalMoney);
        LinearLayout content_cashing = findViewById(R.id.content_cashing);
        LinearLayout content_waiting = findViewById(R.id.content_waiting);
         content_noData = findViewById(R.id.content_noData);
        TextView tv_drz = findViewById(R.id.tv_drz);
        TextView tv_jl = findViewById(R.id.tv_jl);
        mContents_sy = findViewById(R.id.contents_sy);
        mTv_creditScoreTip = findViewById(R.id.tv_creditScoreTip);
        mIv_close_tips = findViewById(R.id.iv_close_tips);
        MaterialButton btn_withdraw = findViewById(R.id.btn_withdraw);

        tv_wages_tips.setOnClickListener(vvv -> {
            Intent intent = new Intent(MyWagesActivity.this, WagesDescriptionActivity.class);
            startActivity(intent);
        });
        content_waiting.setOnClickListener(v -> {
            Intent intent = new Intent(MyWagesActivity.this, WaitAccountActivity.class);
            startActivity(intent);
        });
        content_cashing.setOnClickListener(v -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsAccountActivity.class);
            // NeedsAccountActivity is opened from two places and told apart by this extra: "1"
            // from the cashing tile here, "2" from tv_jl below.
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        btn_withdraw.setOnClickListener(v -> {
            Intent intent = new Intent(MyWagesActivity.this, WithdrawListActivity.class);
            // The double is sent as a string through concatenation, so 12.5 becomes "12.5". If the
            // user taps before the summary arrives, this sends "0.0" and a null date.
            intent.putExtra("ableCashMoney", "" + mAbleCashMoney);
            intent.putExtra("cashApplyDate", mCashApplyDate);

            startActivity(intent);
        });
        tv_jl.setOnClickListener(v -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsAccountActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        // This hides the banner only until the next setData call, which shows it again whenever
        // the date is non-empty.
        mIv_close_tips.setOnClickListener(v -> {
            mContents_sy.setVisibility(View.GONE);
        });
        tvTitleRightName.setOnClickListener(v -> {
            startActivity(new Intent(this, CustomerServiceActivity.class));
        });
    }

    /**
     * Each reply creates a new layout manager and adapter, so the shown list is replaced, not
     * appended to. The empty placeholder is toggled by the list size: 0 items show it, and any
     * other count hides it.
     */
    private void initRec2(NeedsListBean needsListBean) {
        List<NeedsListBean.DataBean.ListBean> list = needsListBean.getData().getList();
        if (list.size() == 0) {
           content_noData.setVisibility(View.VISIBLE);
        } else {
            content_noData.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView_account.setLayoutManager(linearLayoutManager);
        MyWagesAdapter accountAdapter = new MyWagesAdapter(list);
        recyclerView_account.setAdapter(accountAdapter);
        // Each detail screen receives a copy of the clicked record's fields as extras. The money
        // value is turned into a string the same way as the withdraw amount, so 30.0 is sent as
        // "30.0".
        accountAdapter.setOnItemClickListener((view, bean) -> {
            Intent intent = new Intent(MyWagesActivity.this, NeedsDetailActivity.class);
            intent.putExtra("cashApplyId", bean.getId());
            intent.putExtra("applySn", bean.getApplySn());
            intent.putExtra("accountName", bean.getAccountTypeName());
            intent.putExtra("account", bean.getAccount());
            intent.putExtra("applyTime", bean.getApplyTime());
            intent.putExtra("statusStr", bean.getStatusStr());
            intent.putExtra("money", "" + bean.getMoney());
            intent.putExtra("accountTime", bean.getAccountTime());
            startActivity(intent);
        });

    }

    /**
     * Stores the two values that the withdraw button forwards, then shows four amounts formatted
     * by formatDecimal. View names and getter names do not match one to one: tv_cashTotalMoney
     * shows the withdrawable amount, and tv_cashing_money shows getCashTotalMoney.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MyWagesBean bean) {
        mAbleCashMoney = bean.getData().getAbleCashMoney();
        mCashApplyDate = bean.getData().getCashApplyDate();
        mTv_total_money.setText("" + NavigationUtils.formatDecimal(bean.getData().getTotalMoney()));
        mTv_cashTotalMoney.setText("" + NavigationUtils.formatDecimal(bean.getData().getAbleCashMoney()));
        mTv_waiting_money.setText("" + NavigationUtils.formatDecimal(bean.getData().getWaitingAbleCashMoney()));
        mTv_cashing_money.setText("" + NavigationUtils.formatDecimal(bean.getData().getCashTotalMoney()));
        // The banner appears only when a cash-apply date is present, and its text is that date
        // string. A null or "" date hides it.
        if (bean.getData().getCashApplyDate() == null || TextUtils.isEmpty(bean.getData().getCashApplyDate())) {
            mContents_sy.setVisibility(View.GONE);
        } else {
            mContents_sy.setVisibility(View.VISIBLE);
            mTv_creditScoreTip.setText(bean.getData().getCashApplyDate());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wages;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initHeadView();
        tvTltleCenterName.setText("我的工钱");
        tvTitleRightName.setText("我的客服");
        // The first reply of either kind dismisses this dialog in handleMsg, even if the other
        // request is still pending.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorNeedsMoneySalary(mHandler);
        // Only the first page is requested; nothing here asks for later pages.
        HttpParameterUtil.getInstance().requestMajorCashApplyList2(mHandler, 1);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message closes the dialog, including unknown codes and error codes.
        cancelCustomProgressDialog();
        switch (msg.what) {

            case 444:
                MyWagesBean bean = (MyWagesBean) msg.obj;
                // A reply with no body or no data is ignored, so the previously shown values stay
                // on screen.
                if (bean != null && bean.getData() != null) {
                    setData(bean);
                }
                break;
            case 467:
                NeedsListBean needsListBean = (NeedsListBean) msg.obj;
                if (needsListBean != null && needsListBean.getData() != null) {
                    initRec2(needsListBean);
                }
                break;
            // For these error codes msg.obj is cast to String and shown as the message text.
            case -465:
            case -444:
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
