/*
 * Shows the national certification list and opens the upload screen for a tapped entry. A refresh
 * requests the credit type list for "country" and is started from initView and then by pulling.
 * The reply in handleMsg replaces mDataBeans and rebuilds the adapter, and the empty view is shown
 * when the list has no items.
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
 * @explain 全国实名
 **/
public class NationalCertificationFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    public static NationalCertificationFragment getInstance() {
        return new NationalCertificationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_national_certification;
    }

    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what){
            case 209:
                MyCertificationEntry myCertificationEntry = (MyCertificationEntry) msg.obj;
                refreshLayout.finishRefresh();
                if (myCertificationEntry == null) return;
                // The list is replaced rather than merged, and initRec builds a new adapter and
                // click listener over it on every reply.
                mDataBeans = myCertificationEntry.getData();
                initRec();
                if (mDataBeans.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    contentNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    contentNoData.setVisibility(View.VISIBLE);
                }

                break;
            case -209:
                // Shows the error text from msg.obj and ends the refresh, so the indicator does
                // not keep spinning.
                ToastUtils.showToastWithDuration(mContext,0,(String) msg.obj);
                refreshLayout.finishRefresh();
                break;
        }
    }

    private  void  initRec(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        MyCertificationAdapter cityAdapter = new MyCertificationAdapter(mContext,mDataBeans);
        recyclerView.setAdapter(cityAdapter);

        // Passes the tapped entry's id to the upload screen under the "id" key.
        cityAdapter.setOnItemClickListener((view, countryBean) -> {
            Intent intent = new Intent(mContext, UploadCertificateActivity.class);
            intent.putExtra("id", countryBean.getId());
            startActivity(intent);
        });

    }


    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> HttpParameterUtil.getInstance().requestCreditTypeList(mMyHandler,"country"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts a refresh through the pull listener that initData registers, which sends the list
        // request.
        refreshLayout.autoRefresh();
    }


    @Override
    protected void initListener() {

    }
}
