/*
 * Lists the price lines of one standard group in item_detail rows, each showing a name and a price
 * per unit.
 */
package com.welnetec.major.orderTransaction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;
import com.welnetec.major.utils.NavigationUtils;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean, BaseViewHolder> {


    public DetailListAdapter(List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailListBeanList) {
        super(R.layout.item_detail, detailListBeanList);
    }


    @Override
    protected void convert(BaseViewHolder helper, NeedsDetailsBean.DataBean.StandardListBean.DetailListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        double endPrice = item.getEndPrice();
        // A positive end price turns the price into a range. Assuming formatDecimal prints 10 and
        // 20 as such, price 10, end price 20 and unit kg show 10-20元/kg. An end price of 0 or less
        // shows just 10元/kg.
        if (endPrice > 0.0) {
            helper.setText(R.id.tv_count, NavigationUtils.formatDecimal(item.getPrice()) + "-" + NavigationUtils.formatDecimal(endPrice) + "元/" + item.getUnitName());

        } else {
            helper.setText(R.id.tv_count, NavigationUtils.formatDecimal(item.getPrice()) + "元/" + item.getUnitName());

        }


    }

}
