/*
 * Shows a two-level picker of work categories: top-level categories as rows, each with a
 * three-column grid of sub-categories, plus a footer stating the selection limit and the
 * per-category deposit. initView requests the user's settings. The 486 reply stores the limit and
 * deposit and asks for the category list, and the 485 reply builds the list through setData.
 * Selection lives in the beans themselves: sub-category taps and each row's select-all label and
 * checkbox flip the children's selected/check flags. The row is then rebound, which derives the
 * row's own flags from its children and posts the shared reply on EventBus.
 */
package com.welnetec.major.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.CanCategoryEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.OnClickCategoryListener;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.CategorySelectBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CanCategoryFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    MaxRecyclerView recycler_view;
    /**
     * Category id read from the "id" argument and sent with the category-list request in
     * handleMsg; without arguments it stays null and no request is made at all.
     */
    private String mCategoryId;
    /**
     * The adapter actually set on the list; the click handlers notify this wrapper rather than
     * CategoryAdapter, so the parent row is rebound through it.
     */
    private HeaderAndFooterWrapper mFooterWrapper;
    private TextView mTv_count;
    private TextView mTv_money;
    /**
     * Maximum number of top-level categories the user may tick, taken from the settings reply;
     * printed in the footer, and 0 if that reply carried no data.
     */
    private long mSeleted;
    /**
     * Deposit per ticked category from the settings reply, shown in the footer text; 0.0 until
     * set.
     */
    private double mEachPledgeMoney;
    CanCategoryEvent canCategoryEvent;
    private long mCount;
    /**
     * Latest category-list reply; the adapters edit its beans' flags in place, and every row bind
     * re-posts this object on EventBus.
     */
    private CategorySelectBean mBean;

    /**
     * Stores the id under the "id" key, the same key initView reads back.
     */
    public static Fragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Fragment fragment = new CanCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_category;
    }

    @Override
    protected void initData() {
    }


    /**
     * Builds the list once per category-list reply: a fresh CategoryAdapter wrapped with a footer.
     * The footer reads mSeleted and mEachPledgeMoney at this moment, so it shows what the settings
     * reply stored earlier; later changes to them appear only when setData runs again.
     */
    private void setData(CategorySelectBean bean) {
        List<CategorySelectBean.DataBean> mDataBeans = bean.getData();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        CategoryAdapter mCategoryAdapter = new CategoryAdapter(mDataBeans);
        mFooterWrapper = new HeaderAndFooterWrapper(mCategoryAdapter);
        View footer = View.inflate(mContext, R.layout.item_foot, null);
        mTv_count = footer.findViewById(R.id.tv_count);
        mTv_money = footer.findViewById(R.id.tv_money);
        LinearLayout content = footer.findViewById(R.id.content);
        mTv_count.setText("① 每人最多能勾选" + mSeleted + "个大类工种，请您结合自身情况勾选您会做的工种；");
        // The HTML puts the deposit sentence in grey and the refundable note in orange, and
        // fromHtml turns the font tags into colored spans. Because a double is concatenated, a
        // deposit of 50 prints as "50.0".
        String text = "<font color='#888888'>②每勾选一个大类工种，需要交纳" + mEachPledgeMoney + "元诚信保证金才能接单</font><font color='#F06600'>【保证金可退还】</font>";
        mTv_money.setText(Html.fromHtml(text));
        mFooterWrapper.addFootView(footer);
        recycler_view.setAdapter(mFooterWrapper);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these are raw px values, not dp.
        linearParams.setMargins(40, 75, 27, 20);
        content.setLayoutParams(linearParams);
    }

    @Override
    protected void initListener() {
    }

    /**
     * Copies the two numbers the footer needs; they must be set before setData runs for the footer
     * to show them.
     */
    private void setInfoData(CanCategoryInfoBean infoBean) {
        mSeleted = infoBean.getData().getSelectCategoryNum();
        mEachPledgeMoney = infoBean.getData().getEachPledgeMoney();
    }

    @Override
    protected void handleMsg(Message msg) {
        // 486 answers the settings request, 485 the category list, and -485 carries an error text
        // to show.
        switch (msg.what) {
            case 485:
                mBean = (CategorySelectBean) msg.obj;
                // mBean is assigned before this check, so even an empty reply replaces the stored
                // one.
                if (mBean == null || mBean.getData() == null) {
                    return;
                }
                setData(mBean);
                break;
            case 486:
                CanCategoryInfoBean mInfoBean = (CanCategoryInfoBean) msg.obj;
                // The list request is sent before the null check, so the list still loads when the
                // settings reply has no data; the footer then shows 0 for both values.
                HttpParameterUtil.getInstance().requestMajorCategoryList(mMyHandler, mCategoryId);
                if (mInfoBean == null || mInfoBean.getData() == null) {
                    return;
                }
                setInfoData(mInfoBean);
                break;
            case -485:  //错误提示
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    @Override
    protected void initView(Bundle inState) {
        // Nothing is requested without arguments; the whole load chain starts with this settings
        // request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCategoryId = arguments.getString("id");
            Logger.debug("", "获取的页面工种id============" + mCategoryId);
            HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mMyHandler);
        }
    }

    //一级分类
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        List<CategorySelectBean.DataBean> mDataBeans;

        public CategoryAdapter(List<CategorySelectBean.DataBean> dataBeans) {
            // Falls back to an empty list for null, so binding never reads a null list.
            mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_category_name.setText(mDataBeans.get(position).getCategoryName());
            List<CategorySelectBean.DataBean.ChildrenBean> children = mDataBeans.get(position).getChildren() != null ? mDataBeans.get(position).getChildren() : new ArrayList<>();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.recycler_view.setLayoutManager(gridLayoutManager);
            CategoryItemAdapter categoryItemAdapter = new CategoryItemAdapter(children);
            holder.recycler_view.setAdapter(categoryItemAdapter);
            // Collects each child's selected value so the checks below only need contains().
            List<Integer> mSelects = new ArrayList<>();
            // children falls back to an empty list when the bean has none, so this loop and the
            // click handlers below always have a list.
            for (CategorySelectBean.DataBean.ChildrenBean dataBean : children) {
                mSelects.add(dataBean.getSelected());
            }
            // Every pass computes the same result from contains(), so the loop only matters in
            // whether it runs. Example: [1,0,1] has both a 1 and a 0, so the box is ticked and the
            // label reads 全选 with select false; [1,1] ticks the box and shows 取消全选 with select
            // true; [0,0] falls through to the unticked branch. With no children the body never
            // runs and the row's flags and views are left as they were.
            for (int i = 0; i < mSelects.size(); i++) {
                if (mSelects.contains(1)) {
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_checkbox_select, holder.iv_check_box);
                    mDataBeans.get(position).setCheck(true);
                    mDataBeans.get(position).setSelected(1);
                    if (mSelects.contains(0) && mSelects.contains(1)) {
                        holder.check_item_all_select.setText("全选");
                        mDataBeans.get(position).setSelect(false);
                        holder.check_item_all_select.setTextColor(Color.parseColor("#27B2CF"));
                    }
                    if (!mSelects.contains(0)) {
                        holder.check_item_all_select.setText("取消全选");
                        mDataBeans.get(position).setSelect(true);
                        Logger.debug("", "局部刷新===============");
                        holder.check_item_all_select.setTextColor(Color.parseColor("#888888"));
                    }
                    continue;
                }
                mDataBeans.get(position).setSelected(0);
                mDataBeans.get(position).setCheck(false);

                GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_checkbox_noselect, holder.iv_check_box);
                holder.check_item_all_select.setText("全选");
                mDataBeans.get(position).setSelect(false);
                holder.check_item_all_select.setTextColor(Color.parseColor("#27B2CF"));
            }

            // Publishes the fragment's whole list reply, with this row's flags just refreshed, to
            // EventBus subscribers.
            EventBus.getDefault().post(mBean);

            //二级分类
            categoryItemAdapter.setOnItemClickListener(new OnClickCategoryListener() {
                @Override
                public void onItemClick(View view, CategorySelectBean.DataBean.ChildrenBean bean, int position1) {
                    // Toggles between 0 and 1; any non-zero value counts as selected and becomes
                    // 0.
                    if (bean.getSelected() == 0) {
                        bean.setSelected(1);
                        bean.setCheck(true);
                    } else {
                        bean.setSelected(0);
                        bean.setCheck(false);
                    }
                    // Posted so the notification runs after the click dispatch finishes. Notifying
                    // mFooterWrapper at this row rebinds it, which recomputes the row checkbox and
                    // the select-all label from the toggled child and posts mBean again.
                    holder.recycler_view.post(new Runnable() {
                        @Override
                        public void run() {
                            categoryItemAdapter.notifyItemChanged(position, "payload");
                            mFooterWrapper.notifyItemChanged(position, "position");
                        }
                    });
                }
            });
            //全选
            holder.check_item_all_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select-all keys off select, meaning all children are selected: a partly
                    // selected row becomes fully selected on tap, and a fully selected row is
                    // cleared.
                    if (mDataBeans.get(position).isSelect()) {
                        for (CategorySelectBean.DataBean.ChildrenBean childrenBean : children) {
                            childrenBean.setSelected(0);
                            childrenBean.setCheck(false);
                        }
                        mDataBeans.get(position).setCheck(false);
                        mDataBeans.get(position).setSelect(false);
                    } else {
                        for (CategorySelectBean.DataBean.ChildrenBean childrenBean : children) {
                            childrenBean.setSelected(1);
                            childrenBean.setCheck(true);
                        }
                        mDataBeans.get(position).setCheck(true);
                        mDataBeans.get(position).setSelect(true);
                    }
                    holder.recycler_view.post(new Runnable() {
                        @Override
                        public void run() {
                            categoryItemAdapter.notifyItemChanged(position, "payload");
                            mFooterWrapper.notifyItemChanged(position, "payload");
                        }
                    });

                }
            });

            holder.iv_check_box.setOnClickListener((v) -> {
                // The checkbox keys off check, meaning any child is selected. With children [1,0]
                // a tap here clears both, whereas tapping the select-all label would select both.
                if (mDataBeans.get(position).isCheck()) {
                    for (CategorySelectBean.DataBean.ChildrenBean childrenBean : children) {
                        childrenBean.setSelected(0);
                        childrenBean.setCheck(false);
                    }
                    mDataBeans.get(position).setCheck(false);

                } else {
                    for (CategorySelectBean.DataBean.ChildrenBean childrenBean : children) {
                        childrenBean.setSelected(1);
                        childrenBean.setCheck(true);
                    }
                    mDataBeans.get(position).setCheck(true);

                }
                holder.recycler_view.post(new Runnable() {
                    @Override
                    public void run() {
                        categoryItemAdapter.notifyItemChanged(position, "payload");
                        mFooterWrapper.notifyItemChanged(position, "payload");
                    }
                });


            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_category_name;
            TextView check_item_all_select;
            MaxRecyclerView recycler_view;
            ImageView iv_check_box;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                check_item_all_select = itemView.findViewById(R.id.check_item_all_select);
                recycler_view = itemView.findViewById(R.id.recycler_view);
                iv_check_box = itemView.findViewById(R.id.iv_check_box);
            }
        }
    }

    class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.ViewHolder> {
        List<CategorySelectBean.DataBean.ChildrenBean> mDataBeans;
        private OnClickCategoryListener mOnItemClickListener = null;

        public CategoryItemAdapter(List<CategorySelectBean.DataBean.ChildrenBean> children) {
            // Keeps the list handed in, falling back to an empty list for null.
            mDataBeans = children == null ? new ArrayList<>() : children;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public void setOnItemClickListener(OnClickCategoryListener listener) {
            this.mOnItemClickListener = listener;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(mDataBeans.get(position).getCategoryName());
            if (mDataBeans.get(position).getSelected() != 0) {
                holder.textView.setTextColor(Color.parseColor("#333333"));
                holder.frameLayout.setBackgroundResource(R.drawable.category_bg);
                holder.imageView.setVisibility(View.VISIBLE);
                mDataBeans.get(position).setCheck(true);
            } else {
                holder.frameLayout.setBackgroundResource(R.drawable.shape_history);
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
                mDataBeans.get(position).setCheck(false);
            }
            // The bean travels with the view as its tag, and the click handler reads it back from
            // the tag rather than from the list.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener((v) -> {
                // Clicks are ignored until setOnItemClickListener is called; CategoryAdapter sets
                // it right after attaching this adapter.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (CategorySelectBean.DataBean.ChildrenBean) v.getTag(), position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_category2, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            FrameLayout frameLayout;
            ImageView imageView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_content);
                frameLayout = itemView.findViewById(R.id.content);
                imageView = itemView.findViewById(R.id.iv_bg);
            }
        }
    }
}
