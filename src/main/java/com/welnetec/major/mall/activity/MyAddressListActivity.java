/*
 * Shows the user's delivery addresses in a paged, pull-to-refresh list and lets them pick, edit,
 * add or delete one. initView reads the "type" extra, shows a progress dialog and requests page 1.
 * Replies come back through handleMsg, where a list reply goes to setData, which either replaces
 * or appends rows depending on the shared refresh flag. mPage and mHasNextPage decide what the
 * next load-more request asks for. A successful delete, or a sticky MainEvent posted after an add
 * or edit, calls refreshLayout.autoRefresh(), which ends in onRefresh reloading from page 1.
 */
package com.welnetec.major.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.mall.adapter.MallAddressAdapter;
import com.welnetec.major.mall.categories.model.MallAddressListEntry;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :收货地址列表
 */
public class MyAddressListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.rl_add_address_commit)
    RelativeLayout rlAddAddressCommit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * 1-based page number sent with each list request; reset to 1 on refresh and incremented only
     * when the last reply reported a next page.
     */
    private int mPage = 1;
    /**
     * Copied from the latest successful list reply and read by onLoadMore to decide whether
     * another page is requested.
     */
    private boolean mHasNextPage;
    /**
     * True means the next list reply replaces mListBeans, false means it is appended; it is set
     * before each request and read later in setData, so it must be assigned before the request is
     * sent.
     */
    private boolean refresh = true;
    /**
     * Only "confirm" and "confirm2" give a row tap any effect; any other value, or null when the
     * extra is absent, makes a tap do nothing.
     */
    private String mType;
    private MallAddressAdapter mMallAddressAdapter;
    /**
     * Backing list handed to the adapter; setData mutates it in place and then notifies the
     * adapter, so it must stay the same object.
     */
    private List<MallAddressListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * The isRegistered check keeps a second call from registering twice, which EventBus rejects
     * with an exception.
     */
    private void initEventBus() {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initRecy() {
        //创建LinearLayoutManager 对象，垂直排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        // The adapter shares mListBeans, so later changes to that list become visible through
        // notifyDataSetChanged.
        mMallAddressAdapter = new MallAddressAdapter(mContext, mListBeans);
        recyclerView.setAdapter(mMallAddressAdapter);
        mMallAddressAdapter.setOnItemClickListener(new MallAddressAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MallAddressListEntry.DataBean.ListBean data) {
                // Returns name, id and phone, plus one address string that joins province, city,
                // area and detail address with no separator between them.
                if ("confirm".equals(mType)) {
                    Intent intent = new Intent();
                    intent.putExtra("name", data.getName());
                    intent.putExtra("id", data.getId());
                    intent.putExtra("phone", data.getMobile());
                    intent.putExtra("address", data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                // Same as the "confirm" case but without the id, and under keys ending in 2.
                if ("confirm2".equals(mType)) {
                    Intent intent = new Intent();
                    intent.putExtra("name2", data.getName());
                    intent.putExtra("phone2", data.getMobile());
                    intent.putExtra("address2", data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onLongItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position) {
                // Only the confirm button's lambda sends the delete request with this row's id;
                // the outcome arrives in handleMsg as 324 or -324.
                showMessageDialog(
                        MyAddressListActivity.this,
                        "温馨提示",
                        "确定删除该收货地址？",
                        "确定",
                        "取消",
                        v -> HttpParameterUtil.getInstance().requestMallDeleteAddress(mHandler, data.getId()));
            }

            @Override
            public void onModifyItemClick(View view, MallAddressListEntry.DataBean.ListBean data, int position) {
                // Opens the editor pre-filled with every field of the row and type "modify"; this
                // list reloads only when a "modify_address" MainEvent arrives.
                Intent intent = new Intent(mContext, SetAddressActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("name", data.getName());
                intent.putExtra("mobile", data.getMobile());
                intent.putExtra("province", data.getProvince());
                intent.putExtra("city", data.getCity());
                intent.putExtra("area", data.getArea());
                intent.putExtra("address", data.getAddress());
                intent.putExtra("isDefault", data.getIsDefault());
                intent.putExtra("street", data.getStreet());
                intent.putExtra("type", "modify");
                startActivity(intent);
            }
        });
    }

    /**
     * Adds one page of rows to the list, using the refresh flag that was set when the request went
     * out.
     */
    private void setData(MallAddressListEntry bean) {
        List<MallAddressListEntry.DataBean.ListBean> listBeans = bean.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(listBeans);
            mMallAddressAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(listBeans);
            mMallAddressAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize calls refreshLayout.finishLoadMoreWithNoMoreData(). For example, if
        // that value is 10 and 7 rows arrive, it is called; with exactly 10 it is not.
        if (listBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility depends on the total rows held, not this page: an empty page 2 still leaves
        // the earlier rows on screen.
        if (mListBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleMsg(Message message) {
        // Positive codes carry a parsed reply in obj, negative codes carry the error text.
        switch (message.what) {
            //收货地址列表
            case 322:
                // The spinner and dialog are closed before the null check, so they stop even when
                // the reply has no data.
                refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                MallAddressListEntry bean = (MallAddressListEntry) message.obj;
                if (null != bean && bean.getData() != null) {
                    // When bean or its data is null, nothing below runs and mHasNextPage keeps its
                    // previous value.
                    mHasNextPage = bean.getData().isHasNextPage();
                    setData(bean);
                }
                break;
            case -322:
                refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                ToastUtils.showToast((String) message.obj);
                break;
            //删除地址
            case 324:
                // The row is not removed locally; the list reloads from page 1 through onRefresh.
                refreshLayout.autoRefresh();
                ToastUtils.showToastWithDuration(mContext, 0, "删除成功");
                break;
            case -324:
                ToastUtils.showToast((String) message.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initEventBus();

        tvTltleCenterName.setText("我的收货地址");
        mType = getIntent().getStringExtra("type");
        refresh = true;
        mPage = 1;
        showCustomProgressDialog();
        // setData uses mMallAddressAdapter, which initRecy creates only after this request is
        // sent.
        HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);

        initRecy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page, only refreshLayout.finishLoadMore() runs and mPage stays unchanged.
                if (mHasNextPage) {
                    refresh = false;
                    // The page number is raised before the request; for example, after page 1
                    // reported a next page, this asks for page 2.
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the reply replaces the whole list.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMallAddressList(mHandler, mPage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initEventBus so the activity stops receiving events once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address_list;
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


    /**
     * The numeric id in this list has no case in the switch below, so a click on it falls through
     * without action.
     */
    @OnClick({R.id.btn_back, R.id.content_back, 2131297186, R.id.rl_add_address_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;

            case R.id.rl_add_address_commit:
                // Opens the editor in "add" mode; this list reloads when an "address_add"
                // MainEvent arrives.
                Intent intent = new Intent(mContext, SetAddressActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered when it
     * registers. Both the add and modify events lead to the same refreshLayout.autoRefresh() call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        // Any other strSkip value is ignored.
        if (event.getStrSkip() != null) {
            //刷新数据
            if ("address_add".equals(event.getStrSkip())) {
                refreshLayout.autoRefresh();
            }
            //刷新数据
            if ("modify_address".equals(event.getStrSkip())) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
