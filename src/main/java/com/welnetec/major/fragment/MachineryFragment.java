/*
 * Fetches a first-level list of work types into a three-column single-choice grid and, for the
 * chosen entry, a second-level list into a four-column grid, where each tap asks the server to add
 * or cancel that type. Every reply arrives as a Message on mMyHandler and is sorted in handleMsg
 * by its what code: 143 and 145 bring the lists, 146 and 148 confirm add and cancel, and negative
 * codes and 404 carry an error text. Between a tap and its reply, mPosition, mSelected, mSubTags
 * and mPendingItem hold the tapped item. A successful add also fills a box below with that item's
 * comma-separated subcategories.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welnetec.major.R;
import com.welnetec.major.adapter.WorkTypeAdapter;
import com.welnetec.major.adapter.WorkTypeAdapter3;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.model.ConstEntry2;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * * 机械类工种
 */

public class MachineryFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerview2;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.tv_work_name)
    TextView tv_work_name;
    @BindView(R.id.content)
    RelativeLayout content;

    /**
     * First-level entries from the 143 reply, shown by WorkTypeAdapter.
     */
    private List<ConstrEntrry.DataBean> mBeans;
    /**
     * Second-level entries from the latest 145 reply; replaced each time a first-level entry is
     * tapped.
     */
    private List<ConstEntry2.DataBean> mDataBeanList;
    private WorkTypeAdapter mWorkTypeAdapter;
    private WorkTypeAdapter3 mMWorkTypeAdapter3;
    /**
     * Subcategory names of the last added item, read directly by ViewAdapter.
     */
    private List<String> mList;
    private String mSubTags;

    /**
     * Takes no arguments, so the fragment gets all its data from the requests made in initView.
     */
    public static MachineryFragment getInstance() {
        MachineryFragment machineryFragment = new MachineryFragment();
        return machineryFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_machinery;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
      // Its 143 reply sends the second-level request for the first entry, so both grids fill
      // without any tap.
      HttpParameterUtil.getInstance().requestWorkType(mMyHandler,"0","3");
        String str = "<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>";
        // Html.fromHtml turns the font tags into colored spans inside one TextView.
        mTvTips.setText(Html.fromHtml(str));
    }

    @Override
    protected void initListener() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -143:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 143://单选框布局
                ConstrEntrry msgEntry = (ConstrEntrry) msg.obj;
                if (msgEntry != null) {
                    mBeans = msgEntry.getData();
                    // The grid is built after the request is sent; the 145 reply comes later
                    // through the handler, so initRec2 always runs after initRec here.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, msgEntry.getData().get(0).getId(), "3");
                    initRec();
                }
                break;
            case -145:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 145:
                LoadingDialogManager.dismissLoading();
                // Kept in a field, though only mDataBeanList is used afterwards.
                mMEntry2 = (ConstEntry2) msg.obj;
                if (mMEntry2 != null) {
                    mDataBeanList = mMEntry2.getData();
                    initRec2();
                }
                break;
            case 404:
            case -146:
                // Clearing the pending item lets the second grid accept taps again after a failed
                // add.
                mPendingItem = null;
                ToastUtils.showToast((String) msg.obj);
                break;
            case 146:
                // isPendingItemShown also clears the pending item, so any reply, matched or not,
                // unblocks further taps.
                if (!isPendingItemShown()) {
                    break;
                }
                content.setVisibility(View.VISIBLE);//显示框
                recyclerview3.setVisibility(View.VISIBLE);
                // Uses mPosition saved by the last item click; further item clicks wait until
                // this reply arrives.
                tv_work_name.setText(mMWorkTypeAdapter3.getData().get(mPosition).getName()+"包含以下分类");
                // mSubTags comes from the last clicked item; when it is empty the box is hidden.
                if (!TextUtils.isEmpty(mSubTags) && mSubTags != null) {
                    // For example "a,b,c" gives three cells in a four-column grid; Arrays.asList
                    // returns a fixed-size list backed by the array.
                    mList = Arrays.asList(mSubTags.split(","));
                    GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 4);
                    recyclerview3.setLayoutManager(layoutManager3);
                    ViewAdapter viewAdapter = new ViewAdapter(mContext, mList);
                    recyclerview3.setAdapter(viewAdapter);
                } else {
                    content.setVisibility(View.GONE);//隐藏框
                    recyclerview3.setVisibility(View.GONE);
                }
                ToastUtils.showToastWithDuration(mContext,0,"添加"+mMWorkTypeAdapter3.getData().get(mPosition).getName()+"成功");
                // Flips the state captured at tap time: an item tapped while unselected becomes
                // selected.
                mMWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                // Passing a payload lets RecyclerView rebind just this cell instead of doing a
                // full rebind.
                mMWorkTypeAdapter3.notifyItemChanged(mPosition,"payload");
                break;
            case -148:
                mPendingItem = null;
                ToastUtils.showToast((String) msg.obj);
                break;
            case 148://取消工种 成功
                if (!isPendingItemShown()) {
                    break;
                }
                // Cancelling always hides the subcategory box, whatever item filled it.
                content.setVisibility(View.GONE);//隐藏框
                recyclerview3.setVisibility(View.GONE);
                ToastUtils.showToastWithDuration(mContext,0,"取消了"+mMWorkTypeAdapter3.getData().get(mPosition).getName());
                mMWorkTypeAdapter3.getData().get(mPosition).setSelected(!mSelected);
                mMWorkTypeAdapter3.notifyItemChanged(mPosition,"payload");
                break;
        }
    }

    private void initRec() {
        // Three columns for the single-choice first level.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerview.setLayoutManager(layoutManager);
        mWorkTypeAdapter = new WorkTypeAdapter(mContext, mBeans);//一级标题 单选框
        mRecyclerview.setAdapter(mWorkTypeAdapter);
        mWorkTypeAdapter.setOnItemClickListener(new WorkTypeAdapter.WorkTypeItemListener() {
            @Override
            public void onItemClick(View view, ConstrEntrry.DataBean entry, int position) {
                //点击获取数据
                content.setVisibility(View.GONE);//隐藏框
                recyclerview3.setVisibility(View.GONE);
                // The 145 reply builds a new adapter on a new list, so any item still pending no
                // longer matches and its reply is dropped.
                HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, entry.getId(), "3");
                // Redraws every cell so the adapter can show the newly chosen position.
                mWorkTypeAdapter.setPosition(position);
                mWorkTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Selection state of the tapped item at tap time; decides between add and cancel and what the
     * success branch flips to.
     */
    private boolean mSelected;
    private void initRec2() {

        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 4);
        mRecyclerview2.setLayoutManager(layoutManager2);
        // A new adapter is created on every 145 reply, replacing the item objects that
        // mPendingItem is compared against.
        mMWorkTypeAdapter3 = new WorkTypeAdapter3(R.layout.item_work2, mDataBeanList);//二级标题 多选框
        mRecyclerview2.setAdapter(mMWorkTypeAdapter3);
        mMWorkTypeAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one add or cancel request may be outstanding; taps are ignored until its
                // reply clears mPendingItem.
                if (mPendingItem != null) {
                    return;
                }
                mSelected = mMWorkTypeAdapter3.getData().get(position).isSelected();
                mSubTags = mMWorkTypeAdapter3.getData().get(position).getSubTags();
                mPosition = position;
                // Without a network no request is sent and no reply comes, so nothing waits.
                mPendingItem = PhoneUtils.isNetworkConnected(mContext) ? mMWorkTypeAdapter3.getData().get(position) : null;
                // An unselected item is added (reply 146 or -146), a selected one is cancelled
                // (reply 148 or -148).
                if (!mSelected){
                    //添加
                    HttpParameterUtil.getInstance().requestAddWork(mMyHandler,mMWorkTypeAdapter3.getData().get(position).getId());
                }else {
                    //取消
                    HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler,mMWorkTypeAdapter3.getData().get(position).getId());
                }
            }
        });



    }
    /**
     * Index in the second grid of the last tapped item, used by the success branches.
     */
    private int mPosition;
    /**
     * Item whose add or cancel reply is still awaited, compared by identity; null when nothing is
     * pending.
     */
    private Object mPendingItem;

    /**
     * Read-and-clear check. Example: tap item 2, then tap a first-level entry; the 145 reply swaps
     * the list, so when 146 arrives get(2) is another object (or index 2 is out of range) and
     * false is returned, leaving the new grid untouched.
     */
    private boolean isPendingItemShown() {
        Object item = mPendingItem;
        mPendingItem = null;
        return item != null && mPosition < mMWorkTypeAdapter3.getData().size()
                && mMWorkTypeAdapter3.getData().get(mPosition) == item;
    }

    @Override
    public void onDestroy() {
        // Only delegates to BaseFragment.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Only delegates to BaseFragment.
        super.onResume();
    }

   /**
    * Last 145 reply, set in handleMsg.
    */
   private ConstEntry2 mMEntry2;
    /**
     * One-text-cell grid for the subcategory names of the added item.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder>{

        public ViewAdapter(Context context, List<String> list) {
            list = (list == null) ? new ArrayList() : list;
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's mList, so it is zero until a 146 reply with non-empty subTags.
            return mList!=null?mList.size():0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Same mList as the count, so bound positions always fall inside it.
            holder.tv_type_name.setText(mList.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work3, parent, false);
            return new ViewHolder(view);
        }
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_type_name;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looked up once per holder and reused on every bind.
                tv_type_name = (TextView) itemView.findViewById(R.id.tv_type_name);
            }
        }
    }
}
