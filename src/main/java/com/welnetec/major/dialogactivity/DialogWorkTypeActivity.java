package com.welnetec.major.dialogactivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.WorkTypeAdapter;
import com.welnetec.major.adapter.WorkTypeAdapter4;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.ConstrEntrry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * 选择工种：extra "type" 是分类类型（"1" 施工，"2" 机械）。先列一级分类（143），点一级分类列出它的工种（165），
 * 工种带子类时再选一个子类。确定后返回 "workType"（一级分类名）、"name"（工种名）、"id"、"unit"（逗号分隔的单位）和 "str"（子类）
 */
public class DialogWorkTypeActivity extends BaseActivity {

    private String mType;
    private RecyclerView typeRecycler;
    private RecyclerView goodsRecycler;
    private FlowLayout subTypeLayout;
    private String mWorkType;
    private ConstrEntrry.DataBean mSelected;
    private String mStr;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_work_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
        typeRecycler = findViewById(R.id.recyclerview1);
        goodsRecycler = findViewById(R.id.recyclerview2);
        subTypeLayout = findViewById(R.id.flowLayout);
        typeRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestWorkType(mHandler, "0", mType);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_comfirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        if (mSelected == null) {
            ToastUtils.showToast("请选择工种");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("workType", mWorkType);
        intent.putExtra("name", mSelected.getName());
        intent.putExtra("id", mSelected.getId());
        intent.putExtra("unit", mSelected.getUnitTags());
        intent.putExtra("str", mStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showTypes(List<ConstrEntrry.DataBean> types) {
        WorkTypeAdapter adapter = new WorkTypeAdapter(mContext, types);
        typeRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((view, data, position) -> {
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            selectType(data);
        });
        selectType(types.get(0));
    }

    private void selectType(ConstrEntrry.DataBean type) {
        mWorkType = type.getName();
        mSelected = null;
        showSubTypes(null);
        HttpParameterUtil.getInstance().requestWorkType3(mHandler, type.getId(), mType);
    }

    /**
     * 子类单选：被选中的显示为主题色
     */
    private void showSubTypes(String subTags) {
        mStr = null;
        subTypeLayout.removeAllViews();
        if (TextUtils.isEmpty(subTags)) {
            return;
        }
        for (String tag : subTags.split(",")) {
            TextView tv = new TextView(mContext);
            tv.setText(tag);
            tv.setPadding(24, 12, 24, 12);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setOnClickListener(v -> {
                for (int i = 0; i < subTypeLayout.getChildCount(); i++) {
                    ((TextView) subTypeLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                }
                tv.setTextColor(Color.parseColor("#F06600"));
                mStr = tag;
            });
            subTypeLayout.addView(tv);
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 143:
                ConstrEntrry types = (ConstrEntrry) msg.obj;
                if (types != null && types.getData() != null && !types.getData().isEmpty()) {
                    showTypes(types.getData());
                }
                break;
            case 165:
                ConstrEntrry goods = (ConstrEntrry) msg.obj;
                if (goods == null || goods.getData() == null) {
                    return;
                }
                WorkTypeAdapter4 adapter = new WorkTypeAdapter4(mContext, goods.getData());
                goodsRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener((view, data) -> {
                    mSelected = data;
                    showSubTypes(data.getSubTags());
                });
                break;
            case -143:
            case -165:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
