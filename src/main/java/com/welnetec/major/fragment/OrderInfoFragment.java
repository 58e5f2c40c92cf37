/*
 * Shows one order's details as label/value rows. initData asks the server for the order whose id
 * is in the arguments. The reply arrives in handleMsg as a Message: code 136 carries an
 * OrderDetailsEntry, and -136 carries error text that is shown as a toast. showInfo then rebuilds
 * the rows in contentInfo through addRow.
 */
package com.welnetec.major.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.model.OrderDetailsEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

/**
 * 订单信息页：参数 "id" 是订单id，"hideMobile" 为 true 时不显示联系电话；内容来自订单详情（136）
 */
public class OrderInfoFragment extends BaseFragment {

    /**
     * The container that showInfo empties and refills; it is set in initView and stays null until
     * then.
     */
    private LinearLayout contentInfo;

    /**
     * The bundle must be non-null and hold "id", because initData and showInfo read the arguments
     * without a null check.
     */
    public static OrderInfoFragment getInstance(Bundle bundle) {
        OrderInfoFragment fragment = new OrderInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        contentInfo = getView().findViewById(R.id.content_info);
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestOrderDetails(mMyHandler, getArguments().getString("id"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 136:
                OrderDetailsEntry entry = (OrderDetailsEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    showInfo(entry.getData());
                }
                break;
            case -136:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    private void showInfo(OrderDetailsEntry.DataBean data) {
        // Clearing first keeps a repeated 136 message from stacking a second copy of the rows.
        contentInfo.removeAllViews();
        addRow("订单类型", data.getNeedsTypeName());
        addRow("工种", data.getCategoryName());
        // Count and unit are joined with nulls turned into empty text. For example, count "5" and
        // a null unit give "5"; if both are null the result is "", and addRow skips the row.
        addRow("数量", (data.getWorkCount() == null ? "" : data.getWorkCount()) + (data.getUnit() == null ? "" : data.getUnit()));
        addRow("工期", data.getWorkTimeStr());
        addRow("金额", data.getMoney());
        addRow("地址", data.getAddress());
        addRow("备注", data.getNote());
        addRow("联系人", data.getContactName());
        // The phone row is shown unless the caller passed hideMobile as true; a missing key counts
        // as false.
        if (!getArguments().getBoolean("hideMobile", false)) {
            addRow("联系电话", data.getContactMobile());
        }
        addRow("发布时间", data.getCreateTime());
    }

    private void addRow(String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // Inflating with the container as parent but attachToRoot false gives the row proper
        // layout params without adding it, so addView adds it exactly once.
        View row = getLayoutInflater().inflate(R.layout.item_label_value, contentInfo, false);
        ((TextView) row.findViewById(R.id.tv_label)).setText(label);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        contentInfo.addView(row);
    }
}
