/*
 * Renders work-type DataBean items through BaseQuickAdapter, which inflates the layout it is given
 * and calls convert for each row. Selection is kept in each item's isSelected flag, so callers
 * change the flags and then refresh the adapter. convert sets both the background and the text
 * color in either case, which resets reused rows.
 */
package com.welnetec.major.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.model.ConstEntry2;

import java.util.List;

public class WorkTypeAdapter3 extends BaseQuickAdapter<ConstEntry2.DataBean, BaseViewHolder> {

    public WorkTypeAdapter3(int layoutResId, @Nullable List<ConstEntry2.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConstEntry2.DataBean item) {
        holder.setText(R.id.tv_type_name,item.getName());
        holder.getView(R.id.content).setBackgroundResource(item.isSelected()?R.drawable.shape_btn2:R.drawable.shape_btn5);
        holder.setTextColor(R.id.tv_type_name, Color.parseColor(item.isSelected()?"#000000":"#666666"));
    }
}
