/*
 * Declares a BaseQuickAdapter for CowBaseEntry items that inflates item_nearby_top for each row.
 * convert is empty, so rows show only the layout's own content.
 */
package com.welnetec.major.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.model.CowBaseEntry;

public class MyTopAdapter extends BaseQuickAdapter<CowBaseEntry, BaseViewHolder> {


    public MyTopAdapter() {
        super(R.layout.item_nearby_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, CowBaseEntry cowBaseEntry) {


    }
}
