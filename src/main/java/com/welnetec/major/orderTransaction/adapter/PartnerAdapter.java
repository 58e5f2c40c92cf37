/*
 * Fills one item_partner row for each ListBean in a BaseQuickAdapter list. The library calls
 * convert for each row it binds. The row shows the partner's name or mobile, the entry's time, its
 * own mobile, the formatted money and a status label whose text and colour come from status.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.PartnerListBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

public class PartnerAdapter extends BaseQuickAdapter<PartnerListBean.DataBean.ListBean, BaseViewHolder> {
    public PartnerAdapter(List<PartnerListBean.DataBean.ListBean> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean.DataBean.ListBean item) {
        String realName = item.getPartnerRealName();
        String mobile = item.getPartnerMobile();
        // TextUtils.isEmpty is true for both null and "", so either case shows partnerMobile
        // instead of the name.
        helper.setText(R.id.tv_user, TextUtils.isEmpty(realName)?mobile: realName);
        helper.setText(R.id.tv_date, item.getCreateTime());
        helper.setText(R.id.tv_userName, item.getMobile());
        // The amount is shown through formatDecimal, with at most two decimals.
        helper.setText(R.id.tv_money, NavigationUtils.formatDecimal(item.getMoney()));
        // The literal is the receiver, so a null status gives false instead of throwing. Null and
        // every value but "1" get the grey "预计收入" label.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, "可提现");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#28B2CE"));
        } else {
            helper.setText(R.id.tv_status, "预计收入");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#888888"));
        }
    }
}
