/*
 * Shows one category's goods in a grid with a pull-to-refresh layout, a two-tab sort selector and
 * a filter drawer on the right. The category id comes from the arguments bundle. List replies
 * arrive as messages to handleMsg, which builds a grid adapter over mListBeans and hands the page
 * to setData to replace or append rows according to refresh. The filter groups in dictList are
 * filled once from built-in string arrays and displayed by FlowPopListViewAdapter; confirm gathers
 * the selected values into a toast and reset clears them. The drawer is looked up in the host
 * activity in initView and closed in onPause if it is open.
 */
package com.welnetec.major.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.CommonAdapter;
import com.welnetec.major.adapter.CommonViewHolder;
import com.welnetec.major.base.BaseLazyLoadFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.GoodsCategoryListEntry;
import com.welnetec.major.mall.view.CustomHeightListView;
import com.welnetec.major.mall.view.FiltrateBean;
import com.welnetec.major.mall.view.FlowPopListViewAdapter;
import com.welnetec.major.mall.view.MyGridView;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.ibd.tablayout.SegmentTabLayout;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 商品分类
 */
public class GoodsTypeFragment extends BaseLazyLoadFragment {

    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.content_noData)
    RelativeLayout content_noData;//无数据
    @BindView(R.id.segment_tabLayout)
    SegmentTabLayout segmentTabLayout;

    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.listview)
    CustomHeightListView mListView;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Tab labels; the index of the selected tab is stored in type.
     */
    private String[] mTitles = {"默认", "最新"};
    /**
     * Index into mTitles of the selected tab, set on each tab selection.
     */
    private int type = 0;

    private FlowPopListViewAdapter mFlowPopListViewAdapter;

    /**
     * Argument key under which getInstance stores the category id.
     */
    public static final String ID = "id";
    /**
     * Static, so all instances share it and it outlives the fragment; each initView overwrites it
     * with the current activity's drawer.
     */
    public static DrawerLayout mDrawerLayout;
    private String mId;

    /**
     * The id is placed in the arguments bundle, so getArguments returns it again when initView
     * runs.
     */
    public static Fragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        Fragment commonHomeFragment = new GoodsTypeFragment();
        commonHomeFragment.setArguments(bundle);
        return commonHomeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The position indexes mListBeans, the list that the grid adapter displays, and the row id
        // is passed under "id".
        gridView.setOnItemClickListener((parent, view, position, id) -> {//跳转到详情
            Bundle bundle = new Bundle();
            bundle.putString("id",mListBeans.get(position).getId());
            ActivityUtils.startActivityByName(getLifecycleActivity(), "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
        });

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // A new grid adapter is built over the same mListBeans before setData, so the reply's
            // rows are shown through it; a null payload only stops the refresh.
            case 313://分类列表
                GoodsCategoryListEntry goodsCategoryListEntry = (GoodsCategoryListEntry) msg.obj;
                smartRefresh.finishRefresh();//完成刷新
                if (goodsCategoryListEntry != null && goodsCategoryListEntry.getData() != null) {
                    mHasNextPage = goodsCategoryListEntry.getData().isHasNextPage();
                    initGoodsList();
                    setData(goodsCategoryListEntry);
                }
                break;
            case -313://分类列表
                // The error text is only toasted; the refresh indicator is not finished here.
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
        }
    }

    @Override
    protected void initView() {
        /**
         * 获取其他界面传过来的参数
         */
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString(ID);
        }
        initTab();
        // The filter groups are filled only when dictList is empty, so rebuilding the view in the
        // same instance keeps the existing groups and their selections.
        if (dictList.isEmpty()) {
            initParam();
        }

        // The host activity's layout must contain R.id.drawer.
        mDrawerLayout = getLifecycleActivity().findViewById(R.id.drawer);
        mFlowPopListViewAdapter = new FlowPopListViewAdapter(mContext, dictList);
        mListView.setAdapter(mFlowPopListViewAdapter);
    }

    /**
     * Builds three groups from the string arrays in order: brand, spec, then company. Each entry
     * becomes one child, duplicates included, so the six brand strings yield six children.
     */
    private void initParam() {

        String[] brand = {"德高", "柘皋", "卓高", "卓高", "卓高", "柘皋"};
        String[] spec = {"250ml", "150ml", "100ml", "100ml", "500ml", "600ml", "700ml", "900ml", "1000ml", "1200ml"};
        String[] member = {"阿里巴巴集团", "腾讯集团", "示例建材", "小米", "张三的公司",};

        //品牌参数
        FiltrateBean filtrateBean = new FiltrateBean();
        filtrateBean.setTypeName("选择品牌");

        List<FiltrateBean.Children> brandList = new ArrayList<>();
        for (int i = 0; i < brand.length; i++) {
            FiltrateBean.Children childrenBrand = new FiltrateBean.Children();
            childrenBrand.setValue(brand[i]);
            brandList.add(childrenBrand);
        }
        filtrateBean.setChildren(brandList);

        //规格参数
        FiltrateBean filtrateBeanSpec = new FiltrateBean();
        filtrateBeanSpec.setTypeName("选择规格");

        List<FiltrateBean.Children> specList = new ArrayList<>();
        for (int i = 0; i < spec.length; i++) {
            FiltrateBean.Children childrenspec = new FiltrateBean.Children();
            childrenspec.setValue(spec[i]);
            specList.add(childrenspec);
        }
        filtrateBeanSpec.setChildren(specList);
        //所属企业参数
        FiltrateBean filtrateBeanMember = new FiltrateBean();
        filtrateBeanMember.setTypeName("企业");

        List<FiltrateBean.Children> memberList = new ArrayList<>();
        for (int i = 0; i < member.length; i++) {
            FiltrateBean.Children childrenMember = new FiltrateBean.Children();
            childrenMember.setValue(member[i]);
            memberList.add(childrenMember);
        }
        filtrateBeanMember.setChildren(memberList);

        dictList.add(filtrateBean);
        dictList.add(filtrateBeanSpec);
        dictList.add(filtrateBeanMember);
    }

    /**
     * The listener only records the tab index; it triggers no reload.
     */
    private void initTab() {
        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                type = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void loadData() {
        // The automatic refresh is started before the listener is installed.
        smartRefresh.autoRefresh();//第一次进入触发自动刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When another page exists, this advances mPage and clears refresh; in both
                // branches the load-more indicator is finished at once.
                if (mHasNextPage) {
                    refresh = false;
                    mPage = mPage + 1;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and marks the next reply for replacing the list, then logs the
                // category id.
                refresh = true;
                mPage = 1;
                Logger.debug("", "对应的商品类型id==========" + mId);
            }
        });
    }

    /**
     * 暂停时关闭筛选界面
     */
    @Override
    public void onPause() {
        super.onPause();
        // Acts only when the right-hand drawer is open; closeDrawers closes every drawer in that
        // layout.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawers();
        }
    }

    @OnClick({R.id.tv_shaixuan, R.id.tv_confirm, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确定
                // Appends typeName:value； for each selected child across all groups; for example,
                // selecting 250ml under 选择规格 gives 选择规格:250ml；. If nothing is selected, no toast
                // is shown.
                StringBuilder stringBuilder = new StringBuilder();
                for (FiltrateBean bean : dictList) {
                    List<FiltrateBean.Children> list = bean.getChildren();
                    for (int i = 0; i < list.size(); i++) {
                        FiltrateBean.Children children = list.get(i);
                        if (children.isSelected()) {
                            stringBuilder.append(bean.getTypeName() + ":" + children.getValue() + "；");
                        }
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    ToastUtils.showToast(stringBuilder.toString());
                }
                break;
            case R.id.tv_reset://重置
                // Clears every selected flag in every group, then notifies the adapter so the
                // options redraw unselected.
                for (int i = 0; i < dictList.size(); i++) {
                    List<FiltrateBean.Children> children = dictList.get(i).getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j).isSelected()) {
                            children.get(j).setSelected(false);
                        }
                    }
                }

                mFlowPopListViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Taken from each successful list reply.
     */
    private boolean mHasNextPage;
    /**
     * One-based page counter, reset by refresh and raised by load-more.
     */
    private int mPage = 1;
    /**
     * True makes setData replace the rows, and false makes it append them.
     */
    private boolean refresh=true;
    /**
     * Backing list shared with the grid adapter and with the item click listener.
     */
    private List<GoodsCategoryListEntry.DataBean.ListBean> mListBeans=new ArrayList<>();
    private CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean> mGoodsCatetoryAdapter;
    /**
     * Each call replaces the grid's adapter with a new one over mListBeans. Convert shows the
     * price with a ¥ prefix, the brand and name joined by " | ", and the image with a placeholder.
     */
    private void initGoodsList() {
        mGoodsCatetoryAdapter = new CommonAdapter<GoodsCategoryListEntry.DataBean.ListBean>(mContext, R.layout.item_mall_recommend_goods, mListBeans) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(CommonViewHolder holder, GoodsCategoryListEntry.DataBean.ListBean data, int position) {
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                ShapeableImageView iv_image = (ShapeableImageView) holder.getView(R.id.iv_image);

                tv_price.setText("¥" + data.getPrice());
                tv_name.setText(data.getBrand() + " | " + data.getName());

                // Qualified so that the fragment's own context is used for image loading.
                GlideImage.getInstance().loadImage(GoodsTypeFragment.this.mContext, data.getImageUrl(), R.mipmap.zhanweitu, iv_image);
            }
        };
        gridView.setAdapter(mGoodsCatetoryAdapter);
    }

    /**
     * The caller has already checked that getData() is non-null; a refresh replaces the rows and a
     * load-more appends them.
     */
    private void setData(GoodsCategoryListEntry goodsCategoryListEntry) {
        List<GoodsCategoryListEntry.DataBean.ListBean> list=goodsCategoryListEntry.getData().getList();

        if (refresh){
            mListBeans.clear();
            mListBeans.addAll(list);
            mGoodsCatetoryAdapter.notifyDataSetChanged();

        }else {
            mListBeans.addAll(list);
            mGoodsCatetoryAdapter.notifyDataSetChanged();
        }

        // Unlike the favorites screen, this checks the size of the page just received against the
        // ImageConfig.pageSize threshold; a short page marks the end of the data.
        if (list.size()<ImageConfig.pageSize){
            smartRefresh.finishLoadMoreWithNoMoreData();//在数据小于分页时，显示没有更多数据，
        }
        // Shows the grid when it has rows, and shows the no-data placeholder when it is empty.
        if (mListBeans.size()>0){
            gridView.setVisibility(View.VISIBLE);
            content_noData.setVisibility(View.GONE);
        }else {
            gridView.setVisibility(View.GONE);
            content_noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Filter groups shared by reference with mFlowPopListViewAdapter, so the selection flags
     * changed there are the ones that confirm and reset read.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
}
