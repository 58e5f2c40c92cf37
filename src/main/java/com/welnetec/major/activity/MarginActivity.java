/*
 * Shows the user's integrity deposit screen and links to its records, agreements and payment. Each
 * time the activity resumes it shows a progress dialog and calls
 * HttpParameterUtil.requestUserMarginMoney with mHandler, and the reply comes back to handleMsg. A
 * 374 reply that carries data goes to showMarginInfo, which picks the paid panel or the unpaid
 * panel. A -374 reply shows its text as a toast. The content row and the right title both open
 * MarginList2Activity with type "2", and the other clicks open the agreement or pay screens.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.UserMarginMoneyEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 诚信保证金
 *
 */
public class MarginActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_margin_money)
    TextView tvMarginMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.content_my_margin)
    RelativeLayout contentMyMargin;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.content_no_pay)
    RelativeLayout contentNoPay;
    @BindView(R.id.tv_bzj_xy)
    TextView tv_bzj_xy;
    @BindView(R.id.tv_bzj_xy2)
    TextView tv_bzj_xy2;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @SuppressLint("SetTextI18n")
    private void showMarginInfo(UserMarginMoneyEntry userMarginMoneyEntry) {
        // The panel is chosen on getPledgeMoney, but the amount shown is getMajorPledgeMoney. A
        // pledge of 0 or less counts as unpaid. Callers must pass an entry whose getData() is
        // non-null, which handleMsg checks before calling.
        if (userMarginMoneyEntry.getData().getPledgeMoney() > 0) { //已经缴纳保证金
            contentMyMargin.setVisibility(View.VISIBLE);
            contentNoPay.setVisibility(View.GONE);
            tv.setText("我的保证金");
            tvUnit.setText("¥");
            // The empty-string prefix turns the numeric amount into text by concatenation.
            tvMarginMoney.setText("" + userMarginMoneyEntry.getData().getMajorPledgeMoney());
            tv2.setText("诚信有保障，接单更简便");
        } else {//未缴纳保证金
            contentMyMargin.setVisibility(View.GONE);
            contentNoPay.setVisibility(View.VISIBLE);
            tvTips.setText("您未交纳保证金");
            tv_tips2.setText("诚信有保障，接单更简便");
        }
        // These rule lines are set in both branches, so the server's getMajorMinMoney value
        // appears whether or not the user has paid.
        tvContent2.setText("2、诚信保证金首次交纳最低金额为" + userMarginMoneyEntry.getData().getMajorMinMoney() + "元");
        tvContent3.setText("3、诚信保证金交纳可自主选择申请退还。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_margin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("诚信保证金");
        tvTltleRightName.setText("保证金记录");
        //统计
        HashMap<String, Object> map = new HashMap<>();
        map.put("margin", "保证金页面");
        MobclickAgent.onEventObject(this, "margin", map);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The whole content row opens the same record list as the right title. The type "2" it
        // passes is read by MarginList2Activity and sent unchanged to requestMarginList.
        content.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MarginList2Activity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is made in onResume, so the amount is fetched again whenever the screen
        // comes back to the front, for example after MarginPayActivity closes. The dialog shown
        // here is dismissed at the top of handleMsg.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserMarginMoney(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Dismissing before the switch clears the dialog for every message code, including codes
        // this switch ignores.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 374: { //保证金
                cancelCustomProgressDialog();
                UserMarginMoneyEntry userMarginMoneyEntry = (UserMarginMoneyEntry) msg.obj;
                // A null entry or null data is ignored, and the views keep whatever they showed
                // before.
                if (null != userMarginMoneyEntry) {
                    if (null != userMarginMoneyEntry.getData()) {
                        showMarginInfo(userMarginMoneyEntry);
                    }
                }

            }
            break;
            case -374: {
                // On -374, obj carries an error string instead of an entry.
                ToastUtils.showToast((String) msg.obj);
            }
            break;
        }
    }

    /**
     * Both back views finish the activity. The two agreement rows open ProtocolWebViewActivity and
     * differ only in the "type" extra. btn_pay opens MarginPayActivity with no extras.
     */
    @OnClick({R.id.btn_back, R.id.btn_pay, R.id.tv_title_right_name, R.id.content_back, R.id.tv_bzj_xy,
            R.id.tv_bzj_xy2})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back://返回
                finish();
                break;
            case R.id.tv_title_right_name://缴纳记录
                intent = new Intent(mContext, MarginList2Activity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            //保证金协议
            case R.id.tv_bzj_xy:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "pledgeAgreement");
                startActivity(intent);
                break;
            //使用协议
            case R.id.tv_bzj_xy2:
                intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "useAgreement");
                startActivity(intent);
                break;
            case R.id.btn_pay://充值
                intent = new Intent(mContext, MarginPayActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        // The three keyboard hooks pass this activity and the view on to h.b, h.c and h.a.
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
