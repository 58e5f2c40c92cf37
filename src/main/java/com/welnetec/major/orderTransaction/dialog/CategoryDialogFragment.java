/*
 * Centered notice that merges the category limit and the per-category deposit into one coloured
 * HTML line. The values come from the bundle keys "seleted" and "eachPledgeMoney", are stored by
 * getArgument and are formatted in initView. Confirm and back both dismiss.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;

public class CategoryDialogFragment extends BaseCenterDialogFragment {

    private String mSeleted;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String mEachPledgeMoney;


    public static CategoryDialogFragment getInstance(Bundle bundle) {
        CategoryDialogFragment fragment = new CategoryDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeleted = bundle.getString("seleted");
            mEachPledgeMoney = bundle.getString("eachPledgeMoney");

        }
    }


    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content;
    }


    @Override
    protected void initView() {
        super.initView();
        // For example, seleted "3" and eachPledgeMoney "100" put 3 and 100 into the #333333 text,
        // followed by the #F06600 refundable note.
        String content = "<font color='#333333'>②每人最多勾选" + mSeleted + "个工种，请结合自身情况勾" +
                "选您会干的活;每接一个工种的单需交纳" + mEachPledgeMoney + "元保证金</font><font color='#F06600'>【保证金可退】</font>";
        tvContent.setText(Html.fromHtml(content));
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }

}
