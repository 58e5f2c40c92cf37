/*
 * Binds each ListBean to one item_partner_list row: a fixed title, the entry's mobile, its time,
 * its formatted money and a status label coloured by status. It reads the same bean type as
 * PartnerAdapter but never shows the partner's name or the partner mobile.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.PartnerListBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean.DataBean.ListBean, BaseViewHolder> {

    public PartnerListAdapter(List<PartnerListBean.DataBean.ListBean> data) {
        super(R.layout.item_partner_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean.DataBean.ListBean item) {
        // The title is the same constant text on every row and does not depend on item.
        helper.setText(R.id.tv_title,"邀请开单奖金");
        helper.setText(R.id.tv_user,item.getMobile());
        helper.setText(R.id.tv_date,item.getCreateTime());
        helper.setText(R.id.tv_money, NavigationUtils.formatDecimal(item.getMoney()));
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_status,"可提现");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#28B2CE"));
        }else{
            helper.setText(R.id.tv_status,"预计收入");
            helper.setTextColor(R.id.tv_status,Color.parseColor("#888888"));
        }
    }
}
