/*
 * Shows the enterprise certification entries in a pull-to-refresh list. Each refresh sends
 * requestCreditTypeList2 with "enterprise". The reply comes back to handleMsg as message 210,
 * which carries the entry list, or as -210, which carries an error text. handleMsg rebuilds the
 * list and switches between the list and the no-data layout. Tapping an entry opens
 * UploadCertificateActivity for that entry's id.
 */
package com.welnetec.major.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.MyCertificatioActivity;
import com.welnetec.major.activity.UploadCertificateActivity;
import com.welnetec.major.adapter.MyCertificationAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.MyCertificationEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseCertificationFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    private MyCertificatioActivity activity;
    /**
     * Holds the list shown on screen. Each 210 reply replaces this list with the reply's data
     * instead of appending to it.
     */
    private List<MyCertificationEntry.DataBean> mDataBeans = new ArrayList<>();

    public static EnterpriseCertificationFragment getInstance() {
        return new EnterpriseCertificationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This refresh produces the first load. The request itself is sent by the refresh listener
        // that initData registers.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reply is posted to mMyHandler and is handled in handleMsg under 210 or -210.
            HttpParameterUtil.getInstance().requestCreditTypeList2(mMyHandler, "enterprise");
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Builds a new layout manager and a new adapter over the current mDataBeans. Each reply
     * therefore swaps in a fresh adapter instead of notifying the old one.
     */
    private void initRec() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        MyCertificationAdapter adapter = new MyCertificationAdapter(mContext, mDataBeans);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, mEntry) -> {
            Intent intent = new Intent(mContext, UploadCertificateActivity.class);
            // The upload screen receives the entry's id under the key "id".
            intent.putExtra("id", mEntry.getId());
            startActivity(intent);
        });

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 210:
                //认证列表
                MyCertificationEntry mMEntry = (MyCertificationEntry) msg.obj;
                // The refresh is finished before the null check, so the spinner stops even for an
                // empty reply. On null, the previous list and its visibility stay as they were.
                refreshLayout.finishRefresh();
                if (mMEntry != null) {
                    mDataBeans = mMEntry.getData();
                    initRec();
                    // A reply with zero entries hides the list and shows the no-data layout, and
                    // one or more entries do the reverse.
                    if (mDataBeans.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        contentNoData.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case -210:
                refreshLayout.finishRefresh();
                // For -210, msg.obj is cast to a String and shown as the error text.
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) msg.obj);
                break;
        }
    }
}
