/*
 * Shows a tabbed list of machinery work types. initView asks for the top-level categories. When
 * that data arrives as message 143, handleMsg builds tab titles with setData, wires the tabs with
 * initTab and preloads the first category. Each tab selection requests the entries of the matching
 * category, and a 165 message replaces mMDataBeans and rebuilds the list adapter. Tab position N,
 * mMTitles[N] and mEntrry.getData().get(N) all refer to the same category.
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
import com.ibd.tablayout.d.b_2;

import java.util.ArrayList;
import java.util.List;

public class MachineryRentalTypeFragment extends BaseFragment {
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_work_type_name)
    TextView tvWorkTypeName;
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segment_tabLayout;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Holds one tab title per category in mEntrry, in the same order, so a tab position can index
     * both arrays.
     */
    private String[] mMTitles;
    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();
    private ConstrEntrry mEntrry;
    /**
     * Holds the index of the selected tab. It starts at 0, so the first category is preloaded when
     * the category list first arrives.
     */
    private int type = 0;

    private String mId,mId1;

    public MachineryRentalTypeFragment() {
    }

    public static MachineryRentalTypeFragment getInstance() {
        return new MachineryRentalTypeFragment();
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -143:
                String info = (String) msg.obj;
                ToastUtils.showToast(info);
                break;
            case 165:
                ConstrEntrry entry1 = (ConstrEntrry) msg.obj;
                if (entry1 != null){
                    // The new entries replace the current list rather than being merged into it.
                    mMDataBeans = entry1.getData();
                    initListView();
                }
                break;
            case 143:
                ConstrEntrry entry = (ConstrEntrry) msg.obj;
                mEntrry = entry;
                // With a null entry the tabs are never set up, so no tab selection can send a
                // request.
                if (null == mEntrry) {
                    return;
                } else {
                    setData(entry);
                    initTab();
                    // The string comparison holds only when type is 0. The length check keeps
                    // get(0) and mMTitles[0] from running on an empty category list.
                    if ("0".equals(String.valueOf(type)) && mMTitles.length > 0) {

                        // Preloads the first category, if any, so the list is not empty before any
                        // tab is tapped.
                        tvWorkTypeName.setText(mMTitles[0]);

                        HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(0).getId(), "3");
                    }
                }
                break;
        }
    }

    /**
     * Builds a new adapter over the current mMDataBeans on every call instead of updating the
     * previous one.
     */
    private void initListView() {

        MachineryRentalAdapter adapter = new MachineryRentalAdapter(mContext, mMDataBeans);

        listView.setAdapter(adapter);
    }

    private void initTab() {
        segment_tabLayout.setTabData(mMTitles);

        // Every tab triggers a request.
        segment_tabLayout.setOnTabSelectListener(new b_2() {
            @Override
            public void onTabSelect(int position) {
                // Each branch shows the title at this position and requests the entries for
                // mEntrry's category at the same index, passing "3".
                type = position;
                if ("0".equals(String.valueOf(type))) {

                    tvWorkTypeName.setText(mMTitles[type]);

                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                } else if ("1".equals(String.valueOf(type))) {

                    tvWorkTypeName.setText(mMTitles[type]);

                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                } else {

                    tvWorkTypeName.setText(mMTitles[type]);

                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "3");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requests the categories with "0" and "3". The tabs are built only after handleMsg
        // receives case 143.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "3");

        tv_tips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machinery_type;
    }


    /**
     * Copies each category name into mMTitles by index. An empty list gives zero titles, which
     * also skips the preload in handleMsg.
     */
    private void setData(ConstrEntrry entry) {
        List<ConstrEntrry.DataBean> dataBeans = entry.getData();

        mMTitles = new String[dataBeans.size()];

        for (int i = 0; i < dataBeans.size(); i++) {
            mMTitles[i] = dataBeans.get(i).getName();
        }
    }
}
