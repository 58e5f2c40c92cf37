/*
 * Centered notice that shows three rules built from bundle strings: how many main categories may
 * be chosen, the refundable deposit owed for each one, and how many months must pass between
 * category changes. getArgument copies the strings into fields, and initView then formats them.
 * The confirm button and a back press both simply dismiss.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseCenterDialogFragment;

@SuppressLint("SetTextI18n")
public class CategoryDialog2Fragment extends BaseCenterDialogFragment {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_category_modify)
    TextView tv_category_modify;

    private String mSeleted;
    private String mEachPledgeMoney;
    private String mModifyCategoryDay;


    public static CategoryDialog2Fragment getInstance(Bundle bundle) {
        CategoryDialog2Fragment fragment = new CategoryDialog2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void getArgument() {
        // Keys are read exactly as spelled, including "seleted". A missing key leaves its field
        // null, and string concatenation then shows the text null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSeleted = bundle.getString("seleted");
            mEachPledgeMoney = bundle.getString("eachPledgeMoney");
            mModifyCategoryDay = bundle.getString("modifyCategoryDay");
        }
    }


    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content3;
    }


    @Override
    protected void initView() {
        super.initView();
        tvCount.setText("① 每人最多能勾选" + mSeleted + "个大类工种，请您结合自身情况勾选您会做的工种；");
        // Html.fromHtml renders two font spans, the rule in #333333 and the refundable note in
        // #F06600; for example, eachPledgeMoney "200" reads as 200元 inside the dark span.
        String money = "<font color='#333333'>②每勾选一个大类工种，需要交纳" + mEachPledgeMoney + "元诚信保证金才能接单</font>" +
                "<font color='#F06600'>【保证金可退还】</font>";
        tvMoney.setText(Html.fromHtml(money));
        tv_category_modify.setText("③每" + mModifyCategoryDay + "个月只能修改一次工种");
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
