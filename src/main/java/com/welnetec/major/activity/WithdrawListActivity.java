/*
 * Shows withdrawable orders in a pull-to-refresh list and turns the chosen ones into a withdrawal
 * request. HttpParameterUtil requests the order list and the account types. Replies arrive through
 * handleMsg, which either rebuilds the list in showList or stores accountTypes. Selection is kept
 * in each DataBean's selected flag, and the activity and CashApplyListAdapter share the same bean
 * objects, so setAllChecked and setCheckedStatus change exactly what the rows draw. A withdraw,
 * whether for one row or for all checked rows, posts a sticky NeedsEvent with needsId maps and an
 * amount, then opens WithdrawDialogFragment with the apply date and account types.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.NeedsEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.onItemClickListener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.bean.CashListBean;
import com.welnetec.major.orderTransaction.bean.WithdrawTypeBean;
import com.welnetec.major.orderTransaction.dialog.WithdrawDialogFragment;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.hjq.base.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawListActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.content_all)
    LinearLayout contentAll;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.btn_select_all)
    ImageView btnSelectAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_pay)
    RelativeLayout contentPay;
    @BindView(R.id.btn_commit)
    MaterialButton btnCommit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;
    /**
     * Replaced by the server's list in showList, and the adapter is given that same list object,
     * so flag changes made here show in the rows after headerWrapper.notifyDataSetChanged.
     */
    private List<CashListBean.DataBean> dataList = new ArrayList<>();
    /**
     * One map per order to withdraw, each holding only a "needsId" key; rebuilt by setTotalMoney
     * or by a single-row withdraw and handed to NeedsEvent.
     */
    public List<Map<Object, Object>> checkedItems = new ArrayList<>();
    /**
     * Read by setAllChecked as the current state, which it then flips; setCheckedStatus recomputes
     * it from the row flags.
     */
    private boolean allSelected;
    /**
     * Shown as-is in the list header; if the intent lacks the extra, string concatenation prints
     * "null".
     */
    private String cashMoney;
    private double totalMoney;
    private List<String> accountTypes = new ArrayList<>();
    private String cashApplyDate;
    /**
     * Null until the first non-empty list arrives; the select-all click only proceeds when
     * dataList is non-empty, which happens only after showList has created this wrapper.
     */
    private HeaderAndFooterWrapper headerWrapper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void initView(Bundle bundle) {
        cashMoney = getIntent().getStringExtra("ableCashMoney");
        cashApplyDate = getIntent().getStringExtra("cashApplyDate");
        tvTltleCenterName.setText("可提现工钱");
        // The order list is requested again on every pull-to-refresh; the account types are
        // requested only here.
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList(mHandler, "account");
        HttpParameterUtil.getInstance().requestApplyAccountType(mHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the listener set in initData, so the order list is reloaded on every
        // return to this screen.
        refreshLayout.autoRefresh();
        // With the flag true, the next showList calls setAllChecked, which clears every row flag
        // and sets the flag false, so each reload starts with nothing checked.
        allSelected = true;
    }

    @Override
    protected void initListener() {
        contentAll.setOnClickListener(view -> {
            if (dataList.size() > 0) {
                setAllChecked();
                Logger.debug("", "全选执行了=========" + allSelected);
            }
        });
    }

    @Override
    protected void initData() {
        allSelected = true;
        // Only pull-to-refresh reloads; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((refreshLayout) -> loadData(refreshLayout));
    }

    /**
     * The refresh is not finished here; handleMsg ends it when reply 445 or -445 arrives.
     */
    private void loadData(RefreshLayout refreshLayout) {
        HttpParameterUtil.getInstance().requestMajorNeedsSalaryList(mHandler, "account");
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @SuppressLint("SetTextI18n")
    private void showList(final CashListBean data) {
        // The caller has already checked that getData() is not null.
        if (data.getData().size() > 0) {
            content_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each non-empty reply builds a new adapter and header wrapper over the new list and
            // replaces the old ones.
            dataList = data.getData();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            final CashApplyListAdapter adapter = new CashApplyListAdapter(dataList);
           headerWrapper = new HeaderAndFooterWrapper(adapter);
            View headView = View.inflate(mContext, R.layout.item_head_view, null);
            TextView tv_tips = headView.findViewById(R.id.tv_tips);
            tv_tips.setText("可提现工钱: ¥" + cashMoney);
            headerWrapper.addHeaderView(headView);
            recyclerView.setAdapter(headerWrapper);
            adapter.setItemClickListener(new onItemClickListener() {

                @Override
                public void onItemCheckClick(View view, CashListBean.DataBean dataBean, int position) {
                    // Flips this row's flag, lets setCheckedStatus update the select-all icon,
                    // then redraws so the row's own icon follows.
                    dataBean.setSelected(!dataBean.isSelected());
                    setCheckedStatus();
                    headerWrapper.notifyDataSetChanged();
                }

                @Override
                public void onItemClick(View view, CashListBean.DataBean dataBean, int position) {
                    Intent intent = new Intent(WithdrawListActivity.this, ConstructionActivity.class);
                    intent.putExtra("id", dataBean.getNeedsId());
                    startActivity(intent);
                }

                @Override
                public void onItemWithdrawClick(View view, CashListBean.DataBean dataBean, int position) {
                    // 单个提现
                    checkedItems.clear();
                    // A single-row withdraw discards any multi-selection in checkedItems and sends
                    // only this order with its own money, not totalMoney.
                    Map<Object, Object> map = new HashMap<>();
                    map.put("needsId", dataBean.getNeedsId());
                    checkedItems.add(map);

                    NeedsEvent event = new NeedsEvent();
                    event.setList(checkedItems);
                    event.setMoney(dataBean.getMoney());
                    EventBus.getDefault().postSticky(event);

                    Bundle bundle = new Bundle();
                    bundle.putString("cashApplyDate", cashApplyDate);
                    // The cast needs accountTypes to be an ArrayList at runtime. It starts as one
                    // and may be replaced by the list from reply 471.
                    bundle.putStringArrayList("accountTypeArr", (ArrayList<String>) accountTypes);
                    WithdrawDialogFragment dialogFragment = WithdrawDialogFragment.getInstance(bundle);
                    dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                }
            });
            // With allSelected true, for example right after onResume, setAllChecked unchecks
            // every row. With false it checks every row.
            if (allSelected && dataList.size() > 0) {
                setAllChecked();
            }
        } else {
            content_noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Clears the previous list object, which the previous adapter also holds; the empty
            // view replaces the list.
            dataList.clear();
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        // Reply 445 carries a CashListBean and 471 a WithdrawTypeBean; -445 and -471 carry a
        // String message for the toast.
        switch (msg.what) {
            case -471:
            case -445:
                // Only a failed list request ends the refresh spinner; a failed account-type
                // request just shows its message.
                if (msg.what == -445) {
                    refreshLayout.finishRefresh(false);
                }
                String message = (String) msg.obj;
                ToastUtils.showToast(message);
                break;
            case 445:
                // 获取可提现列表
                CashListBean cashListBean = (CashListBean) msg.obj;
                // The spinner stops before the null check, so an empty body still ends the refresh
                // and leaves the old list on screen.
                refreshLayout.finishRefresh();
                if (cashListBean != null && cashListBean.getData() != null) {
                    showList(cashListBean);
                }
                break;
            case 471:
                // 提现账户类型
                WithdrawTypeBean typeBean = (WithdrawTypeBean) msg.obj;
                if (typeBean != null && typeBean.getData() != null) {
                    // Replaced only on a usable reply; otherwise the previous list, initially
                    // empty, is kept.
                    accountTypes = typeBean.getData().getAccountTypeArr();
                }
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_commit, 2131296825})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                // An empty list means there is nothing to withdraw. Otherwise the total and
                // checkedItems are rebuilt from the current row flags before being tested.
                if (dataList.size() == 0) {
                    ToastUtils.showToast("您没有可提现金额");
                } else {
                    setTotalMoney();
                    // For example, checked rows of 120.5 and 30 give totalMoney 150.5 and two
                    // needsId maps; no checked rows give a toast and no dialog.
                    if (checkedItems.size() > 0) {
                        NeedsEvent event = new NeedsEvent();
                        event.setList(checkedItems);
                        event.setMoney(totalMoney);
                        EventBus.getDefault().postSticky(event);

                        Bundle bundle = new Bundle();
                        bundle.putString("cashApplyDate", cashApplyDate);
                        bundle.putStringArrayList("accountTypeArr", (ArrayList<String>) accountTypes);
                        WithdrawDialogFragment dialogFragment = WithdrawDialogFragment.getInstance(bundle);
                        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
                    } else {
                        ToastUtils.showToast("请勾选要提现的订单");
                    }
                }
                break;
        }
    }

    class CashApplyListAdapter extends RecyclerView.Adapter<CashApplyListAdapter.ViewHolder> {

        private onItemClickListener itemClickListener = null;
        /**
         * Shadows the activity's dataList but is given the same list object by showList.
         */
        private List<CashListBean.DataBean> dataList = null;

        public CashApplyListAdapter(List<CashListBean.DataBean> data) {
            // A null list becomes an empty one, so getItemCount and binding never meet null.
            dataList = (data == null) ? new ArrayList<>() : data;
        }

        public void setItemClickListener(onItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public CashApplyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash, parent, false);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull CashApplyListAdapter.ViewHolder holder, final int position) {
            holder.tvCategoryName.setText(dataList.get(position).getCategoryName());
            holder.tvNeedsON.setText("订单编号: " + dataList.get(position).getNeedsNo());
            holder.tvDate.setText("订单创建时间: " + dataList.get(position).getCreateTime());
            holder.tvMoney.setText("¥" + dataList.get(position).getMoney());
            // The row icon is chosen from the bean flag on every bind, so notifyDataSetChanged is
            // enough to refresh it.
            int resId = dataList.get(position).isSelected() ? R.mipmap.icon_select : R.mipmap.icon_select_no;
            GlideImage.getInstance().loadImage(WithdrawListActivity.this, resId, 0, holder.iv_select);
            // Each clickable view carries its row's bean as a tag, and the listener reads the bean
            // back from the clicked view; position is the value captured at bind time.
            holder.flSelect.setTag(dataList.get(position));
            holder.flSelect.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemCheckClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });

            holder.btnWithdraw.setTag(dataList.get(position));
            holder.btnWithdraw.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemWithdrawClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });

            holder.itemView.setTag(dataList.get(position));
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, (CashListBean.DataBean) view.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_category_name)
            TextView tvCategoryName;
            @BindView(R.id.fl_select)
            FrameLayout flSelect;
            @BindView(R.id.iv_select)
            ImageView iv_select;
            @BindView(R.id.tv_date)
            TextView tvDate;
            @BindView(R.id.tv_needsON)
            TextView tvNeedsON;
            @BindView(R.id.tv_money)
            TextView tvMoney;
            @BindView(R.id.btn_withdraw)
            MaterialButton btnWithdraw;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /***
     * 设置全选按钮状态
     */
    public void setAllChecked() {
        // Treats allSelected as the current state and inverts it: true unchecks all rows and shows
        // icon_select_no, false checks all rows and shows icon_select. Either way the list is
        // redrawn.
        int resId;
        if (allSelected) {
            resId = R.mipmap.icon_select_no;
            GlideImage.getInstance().loadImage(mContext, resId, 0, btnSelectAll);
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(false);
            }
            allSelected = false;
            headerWrapper.notifyDataSetChanged();
        } else {
            resId = R.mipmap.icon_select;
            GlideImage.getInstance().loadImage(mContext, resId, 0, btnSelectAll);
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(true);
            }
            allSelected = true;
            headerWrapper.notifyDataSetChanged();
        }
    }

    /***
     * 设置每个条目勾选状态时需要执行的方法
     */
    public void setCheckedStatus() {
        // Starts true and turns false at the first unchecked row, so an empty list counts as all
        // selected. Only the select-all icon is updated, not the rows.
        allSelected = true;
        for (int j = 0; j < dataList.size(); j++) {
            if (!dataList.get(j).isSelected()) {
                allSelected = false;
                break;
            }
        }
        boolean noSelected = true;
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).isSelected()) {
                noSelected = false;
                break;
            }
        }
        int iconId = allSelected ? R.mipmap.icon_select : R.mipmap.icon_select_no;
        GlideImage.getInstance().loadImage(mContext, iconId, 0, btnSelectAll);
    }

    @SuppressLint("SetTextI18n")
    public void setTotalMoney() {
        // Returning early leaves totalMoney and checkedItems as the previous call left them.
        if (headerWrapper == null || dataList.size() == 0) {
            return;
        }
        // Both are reset before the scan, so repeated commits do not add up. Three checked rows of
        // 10, 20 and 5 give 35.0.
        totalMoney = 0.00;
        checkedItems.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                totalMoney += dataList.get(i).getMoney();
                Map<Object, Object> map = new HashMap<>();
                map.put("needsId", dataList.get(i).getNeedsId());
                checkedItems.add(map);
            }
        }
    }
}
