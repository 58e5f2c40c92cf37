/*
 * Shows the takers matched to one published order, whose id comes from the "id" extra, and reloads
 * that list each time the screen resumes. A refresh calls requestPushUserOrder, and the 172 reply
 * fills needsPushList, renders the HTML tip with the match limit, sets the enabled state of the
 * two buttons and builds a new adapter. "重新找人" re-posts the order: the 174 reply brings a new
 * order id, which is then used to request the list again. "取消发单" asks for confirmation, and the
 * 173 reply either shows the server's message or ends the screen.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.PushUserAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CancelSendOrderEntry;
import com.welnetec.major.model.PushUserOrderEntry;
import com.welnetec.major.model.SendOrderEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 等待应答
 *
 */

public class WaitingOrderActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName2;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_find_someone)
    Button btnFindSomeone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the intent in initView and replaced by the id in each 174 reply; every later
     * refresh, cancel and re-post uses it.
     */
    private String orderId; //订单id
    /**
     * Replaced by each 172 reply and then handed to the new adapter that initRec builds.
     */
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> needsPushList;


    /**
     * Runs after every 172 reply and builds a new adapter over the current needsPushList.
     */
    private void initRec() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        PushUserAdapter adapter = new PushUserAdapter(mContext,needsPushList);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(new PushUserAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View itemView, PushUserOrderEntry.DataBean.NeedsPushListBean data) {
                Intent favor = new Intent(mContext, NewHisHomePageActivity.class);
                favor.putExtra("uid",data.getUid());
                startActivity(favor);
            }
            @Override
            public void onCallPhoneClick(View itemView, PushUserOrderEntry.DataBean.NeedsPushListBean data) {
                // 点击项包含data，这里是手机号。
                if(!TextUtils.isEmpty(data.getMobile()) && data.getMobile() != null){
                    String cellPhone = data.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call.
                    Intent intentcall = new Intent(Intent.ACTION_DIAL);
                    intentcall.setData(Uri.parse("tel:" + data.getMobile()));
                    startActivity(intentcall);
                }
            }

            @Override
            public void onComplaintClick(View itemView, PushUserOrderEntry.DataBean.NeedsPushListBean data) {
                // 点击投诉。
                Intent favor = new Intent(mContext, OrderComplaintActivity.class);
                favor.putExtra("targetType","2");
                favor.putExtra("needsType",String.valueOf(data.getType()));
                favor.putExtra("needsId",data.getNeedsId());
                favor.putExtra("uid",data.getUid());
                startActivity(favor);
            }

            @Override
            public void onEvaluationClick(View itemView, PushUserOrderEntry.DataBean.NeedsPushListBean data) {
                // 点击评价。
                Intent favor = new Intent(mContext, OrderEvaluationActivity.class);
                favor.putExtra("uid",data.getUid());
                favor.putExtra("type","1");
                favor.putExtra("needsId",data.getNeedsId());
                startActivity(favor);
            }
        });

    }

    /**
     * Takes a RefreshLayout only so it can serve as the refresh listener at 536; the layout is not
     * used, and the reply arrives as 172 or -172.
     */
    private void refreshOrder(RefreshLayout refreshLayout) {
        HttpParameterUtil.getInstance().requestPushUserOrder(mHandler,orderId);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            //取消发单
            case 173:
                CancelSendOrderEntry cancelOrderEntry = (CancelSendOrderEntry) msg.obj;
                if (cancelOrderEntry != null) {
                    // When the result code reads as 60209, the server's message is shown and the
                    // screen stays open; any other code counts as a successful cancel and closes
                    // the screen. A null entry does nothing.
                    if (cancelOrderEntry.getData() != null && "60209".equals(String.valueOf(cancelOrderEntry.getData().getResultCode()))) {
                        ToastUtils.showToastWithDuration(mContext, 0,cancelOrderEntry.getData().getResultMsg());
                    } else {
                        ToastUtils.showToastWithDuration(mContext, 0,"取消成功");
                        finish();
                    }
                }
                break;
            //重新找人
            case 174:
                cancelCustomProgressDialog();
                SendOrderEntry orderDetailsEntry = (SendOrderEntry) msg.obj;
                if (orderDetailsEntry != null && orderDetailsEntry.getData() != null) {
                    // Re-posting yields a new order id, so later refreshes and cancels target the
                    // new order.
                    orderId = orderDetailsEntry.getData()
                            .getId();
                    HttpParameterUtil.getInstance().requestPushUserOrder(mHandler,orderId);
                }
                break;
            //接单人列表
            case 172:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                PushUserOrderEntry pushUserOrderEntry = (PushUserOrderEntry) msg.obj;
                if (pushUserOrderEntry != null && pushUserOrderEntry.getData() != null) {
                    needsPushList = pushUserOrderEntry.getData().getNeedsPushList();
                    int status = pushUserOrderEntry.getData().getStatus();

                    //提示文字,
                    String tips = "<font color='#F06600'>提示：</font>此订单最多可匹配<font color='#F06600'>" + pushUserOrderEntry.getData().getJoinCountTotal() + "</font>个接单人,您可以与接单人自行沟通。洽谈成功后，为维护您本次交易安全，请确认接单人的真实身份信息，并签订施工合同。若对此订单的接单人不满意，您可以点击<font color='#F06600'>“重新找人”</font>系统将重新发布此订单，为您找到更合适的人。";
                    tvTips.setText(Html.fromHtml(tips));

                    // "重新找人" is enabled only when the number of takers equals getJoinCountTotal()
                    // and the status is not -1. For example, with a total of 3 and 3 takers at
                    // status 0 it is enabled; with 2 takers it is greyed out and not clickable.
                    if (needsPushList.size() == pushUserOrderEntry.getData().getJoinCountTotal()
                            && !"-1".equals(String.valueOf(status)) ) {
                        if (needsPushList.size() == pushUserOrderEntry.getData().getJoinCountTotal()) {
                            btnFindSomeone.setClickable(true);
                            btnFindSomeone.setBackgroundResource(R.drawable.shape_btn2);
                        }
                    } else {
                        btnFindSomeone.setBackgroundResource(R.drawable.shape_btn12);
                        btnFindSomeone.setTextColor(Color.parseColor("#FFFFFF"));
                        btnFindSomeone.setClickable(false);
                    }

                    // The cancel action in the title bar is greyed out and disabled when the
                    // status is -1 or 3.
                    if("-1".equals(String.valueOf(status)) || "3".equals(String.valueOf(status))){
                        tvTitleRightName2.setTextColor(Color.parseColor("#666666"));
                        tvTitleRightName2.setClickable(false);
                    }else{
                        tvTitleRightName2.setClickable(true);
                    }

                }
                // Runs even when the reply or its data is null, so the adapter is rebuilt over
                // whatever needsPushList holds at that point.
                initRec();
                break;
            //请求失败提示
            case -173:
                // A failed cancel shows only a toast; no progress dialog was opened for the cancel
                // request.
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            //错误信息提示
            case -174:
            // Failures of the re-post and of the list request both close the progress dialog and
            // the refresh indicator before showing the message.
            case -172:
                cancelCustomProgressDialog();
                refreshLayout.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {
        // The taker list is a single page, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshOrder);
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("等待应答");
        tvTitleRightName2.setVisibility(View.VISIBLE);
        tvTitleRightName2.setText("取消发单");
        // The order id is read only here, so a new intent delivered later does not change orderId
        // by itself.
        orderId = getIntent().getStringExtra("id");
        Logger.debug("tag", "mId=====================" + orderId);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() return the newest intent instead of the one that first started the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the takers whenever the screen comes back to the front, for example after
        // returning from the complaint or evaluation screens.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_order;
    }


    @OnClick({R.id.content_back, R.id.tv_title_right_name, R.id.btn_find_someone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                // The cancel request is sent only after the user confirms; its reply arrives as
                // 173 or -173.
                showMessageDialog(WaitingOrderActivity.this, "提示", "确定取消此条发布的订单？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消发单
                        HttpParameterUtil.getInstance().requestCancelOrder(mHandler,orderId);
                    }
                });
                break;
            //重新找人
            case R.id.btn_find_someone:
                // A quick repeated tap is ignored so the order is not re-posted twice.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestUserSendOrderContinue(mHandler,orderId);
                break;
            default:
                break;
        }
    }
}
