/*
 * Lets a member choose work types in three levels. When the first-level list arrives (code 143),
 * it fills a 3-column grid and the second level of the first category is requested; tapping a
 * category requests that category's second level instead. Second-level items (code 145) fill a
 * 4-column grid, where a tap sends a cancel or add request depending on the item's selection flag.
 * The clicked item, its prior flag and its comma-separated sub-tags are held in fields until the
 * reply (146 or 148). That reply flips the flag and redraws the row; an add also fills a third
 * grid with the sub-tags.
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

import com.welnetec.major.R;
import com.welnetec.major.adapter.WorkTypeAdapter;
import com.welnetec.major.adapter.WorkTypeAdapter03;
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

public class ConstructionFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips_text)
    TextView tv_tips_text;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerview2;

    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_work_name)
    TextView tv_work_name;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;

    /**
     * Id of the last tapped first-level category, sent to requestWorkType2.
     */
    private String mPid;
    private WorkTypeAdapter mWorkTypeAdapter;
    private ConstEntry2 mMEntry2;
    /**
     * Sub-tags of the last added item. ViewAdapter reads this field directly, so reassigning it
     * and notifying changes what the third grid shows.
     */
    private List<String> mList;
    private String mSubTags;


    private List<ConstEntry2.DataBean> mDataBeanList;
    private List<ConstrEntrry.DataBean> mBeans;
    private int mPosition;

    /**
     * Selection flag of the clicked item before its request. The success handlers set the item to
     * the opposite value.
     */
    private boolean mSelected;
    private WorkTypeAdapter3 mWorkTypeAdapter3;
    /**
     * True from sending an add or cancel until its reply. It is cleared by codes 146, -146, 148,
     * -148 and 404, and while it is set, taps on the second grid are ignored.
     */
    private boolean mRequestPending;
    /**
     * Kept as the item object rather than an index, so the reply handler finds its row with
     * indexOf. If the current list no longer contains it, no row is redrawn.
     */
    private ConstEntry2.DataBean mClickedBean;

    /**
     * 获取实例
     */
    public static ConstructionFragment getInstance() {
        ConstructionFragment fragment = new ConstructionFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmrnt_construction;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The loading dialog stays up until one of the reply handlers dismisses it.
        LoadingDialogManager.showLoading(mContext, 4);
        HttpParameterUtil.getInstance().requestWorkType(mMyHandler, "0", "1");

        // The tip is parsed as HTML so that two of its segments render in an accent colour.
        tv_tips_text.setText(Html.fromHtml("<font color='#F06600'>提示：</font>点击即为选中，会员可多选工种，选择工种越多接单机会越多，详情点击<font color='#F06600'>工种规则</font>"));
    }

    @Override
    protected void initListener() {

    }

    private void initRec() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        WorkTypeAdapter03 gridAdapter = new WorkTypeAdapter03(mContext, mBeans);
        mRecyclerview.setAdapter(gridAdapter);

        // A tap hides the sub-tag panel and requests the tapped category's second level. It then
        // moves the highlight with setPosition followed by a full redraw.
        gridAdapter.setOnItemClickListener((view, bean, position) -> {
            mPid = bean.getId();
            content.setVisibility(View.GONE);
            recyclerview3.setVisibility(View.GONE);
            HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, mPid, "1");

            gridAdapter.setPosition(position);
            gridAdapter.notifyDataSetChanged();
        });
    }

    private void initRec2() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerview2.setLayoutManager(gridLayoutManager);
        // A new adapter is built each time a second-level list arrives, so the click listener
        // below is bound again to the new data.
        mWorkTypeAdapter3 = new WorkTypeAdapter3(R.layout.item_work2, mDataBeanList);
        mRecyclerview2.setAdapter(mWorkTypeAdapter3);

        mWorkTypeAdapter3.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Selection state, sub-tags and position are captured at click time. The 146 and 148
            // handlers read them back, so a tap is ignored while an add or cancel is outstanding.
            if (mRequestPending) {
                return;
            }
            mSelected = mWorkTypeAdapter3.getData().get(position).isSelected();
            mSubTags = mWorkTypeAdapter3.getData().get(position).getSubTags();
            mPosition = position;
            mClickedBean = mWorkTypeAdapter3.getData().get(position);
            // Without a network no request is sent and no reply comes, so nothing is outstanding.
            mRequestPending = PhoneUtils.isNetworkConnected(mContext);
            // The pre-click flag sets the direction: a selected item gets a cancel request, an
            // unselected one an add request.
            if (mSelected) {
                HttpParameterUtil.getInstance().requestCancelCheckWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
            } else {
                HttpParameterUtil.getInstance().requestAddWork(mMyHandler, mWorkTypeAdapter3.getData().get(position).getId());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what) {
            // Error replies clear the pending flag so taps work again. They leave the item's
            // selection flag unchanged.
            case 404:
            case -146:
                mRequestPending = false;
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 146:
                mRequestPending = false;
                LoadingDialogManager.dismissLoading();
                content.setVisibility(View.VISIBLE);
                recyclerview3.setVisibility(View.VISIBLE);
                // An empty or null sub-tag string clears the sub-tag list.
                if (!TextUtils.isEmpty(mSubTags) && mSubTags != null) {
                    // Example: "a,b,c" becomes three cells, a, b and c, laid out four per row.
                    mList = Arrays.asList(mSubTags.split(","));

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    recyclerview3.setLayoutManager(gridLayoutManager);
                    // A new adapter is made for each add. It binds from the fragment's mList,
                    // which was assigned just above.
                    ViewAdapter mSkillAdapter = new ViewAdapter(mContext, mList);
                    recyclerview3.setAdapter(mSkillAdapter);
                } else {
                    mList = new ArrayList<>();
                    // With no sub-tags, the existing adapter, which reads mList, is notified so
                    // that it shows zero rows.
                    if (recyclerview3.getAdapter() != null) {
                        recyclerview3.getAdapter().notifyDataSetChanged();
                    }
                }
                tv_work_name.setText(mClickedBean.getName() + "包含以下分类");

                ToastUtils.showToastWithDuration(mContext, 0, "添加" + mClickedBean.getName() + "成功");
                // Flips the stored pre-click flag rather than reading the item again; for example,
                // an unselected item (false) becomes selected (true).
                mClickedBean.setSelected(!mSelected);
                int addedIndex = mWorkTypeAdapter3.getData().indexOf(mClickedBean);
                if (addedIndex >= 0) {
                    // Notifies only that row, with a payload, so the adapter can update it without
                    // rebinding the whole grid.
                    mWorkTypeAdapter3.notifyItemChanged(addedIndex, "payload");
                }
                break;

            case -148:
                mRequestPending = false;
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 148:
                mRequestPending = false;
                LoadingDialogManager.dismissLoading();

                // A cancel hides the sub-tag panel that the last add showed.
                content.setVisibility(View.GONE);
                recyclerview3.setVisibility(View.GONE);

                ToastUtils.showToastWithDuration(mContext, 0, "取消了" + mClickedBean.getName());
                mClickedBean.setSelected(!mSelected);
                int cancelledIndex = mWorkTypeAdapter3.getData().indexOf(mClickedBean);
                if (cancelledIndex >= 0) {
                    mWorkTypeAdapter3.notifyItemChanged(cancelledIndex, "payload");
                }

                break;

            case -143:
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;

            case 143:
                LoadingDialogManager.dismissLoading();
                ConstrEntrry constEntry = (ConstrEntrry) msg.obj;

                if (constEntry != null) {
                    mBeans = constEntry.getData();
                    // Requests the first category's second level so that the second grid has
                    // content before any tap. initRec runs before that reply arrives.
                    HttpParameterUtil.getInstance().requestWorkType2(mMyHandler, constEntry.getData().get(0).getId(), "1");
                    initRec();
                }
                break;

            case -145:
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;

            case 145:
                LoadingDialogManager.dismissLoading();
                // The whole reply is kept, but only its data list feeds the second grid.
                mMEntry2 = (ConstEntry2) msg.obj;
                if (mMEntry2 != null) {
                    mDataBeanList = mMEntry2.getData();
                    initRec2();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adapter for the sub-tag grid. Its item count and binding read the outer mList, so it must be
     * notified whenever mList changes.
     */
    class ViewAdapter extends RecyclerView.Adapter<ViewAdapter.ViewHolder> {

        public ViewAdapter(Context context, List<String> data) {
            if (data == null) {
                data = new ArrayList<>();
            }


        }

        @Override
        public int getItemCount() {
            // A null mList counts as empty.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_type_name.setText(mList.get(position));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_work3, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_type_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type_name = itemView.findViewById(R.id.tv_type_name);
            }
        }

    }


}
