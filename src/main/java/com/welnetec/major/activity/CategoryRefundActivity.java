/*
 * Shows the user's pledge deposit and lets them choose which work categories to give up so that
 * the matching deposit can be refunded. initData asks for the category data, handleMsg receives it
 * as message 486, and bindCategoryInfo fills the screen and the list. Each checkbox change in
 * CategoryAdapter posts the whole category list through EventBus. onEvent then rebuilds the
 * checked and unchecked id lists and recomputes refundMoney. Pressing next opens a confirm dialog,
 * submitRefund sends the unchecked children ids, message 491 then sends the refund amount, and
 * message 489 opens MarginCommitActivity.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.hjq.base.d.h;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryRefundActivity extends BaseActivity {


    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;

    @BindView(R.id.tv_category_money)
    TextView tvCategoryMoney;

    @BindView(R.id.tv_content_tips)
    TextView tvContentTips;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;

    @BindView(R.id.content)
    RelativeLayout content;
    /**
     * Deposit charged per selected category. Every selected category left unchecked keeps this
     * much out of the refund.
     */
    private double eachPledgeMoney;
    /**
     * Number of categories the server reports as selected. The refund formula subtracts the
     * deposit of each one of these that is not checked on screen.
     */
    private int selectedCount;
    private double majorPledgeMoney;

    /**
     * Category ids of the children of every unchecked row. The list is rebuilt on each checkbox
     * event and is what submitRefund sends.
     */
    List<String> uncheckedIds = new ArrayList<>();
    private List<String> checkedIds = new ArrayList<>();
    private double canBackPledgeMoney;
    /**
     * Amount shown in tvCount and sent with message 491. It stays 0 until the list comes back
     * empty or a checkbox event recomputes it, and setCommit refuses to continue while it is 0.
     */
    private double refundMoney=0;
    /**
     * Amount already under review. It is shown in tv_refund_money and taken out of refundMoney in
     * onEvent.
     */
    private double backAuditingMoney;
    @BindView(R.id.tv_noData)
    TextView tv_noData;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;

    @OnClick({R.id.btn_back, R.id.btn_next,R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_next:
                // Does nothing when AppUtils.isRepeatClick reports a repeat click. Otherwise the
                // zero check and confirm dialog in setCommit decide whether anything is sent.
                if (AppUtils.isRepeatClick()){
                    return;
                }else {
                    setCommit();
                }
                break;
        }
    }

        /**
         * Wraps each unchecked child id in a single-entry map keyed "id", so unchecked children A
         * and B give [{id:A},{id:B}]. With nothing unchecked it still sends one map whose id is
         * the empty string, so the request never carries an empty list. Both paths show the
         * progress dialog, and the reply arrives in handleMsg.
         */
        private void submitRefund(View view){
            if (uncheckedIds.size() > 0) {
                List<Map<String, String>> list = new ArrayList<>();
                for (int i = 0; i < uncheckedIds.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", uncheckedIds.get(i));
                    list.add(map);
                }
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMajorUserCategoryBatch2(mHandler, list);

            } else {
                List<Map<String, String>> list = new ArrayList<>();
                Map<String, String> map = new HashMap<>();
                map.put("id", "");
                list.add(map);
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMajorUserCategoryBatch2(mHandler, list);
            }
        }
    @SuppressLint("SetTextI18n")
    private void bindCategoryInfo(CanCategoryInfoBean dataBean) {
        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> secondCategoryListBeans = dataBean.getData().getSecondCategoryList();
        eachPledgeMoney = dataBean.getData().getEachPledgeMoney();
        selectedCount = dataBean.getData().getSeleted();
        majorPledgeMoney = dataBean.getData().getMajorPledgeMoney();
        canBackPledgeMoney = dataBean.getData().getCanBackPledgeMoney();
        backAuditingMoney = dataBean.getData().getBackAuditingMoney();
        tvCategoryMoney.setText("工到保证金: ¥" + NavigationUtils.formatDecimal(majorPledgeMoney));

        if (secondCategoryListBeans != null && secondCategoryListBeans.size() > 0) {
            tvContentTips.setText("请勾选需要退还的工种\n后台审核通过后，将退还相应的保证金");
            tv_noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            CategoryAdapter adapter = new CategoryAdapter(secondCategoryListBeans);
            recyclerView.setAdapter(adapter);
        } else {
            tv_noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvContentTips.setText("提交退还申请\n后台审核通过后，将退还相应的保证金");
            // With no categories to choose from, the refundable amount comes straight from the
            // server instead of from the formula in onEvent.
            refundMoney = canBackPledgeMoney;
            tvCount.setText(NavigationUtils.formatDecimal(refundMoney));
        }


        if (backAuditingMoney > 0) {
            tv_refund_money.setVisibility(View.VISIBLE);
            tv_refund_money.setText("(" + "退还审核中金额：" + backAuditingMoney + ")");
        } else {
            tv_refund_money.setVisibility(View.GONE);
        }
    }

    /**
     * Stops with a toast when nothing is refundable. Otherwise the submit only happens from the
     * dialog's confirm button, whose view is handed on to submitRefund.
     */
    private void setCommit() {
        if(refundMoney==0){
            ToastUtils.showToast("没有可退金额");
            return;
        }
        showMessageDialog(this, "提示",
                "退还后将无法继续享受保证金权益\n您确定申请退还诚信保证金吗？","确定","取消",view ->
                        submitRefund(view));
    }

    /**
     * Rows are the second-level categories. Each row shows the per-category deposit, the name, its
     * children as tags and a checkbox whose state is stored on the bean itself.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {


        List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> data;

        public CategoryAdapter(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> items) {
            // A null list is replaced by an empty one, so the adapter always holds a list to index
            // into.
            this.data = items == null ? new ArrayList<>() : items;

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_info_layout2, parent, false);
            return new ViewHolder(inflate);
        }

        /**
         * Writes the new state onto the shared bean and posts the whole data list rather than just
         * this row, so onEvent can recount every row from scratch.
         */
        private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {

            data.get(position).setCheck(isChecked);
            EventBus.getDefault().post(data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Every row shows the same figure, the single per-category deposit.
            holder.moneyView.setText("¥" + NavigationUtils.formatDecimal(eachPledgeMoney));
            holder.categoryNameView.setText(data.get(position).getCategoryName());
            List<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> list = data.get(position).getChildren();
            TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> adapter = new TagAdapter<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_item,
                            parent, false);
                    tv.setText(bean.getCategoryName() + "师傅");
                    return tv;
                }
            };

            holder.flowLayout.setAdapter(adapter);
            // The old listener is removed and the checkbox set before the new listener is attached,
            // so binding a recycled row does not post a stale event for the old position.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(data.get(position).isCheck());
            // The lambda captures position at bind time. Since every bind reattaches it, a
            // recycled holder always reports the row it currently shows.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));

        }


        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView moneyView;
            TextView categoryNameView;
            TagFlowLayout flowLayout;
            CheckBox checkBox;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                categoryNameView=itemView.findViewById(R.id.tv_category_name);
                moneyView=itemView.findViewById(R.id.tv_money);
                flowLayout=itemView.findViewById(R.id.flowLayout_category);
                checkBox=itemView.findViewById(R.id.check);

            }
        }
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this,v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this,v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this,v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_refund;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitleCenterName.setText("申请退还");
    }

    @Override
    protected void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message first dismisses the progress dialog, including 491, which then goes on to
        // start the refund request.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 486:
                // The category bean is bound only when both it and its data are non-null.
                // Otherwise the screen stays as laid out.
                CanCategoryInfoBean dataBean = (CanCategoryInfoBean) msg.obj;
                if (dataBean != null && dataBean.getData() != null) {
                    bindCategoryInfo(dataBean);
                }
                break;
            case 491:
                // After the batch reply, this request sends refundMoney formatted as text. Message
                // 489 then opens the commit screen and closes this one.
                HttpParameterUtil.getInstance().requestUserMarginRefund(mHandler,""+NavigationUtils.formatDecimal(refundMoney));
                break;
            case -491:
            case -489:
            case -487:
            case -486:
                // These codes carry a message string in msg.obj, which is shown as a toast.
                ToastUtils.showToast((String) msg.obj);
                break;
            case 489:
                startActivity(new Intent(this, MarginCommitActivity.class));
                finish();
                break;
        }
    }

    @Subscribe
    public void onEvent(List<CanCategoryInfoBean.DataBean.SecondCategoryListBean> mData) {
        // Runs for each list posted by CategoryAdapter. Both id lists are cleared first so that
        // they always reflect the latest full snapshot.
        checkedIds.clear();
        uncheckedIds.clear();
        for (CanCategoryInfoBean.DataBean.SecondCategoryListBean data : mData) {
            // Checked rows add their own id. Unchecked rows add every child id instead, and those
            // child ids are what submitRefund sends.
            if (data.isCheck()) {
                checkedIds.add(data.getCategoryId());
            } else {
                List<CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean> children = data.getChildren();
                for (CanCategoryInfoBean.DataBean.SecondCategoryListBean.ChildrenBean child : children) {
                    uncheckedIds.add(child.getCategoryId());
                    Logger.debug("", "未勾选的=============" + child.getCategoryId());
                }
            }
        }

        // 可退金额 = 保证金 - 审核中金额 - 未勾选工种对应的保证金，最低为0
        refundMoney = majorPledgeMoney - backAuditingMoney - ((selectedCount - checkedIds.size()) * eachPledgeMoney);
        // Example: deposit 300, 0 under review, 3 selected at 100 each and 1 checked gives 300 - 0
        // - 2 * 100 = 100. With none checked the result would be 0, and any negative result is
        // clamped to 0.
        if (refundMoney <= 0) {
            refundMoney =  0;
        }
        tvCount.setText(NavigationUtils.formatDecimal(refundMoney));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener so that the finished activity receives no
        // more list events.
        EventBus.getDefault().unregister(this);
    }
}
