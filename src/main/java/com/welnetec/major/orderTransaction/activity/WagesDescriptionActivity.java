/*
 * Fetches wage questions and their answers from the server and shows them in an expandable list,
 * with one group per question and one child row for its answer. initData opens a progress dialog
 * and asks HttpParameterUtil to make the request with the base handler. The reply comes back
 * through handleMsg as message 451 carrying a WebContentBean, or as -451 carrying an error string.
 * On success, setData wraps the bean's list in MyExpandableAdapter. Both back controls close the
 * screen.
 */
package com.welnetec.major.orderTransaction.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.ViewHolder;
import com.welnetec.major.orderTransaction.bean.WebContentBean;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.List;

public class WagesDescriptionActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.exListView)
    ExpandableListView mExpandableListView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wages_des;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the centered title to a fixed label.
        tvTltleCenterName.setText("工钱答疑");
    }

    /**
     * Hands the bean's DataBean list to a new adapter, which keeps the same list reference rather
     * than a copy.
     */
    private void setData(WebContentBean webContentBean) {
        List<WebContentBean.DataBean> list = webContentBean.getData();
        MyExpandableAdapter adapter = new MyExpandableAdapter(list);
        mExpandableListView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // The dialog opened here is closed in handleMsg, which cancels it first for every incoming
        // message, whatever its what value.
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestWorkFeeAnswer(mHandler);
    }

    @Override
    protected void initListener() {
        HttpParameterUtil.getInstance().requestWorkFeeAnswer(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            // A failed request carries the error text in obj as a String, which is shown as a
            // toast.
            case -451:
                String result = (String) msg.obj;
                ToastUtils.showToast(result);
                break;
            case 451:
                WebContentBean webContentBean = (WebContentBean) msg.obj;
                // A success reply with no data list returns early, so the list view gets no
                // adapter and stays empty.
                if (webContentBean.getData() == null) {
                    return;
                }
                setData(webContentBean);
                break;

        }
    }

    @OnClick({R.id.btn_back,R.id.content_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    /**
     * Adapter with one group per DataBean and exactly one child per group. The group row shows "Q"
     * plus the 1-based position and the title; the child row shows the description from the same
     * DataBean. ViewHolder is a helper obtained through getInstance that sets text on a view
     * inside a given row.
     */
    class MyExpandableAdapter extends BaseExpandableListAdapter {
        private ViewHolder mViewHolder;
        List<WebContentBean.DataBean> mExpandableModeList;

        public MyExpandableAdapter(List<WebContentBean.DataBean> list) {
            mExpandableModeList = list;
            mViewHolder = ViewHolder.getInstance();
        }

        @Override
        public int getGroupCount() {
            // A null list yields zero groups, so the view shows nothing.
            return mExpandableModeList == null ? 0 : mExpandableModeList.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // Each question has a single answer row, so the child count is fixed at 1.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mExpandableModeList == null ? null : mExpandableModeList.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every id is 0 and hasStableIds returns false, so the list view cannot use ids to
            // tell rows apart.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // item_group is inflated only when no recycled row is passed in; a recycled row is
            // reused and only its texts are overwritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            }
            WebContentBean.DataBean mGroupModeModel = mExpandableModeList.get(groupPosition);
            // Labels the row with its 1-based question number: group 0 shows Q1 and group 4 shows
            // Q5.
            mViewHolder.setText(convertView, R.id.tv, "Q" + (groupPosition + 1));
            mViewHolder.setText(convertView, R.id.item_group_name_tv, mGroupModeModel.getTitle());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                //获取二级菜单
                convertView = LayoutInflater.from(WagesDescriptionActivity.this).inflate(R.layout.item_child, null);
            }
            // The answer is read by groupPosition. Each group has one child, so childPosition is
            // always 0 here.
            WebContentBean.DataBean contentModel = mExpandableModeList.get(groupPosition);

            mViewHolder.setText(convertView, R.id.tv_content, contentModel.getDescription());

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
