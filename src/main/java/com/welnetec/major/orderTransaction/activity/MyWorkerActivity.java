/*
 * Shows the work categories the user has signed up for as a three-level nested list, and decides
 * what the title's right-hand action offers. initView sends a category request; a 486 reply goes
 * to setCheckData, which shows the pledge amount and may open a selection dialog. initData starts
 * a chain only when a stored area code exists. The 419 reply stores mShowMode and requests the
 * worker list. The 450 reply builds the list in setData and requests the major check. The 490
 * reply reads the apply step in setMajorCheck, which then configures the right title button from
 * mShowMode and mData. Without an area code this chain never starts, so the right button keeps its
 * layout state.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.MyWorkerBean;
import com.welnetec.major.orderTransaction.bean.UserStatusModelBean;
import com.welnetec.major.orderTransaction.dialog.CategorySelectDialogFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

public class MyWorkerActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_tips_content)
    TextView tv_tips_content;
    @BindView(R.id.tv_margin_money)
    TextView tv_margin_money;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;

    @BindView(R.id.recycler_view)
    MaxRecyclerView recyclerView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;

    /**
     * Replaced wholesale by setData. It starts empty, so a size check made before the list arrives
     * sees 0.
     */
    private List<MyWorkerBean.DataBean> mData = new ArrayList<>();
    /**
     * Starts false; stays false unless a 419 reply sets it, and while false setMajorCheck hides
     * the right title button.
     */
    private boolean mShowMode = false;
    /**
     * Apply step from the latest 490 reply. The title button's click handler reads it at click
     * time.
     */
    private String mApplyStep;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker;
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTltleCenterName.setText("我会干的活");
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Any handled message closes this dialog, so a reply to initView's request can close it
        // before the chain started below finishes.
        showCustomProgressDialog();
        String adCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        // A missing or empty stored area code skips the request, and with it the whole 419, 450,
        // 490 chain.
        if (!TextUtils.isEmpty(adCode) && adCode != null) {
            // The stored status-model string is sent along, defaulting to "" when none is saved.
            HttpParameterUtil.getInstance().requestMajorOpenModel(mHandler, adCode, SpUtils.getInstance().getString("APP_USER_STATUS_MODEL", ""));
        }
    }

    /**
     * Shows the pledge amount and the category-change period in the tip text. When diffPledgeMoney
     * is positive (for example 50.0) it opens CategorySelectDialogFragment with "selected" passed
     * as a string; at 0 or below no dialog opens.
     */
    @SuppressLint("SetTextI18n")
    private void setCheckData(CanCategoryInfoBean notPayCategoryInfoBean) {
        double diffPledgeMoney = notPayCategoryInfoBean.getData().getDiffPledgeMoney();
        double majorPledgeMoney = notPayCategoryInfoBean.getData().getMajorPledgeMoney();
        long modifyCategoryDay = notPayCategoryInfoBean.getData().getModifyCategoryDay();
        tv_margin_money.setText("保证金¥" + NavigationUtils.formatDecimal(majorPledgeMoney));
        // The period is inserted as a bare number into the numbered tip, so a value of 3 produces
        // a tip line containing 3.
        tv_tips_content.setText("②每" + modifyCategoryDay + "个月只能修改一次工种;");
        if (diffPledgeMoney > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("selected", "" + notPayCategoryInfoBean.getData().getSeleted());
            CategorySelectDialogFragment categorySelectDialogFragment = CategorySelectDialogFragment.getInstance(bundle);
            categorySelectDialogFragment.show(getSupportFragmentManager(), categorySelectDialogFragment.getTag());
        }
    }

    /**
     * A new adapter is built on every call. The recycler is shown for a non-empty list and the
     * placeholder for an empty one. The major-check request is sent only after mData is set, so
     * that setMajorCheck, on the 490 reply, sees the current category count.
     */
    private void setData(MyWorkerBean bean) {
        mData = bean.getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        CategoryAdapter categoryAdapter = new CategoryAdapter(mData);
        recyclerView.setAdapter(categoryAdapter);
        if (mData.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
        }
        HttpParameterUtil.getInstance().requestUserCheckMajor(mHandler);

    }

    /**
     * The click handler reads mApplyStep and mData when tapped, not when attached. An empty step,
     * "noApply", "apply_no_pass" or an empty category list opens NewRealNameActivity with the
     * step. Any other state opens CanCategoryActivity. isRepeatClick drops rapid repeated taps.
     */
    private void setMajorCheck(MajorCheckBean majorCheckBean) {
        mApplyStep = majorCheckBean.getData().getApplyStep();
        tvTltleRightName.setOnClickListener(v -> {
            if (!AppUtils.isRepeatClick()) {
                if (TextUtils.isEmpty(mApplyStep) || "noApply".equals(mApplyStep) || "apply_no_pass".equals(mApplyStep) || mData.size() == 0) {
                    Intent intent = new Intent(MyWorkerActivity.this, NewRealNameActivity.class);
                    intent.putExtra("applyStep", mApplyStep);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyWorkerActivity.this, CanCategoryActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The label repeats the click handler's condition, so the text always matches the screen a
        // tap would open. Example: step "noApply" with 3 categories gets the join label and opens
        // NewRealNameActivity.
        if (mShowMode) {
            tvTltleRightName.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mApplyStep) || "noApply".equals(mApplyStep) || "apply_no_pass".equals(mApplyStep) || mData.size() == 0) {
                tvTltleRightName.setText("加入工到");
            } else {
                tvTltleRightName.setText("修改工种");
            }
        } else {
            tvTltleRightName.setVisibility(View.GONE);
        }
    }

    /**
     * mShowMode is stored before the worker list is requested, so it is already set when the later
     * 490 reply reaches setMajorCheck in this chain.
     */
    private void setUserStatusModel(UserStatusModelBean userStatusModelBean) {
        mShowMode = userStatusModelBean.getData().isShowMode();
        HttpParameterUtil.getInstance().requestMajorUserWorkerList(mHandler);
    }

    @Override
    protected void handleMsg(Message msg) {
        // Every message closes the progress dialog, whatever its code.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 450:
                MyWorkerBean bean = (MyWorkerBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    setData(bean);
                }
                break;
            // Only this error code gets a toast here; other failure codes fall through the switch
            // with no effect.
            case -450:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 490:
                MajorCheckBean majorCheckBean = (MajorCheckBean) msg.obj;
                if (majorCheckBean != null && majorCheckBean.getData() != null) {
                    setMajorCheck(majorCheckBean);
                }
                break;
            case 486:
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                if (canCategoryInfoBean != null && canCategoryInfoBean.getData() != null) {
                    setCheckData(canCategoryInfoBean);
                }
                break;
            case 419:
                UserStatusModelBean userStatusModelBean = (UserStatusModelBean) msg.obj;
                if (userStatusModelBean != null && userStatusModelBean.getData() != null) {
                    setUserStatusModel(userStatusModelBean);
                }
                break;
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.content_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            // The info row opens the protocol web page, selected by the "acceptNeedsExplain" type
            // extra.
            case R.id.content_info:
                Intent intent = new Intent(MyWorkerActivity.this, ProtocolWebViewActivity.class);
                intent.putExtra("type", "acceptNeedsExplain");
                startActivity(intent);
                break;
        }

    }

    /**
     * Top level of the nested list. Each row shows a numbered group title, and its children are
     * shown by a nested WorkerAdapter.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public List<MyWorkerBean.DataBean> mDataBeans;

        public CategoryAdapter(List<MyWorkerBean.DataBean> mData) {
            // A null list is replaced by an empty one, so binding and counting never dereference
            // null.
            mDataBeans = mData == null ? new ArrayList<>() : mData;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Numbers are 1-based and zero-padded below 10: position 0 shows "01", and position 11
            // shows "12". From 100 upward the number simply gets longer.
            int i = position + 1;
            String s = i < 10 ? "0" + i : "" + i;
            holder.tv_worker_name.setText(s + " | " + mDataBeans.get(position).getTitle());
            List<MyWorkerBean.DataBean.ChildrenBeanX> children = mDataBeans.get(position).getChildren();
            // A new manager and child adapter are created on every bind, so a recycled row
            // rebuilds its whole child list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyWorkerActivity.this);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            WorkerAdapter workerAdapter = new WorkerAdapter(children);
            holder.recyclerView.setAdapter(workerAdapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_worker,
                    parent, false);

            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            MaxRecyclerView recyclerView;
            TextView tv_worker_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                tv_worker_name = itemView.findViewById(R.id.tv_worker_name);
            }
        }
    }

    /**
     * Second level: each row shows a category name and an image, with R.mipmap.zhanweitu as the
     * placeholder. Its leaf entries are laid out by a flexbox manager that wraps across rows.
     */
    class WorkerAdapter extends RecyclerView.Adapter<WorkerAdapter.ViewHolder> {
        public List<MyWorkerBean.DataBean.ChildrenBeanX> mDataBeans;

        public WorkerAdapter(List<MyWorkerBean.DataBean.ChildrenBeanX> mData) {
            mDataBeans = mData == null ? new ArrayList<>() : mData;
        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getCategoryName());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.zhanweitu, holder.iv_image);
            List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> children = mDataBeans.get(position).getChildren();
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            // flex layout options: direction, wrap and item alignment
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            // With SPACE_AROUND, each wrapped row of chips gets even gaps between items and
            // half-size gaps at both edges.
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            holder.recycler_view.setLayoutManager(flexboxLayoutManager);
            CategoryChildrenAdapter categoryChildrenAdapter = new CategoryChildrenAdapter(children);
            holder.recycler_view.setAdapter(categoryChildrenAdapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker,
                    parent, false);

            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            MaxRecyclerView recycler_view;
            TextView tv_category_name;
            ImageView iv_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recycler_view = itemView.findViewById(R.id.recycler_view);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                iv_image = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Leaf level: each entry is a text chip styled by its selected flag.
     */
    class CategoryChildrenAdapter extends RecyclerView.Adapter<CategoryChildrenAdapter.ViewHolder> {
        List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> mDataBeans;

        public CategoryChildrenAdapter(List<MyWorkerBean.DataBean.ChildrenBeanX.ChildrenBean> children) {
            this.mDataBeans = children == null ? new ArrayList<>() : children;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_content.setText(mDataBeans.get(position).getCategoryName());
            // Only the exact string "1" counts as selected. Any other value, including null, gets
            // the unselected background and the lighter text colour.
            if ("1".equals(mDataBeans.get(position).getSelected())) {
                holder.tv_content.setBackgroundResource(R.drawable.category_bg);
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.tv_content.setBackgroundResource(R.drawable.shape_history);
                holder.tv_content.setTextColor(Color.parseColor("#666666"));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_text,
                    parent, false);

            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(R.id.tv_content);
            }
        }
    }
}
