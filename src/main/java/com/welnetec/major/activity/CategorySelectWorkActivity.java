/*
 * Lists groups of work categories, each with a nested grid of categories, and lets the user pick
 * one as the category they are good at. initView shows a progress dialog and requests the list.
 * The 370 reply builds the outer list through showCategories, while -370 and -371 show the failure
 * text. Tapping a category that is not yet marked stores its name in selectedCategoryName and
 * sends an add request. The 371 reply then toasts with that name, saves it in SpUtils under
 * "KEY_SELECT_CATEGROY" and requests the whole list again, so the highlight moves to the new
 * choice.
 */
package com.welnetec.major.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CategorySelectEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectWorkActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_title_right_name2)
    TextView tvTitleRightName2;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    private MyAdapter categoryAdapter;
    /**
     * Set by a tap just before the add request and read when the 371 reply arrives; a second tap
     * before that reply overwrites it.
     */
    private String selectedCategoryName;

    @Override
    protected void handleMsg(Message message) {
        // Every branch dismisses the progress dialog, which initView or an item tap showed before
        // its request.
        switch (message.what) {
            case -370:
                cancelCustomProgressDialog();
                String errormsg = (String) message.obj;
                ToastUtils.showToast(errormsg);
                break;
            case 370:
                cancelCustomProgressDialog();
                CategorySelectEntry categorySelectEntry = (CategorySelectEntry) message.obj;
                // A null entry or null data only dismisses the dialog; the list on screen is left
                // unchanged.
                if (categorySelectEntry != null && categorySelectEntry.getData() != null) {
                    showCategories(categorySelectEntry);
                }
                break;
            case 371:
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "您已设置<" + selectedCategoryName + ">为擅长的工种");
                // Success reloads the whole list rather than patching rows, so the highlight and
                // the SpUtils value written during binding reflect the server's answer.
                HttpParameterUtil.getInstance().requestCategorySelectList(mHandler);
                SpUtils.getInstance().putString("KEY_SELECT_CATEGROY", selectedCategoryName);
                break;
            case -371:
                cancelCustomProgressDialog();
                String errorMessage = (String) message.obj;
                ToastUtils.showToast(errorMessage);
                break;
        }
    }

    /**
     * Each reply creates a new layout manager and a new adapter instead of updating the old ones.
     * The caller has already checked that getData() is non-null.
     */
    private void showCategories(CategorySelectEntry categorySelectEntry) {
        List<CategorySelectEntry.DataBean> list = categorySelectEntry.getData();
        // An empty list swaps the RecyclerView for the no-data view, but an adapter is still
        // attached.
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        categoryAdapter = new MyAdapter(mContext, list);
        recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Font tags give the tip two colours, and Html.fromHtml turns them into styled spans for
        // the TextView.
        String text = "<font color='#F06600'>提示: 点击即为选中</font><font color='#999999'>，擅长的工种只能从会干的工种里选择其中一个，详情点击</font><font color='#F06600'>《工种规则》</font>";
        Spanned spanned = Html.fromHtml(text);
        tvTips.setText(spanned);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("擅长的工种");
        tvTltleRightName.setText("工种规则");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestCategorySelectList(mHandler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_select;
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right_name, R.id.content_back})
    public void onViewClicked(View view) {
        // btn_back and content_back both close the screen, while the right-hand title opens
        // WorkTypeRulesActivity.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.tv_title_right_name:
                Intent intent = new Intent(mContext, WorkTypeRulesActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * One row per group: a name, a fixed icon and a nested grid of that group's categories.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<CategorySelectEntry.DataBean> items;
        private Context context;

        public MyAdapter(Context context, List<CategorySelectEntry.DataBean> items) {
            // The null check reassigns the parameter before it is stored, so items is never null.
            // The null check in getItemCount never finds null.
            items = items == null ? new ArrayList<>() : items;
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_title, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.categoryNameView.setText(items.get(position).getName());
            GlideImage.getInstance().loadImage(context, R.mipmap.tishi, 0, viewHolder.icon);
            // Each bind creates a new 4-column GridLayoutManager and a new inner adapter, so a
            // recycled row never keeps the previous group's categories.
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            viewHolder.subRecyclerView.setLayoutManager(manager);
            List<CategorySelectEntry.DataBean.UserCategorysBean> list = items.get(position).getUserCategorys();
            MyItemAdapter adapter = new MyItemAdapter(context, list);
            viewHolder.subRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView icon;
            TextView categoryNameView;
            RecyclerView subRecyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv);
                categoryNameView = (TextView) itemView.findViewById(R.id.tv_category_name);
                subRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    /**
     * Binds one group's categories as grid cells, highlights the marked one and starts the add
     * request when an unmarked cell is tapped.
     */
    class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.ViewHolder> {

        private List<CategorySelectEntry.DataBean.UserCategorysBean> items;
        private Context context;

        public MyItemAdapter(Context context, List<CategorySelectEntry.DataBean.UserCategorysBean> items) {
            items = items == null ? new ArrayList<>() : items;
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_name, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.nameView.setText(items.get(position).getCategoryName());
            // A goodAt of "1" gets shape_btn2, and every bind of that cell writes its name to
            // SpUtils again. Any other value, including null, gets shape_btn5.
            if("1".equals(items.get(position).getGoodAt())){
                viewHolder.contentLayout.setBackgroundResource(R.drawable.shape_btn2);
                SpUtils.getInstance().putString("KEY_SELECT_CATEGROY", items.get(position).getCategoryName());
            }else{
                viewHolder.contentLayout.setBackgroundResource(R.drawable.shape_btn5);
            }
            viewHolder.itemView.setTag(items.get(position));
            // The listener uses the position captured when the cell was bound to look up the item
            // at tap time.
            viewHolder.itemView.setOnClickListener(view ->
            {
                // Tapping the already-marked category only shows a toast and sends no request.
                if("1".equals(items.get(position).getGoodAt())){
                    ToastUtils.showToastWithDuration(context, Toast.LENGTH_SHORT,"该工种已设置为擅长的工种，请选择其他会干的工种");
                }else{
                    // The dialog shown here is dismissed in handleMsg by the 371 or -371 reply.
                    showCustomProgressDialog();
                    selectedCategoryName = items.get(position).getCategoryName();
                    HttpParameterUtil.getInstance().requestCategoryAddGoodat(mHandler, items.get(position).getId());
                }

            });
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout contentLayout;
            TextView nameView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_type_name);
                contentLayout = itemView.findViewById(R.id.content);
            }
        }
    }
}
