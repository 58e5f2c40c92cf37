/*
 * Feeds a sectioned list of dates, inflating sectionHeadResId for header rows and layoutResId for
 * item rows. Headers show a String title, and items show a child date bean's name. The one item
 * whose layout position equals mPosition gets the selected shape and teal text, and all others get
 * the unselected shape and dark text.
 */
package com.welnetec.major.orderTransaction.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetec.major.R;
import com.welnetec.major.orderTransaction.bean.DateSelectListBean;

import java.util.List;

public class DateSelectAdapter extends BaseSectionQuickAdapter<DateSelectSection, BaseViewHolder> {

    /**
     * Compared with the adapter layout position, which counts header rows too. The default 1
     * therefore marks the first row after a leading header.
     */
    private int mPosition = 1;

    public DateSelectAdapter(int layoutResId, int sectionHeadResId, List<DateSelectSection> data) {
        super(sectionHeadResId, data);

        setNormalLayout(layoutResId);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateSelectSection item) {
        // Item sections must carry a ChildrenBean object. Any other type throws ClassCastException
        // here.
        DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean listBean = (DateSelectListBean.DataBean.ChildrenBeanX.ChildrenBean) item.getObject();
        TextView textView = (TextView) helper.getView(R.id.tv_content);
        RelativeLayout content = (RelativeLayout) helper.getView(R.id.content);

        helper.itemView.setTag(listBean);

        // Uses the position at bind time, so the highlight changes only after setPosition followed
        // by a refresh.
        int position = helper.getLayoutPosition();

        textView.setText(listBean.getDateName());
        if (mPosition == position) {
            content.setBackgroundResource(R.drawable.shape_select_date);
            textView.setTextColor(Color.parseColor("#28B2CE"));

        } else {
            content.setBackgroundResource(R.drawable.shape_no_select_date);
            textView.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    protected void convertHeader(BaseViewHolder helper, DateSelectSection item) {
        // A header whose object is not a String gets no new text and keeps whatever its recycled
        // view last showed.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tv_title, (String) item.getObject());
        }

    }
}
