/*
 * Lists the user's bank cards page by page and lets the user delete a card, add one, or pick one
 * to return to the caller. A pull-to-refresh or load-more gesture sends a paged list request
 * through HttpParameterUtil with mHandler. handleMsg then receives the reply and either replaces
 * or appends to bankCards, depending on isRefresh. A long press asks for confirmation and sends a
 * delete request, and the success reply removes the remembered row. An EventBus subscription
 * reloads the list after a card is added elsewhere, so the registration in initView pairs with the
 * unregister in onDestroy.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.BankCardListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.AddBankCardEvent;
import com.welnetec.major.model.BankCardListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 银行卡管理
 */
public class BankCardManageActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;//返回
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;//标题
    @BindView(R.id.content_noData)
    RelativeLayout mNoData;//空数据布局
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//下拉刷新实现类
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before each request.
     */
    private int pageNum = 1 ;//页码 当前的页码
    /**
     * True makes setData replace the list, and false makes it append the new page.
     */
    private boolean isRefresh = true;//是否下拉刷新
    /**
     * Read once in initView, so the add-card check uses the status stored when the screen opened;
     * only "2" or "4" lets the user add a card.
     */
    private String verifyStatus;//实名认证的状态
    private BankCardListAdapter adapter;//列表的适配器
    private List<BankCardListEntry.DataBean.ListBean> bankCards = new ArrayList<>();//银行卡信息
    /**
     * Set on each long press and read when the delete success message 223 arrives.
     */
    private int deletePosition;//用户点击删除的Item位置
    private boolean hasNextPage;//是否有下一页
    private BankCardListEntry listResponse;//银行卡列表的返回实体
    /**
     * The "type" intent extra; "1" puts the list in pick mode, where tapping a card returns it to
     * the caller.
     */
    private String type;

    private void initEventBus() {//初始化事件监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 设置列表
     */
    private void setupList() {
        // autoRefresh runs the same path as a manual pull, the onRefresh listener, which requests
        // page 1.
        refreshLayout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BankCardManageActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BankCardListAdapter(mContext, bankCards);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankCardListAdapter.OnBankCardClickListener() {
            @Override
            public void onItemClick(View view, BankCardListEntry.DataBean.ListBean dataBean) {
                // 选择的银行卡
                if ("1".equals(type)){
                    // In pick mode the card's bank name, number and image URL go back as the
                    // result; BankCashApplyActivity opens this screen with request code 56 and
                    // reads these three extras.
                    Intent intent = new Intent() ;
                    intent.putExtra("bankName",dataBean.getBankName()) ;
                    intent.putExtra("cardNo",dataBean.getCardNo()) ;
                    intent.putExtra("imageUrl",dataBean.getImageUrl()) ;
                    setResult(RESULT_OK,intent) ;
                    Logger.debug("","选择的银行是=========="+dataBean.getBankName());
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, BankCardListEntry.DataBean.ListBean dataBean, int position) {
                // The 223 success reply is handled without any reference to the row, so the
                // position is kept here for adapter.removeItem.
                deletePosition = position;
                showMessageDialog(BankCardManageActivity.this, "提示", "确定删除绑定的银行卡？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request goes out only when the dialog's confirm button is tapped;
                        // its reply arrives in handleMsg as 223 or -223.
                        HttpParameterUtil.getInstance().requestUserDeleteBankCard(mHandler, dataBean.getId());
                    }
                });
            }
        });
    }

    /**
     * 显示空数据view
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        mNoData.setVisibility(View.VISIBLE);
    }
    /**
     * 设置数据
     */
    private void setData() {
        List<BankCardListEntry.DataBean.ListBean> listBeans = listResponse.getData().getList();
        // A refresh replaces the whole list with page 1, while a load-more appends the new page
        // after the cards already shown.
        if (isRefresh) {
            bankCards.clear();
            bankCards.addAll(listBeans);
            adapter.notifyDataSetChanged();
        } else {
            bankCards.addAll(listBeans);
            adapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize items is taken as the last page and stops
        // further load-more.
        if (listBeans.size() < ImageConfig.pageSize) {//没有更多数据了
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Switches between the list and the empty layout by the total count, not by the size of
        // the latest page.
        if (bankCards.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -223://删除银行卡失败
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
            case 223://删除银行卡成功
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "删除成功");
                // After the adapter removes the row, an empty list switches to the empty layout
                // after a 100 ms delay posted on mHandler.
                adapter.removeItem(deletePosition);
                if (bankCards.size()==0){
                    mHandler.postDelayed(() -> {
                        showEmptyView();
                    }, 100);
                }
                break;
            case 122://下拉刷新要用，返回银行卡列表数据
                // Both 122 and -122 call finishRefresh, so the refresh indicator stops on success,
                // on a null body and on failure.
                listResponse = (BankCardListEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (listResponse != null) {
                    setData();//设置数据
                    // hasNextPage is taken from the reply after setData, and the next onLoadMore
                    // reads it to decide whether to request another page.
                    hasNextPage = listResponse.getData().isHasNextPage();
                }
                break;
            case -122://下拉刷新要用
                refreshLayout.finishRefresh();
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last reply had no next page, no request is sent and the footer shows no
                // more data.
                if (hasNextPage) {//加载更多
                    isRefresh = false;
                    // Example: after page 1, the first load-more sends pageNum 2, and a later
                    // pull-to-refresh sets it back to 1.
                    pageNum++;
                    HttpParameterUtil.getInstance().requestBankCardList(mHandler, pageNum);
                    // finishLoadMore is called right after sending, so the load-more indicator
                    // stops before the reply arrives; the data is appended later in handleMsg.
                    refreshLayout.finishLoadMore();
                } else {//没有更多数据了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestBankCardList(mHandler, pageNum);
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("银行卡管理");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.btn_color)
                .autoNavigationBarDarkModeEnable(true)
                .init();
        initEventBus();
        setupList();
        verifyStatus = SpUtils.getInstance().getString("IDCARDVERIFY","");
        type = getIntent().getStringExtra("type") ;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView so that EventBus keeps no reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 新增银行卡成功后，刷新列表
     */
    @Subscribe
    public void onEvent(AddBankCardEvent event) {
        String strSkip = event.getStrSkip();
        // Only the "bindCardSuccess" marker reloads the list, through the same refresh path as a
        // pull.
        if ("bindCardSuccess".equals(strSkip)) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.content_back, R.id.btn_add})
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped before either button is handled.
        if (AppUtils.isRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_add://新增
                // Only status "2" or "4" opens AddBankCardActivity with the stored real name; any
                // other value, including the empty default, offers RealNameActivity instead.
                if (("2".equals(verifyStatus))||("4".equals(verifyStatus))){//只有实名认证之后才能进入绑定
                    Intent intent = new Intent(mContext, AddBankCardActivity.class);
                    intent.putExtra("realName",SpUtils.getInstance().getString("REAL_NAME",""));
                    startActivity(intent);
                } else {
                    showMessageDialog(this, "温馨提示", "您还未实名，现在去实名？", "立即实名", "取消", v -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                    });
                }
                break;
        }
    }

}
