/*
 * Centered prompt telling the user how many categories they picked and that a deposit is due
 * before taking orders. It offers three actions: close, pay in CategoryMoneyActivity, or change
 * categories in CanCategoryActivity. Each action dismisses the dialog, after starting the activity
 * where there is one. The text is built from the bundle as soon as the arguments are read.
 */
package com.welnetec.major.orderTransaction.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.CategoryMoneyActivity;
import com.welnetec.major.base.BaseCenterDialogFragment;

public class CategorySelectDialogFragment extends BaseCenterDialogFragment {


    @BindView(R.id.tv_content)
    TextView tvContent;

    private String mSelected;


    public static CategorySelectDialogFragment getInstance(Bundle bundle) {
        CategorySelectDialogFragment fragment = new CategorySelectDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getArgument() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // This key is spelled "selected", unlike the "seleted" key read by the other category
            // dialogs, so callers must use this spelling.
            mSelected = mBundle.getString("selected");
            String content = "<font color='#333333'>\u3000\u3000亲爱的师傅，您选择了" + mSelected + "个工种，" +
                    "需要交纳相应的保证金才能接单哦</font><font color='#F06600'>【保证金可退】</font>";
            tvContent.setText(Html.fromHtml(content));
        }
    }

    @Override
    protected void initView() {
        super.initView();


    }


    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_content2;
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return false;
    }

    /**
     * Every handled button ends in dismiss, so the dialog never stays open behind the started
     * activity.
     */
    @OnClick({R.id.iv_close, R.id.tv_confirm, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                //交纳保证金
                startActivity(new Intent(getLifecycleActivity(), CategoryMoneyActivity.class));
                dismiss();
                break;
            case R.id.tv_modify:
                //修改工种
                startActivity(new Intent(getLifecycleActivity(), CanCategoryActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }

}
