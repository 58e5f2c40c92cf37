/*
 * Lists the market-branch certifications, and tapping a row opens UploadCertificateActivity for
 * that item's id. initView starts an automatic refresh, and the refresh listener set in initData
 * requests the list with "market". The result comes back to handleMsg as 211 on success or -211 on
 * failure. Each successful result replaces the list field and builds a new adapter through
 * initRec, then shows either the list or the no-data view.
 */
package com.welnetec.major.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.UploadCertificateActivity;
import com.welnetec.major.adapter.MyCertificationAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.MyCertificationEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场分部-认证
 */
public class MarketCertificationFragment extends BaseFragment {
    public static MarketCertificationFragment getInstance() {
        return new MarketCertificationFragment();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Replaced as a whole by each successful response, not changed in place, so an existing
     * adapter is not notified of new data.
     */
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // A new adapter is made on every call, bound to whatever list mDataBeans holds at that
        // moment.
        MyCertificationAdapter adapter = new MyCertificationAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, item) -> {
           Intent intent = new Intent(mContext, UploadCertificateActivity.class);
           // The tapped item's id is passed under the "id" key.
           intent.putExtra("id", item.getId());
           startActivity(intent);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        MyCertificationEntry entry;
        switch (msg.what) {
            case -211:
                // The error String in msg.obj is shown as a toast, and the spinner is stopped so
                // the user can pull to refresh again.
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                refreshLayout.finishRefresh();
                break;
            case 211://市场分部认证列表
                entry = (MyCertificationEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (null != entry) {
                    // Assigned before initRec because initRec builds the adapter from this field.
                    mDataBeans = entry.getData();
                    initRec();
                    // An empty result hides the list and shows the no-data view instead.
                    if (mDataBeans.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        contentNoData.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> HttpParameterUtil.getInstance().requestCreditTypeList3(mMyHandler, "market"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_certification;
    }
}
