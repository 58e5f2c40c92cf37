/*
 * Shows a paged, two-column grid of goods, reached either from a category or coupon (ids from the
 * intent) or from a search keyword, with price or comprehensive sorting and a right-hand drawer of
 * model, brand and category filters. initView reads the intent extras, picks the mode and asks for
 * filter options. initData starts the first refresh. Every request goes through HttpParameterUtil
 * with mHandler, and handleMsg sorts the replies by what code. The mode, sort, filter and page
 * fields are shared by all callbacks and together decide both the arguments of each list request
 * and whether a reply replaces or extends the list.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.MallGoodsListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.categories.model.GoodsCategoryListEntry;
import com.welnetec.major.mall.view.FiltrateBean;
import com.welnetec.major.mall.view.FlowPopListViewAdapter;
import com.welnetec.major.model.GoodsQueryEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife from the ids in activity_goods_list and are null
     * until the activity has been bound.
     */
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.listview)
    ListView mListView;
    /**
     * Stays null until the first filter-options reply arrives, so the reset button checks it
     * before notifying.
     */
    private FlowPopListViewAdapter mFlowPopListViewAdapter;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;//刷新控件
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//RecyclerView
    @BindView(R.id.drawers)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content_price)
    LinearLayout contentPrice;
    @BindView(R.id.content_sh)
    LinearLayout contentSh;
    @BindView(R.id.content_zh)
    LinearLayout contentZh;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;//无数据
    /**
     * Category ids from the intent. They are sent only in "other" mode; search mode sends empty
     * strings in their place.
     */
    private String mId;
    private String mCategoryPid;
    /**
     * Either "all" or "price". The refresh and load-more callbacks send no request at all for any
     * other value.
     */
    private String mType;
    /**
     * Flipped on every price tap. true sends "desc" and false sends "asc" as the sort order.
     */
    private boolean priceSort;
    /**
     * Page numbers start at 1. A refresh resets the page to 1, a load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int mPage = 1;
    /**
     * Tells handleMsg and setData whether the next list reply replaces the list (true) or is
     * appended to it (false).
     */
    private boolean refresh = true;

    /**
     * Taken from the last successful list reply. It starts false, so a load-more before any reply
     * only shows the no-more-data footer.
     */
    private boolean mHasNextPage;
    private List<GoodsCategoryListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();

    private MallGoodsListAdapter mListAdapter;
    @BindView(R.id.goods_search_rl)
    RelativeLayout goodsSearchRl;
    @BindView(R.id.goods_search_close_iv)
    ImageView goodsSearchCloseIv;
    @BindView(R.id.goods_search_hint_ll)
    LinearLayout goodsSearchHintLl;
    @BindView(R.id.goods_search_et)
    EditText goodsSearchEt;
    @BindView(R.id.goods_search_search_or_cancel_tv)
    TextView goodsSearchSearchOrCancelTv;
    /**
     * "Search" or "other". It selects which id and keyword arguments the list requests carry.
     */
    private String classification;
    /**
     * May become null when the intent has no "keywords" extra; TextUtils.isEmpty and the request
     * calls receive it as is.
     */
    private String mKeywords = "";

    /**
     * Filter groups shown in the drawer list. The confirm button reads the selected children back
     * from here.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    /**
     * Together with mBrand and mCategoryName, this holds the chosen filter value sent with every
     * list request; an empty string means that filter is not set.
     */
    private String mModel = "";
    private  String  mCouponId;//优惠券ID
    private String  mCategoryCode = "";
// 品牌
    private String mBrand="";
    private String mCategoryName="";

    /**
     * Raw option lists from the last filter-options reply, replaced by the reply's own lists. The
     * filter button checks them to decide whether to open the drawer.
     */
    private List<String> mModels = new ArrayList<>();
    private List<String> mBrands = new ArrayList<>();
    private List<String> mCategorys = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any extra the caller did not put is read as null, including categoryCode, which
        // overrides the empty default.
        mId = getIntent().getStringExtra("id");
        mCategoryPid = getIntent().getStringExtra("categoryPid");
        mKeywords = getIntent().getStringExtra("keywords");
        mCouponId = getIntent().getStringExtra("couponId");
        mCategoryCode =   getIntent().getStringExtra("categoryCode");

        // A non-empty keyword from the caller starts the screen in search mode with the keyword
        // already in the box and the hint hidden.
        if (!TextUtils.isEmpty(mKeywords)) {
            goodsSearchEt.setText(mKeywords);
            classification = "Search";
            goodsSearchHintLl.setVisibility(View.GONE);
            goodsSearchSearchOrCancelTv.setVisibility(View.VISIBLE);
        } else {
            classification = "other";
        }

        // The default sort is comprehensive, so the first request carries empty sort arguments.
        mType = "all";

        // The grid adapter and the edit-text listeners are set up before the filter request, so
        // the views are ready when replies reach the handler.
        initGoodsList();
        intiEditText();
        //  请求筛选条件
        HttpParameterUtil.getInstance().requestMallGoodsQuery(mHandler, mId, mKeywords, mCategoryPid);
    }

    /**
     * 当前Activity渲染成功后会回调这个方法，在这里请求网络数据
     */
    @Override
    protected void initData() {

        smartRefresh.autoRefresh();//自动刷新
        // Allows load-more to fire even when the first page does not fill the screen.
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true);

        // Both callbacks build the same request from the shared mode, sort and filter fields; only
        // the page number and the refresh flag differ.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last reply said there is no next page, no request is sent and the
                // footer is switched to no-more-data.
                if (mHasNextPage) {
                    // refresh is cleared before mPage grows, so the reply is appended and a -313
                    // failure can roll the page back.
                    refresh = false;
                    mPage++;
                    // Search mode sends empty id and pid with the keyword; "other" mode sends the
                    // ids with an empty keyword.
                    if ("Search".equals(classification)) {//搜索框进入
                        if ("price".equals(mType)) {//价格类型
                            if (priceSort) {//false升序  true降序
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "desc", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                            } else {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "asc", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                            }
                        }
                        if ("all".equals(mType)) {//综合类型
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "", "", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        }
                    } else if ("other".equals(classification)) {
                        if ("price".equals(mType)) {
                            if (priceSort) {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "desc", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                            } else {
                                HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "asc", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                            }
                        }
                        if ("all".equals(mType)) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "", "", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        }
                    }
                    // The footer is finished right after the request is sent, not when the reply
                    // arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down or autoRefresh always restarts from page 1, and the reply replaces
                // the whole list.
                refresh = true;
                mPage = 1;
                if ("Search".equals(classification)) {
                    if ("price".equals(mType)) {
                        if (priceSort) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "desc", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        } else {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "price", "asc", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        }
                    }
                    if ("all".equals(mType)) {
                        HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, "", "", mPage, "", "", mKeywords,mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                    }
                } else if ("other".equals(classification)) {
                    if ("price".equals(mType)) {
                        if (priceSort) {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "desc", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        } else {
                            HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "price", "asc", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                        }
                    }
                    if ("all".equals(mType)) {
                        HttpParameterUtil.getInstance().requestMallGoodsList(mHandler, mId, mCategoryPid, mPage, "", "", "",mBrand,mModel,mCategoryName,mCouponId,mCategoryCode);
                    }
                }
            }
        });
    }

    /**
     * 配置商品列表
     */
    private void initGoodsList() {
        // Two columns. The adapter holds the same mListBeans list that setData changes in place,
        // so notifyDataSetChanged is enough to redraw.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(manager);
        mListAdapter = new MallGoodsListAdapter(mContext, mListBeans);
        mRecyclerView.setAdapter(mListAdapter);

        // A tap on a goods item opens GoodsDetailActivity with that item's id under the "id" key.
        mListAdapter.setOnItemClickListener((view, entity) -> {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * 配置输入框
     */
    private void intiEditText() {
        // Only afterTextChanged does any work: it hides the placeholder hint while the box has
        // text and shows it again when the box is empty.
        goodsSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the keyboard's search action is handled here; returning false for other actions
        // leaves them to the default handling.
        goodsSearchEt.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavigationUtils.hideKeyboard(this);

                //输入完成后，执行搜索动作
                classification = "Search";
                // The keyword is trimmed. A blank entry shows a toast and sends nothing, although
                // classification has already been set to "Search".
                mKeywords = goodsSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(mKeywords)) {
                    ToastUtils.showToast("请输入内容");
                    return true;
                }
                smartRefresh.autoRefresh();//刷新
                //加载分类   id为空，说明是搜索
                dictList.clear();
                mModel = "";
                mBrand = "";
                mCategoryName = "";

                // Filter options for a keyword search are requested with empty id and pid.
                HttpParameterUtil.getInstance().requestMallGoodsQuery(mHandler, "", mKeywords, "");
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initListener() {

        // Each tap toggles the direction. Starting from false, the first tap sets priceSort true,
        // so the refresh asks for "desc".
        contentPrice.setOnClickListener(view -> {
            tvPrice.setTextColor(Color.parseColor("#C88B58"));
            tvZh.setTextColor(Color.parseColor("#333333"));
            mType = "price";
            priceSort = !priceSort;
            if (priceSort) {//true-降序
                Logger.debug("", "价格升序");
                smartRefresh.autoRefresh();//自动刷新
                iv_sort.setImageResource(R.mipmap.icon_jiantou_shang);
            } else {
                Logger.debug("", "价格降序");
                iv_sort.setImageResource(R.mipmap.icon_jiantou_xia);
                smartRefresh.autoRefresh();//自动刷新
            }
        });

        // Switching back to comprehensive keeps priceSort as it is, so the next price tap
        // continues flipping from the previous direction.
        contentZh.setOnClickListener(view -> {//综合
            smartRefresh.autoRefresh();//自动刷新
            mType = "all";
            iv_sort.setImageResource(R.mipmap.icon_jiantou);
            tvPrice.setTextColor(Color.parseColor("#333333"));
            tvZh.setTextColor(Color.parseColor("#C88B58"));
        });

        //滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works because GridLayoutManager is a subclass of LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = manager.findFirstVisibleItemPosition();

                // When scrolling stops away from the top, the back-to-top button is shown.
                // Dragging hides it, and so does stopping at position 0.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (firstItemPosition == 0) {
                            mFloatingActionButton.hide();
                        } else {
                            mFloatingActionButton.show();
                            // The click listener is set again on every idle state; it jumps
                            // straight to the first item and hides the button.
                            mFloatingActionButton.setOnClickListener(view -> {
                                mRecyclerView.scrollToPosition(0);
                                mFloatingActionButton.hide();
                            });
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mFloatingActionButton.hide();
                        break;
                }
            }
        });
    }

    /**
     * 所有的消息事件，都会在handleMsg()方法中接收，通过what可区分不同的消息
     */
    @Override
    protected void handleMsg(Message msg) {
        // 350 carries filter options, 313 carries a page of goods, and -313 carries an error
        // message string for a failed list request.
        switch (msg.what) {
            //获取筛选条件成功
            case 350:
                GoodsQueryEntry entry = (GoodsQueryEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    setGoodsQuery(entry);
                }
                break;
            //获取商品分类详情列表成功
            case 313:
                GoodsCategoryListEntry listEntry = (GoodsCategoryListEntry) msg.obj;
                // The header is stopped before the reply is checked, so a null body still ends the
                // refresh animation.
                smartRefresh.finishRefresh();
                if (listEntry != null && listEntry.getData() != null) {
                    // mHasNextPage is updated before setData so that the next load-more sees the
                    // new value.
                    mHasNextPage = listEntry.getData().isHasNextPage();
                    setData(listEntry);
                }
                break;
            case -313:
                smartRefresh.finishRefresh();
                // Undoes the increment from onLoadMore. For example, if loading page 3 fails,
                // mPage goes back to 2 and the next load-more asks for page 3 again.
                if (!refresh) mPage--;
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    private void setData(GoodsCategoryListEntry listEntry) {
        List<GoodsCategoryListEntry.DataBean.ListBean> list = listEntry.getData().getList();
        // On refresh the list is cleared first; on load-more the new page is added after the
        // existing items.
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize items is treated as the last one and the
        // footer is set to no more data.
        if (list.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();//没有数据了
        }

        // The empty view depends on the whole list, not on the last page, so an empty load-more
        // page keeps the grid visible.
        if (mListBeans.size() > 0) {//有数据
            mRecyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {//无数据
            mRecyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置搜索数据源
     *
     * @param entry
     */
    private void setGoodsQuery(GoodsQueryEntry entry) {
        mModels = entry.getData().getModels();
        mBrands = entry.getData().getBrands();
        mCategorys = entry.getData().getCategorys();

        // The three groups are built the same way, skipping null and empty entries. For example,
        // models ["A", "", null, "B"] give the children A and B.
        FiltrateBean modelBean = new FiltrateBean();
        modelBean.setTypeName("选择规格");
        modelBean.setType("models");
        List<FiltrateBean.Children> modelList = new ArrayList<>();
        for (int i = 0; i < mModels.size(); i++) {
            if (mModels.get(i) == null || TextUtils.isEmpty(mModels.get(i))){
                continue;
            }
            FiltrateBean.Children value = new FiltrateBean.Children();
            value.setValue(mModels.get(i));
            modelList.add(value);
        }
        modelBean.setChildren(modelList);

        FiltrateBean brandBean = new FiltrateBean();
        brandBean.setTypeName("选择品牌");
        brandBean.setType("brand");
        List<FiltrateBean.Children> brandList = new ArrayList<>();
        for (int i = 0; i < mBrands.size(); i++) {
            if (mBrands.get(i) == null || TextUtils.isEmpty(mBrands.get(i))){
                continue;
            }
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(mBrands.get(i));
            brandList.add(children);
        }
        brandBean.setChildren(brandList);

        FiltrateBean categoryBean = new FiltrateBean();
        categoryBean.setTypeName("选择分类");
        categoryBean.setType("category");
        List<FiltrateBean.Children> categoryList = new ArrayList<>();
        for (int i = 0; i < mCategorys.size(); i++) {
            if (mCategorys.get(i) == null || TextUtils.isEmpty(mCategorys.get(i))){
                continue;
            }
            FiltrateBean.Children children = new FiltrateBean.Children();
            children.setValue(mCategorys.get(i));
            categoryList.add(children);
        }
        categoryBean.setChildren(categoryList);

        // The groups are added in the order model, brand, category. dictList is not cleared here,
        // only before a new keyword search.
        dictList.add(modelBean);
        dictList.add(brandBean);
        dictList.add(categoryBean);


        // A new adapter is built on every query reply, and the reset button refreshes it once it
        // is set.
        mFlowPopListViewAdapter = new FlowPopListViewAdapter(mContext, dictList);
        mListView.setAdapter(mFlowPopListViewAdapter);
    }

    /**
     * 处理返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the right drawer is open, the back key only closes it and does not reach the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawers();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 界面停止，关闭
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The drawer is closed whenever the screen is paused, so it is not left open on return.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawers();
        }
    }

    @SuppressLint("RtlHardcoded")
    @OnClick({R.id.content_sh, R.id.tv_reset, R.id.tv_confirm, R.id.goods_search_close_iv, R.id.goods_search_search_or_cancel_tv})//设置侧滑菜单
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_sh:
                // This checks the fetched model, brand and category lists, so the drawer opens
                // whenever any filter options exist, even with nothing selected.
                if (mBrands.isEmpty() && mModels.isEmpty() && mCategorys.isEmpty()) {
                    ToastUtils.showToast("暂无该商品筛选条件");
                    // Locking the drawer closed also stops a swipe from opening it while there are
                    // no options.
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
                break;
            case R.id.tv_confirm:
                //对勾选的内容进行处理
                    for (FiltrateBean bean : dictList) {
                        String type = bean.getType();
                        if ("models".equals(type)) {
                            List<FiltrateBean.Children> children = bean.getChildren();
                            for (int i1 = 0; i1 < children.size(); i1++) {
                                FiltrateBean.Children children1 = children.get(i1);
                                if (children1.isSelected()) {
                                    mModel = children1.getValue();
                                }
                            }
                        }
                        if ("brand".equals(type)) {
                            List<FiltrateBean.Children> children = bean.getChildren();
                            for (int i1 = 0; i1 < children.size(); i1++) {
                                FiltrateBean.Children children1 = children.get(i1);
                                if (children1.isSelected()) {
                                    mBrand = children1.getValue();
                                }
                            }
                        }
                    if ("category".equals(type)) {
                        List<FiltrateBean.Children> children = bean.getChildren();
                        for (int i1 = 0; i1 < children.size(); i1++) {
                            FiltrateBean.Children children1 = children.get(i1);
                            if (children1.isSelected()) {
                                mCategoryName = children1.getValue();
                            }
                        }
                    }
                    }
                // The drawer closes, and the refresh sends the new filter values starting from
                // page 1.
                mDrawerLayout.closeDrawers();
                smartRefresh.autoRefresh();//自动刷新
                break;
            case R.id.tv_reset:
                // Reset clears every selected flag and the three filter values but does not
                // refresh. The list changes only on the next confirm, sort tap or pull-down.
                for (int i = 0; i < dictList.size(); i++) {
                    List<FiltrateBean.Children> children = dictList.get(i).getChildren();
                    for (int i1 = 0; i1 < children.size(); i1++) {
                        if (children.get(i1).isSelected()) {
                            children.get(i1).setSelected(false);
                        }
                    }
                }
                if (mFlowPopListViewAdapter != null) {
                    mFlowPopListViewAdapter.notifyDataSetChanged();
                }
                mModel = "";
                mBrand = "";
                mCategoryName = "";
                break;
            //关闭当前页面
            case R.id.goods_search_close_iv:
                // The close icon leaves the screen without hiding the keyboard.
                finish();
                break;
            case R.id.goods_search_search_or_cancel_tv:
                // The keyboard is hidden before the screen is finished.
                NavigationUtils.hideKeyboard(this);
                finish();
                break;

            default:
                break;
        }
    }

}
