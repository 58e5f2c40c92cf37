/*
 * A bottom dialog for picking a date and a time slot. initView shows the loading card and passes
 * mHandler to requestMajorSelectTime, and replies arrive as messages with code 512 or -512. On
 * success the left list shows the date groups, and the right list shows the first group's children
 * as section headers, each followed by its slots. Clicks on either list update mLeftDateName,
 * mRightDateName, mStartTime and mEndTime. The next button posts these values as a DateSelectEvent
 * and closes the dialog.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseBottomDialogFragment;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.DateLeftAdapter;
import com.welnetec.major.orderTransaction.adapter.DateSelectAdapter;
import com.welnetec.major.orderTransaction.adapter.DateSelectSection;
import com.welnetec.major.orderTransaction.bean.DateSelectListBean;
import com.welnetec.major.orderTransaction.event.DateSelectEvent;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DateSelectDialogFragment extends BaseBottomDialogFragment {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.cardView_loaLing)
    CardView cardView_loaLing;
    /**
     * Created with this fragment so its messages reach handleMsg; onDestroy empties its queue.
     */
    private MyHandler mHandler = new MyHandler(this);
    private String mLeftDateName;
    private String mRightDateName;
    private String mStartTime;
    private String mEndTime;
    /**
     * Left-list position of the last click, which toPosition uses to tell whether the selection
     * moved down or up. It starts at 0 to match the first group, which is selected by default.
     */
    private int mFirstVisiblePosition = 0;

    public static DateSelectDialogFragment getInstance() {

        return new DateSelectDialogFragment();
    }

    /**
     * Holds the fragment only weakly, so a pending reply does not keep a destroyed fragment alive;
     * a message that arrives after the fragment has been collected is dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<DateSelectDialogFragment> mImpl;

        MyHandler(DateSelectDialogFragment fragment) {
            mImpl = new WeakReference<DateSelectDialogFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mImpl.get() != null)
                mImpl.get().handleMsg(msg);
        }
    }

    private void handleMsg(Message msg) {
        // The loading card is hidden for every message, whether success, failure or an unknown
        // code, before the switch runs.
        cardView_loaLing.setVisibility(View.GONE);
        switch (msg.what) {
            case 512:   // 请求成功
                DateSelectListBean obj = (DateSelectListBean) msg.obj;
                // A reply with no object or no data list leaves both lists empty and the selection
                // unchanged.
                if (null == obj || null == obj.getData()) {
                    return;
                }
                setSelectTime(obj);
                break;
            case -512:  // 请求失败
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }


    /**
     * 滚动左侧列表，让所选条目在滑动方向上多露出一条
     *
     * @param mFirstVisiblePosition 当前要跳转的位置
     * @param mShouldScrollToPosition 列表条目总数
     */
    private void toPosition(int mFirstVisiblePosition, int mShouldScrollToPosition  ) {
        // Example with 10 items: moving from 2 to 5 gives 5-2>0, so it scrolls to min(6,10)=6;
        // moving from 5 to 1 scrolls to max(0,0)=0. Clicking the same position again takes the
        // else branch and scrolls one above it.
        int position;
        if (mFirstVisiblePosition - this.mFirstVisiblePosition > 0) {
            position = Math.min(mFirstVisiblePosition + 1, mShouldScrollToPosition);
        } else {
            position = Math.max(mFirstVisiblePosition - 1, 0);
        }
        recyclerViewLeft.scrollToPosition(position);

        // Stored only after scrolling, so the comparison above sees the previously clicked
        // position.
        this.mFirstVisiblePosition = mFirstVisiblePosition;
    }


    private void setRightData(List<DateSelectListBean.DataBean.ChildrenBeanX> children) {
        // Flattens the groups into one list: for each child a header section carrying its date
        // name, then one non-header section per slot. For example, two children with 3 and 2 slots
        // give 7 entries.
        List<DateSelectSection> mData = new ArrayList<>();

        // An empty list leaves the right RecyclerView and the selection fields as they were.
        if (children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                mData.add(new DateSelectSection(true, children.get(i).getDateName()));
                List<DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean> childrenX = children.get(i).getChildren();
                for (int j = 0; j < childrenX.size(); j++) {
                    DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean mChildrenBean = childrenX.get(j);
                    mData.add(new DateSelectSection(false, mChildrenBean));
                }
            }

            // A new layout manager and adapter are built on every call, so the click listener
            // below works on this call's mData.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewRight.setLayoutManager(mLayoutManager);
            DateSelectAdapter mAdapter = new DateSelectAdapter(R.layout.item_date, R.layout.item_one, mData);
            recyclerViewRight.setAdapter(mAdapter);
            mAdapter.setList(mData);
            // 设置默认选中 0时是日期

            DateSelectSection defaultSection = mData.size() > 1 ? mData.get(1) : mData.get(0);
            // Index 0 is always a header, so index 1 is the first child's first slot when that
            // child has slots. Otherwise the check below skips the assignment and the fields keep
            // their earlier values.
            if (!defaultSection.isHeader()) {
                DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean defaultSlot = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) defaultSection.getObject();
                mRightDateName = defaultSlot.getDateName();
                mStartTime = defaultSlot.getStartTime();
                mEndTime = defaultSlot.getEndTime();
            }
            // A click on a header still moves the adapter's highlight but leaves the slot fields
            // unchanged.
            mAdapter.setOnItemClickListener((adapter1, view, position) -> {
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
                DateSelectSection bean = mData.get(position);
                if (!bean.isHeader()) {
                    DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) bean.getObject();
                    mRightDateName = childrenBean.getDateName();
                    mStartTime = childrenBean.getStartTime();
                    mEndTime = childrenBean.getEndTime();
                    Logger.debug("setOnItemClickListener", "点击获取的mRightDateName" + mRightDateName);
                    Logger.debug("setOnItemClickListener", "点击获取的mStartTime" + mStartTime);
                    Logger.debug("setOnItemClickListener", "点击获取的mEndTime" + mEndTime);
                }
            });
        }
    }

    private void setSelectTime(DateSelectListBean obj) {
        List<DateSelectListBean.DataBean> data = obj.getData();
        if (null == data) {
            return;
        }
        // An empty data list leaves the left list without an adapter and nothing selected.
        if (data.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewLeft.setLayoutManager(mLayoutManager);
            DateLeftAdapter mAdapter = new DateLeftAdapter(data);
            recyclerViewLeft.setAdapter(mAdapter);

            // 当前选中的滚动位置
             recyclerViewLeft.scrollToPosition(0);

            // The first group is shown and selected by default, matching mFirstVisiblePosition
            // starting at 0.
            List<DateSelectListBean.DataBean.ChildrenBeanX> children = data.get(0).getChildren();
            setRightData(children);
            // 设置默认选中
            mLeftDateName = data.get(0).getDateName();


            // Each left click highlights the group, scrolls through toPosition, then rebuilds the
            // right list for that group.
            mAdapter.setOnItemClickListener((view, dataBean, position) -> {

                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
                toPosition(position,data.size());

                // 获取右边数据
                List<DateSelectListBean.DataBean.ChildrenBeanX> groupChildren = dataBean.getChildren();
                mLeftDateName = dataBean.getDateName();
                // The right selection and times are cleared first so they never carry over from
                // another group; a group without children also empties the right list.
                mRightDateName = null;
                mStartTime = null;
                mEndTime = null;
                if (null == groupChildren || groupChildren.isEmpty()) {
                    recyclerViewRight.setAdapter(null);
                    return;
                }
                setRightData(groupChildren);
            });

        }
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.dialog_select_date;
    }

    @Override
    protected void getArgument() {

    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The loading card stays visible until handleMsg runs for the reply.
        cardView_loaLing.setVisibility(View.VISIBLE);

        HttpParameterUtil.getInstance().requestMajorSelectTime(mHandler);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued replies so none reach handleMsg after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Both a group and a slot must be set. After a group click, mRightDateName stays null
        // until a slot is chosen, either by the default in setRightData or by a click.
        if (TextUtils.isEmpty(mLeftDateName) || TextUtils.isEmpty(mRightDateName)) {
            ToastUtils.showToast("请选择日期时间");
            return;
        }
        DateSelectEvent mEvent = new DateSelectEvent();
        // Both names are trimmed and joined by one space; for example "A " and " B" give "A B".
        // The start and end times are passed on as stored.
        mEvent.setDateName(mLeftDateName.trim() + " " + mRightDateName.trim());
        mEvent.setEndTime(mEndTime);
        mEvent.setStartTime(mStartTime);
        // LiveEventBus is keyed by the DateSelectEvent class, so any observer of that type
        // receives the event; the dialog closes right after.
        LiveEventBus.get(DateSelectEvent.class).post(mEvent);
        dismiss();
    }
}
