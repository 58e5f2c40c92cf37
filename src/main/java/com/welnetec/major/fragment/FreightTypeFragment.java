/*
 * Loads the first-level work types (reply 143) and turns their names into segmented tab titles.
 * For the selected tab, it requests the second-level list (reply 165) and shows it in a ListView.
 * The field type holds the chosen tab index, which both the tab listener and the 143 handler read.
 * A 143 reply loads the first tab only while that index is still 0.
 */
package com.welnetec.major.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.MachineryRentalAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FreightTypeFragment extends BaseFragment {
    @BindView(R.id.tv_work_type_name)
    TextView tvWorkTypeName;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segment_tabLayout;
    private String[] mMTitles;
    private ConstrEntrry mEntrry;

    public static FreightTypeFragment getInstance() {
        return new FreightTypeFragment();
    }

    /**
     * Index of the chosen tab. It stays 0 until the user selects another tab.
     */
    private int type = 0;
    /**
     * Replaced by each 165 reply. It is not merged with the previous list.
     */
    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();
    private String mId, mId1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fre_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "4");
        tv_tips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Creates a new adapter over the current list each time a 165 reply arrives.
     */
    private void initListView() {
        MachineryRentalAdapter mAdapter = new MachineryRentalAdapter(mContext, mMDataBeans);
        listView.setAdapter(mAdapter);
    }

    private void initTab() {
        // mMTitles must already be filled by setData, which the 143 handler calls just before
        // this.
        segment_tabLayout.setTabData(mMTitles);
        segment_tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab triggers a request, and each branch does the same thing.
                type = position;
                if ("0".equals(String.valueOf(type))) {
                    tvWorkTypeName.setText(mMTitles[type]);
                    // Tab i maps to data entry i, because setData filled the titles in the same
                    // order as the list.
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                } else if ("1".equals(String.valueOf(type))) {
                    tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                } else {
                    tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "4");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Builds one title per entry, in list order. For example, names [A, B, C] give titles A, B, C
     * at indices 0 to 2.
     */
    private void setData(ConstrEntrry mEntrry) {
        List<ConstrEntrry.DataBean> data = mEntrry.getData();
        mMTitles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mMTitles[i] = data.get(i).getName();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 143:
                mEntrry = (ConstrEntrry) msg.obj;
                // A null reply returns early and leaves the existing tabs and list as they were.
                if (mEntrry == null) return;
                setData(mEntrry);
                initTab();
                // Loads the first tab's items only if no other tab was chosen before this reply.
                // Nothing is loaded if the list is empty.
                if ("0".equals(String.valueOf(type)) && !mEntrry.getData().isEmpty()) {
                    tvWorkTypeName.setText(mMTitles[0]);
                    // The second-level list arrives as 165 and replaces what the ListView shows.
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler,
                            mEntrry.getData().get(0).getId(), "4");
                }
                break;
            case -143:
                // For -143, msg.obj is cast to a String and shown as the error text.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 165:
                ConstrEntrry mEntry = (ConstrEntrry) msg.obj;
                if (mEntry != null) {
                    mMDataBeans = mEntry.getData();
                    initListView();
                }
                break;
        }
    }
}
