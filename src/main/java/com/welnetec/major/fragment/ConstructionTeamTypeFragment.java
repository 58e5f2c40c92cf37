/*
 * Shows work types as tabs, with the items of the selected type in a list below. initView requests
 * the top-level types and sets a tips text. handleMsg acts on the replies by their what code. Code
 * 143 turns the returned names into tab titles and loads the first tab. Code 165 replaces the list
 * data, and -143 shows an error toast. Tab titles and mEntrry are shared between handleMsg and the
 * tab listener, so a tab selection only works once a 143 reply has been stored.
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

public class ConstructionTeamTypeFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segment_tabLayout;
    @BindView(R.id.tv_work_type_name)
    TextView tvWorkTypeName;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Index of the selected tab. It starts at 0 so the first 143 reply loads tab 0 on its own.
     */
    private int type = 0;
    /**
     * One title per entry of mEntrry's data, in the same order, so title i and data.get(i)
     * describe the same type.
     */
    private String[] mMTitles;
    private ConstrEntrry mEntrry;
    private MachineryRentalAdapter mWorkRuleAdapter;
    /**
     * This list is swapped for a new object on each 165 reply rather than filled in place.
     */
    private List<ConstrEntrry.DataBean> mMDataBeans = new ArrayList<>();
    private String mId1;
    private String mId;

    public static ConstructionTeamTypeFragment getInstance() {
        return new ConstructionTeamTypeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_type;
    }


    @Override
    protected void initData() {

    }


    /**
     * handleMsg assigns a new list object to mMDataBeans, so this builds a fresh adapter around it
     * instead of notifying the previous one.
     */
    private void initListView() {

        mWorkRuleAdapter = new MachineryRentalAdapter(mContext, mMDataBeans);
        listView.setAdapter(mWorkRuleAdapter);
    }

    /**
     * Selecting position p shows mMTitles[p] and requests the items for
     * mEntrry.getData().get(p).getId() with "1". For example, tab 2 uses the id of the third
     * entry.
     */
    private void initTab() {
        segment_tabLayout.setTabData(mMTitles);
        segment_tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
                // All three branches run the same two steps. Position indexes both mMTitles and
                // mEntrry's data, which setData keeps at equal length.
                if ("0".equals(String.valueOf(type))) {
                    tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "1");
                } else if ("1".equals(String.valueOf(type))) {
                    tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "1");
                } else {
                    tvWorkTypeName.setText(mMTitles[type]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(type).getId(), "1");
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -143:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 143:
                // A null reply returns early, leaving the tabs and titles from any earlier reply.
                mEntrry = (ConstrEntrry) msg.obj;
                if (mEntrry == null) {
                    return;
                }
                // setData must come before initTab and the title lookup, because both read
                // mMTitles. Nothing is loaded if the list is empty.
                setData(mEntrry);
                initTab();
                // The auto-load runs only while tab 0 is still selected. The empty check keeps
                // mMTitles[0] and get(0) from going out of range when no types come back.
                if ("0".equals(String.valueOf(type)) && !mEntrry.getData().isEmpty()) {
                    tvWorkTypeName.setText(mMTitles[0]);
                    HttpParameterUtil.getInstance().requestWorkType3(mMyHandler, mEntrry.getData().get(0).getId(), "1");
                }
                break;
            case 165:
                // Items for the selected type. On a null reply the list keeps its previous
                // contents.
                ConstrEntrry ConstrEntrry = (ConstrEntrry) msg.obj;
                if (ConstrEntrry != null) {
                    mMDataBeans = ConstrEntrry.getData();
                    initListView();
                }
                break;

        }

    }

    /**
     * Builds a title array sized to the data list, copying each entry's name. An empty list gives
     * an empty array.
     */
    private void setData(ConstrEntrry entrry) {
        List<ConstrEntrry.DataBean> data = entrry.getData();
        mMTitles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mMTitles[i] = data.get(i).getName();
        }
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the chain: the reply to this request arrives as code 143 and builds the tabs. The
        // tips text uses Html.fromHtml so the font-tagged parts are shown in orange.
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "1");
        tv_tips.setText(Html.fromHtml("<font color='#F06600'>提示：</font>在播报需求的时候会在备注里注明; 如还有不足的工种可以<font color='#F06600'>意见反馈</font>里面提交，我们会根据情况尽量完善。"));//设置数据
    }

}
