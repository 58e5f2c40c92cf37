/*
 * Fetches categories for the intent's id and shows them as two lists: top-level items on the left
 * and the selected item's children on the right. handleMsg stores the loaded items and selects the
 * first one. Each left tap reselects an item and rebuilds both lists through showCategories. A
 * right tap returns the chosen child to the caller with RESULT_OK and finishes. Both lists use
 * NameAdapter, whose single-TextView rows are filled by a bind method that each caller overrides.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.listener.CategoryChildClickListener;
import com.welnetec.major.listener.CategoryClickListener;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.SelectCategoryBean;
import com.welnetec.major.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工种分类：extra "id" 是所选服务的分类id，"categoryName" 是它的名字。左边是下面两级中的上一级（405），
 * 右边是它的子分类；点子分类返回 "beanCategoryName"、"childrenName"、"pid"、"categoryId" 和 "rootId"
 */
public class CategoryDialogActivity extends BaseActivity {

    private RecyclerView rvCategory;
    private RecyclerView rvChildren;
    private List<SelectCategoryBean.DataBean> mCategories = new ArrayList<>();
    /**
     * Null until the first successful load; showCategories dereferences it, so it must only run
     * after handleMsg has set it.
     */
    private SelectCategoryBean.DataBean mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText(getIntent().getStringExtra("categoryName"));
        rvCategory = findViewById(R.id.recyclerview1);
        rvChildren = findViewById(R.id.recyclerview2);
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        rvChildren.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestSelectCategory(mHandler, getIntent().getStringExtra("id"));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
    }

    /**
     * A left tap does not update rows in place; it rebuilds both adapters, so the highlight moves
     * and the right list is replaced with the new item's children.
     */
    private void showCategories() {
        CategoryClickListener listener = (view, bean, position) -> {
            mSelected = bean;
            showCategories();
        };
        rvCategory.setAdapter(new NameAdapter(mCategories.size()) {
            @Override
            void bind(TextView tv, int position) {
                SelectCategoryBean.DataBean bean = mCategories.get(position);
                tv.setText(bean.getName());
                // Selection is matched by reference, not by id or name, so it relies on mSelected
                // being an element of the current mCategories.
                tv.setTextColor(Color.parseColor(bean == mSelected ? "#F06600" : "#333333"));
                tv.setBackgroundColor(Color.parseColor(bean == mSelected ? "#FFFFFF" : "#F6F6F6"));
                // The listener is set again on every bind, so a recycled TextView always reports
                // the item of the row it currently shows.
                tv.setOnClickListener(v -> listener.onCategoryClick(v, bean, position));
            }
        });
        // A top-level item whose children are null shows an empty right list instead of failing.
        showChildren(mSelected.getChildren() == null ? new ArrayList<>() : mSelected.getChildren());
    }

    private void showChildren(List<SelectCategoryBean.DataBean.ChildrenBean> children) {
        CategoryChildClickListener listener = (view, bean, position) -> {
            // The result also carries the parent's name from mSelected, so the caller receives
            // both levels of the pick.
            Intent intent = new Intent();
            intent.putExtra("beanCategoryName", mSelected.getName());
            intent.putExtra("childrenName", bean.getName());
            intent.putExtra("pid", bean.getPid());
            intent.putExtra("categoryId", bean.getId());
            intent.putExtra("rootId", bean.getRootId());
            setResult(RESULT_OK, intent);
            finish();
        };
        rvChildren.setAdapter(new NameAdapter(children.size()) {
            @Override
            void bind(TextView tv, int position) {
                tv.setText(children.get(position).getName());
                tv.setOnClickListener(v -> listener.onCategoryChildClick(v, children.get(position), position));
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 405:
                SelectCategoryBean bean = (SelectCategoryBean) msg.obj;
                // Missing or empty data leaves both lists blank with no message, because the lists
                // are drawn only when at least one category arrives.
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                    mCategories = bean.getData();
                    mSelected = mCategories.get(0);
                    showCategories();
                }
                break;
            case -405:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * 一行一个名字的列表
     */
    private abstract static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int mCount;

        NameAdapter(int count) {
            mCount = count;
        }

        abstract void bind(TextView tv, int position);

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // The 14 dp padding is converted to pixels by screen density; for example, at density
            // 3.0 it becomes 42 px on each side.
            int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(14);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // no extra fields are required since bind works on itemView directly.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because every holder this adapter creates wraps a TextView as its
            // itemView.
            bind((TextView) holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
