/*
 * Shows the mall home screen: a banner carousel, a header holding up to four category shortcuts,
 * and a two-column goods grid that pages as the user pulls. loadData and the refresh listener send
 * requests through HttpParameterUtil with mMyHandler, and each reply comes back to handleMsg.
 * handleMsg chooses a branch by msg.what and fills the banner, the categories or the goods list.
 * The shared state mPage, refresh and mHasNextPage decides whether a goods page replaces or
 * extends mListBeans. Lifecycle callbacks start and stop banner autoplay, attach the app bar
 * offset listener only while resumed, and keep an EventBus subscription that can trigger a coupon
 * popup.
 */
package com.welnetec.major.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.adapter.MallGoodsAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.ShowUsableEvent;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.GoodsDetailActivity;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.mall.activity.GoodsSearchActivity;
import com.welnetec.major.mall.activity.MallAccountActivity;
import com.welnetec.major.mall.activity.MallCategoriesActivity;
import com.welnetec.major.mall.activity.MallCouponListActivity;
import com.welnetec.major.mall.activity.MallShoppingActivity;
import com.welnetec.major.mall.adapter.MallHomeTypeAdapter;
import com.welnetec.major.mall.categories.model.MallFindCouponEntry;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.MallHomeGoodsEntry;
import com.welnetec.major.model.MallHomeTypeEntry;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.GlideBannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallHomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.shop_search_et)
    TextView shopSearchEt;
    @BindView(R.id.id_discover_notify)
    ImageView discover_notify_iv;
    @BindView(R.id.shop_search_close_iv)
    ImageView shopSearchCloseIv;
    @BindView(R.id.shop_search_rl)
    RelativeLayout shopSearchRl;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_notify_count)
    TextView tvNotifyCount;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_gwc)
    ImageView iv_gwc;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.fl_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.content_search)
    RelativeLayout content_search;
    /**
     * Wraps mMallGoodsAdapter so a header view can sit above the goods; data changes are announced
     * on this wrapper, not on the inner adapter.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private MallGoodsAdapter mMallGoodsAdapter;
    private Dialog mDialog;
    private Display display;
    /**
     * Screen width in pixels, captured in initView and used by showDialog as the popup's minimum
     * width.
     */
    private int mWidth;
    private MaxRecyclerView mMaxRecyclerView;
    private RelativeLayout mContent_tips;
    private LinearLayout mContent_type;
    /**
     * Set from each goods response in handleMsg; onLoadMore reads it to decide between requesting
     * the next page and declaring no more data.
     */
    private boolean mHasNextPage;
    /**
     * Page number of the goods list: reset to 1 by loadData and onRefresh, and incremented only in
     * onLoadMore, so after one load-more it is 2.
     */
    private int mPage = 1;
    private boolean refresh = true;//上下拉刷新
    /**
     * Mutated in place and never reassigned, so the reference handed to MallGoodsAdapter in
     * initRecy stays the one setData fills.
     */
    private List<MallHomeGoodsEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Read from SpUtils in loadData and reused by onRefresh; if empty, both fall back to the same
     * fixed code.
     */
    private String mAdCode;
    private boolean mNoRead;

    /**
     * Returns a fresh fragment each call, with no arguments attached.
     */
    public static MallHomeFragment getInstance() {
        return new MallHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    /**
     * Builds the image URL list in the same order as the entries, so the banner position passed to
     * the click listener indexes straight back into list for target, title and code.
     */
    private void initBanner(CarouselMapEntry carouselMapEntry) {
        List<CarouselMapEntry.DataBean.ListBean> list = carouselMapEntry.getData().getList();
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new GlideBannerImageLoader());
        mBanner.setImages(stringList);
        // Each slide stays for 4000 ms before the banner advances.
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(position -> NavigationUtils.jumpByType(mContext, list.get(position).getTarget(), list.get(position).getTargetUrl(), list.get(position).getTitle(), null, list.get(position).getImageUrl(), "mallHomeBanner", "商城首页banner", list.get(position).getCode(), list.get(position).getDescription(), null));
        mBanner.start();
    }

    /**
     * Sets a two-column grid and inflates the header that holds the category list and tips; the
     * views found here are the ones handleMsg and initType later fill.
     */
    private void initRecy() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mMallGoodsAdapter = new MallGoodsAdapter(mContext, mListBeans);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mMallGoodsAdapter);
        View headerView = View.inflate(mContext, R.layout.mall_home_item_header3, null);
        mMaxRecyclerView = headerView.findViewById(R.id.recyclerView_type);
        mContent_tips = headerView.findViewById(R.id.content_tips);
        mContent_type = headerView.findViewById(R.id.content_type);
        mHeaderAndFooterWrapper.addHeaderView(headerView);
        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        // Tapping a goods item opens GoodsDetailActivity with the item id under the "id" extra.
        mMallGoodsAdapter.setOnItemClickListener((itemView, bean) -> {
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Keeps at most the first four categories: 2 entries give 2 shortcuts, 9 give 4, and an empty
     * list gives none, leaving only the footer.
     */
    private void initType(MallHomeTypeEntry mallHomeTypeEntry) {
        List<MallHomeTypeEntry.DataBean> data = mallHomeTypeEntry.getData();
        List<MallHomeTypeEntry.DataBean> tempList = new ArrayList<>();
        if (data.size() == 1) {
            tempList.add(data.get(0));
        }
        if (data.size() == 2) {
            tempList.add(data.get(0));
            tempList.add(data.get(1));
        }
        if (data.size() == 3) {
            tempList.add(data.get(0));
            tempList.add(data.get(1));
            tempList.add(data.get(2));
        }
        if (data.size() >= 4) {
            tempList.add(data.get(0));
            tempList.add(data.get(1));
            tempList.add(data.get(2));
            tempList.add(data.get(3));
        }
        // Flexbox wraps the shortcuts across rows and spaces them evenly, with the "all
        // categories" footer flowing after them.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        //方向 主轴为水平方向，起点在左端
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //是否允许折行 按正常顺序折行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴对齐方式
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        //次轴对齐方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mMaxRecyclerView.setLayoutManager(layoutManager);
        MallHomeTypeAdapter mallHomeTypeAdapter = new MallHomeTypeAdapter(mContext, tempList);
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(mallHomeTypeAdapter);
        View footView = View.inflate(mContext, R.layout.mall_type, null);
        // The footer always opens the full category screen, however many shortcuts are shown.
        footView.findViewById(R.id.content_type).setOnClickListener(new View.OnClickListener() {
            //全部分类
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MallCategoriesActivity.class));
            }
        });
        headerAndFooterWrapper.addFootView(footView);
        mMaxRecyclerView.setAdapter(headerAndFooterWrapper);
        // A shortcut opens the goods list filtered by that category, passing its id as
        // "categoryPid".
        mallHomeTypeAdapter.setOnItemClickListener((itemView, bean) -> {
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("categoryPid", bean.getId());
            startActivity(intent);
        });
    }

    /**
     * Starts a full reload: it resets paging to the first page in replace mode, then sends three
     * independent requests whose replies reach handleMsg in whatever order they arrive.
     */
    private void loadData() {
        refresh = true;
        mPage = 1;
        // The stored ad code is cached in mAdCode so that later pull-to-refresh calls reuse it
        // without reading SpUtils again.
        mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(mAdCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", mAdCode);//轮播图
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", "1234567");
        }
        HttpParameterUtil.getInstance().requestMallHomeType(mMyHandler);
        HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler, mPage);
    }

    /**
     * In refresh mode the page replaces the list (page 1 after a pull); otherwise it is appended
     * (pages 2, 3 and on), and the whole wrapper is notified either way so header positions stay
     * consistent.
     */
    private void setData(MallHomeGoodsEntry mallHomeGoodsEntry) {
        List<MallHomeGoodsEntry.DataBean.ListBean> list = mallHomeGoodsEntry.getData().getList();
        if (refresh) {
            mListBeans.clear();
            mListBeans.addAll(list);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        } else {
            mListBeans.addAll(list);
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        // A page with fewer items than ImageConfig.pageSize is treated as the last one, and no
        // more loading is offered after it.
        if (list.size() < ImageConfig.pageSize) {
            //全部加载完成
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Builds a full-width popup showing the coupon image; each call creates a new Dialog and
     * overwrites mDialog, which the click handlers below dismiss.
     */
    private void showDialog(MallFindCouponEntry mallFindCouponEntry) {
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.share_coupon, null);
        view.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);

        ImageView image = view.findViewById(R.id.image);
        ImageView iv_close_ad = view.findViewById(R.id.iv_close_ad);
        String imageUrl = mallFindCouponEntry.getData().getImageUrl();
        GlideImage.getInstance().loadImage(mContext, imageUrl, 0, image);
        mDialog.setContentView(view);
        mDialog.show();

        // Window attributes are set after show(); the dialog is centred with zero x and y offsets.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        // A logged-out tap opens the login screen and leaves the popup open; a logged-in tap opens
        // the coupon list and closes the popup.
        image.setOnClickListener(v -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            startActivity(new Intent(mContext, MallCouponListActivity.class));
            mDialog.dismiss();
        });

        iv_close_ad.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * Every message first cancels the progress dialog, then is dispatched by msg.what; success
     * codes carry a response entry in msg.obj, and the negative codes listed at the end carry a
     * String description.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 108: {
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry != null && carouselMapEntry.getData() != null) {
                    initBanner(carouselMapEntry);
                }
            }
            break;
            case 306: {
                MallHomeTypeEntry mallHomeTypeEntry = (MallHomeTypeEntry) msg.obj;
                // The tips view is made visible on every reply of this kind, even when the entry
                // or its data is null.
                mContent_tips.setVisibility(View.VISIBLE);
                if (mallHomeTypeEntry != null && mallHomeTypeEntry.getData() != null) {
                    mContent_type.setBackgroundResource(R.drawable.radian_mall_bg2);
                    initType(mallHomeTypeEntry);
                }
            }
            break;
            case 307: {
                MallHomeGoodsEntry mallHomeGoodsEntry = (MallHomeGoodsEntry) msg.obj;
                // The refresh spinner is stopped before the null check, so a reply with no data
                // still ends the pull-to-refresh.
                smartRefresh.finishRefresh();
                if (mallHomeGoodsEntry != null && mallHomeGoodsEntry.getData() != null) {
                    // mHasNextPage is updated before setData so the next onLoadMore sees this
                    // page's flag.
                    mHasNextPage = mallHomeGoodsEntry.getData().isHasNextPage();
                    setData(mallHomeGoodsEntry);
                }
            }
            break;
            case 387: {
                MallFindCouponEntry mallFindCouponEntry = (MallFindCouponEntry) msg.obj;
                if (mallFindCouponEntry != null && mallFindCouponEntry.getData() != null) {
                    // Only the value "1" shows the popup; any other value, including null, does
                    // nothing.
                    String data = mallFindCouponEntry.getData().getUsablePopup();//是否弹窗
                    if ("1".equals(data)) {
                        //弹窗
                        if (NavigationUtils.isActivityDead(getLifecycleActivity())) return;
                        showDialog(mallFindCouponEntry);

                        if (!NavigationUtils.isActivityDead(mContext)) {
                            //右上角gif
                            GlideApp.with(mContext)
                                    .asGif()
                                    .load(R.mipmap.icon_gif)
                                    .into(iv_gif);
                        }
                        iv_gif.setOnClickListener(view -> {
                            if (!LoginUtils.isLoggedIn(mContext)) {
                                startActivity(new Intent(mContext, LoginPwdActivity.class));
                                return;
                            }
                            iv_gif.setOnClickListener(view1 -> startActivity(new Intent(mContext, MallCouponListActivity.class)));
                        });
                    }
                }
            }
            break;
            case 125: {
                NoticeReadEntry noticeReadEntry = (NoticeReadEntry) msg.obj;
                if (noticeReadEntry != null && noticeReadEntry.getData() != null) {
                    // tvNotifyCount switches between VISIBLE and INVISIBLE, so the badge keeps its
                    // layout space when hidden.
                    mNoRead = noticeReadEntry.getData().isNoRead();//默认是false没有未读消息
                    //隐藏或显示 未读消息提示框；
                    try {
                        if (mNoRead) {
                            tvNotifyCount.setVisibility(View.VISIBLE);
                        } else {
                            tvNotifyCount.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            break;
            //请求失败，提示信息
            case -307:
            case -306:
            case -125:
            case -108: {
                // Failure messages carry a human-readable String that is shown directly as a
                // toast.
                String description = (String) msg.obj;
                ToastUtils.showToast(description);
            }
            break;
        }
    }

    @Override
    protected void initData() {
        // The app bar's CoordinatorLayout behavior is read once here and captured by the button
        // handler below.
        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because the list uses a GridLayoutManager, which extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                int firstItemPos = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // When scrolling settles with position 0 visible, the back-to-top button
                        // hides; otherwise it shows and gets a fresh click handler.
                        if (firstItemPos == 0) {
                            mFloatingActionButton.hide();
                        } else {
                            mFloatingActionButton.show();
                            // The jump only runs when the app bar has been offset: it resets the
                            // offset to 0 to expand the bar, then scrolls the list to the top and
                            // hides the button.
                            mFloatingActionButton.setOnClickListener(v -> {
                                if (behavior instanceof AppBarLayout.Behavior) {
                                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                                    if (topAndBottomOffset != 0) {
                                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                                        mRecyclerView.scrollToPosition(0);
                                        mFloatingActionButton.hide();
                                    }
                                }
                            });
                        }
                    }
                    break;
                    // Dragging always hides the button; SCROLL_STATE_SETTLING leaves it as it is.
                    case RecyclerView.SCROLL_STATE_DRAGGING://滚动时
                        mFloatingActionButton.hide();
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Load-more and pull-to-refresh share the paging state that loadData set up, so the order
        // refresh, load-more, load-more requests pages 1, 2 and 3.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mHasNextPage) {
                    // refresh is cleared before the request so that setData appends the reply
                    // instead of replacing the list.
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler, mPage);
                    // The load-more indicator is closed right after the request is sent; the new
                    // items arrive later through handleMsg.
                    refreshLayout.finishLoadMore();
                } else {
                    // With no next page the footer switches to its "no more data" state and makes
                    // no request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                if (!TextUtils.isEmpty(mAdCode)) {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", mAdCode);//轮播图
                } else {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "8", "1234567");
                }
                HttpParameterUtil.getInstance().requestMallHomeType(mMyHandler);
                HttpParameterUtil.getInstance().requestMallHomeGoodsList(mMyHandler, mPage);
            }
        });
    }

    /**
     * Captures the screen width, starts loading, then builds the list and header that the replies
     * will fill.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取手机的宽高
        display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        //取得手机的宽高
        display.getSize(point);
        mWidth = point.x;
        loadData();
        initRecy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onStart: the subscription lasts until the fragment is
        // destroyed, not just stopped.
        EventBus.getDefault().unregister(this);
    }

    //监听显示可用领取弹窗通知
    @Subscribe
    public void onEvent(ShowUsableEvent showUsableEvent) {
        // Asks for the usable coupon data; the reply is posted to mMyHandler and handled in
        // handleMsg.
        HttpParameterUtil.getInstance().requestMallFindUsable(mMyHandler);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            discover_notify_iv.setImageResource(R.mipmap.icon_mall_account);
            iv_gwc.setImageResource(R.mipmap.icon_mall_gwc);
        } else {
            discover_notify_iv.setImageResource(R.mipmap.icon_mall_account_black);
            iv_gwc.setImageResource(R.mipmap.icon_mall_gwc_black);
        }
        // The background fades from transparent to white with the offset: with a 300 px range and
        // i = -150, percent is 0.5 and alpha is 127. A zero range at offset 0 gives 0f/0f, which
        // is NaN and casts to alpha 0.
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int abs = Math.abs(i);
        if (abs <= totalScrollRange) {
            float percent = (float) abs / (float) totalScrollRange;
            int argb = Color.argb((int) (percent * 255), 255, 255, 255);
            mFrameLayout.setBackgroundColor(argb);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is removed here and added back in onResume, so offset changes are only
        // handled while the fragment is resumed.
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始自动轮播
        mBanner.startAutoPlay();
        // The check avoids registering twice, since onStart can run many times before onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @OnClick({2131297780, 2131297781, 2131298219, 2131297782, 2131296771, 2131296700})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_account://个人中心
                startActivity(new Intent(mContext, MallAccountActivity.class));
                break;
            case R.id.content_gwc://购物车
                startActivity(new Intent(mContext, MallShoppingActivity.class));
                break;
            case R.id.shop_search_et://搜索
                // Rapid repeat taps on the search field are ignored so that only one search screen
                // opens.
                if (AppUtils.isRepeatClick()) return;
                startActivity(new Intent(mContext, GoodsSearchActivity.class));
                break;
            case R.id.shop_search_close_iv://关闭商城
                // After confirmation it posts a MainEvent marked "MallFinish" and finishes the
                // host activity; it does nothing if that activity is null or already finishing.
                showMessageDialog(mContext, "温馨提示", "确定要退出星河商城页面?", "确定退出", "取消", v -> {
                    if (mContext == null || mContext.isFinishing()) return;
                    MainEvent event = new MainEvent();
                    event.setStrSkip("MallFinish");
                    EventBus.getDefault().post(event);
                    mContext.finish();
                });
                break;
        }
    }
}
