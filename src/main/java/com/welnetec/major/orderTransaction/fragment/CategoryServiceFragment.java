/*
 * Shows a two-pane category picker: a left RecyclerView of top-level categories, a right grid of
 * the selected category's children, and a banner carousel above them. initView starts a request
 * for all categories, and handleMsg reacts to replies by their what code. A category reply makes
 * the content visible, requests the carousel and rebuilds both lists, and a carousel reply builds
 * the banner. The selected left index lives in the fragment field mPosition, which is shared by
 * the left adapter's highlighting, the initial grid choice and the EventBus handler.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.CategorySearchActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.interfaces.OnClickItemListener;
import com.welnetec.major.mall.view.GridViewForScrollView;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.NewBillingActivity;
import com.welnetec.major.orderTransaction.adapter.BannerLoader;
import com.welnetec.major.orderTransaction.bean.AllCateGoryBean;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.kongzue.dialog.v3.b_2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryServiceFragment extends BaseFragment{

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.gridView)
    GridViewForScrollView mGridViewForScrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_search_et)
    TextView tv_search_et;
    @BindView(R.id.content)
    LinearLayout content;

    /**
     * Replaced with a new instance each time a different left category is chosen, rather than
     * having its list swapped.
     */
    private WorkItemAdapter mRightAdapter;

    private LeftAdapter mLeftAdapter;

    /**
     * Index of the selected top-level category. setPosition and onEvent write it; initListView and
     * LeftAdapter.onBindViewHolder read it.
     */
    private int mPosition = 0;
    /**
     * Returns a fresh fragment with no arguments on every call.
     */
    public static CategoryServiceFragment getInstance() {
        return new CategoryServiceFragment();
    }

    /**
     * Image URLs are collected in list order, so banner index i refers to list.get(i); the click
     * handler relies on that to pick the matching entry's target fields.
     */
    private void initBanner(CarouselMapEntry entry) {
        List<CarouselMapEntry.DataBean.ListBean> list = entry.getData().getList();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new BannerLoader());
        mBanner.setImages(images);
        // 4 * 1000 = 4000 milliseconds between slides.
        mBanner.setDelayTime(4 * 1000);
        mBanner.setOnBannerListener(position -> NavigationUtils.jumpByType(mContext, list.get(position).getTarget(),
                list.get(position).getTargetUrl(), list.get(position).getTitle(), null,
                list.get(position).getImageUrl(), "worksBanner", "工到banner",
                list.get(position).getCode(), list.get(position).getDescription(), null));
        mBanner.start();
    }

    @SuppressLint("SetTextI18n")
    private void  initListView(AllCateGoryBean allCateGoryBean) {
        List<AllCateGoryBean.DataBean> mDataBeans = allCateGoryBean.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerViewLeft.setLayoutManager(layoutManager);
        mLeftAdapter = new LeftAdapter(mDataBeans);
        recyclerViewLeft.setAdapter(mLeftAdapter);
        //右侧
        mGridViewForScrollView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // mPosition selects which top-level category fills the grid first; it is 0 by default or
        // the index last set by a "tab" MainEvent. An index that is not valid for the data list
        // leaves the grid empty.
        List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas =
                mPosition >= 0 && mPosition < mDataBeans.size() ? mDataBeans.get(mPosition).getChildren() : null;
        // A null child list becomes an empty list inside WorkItemAdapter, so the grid shows no
        // cells instead of failing.
        mRightAdapter = new WorkItemAdapter(mContext, foodDatas);
        mGridViewForScrollView.setAdapter(mRightAdapter);
        // Captures the first category's child list. An item whose isOpen is "1" opens
        // NewBillingActivity with its name and id. Any other item shows a b_2.A notice, but only
        // while NavigationUtils does not report the activity as dead.
        mGridViewForScrollView.setOnItemClickListener((parent, view, position, id) -> {
            if ("1".equals(foodDatas.get(position).getIsOpen())) {
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", foodDatas.get(position).getCategoryName());
                intent.putExtra("id", foodDatas.get(position).getId());
                startActivity(intent);
            } else {
                if (!NavigationUtils.isActivityDead(mContext)) {
                    b_2.A(mContext, "温馨提示", "该工种暂未开通", "知道了");
                }
            }
        });
        //左侧
        mLeftAdapter.setOnItemClickListener((view, bean, index) -> {
            tv_title.setText("- " + bean.getCategoryName() + " -");
            mLeftAdapter.setPosition(index);
            // The whole list is rebound because both the old and the new selected rows change
            // colour and indicator.
            mLeftAdapter.notifyDataSetChanged();
            List<AllCateGoryBean.DataBean.ChildrenBean> datas = bean.getChildren();
            mRightAdapter = new WorkItemAdapter(mContext, datas);
            mGridViewForScrollView.setAdapter(mRightAdapter);
            // A new listener is required because the previous lambda still holds the old
            // category's child list.
            mGridViewForScrollView.setOnItemClickListener((parent, view1, position, id) -> {
                if ("1".equals(datas.get(position).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", datas.get(position).getCategoryName());
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!NavigationUtils.isActivityDead(mContext)) {
                        b_2.A(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }
                }
            });
        });
    }

    private void loadData(){
        HttpParameterUtil.getInstance().requestAllCategory(mMyHandler);
    }


    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every message, including codes that are otherwise
        // ignored.
        cancelCustomProgressDialog();
        switch (msg.what) {
            //所有工种
            case 404:
                AllCateGoryBean allCateGoryBean = (AllCateGoryBean) msg.obj;
                // When the reply or its data is null, nothing is rebuilt and the content
                // visibility is left unchanged.
                if (allCateGoryBean != null && allCateGoryBean.getData() != null){
                    content.setVisibility(View.VISIBLE);
                    // Uses the area code saved under KEY_APP_ADCODE, or a fixed code when none is
                    // stored.
                    String areaCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
                    if (!TextUtils.isEmpty(areaCode)) {
                        HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "13", areaCode);
                    } else {
                        HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "13", "1234567");
                    }
                    // The lists are built while the carousel request is still pending; its reply
                    // arrives later as message 108.
                    initListView(allCateGoryBean);
                }
                break;
            // Both failure codes carry a String in obj, which is shown as a toast.
            case -404:           //所有工种
            case -108:
                String errMsg = (String) msg.obj;
                ToastUtils.showToast(errMsg);
                break;
            case 108:
                // Reached whenever a message with what 108 arrives; the banner is built only when
                // the entry and its data are present.
                CarouselMapEntry entry = (CarouselMapEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    initBanner(entry);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_service;
    }

    @Override
    protected void initListener() {
        tv_search_et.setOnClickListener(v -> startActivity(new Intent(mContext, CategorySearchActivity.class)));
    }

    /**
     * Left empty; loading is started from initView instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadData();
    }

    /**
     * Grid adapter for child categories. It reuses cell views by keeping a ViewHold in each view's
     * tag.
     */
    class WorkItemAdapter extends BaseAdapter {
        private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;
        private Context context;

        public WorkItemAdapter(Context context, List<AllCateGoryBean.DataBean.ChildrenBean> datas) {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            this.context = context;
            foodDatas = datas;
        }

        @Override
        public int getCount() {
            return foodDatas != null ? foodDatas.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return foodDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AllCateGoryBean.DataBean.ChildrenBean data = foodDatas.get(position);
            ViewHold viewHold;
            // A new cell is inflated without a parent only when no recycled view is supplied;
            // otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_work_category, null);
                viewHold = new ViewHold(convertView);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            viewHold.tv_name.setText(data.getCategoryName());
            // The zhanweitu mipmap is passed to GlideImage as the placeholder image for the cell
            // icon.
            GlideImage.getInstance().loadImage(context, data.getImageUrl(), R.mipmap.zhanweitu, viewHold.iv_icon);
            return convertView;
        }

        private class ViewHold {
            private TextView tv_name;
            private ImageView iv_icon;

            public ViewHold(@NonNull View convertView) {
                tv_name = convertView.findViewById(R.id.item_home_name);
                iv_icon = convertView.findViewById(R.id.item_album);
            }
        }

    }

    /**
     * As an inner class, it reads and writes the fragment's mPosition and tv_title directly.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
        private List<AllCateGoryBean.DataBean> mDataBeans;

        private OnClickItemListener mOnItemClickListener = null;

        public void setOnItemClickListener(OnClickItemListener itemClickListener) {
            mOnItemClickListener = itemClickListener;
        }

        /**
         * Writes the fragment's field, so the selection survives this adapter being replaced.
         */
        public void setPosition(int position) {
            mPosition = position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu2, parent, false);
            return new ViewHolder(view);
        }

        /**
         * A null list is replaced by an empty one, so binding never indexes into null.
         */
        public LeftAdapter(List<AllCateGoryBean.DataBean> mDataBeans) {
            if (mDataBeans == null) {
                mDataBeans = new ArrayList<>();
            }
            this.mDataBeans = mDataBeans;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_name.setText(mDataBeans.get(position).getCategoryName());
            // The selected row gets the accent colour and a visible indicator, and it also sets
            // the fragment title. This keeps the title in step with mPosition whenever that row is
            // bound.
            if (mPosition == position) {
                holder.tv_name.setTextColor(Color.parseColor("#B07440"));
                holder.view.setVisibility(View.VISIBLE);
                tv_title.setText("- " + mDataBeans.get(position).getCategoryName() + " -");
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.view.setVisibility(View.INVISIBLE);
            }
            // The bean is stored in the tag so the click handler can pass it to the listener
            // without another lookup.
            holder.itemView.setTag(mDataBeans.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is fixed at bind time; a click on the currently selected row does
                // nothing.
                if (mPosition == position) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (AllCateGoryBean.DataBean) v.getTag(), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private View view;
            private RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.item_name);
                view = itemView.findViewById(R.id.view);
                content = itemView.findViewById(R.id.content);
            }

        }
    }

    @Subscribe
    public void onEvent(MainEvent event) {
        // Only "tab" events are handled. The index is stored before the request so that
        // initListView uses it when the reply arrives.
        if ("tab".equals(event.getStrSkip())) {
            mPosition = event.getPosition();
            HttpParameterUtil.getInstance().requestAllCategory(mMyHandler);
            Logger.debug("onEvent点击接收的数据","点击接收的数据========="+mPosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered only here, so events keep arriving while it is stopped but
        // not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and this check prevents registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
