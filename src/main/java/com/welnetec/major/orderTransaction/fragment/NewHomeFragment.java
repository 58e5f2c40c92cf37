/*
 * Builds the app's home screen: a map centred on the user's location, plus one scrolling list that
 * starts with an image carousel and continues into category, recommended, popular and
 * nearby-request sections. The flow starts in initView, which sets up the map, subscribes to
 * MainEvent and calls loadData to request the carousel. When the carousel response reaches
 * handleMsg, six further requests go out and initBanner rebuilds the list adapter. Building that
 * adapter inflates the section views and stores their inner widgets in fields. Later responses
 * fill those widgets, so every section setter needs initBanner to have run first. Location fixes
 * arrive through activate and onLocationChanged, and isFirstLoc limits the recentring work to the
 * first usable fix.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.CategorySearchActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.biller.NeedsListActivity;
import com.welnetec.major.event.MainEvent;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.maputils.LocationInfo;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.CustomMadeActivity;
import com.welnetec.major.orderTransaction.activity.NewBillingActivity;
import com.welnetec.major.orderTransaction.activity.SendNeedsDetailsActivity;
import com.welnetec.major.orderTransaction.activity.ServiceCategoryActivity;
import com.welnetec.major.orderTransaction.activity.SupervisionActivity;
import com.welnetec.major.orderTransaction.bean.CategoryContentBean;
import com.welnetec.major.orderTransaction.bean.CategoryIdBean;
import com.welnetec.major.orderTransaction.bean.CategoryListBean;
import com.welnetec.major.orderTransaction.bean.CategoryNameBean;
import com.welnetec.major.orderTransaction.bean.NeedsNearListBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.AnimUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.VerticalAutoScrollView3;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.b_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own camera listener (both camera callbacks are empty), as the map's location source,
 * as the location listener and as the permission callback target, so the map and location manager
 * call straight back into this fragment.
 */
public class NewHomeFragment extends BaseFragment implements TencentMap.OnCameraChangeListener, LocationSource, TencentLocationListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_search_et)
    TextView tv_search_et;
    /**
     * Gates the one-time work in onLocationChanged. It is set true in activate and onResume, and
     * cleared only after a fix with a non-null area code has been handled.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    /**
     * Supplied by the map through activate and cleared in deactivate; onLocationChanged ignores
     * every fix while this is null.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    /**
     * Created in startLocation and set to null in deactivate, together with mLocationRequest.
     */
    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;
    private TencentMap mTenCentMap;
    /**
     * Overwritten with the coordinates of each accepted fix in onLocationChanged, whether or not
     * it is the first one.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Both location permissions are checked together in onEvent, so the prompt appears unless both
     * are granted.
     */
    String[] mPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Passed with the permission request in onEvent and matched again in onPermissionsDenied to
     * pick out this request.
     */
    private int REQUEST_CODE_LOCATION_PERMISSIONS = 1;
    private BannerAdapter mBannerAdapter;
    /**
     * These section widgets are looked up inside views that initBanner inflates, so they stay null
     * until the first carousel response with data has been handled.
     */
    private TextView mTv_order;
    private VerticalAutoScrollView3 mScrollView;
    private MaxRecyclerView mRecyclerView_list;
    private MaxRecyclerView mRecyclerView_category, mRecyclerView_master;
    private RelativeLayout mContent_head;
    private MaxRecyclerView mRecycler_view_hot, mRecyclerViewChoice;
    private LinearLayout mContent_hot;
    /**
     * Filled from preferences in loadData and reused by the pull-to-refresh handler; an empty
     * value makes both requests use the fixed fallback code instead.
     */
    private String mAdCode;
    /**
     * Made and started in setFooterOne; its repeat count is set to infinite, so it keeps running
     * once started.
     */
    private ObjectAnimator mAnimator;
    private TextView mTv_all_needs;
    private LinearLayout mContent_jx;

    public NewHomeFragment() {

    }


    /**
     * Returns a new fragment on every call; no arguments are attached.
     */
    public static NewHomeFragment getInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected void initData() {
        // Ties pull-to-refresh to the list's scroll position, so a downward drag refreshes only
        // when the list is at its top rather than scrolling it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The first attached child's top edge is the measure: after scrolling down so that
                // child sits at -30 px, refresh is disabled; at 0 or above it is enabled again.
                // With no children the value is 0, so refresh stays enabled.
                super.onScrolled(recyclerView, dx, dy);

                // 判断是否到达最顶部
                int firstVisibleItemTop = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // 只有当 RecyclerView 滚动到顶部时，下拉刷新功能才会激活
                mSmartRefreshLayout.setEnabled(firstVisibleItemTop >= 0);

            }
        });
    }


    @Override
    protected void initListener() {
        // Only pull-to-refresh is used; there is no paging, so load-more is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // A refresh asks only for the carousel again; its response in handleMsg then re-issues
        // every section request and rebuilds the whole list.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Uses the stored area code when there is one, otherwise the same fixed fallback code
            // that loadData uses.
            if (!TextUtils.isEmpty(mAdCode)) {
                HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", mAdCode);
            } else {
                HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", "1234567");
            }
        });

    }

    /**
     * Receives each network response as a Message whose what field picks the case and whose obj
     * holds the parsed bean. Each case casts obj to its own bean type and skips the update when
     * the bean or its data is null.
     */
    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Carousel response. It is the start of the loading chain: only a non-null carousel
            // payload triggers the section requests and the list rebuild.
            case 108:
                CarouselMapEntry entry = (CarouselMapEntry) msg.obj;
                // Stops the refresh spinner before the data check, so it also stops when the
                // payload is empty.
                mSmartRefreshLayout.finishRefresh();
                if (entry != null && entry.getData() != null) {
                    // The first request passes "0" as its parameter; its answer comes back as case
                    // 408 and fills the category grid.
                    HttpParameterUtil.getInstance().requestSelectCategoryList(mMyHandler, "0");
                    // 请求工种
                    HttpParameterUtil.getInstance().requestCategoryWorkerList(mMyHandler);
                    // 请求推荐的服务
                    HttpParameterUtil.getInstance().requestCategoryChoiceList(mMyHandler);
                    // 请求热门服务
                    HttpParameterUtil.getInstance().requestCategoryHotList(mMyHandler);
                    // 服务分类详情
                    HttpParameterUtil.getInstance().requestMajorCategoryContentList(mMyHandler);
                    // 附近的需求
                    HttpParameterUtil.getInstance().requestMajorNeedsNearList(mMyHandler);


                    // Runs after the section requests have been sent. It replaces the list adapter
                    // and re-inflates every section, so each refresh also discards the previous
                    // section views.
                    initBanner(entry);
                }
                break;
            // Two failure codes share one path: obj carries the message text, which is shown as a
            // toast, and the spinner is stopped so a failed refresh does not stay pending.
            case -422:
            case -108:
                ToastUtils.showToast((String) msg.obj);
                mSmartRefreshLayout.finishRefresh();
                break;
            // Category grid data from the first request sent in case 108.
            case 408:
                CategoryListBean listBean = (CategoryListBean) msg.obj;
                if (listBean != null && listBean.getData() != null) {
                    setData(listBean);
                }
                break;
            // Stores the id for use by the click handler built in setFooterV.
            case 519:
                CategoryIdBean categoryData = (CategoryIdBean) msg.obj;
                if (categoryData != null && categoryData.getData() != null) {
                    getCategoryData(categoryData);
                }

                break;
            // Worker-type list shown in the flexbox grid inside the first section view.
            case 427:
                CategoryNameBean typeData = (CategoryNameBean) msg.obj;
                if (typeData != null && typeData.getData() != null) {
                    setCategoryType(typeData);
                }
                break;
            // Recommended services; setChoiceData shows at most four of them.
            case 428:
                CategoryListBean typeChoice = (CategoryListBean) msg.obj;
                if (typeChoice != null && typeChoice.getData() != null) {
                    setChoiceData(typeChoice);
                }
                break;
            // Popular services; setHotData shows at most four of them.
            case 429:
                CategoryListBean typeHot = (CategoryListBean) msg.obj;
                if (typeHot != null && typeHot.getData() != null) {
                    setHotData(typeHot);
                }
                break;
            // Service category titles, each with its own nested grid of children.
            case 453:
                CategoryContentBean typeList = (CategoryContentBean) msg.obj;
                if (typeList != null && typeList.getData() != null) {
                    setCategoryListData(typeList);
                }
                break;

            case 422:
                NeedsSendDetailBean detailBean = (NeedsSendDetailBean) msg.obj;
                if (detailBean != null) {
                    detailBean.getData();
                }
                break;
            // Nearby requests, which feed the vertical auto-scroll view or, when there are none,
            // the placeholder.
            case 457:
                NeedsNearListBean listNearBean = (NeedsNearListBean) msg.obj;
                if (listNearBean != null && listNearBean.getData() != null) {
                    setNeedsNearList(listNearBean);
                }
                break;
        }
    }

    /**
     * Creates a new adapter on every response, so the list shows only the latest data.
     * mRecyclerView_list must already exist, which means initBanner has run.
     */
    private void setCategoryListData(CategoryContentBean typeList) {
        List<CategoryContentBean.DataBean> list = typeList.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_list.setLayoutManager(layoutManager);
        CategoryListTitleAdapter adapter = new CategoryListTitleAdapter(list);
        mRecyclerView_list.setAdapter(adapter);

    }

    /**
     * Flexbox with ROW plus WRAP lays the items out left to right and wraps them onto new lines.
     * SPACE_AROUND spreads the leftover width evenly around each item on a line.
     */
    private void setCategoryType(CategoryNameBean typeData) {
        List<CategoryNameBean.DataBean> list = typeData.getData();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerView_master.setLayoutManager(layoutManager);
        CategoryTypeAdapter adapter = new CategoryTypeAdapter(list);
        mRecyclerView_master.setAdapter(adapter);
    }

    /**
     * Copies at most the first four items, in order. For example, 6 items keep indices 0 to 3, and
     * 2 items keep both; the size checks exclude each other, so exactly one branch runs. An empty
     * list hides the whole section instead.
     */
    private void setChoiceData(CategoryListBean typeChoice) {
        List<CategoryListBean.DataBean> list = typeChoice.getData();
        List<CategoryListBean.DataBean> firstFour = new ArrayList<>();
        if (list.size() > 0) {
            if (list.size() == 1) {
                firstFour.add(list.get(0));
            }
            if (list.size() == 2) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
            }
            if (list.size() == 3) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
                firstFour.add(list.get(2));

            }
            if (list.size() >= 4) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
                firstFour.add(list.get(2));
                firstFour.add(list.get(3));
            }
            // The section is made visible here because a previous empty response may have hidden
            // it.
            mContent_jx.setVisibility(View.VISIBLE);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            mRecyclerViewChoice.setLayoutManager(layoutManager);
            CategoryChoiceAdapter adapter = new CategoryChoiceAdapter(firstFour);
            mRecyclerViewChoice.setAdapter(adapter);
        } else {
            mContent_jx.setVisibility(View.GONE);
        }


    }

    /**
     * Holds a category id that two paths write: the case-519 response, and
     * CategoryListTitleAdapter when it binds a title containing its fixed keyword. The latest
     * write wins, and setFooterV's click refuses to open when this is empty.
     */
    private String categoryId;

    /**
     * The caller has already checked getData for null; only the id is kept.
     */
    private void getCategoryData(CategoryIdBean idBean) {
        categoryId = idBean.getData().getId();
    }

    /**
     * Makes the first section's head container visible and sets a fresh flexbox grid of categories
     * on every response.
     */
    private void setData(CategoryListBean listBean) {
        mContent_head.setVisibility(View.VISIBLE);
        List<CategoryListBean.DataBean> list = listBean.getData();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerView_category.setLayoutManager(layoutManager);
        CategoryAdapter adapter = new CategoryAdapter(list);
        mRecyclerView_category.setAdapter(adapter);
    }

    /**
     * Switches between the scrolling list and the placeholder text. A non-empty list shows the
     * scroller and the "all requests" link and hides the placeholder; an empty list does the
     * reverse. Both views open the same screen when tapped.
     */
    private void setNeedsNearList(NeedsNearListBean listNearBean) {
        List<NeedsNearListBean.DataBean> list = listNearBean.getData();
        if (list.size() > 0) {
            mTv_order.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mTv_all_needs.setVisibility(View.VISIBLE);
            // 滚动的数据
            mScrollView.setData(list);
        } else {
            mTv_order.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            mTv_all_needs.setVisibility(View.GONE);
        }
    }

    /**
     * Same trimming as setChoiceData: the first min(size, 4) items are kept, e.g. 3 of 3 or 4 of
     * 9. An empty list hides the popular section.
     */
    private void setHotData(CategoryListBean hotData) {
        List<CategoryListBean.DataBean> list = hotData.getData();
        List<CategoryListBean.DataBean> firstFour = new ArrayList<>();
        if (list.size() > 0) {
            if (list.size() == 1) {
                firstFour.add(list.get(0));
            }
            if (list.size() == 2) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
            }
            if (list.size() == 3) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
                firstFour.add(list.get(2));
            }
            if (list.size() >= 4) {
                firstFour.add(list.get(0));
                firstFour.add(list.get(1));
                firstFour.add(list.get(2));
                firstFour.add(list.get(3));
            }
            mContent_hot.setVisibility(View.VISIBLE);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            mRecycler_view_hot.setLayoutManager(layoutManager);
            CategoryHotAdapter adapter = new CategoryHotAdapter(firstFour);
            mRecycler_view_hot.setAdapter(adapter);
        } else {
            mContent_hot.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the main list. The carousel adapter supplies one row, and five inflated section
     * views are registered with the wrapper through addFootView, in the order of the calls below.
     * Each set...() call runs before the adapter is attached and stores the widgets that later
     * responses fill.
     */
    private void initBanner(CarouselMapEntry entry) {
        List<CarouselMapEntry.DataBean.ListBean> list = entry.getData().getList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mBannerAdapter = new BannerAdapter(list);
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mBannerAdapter);
        // Inflated with no parent, because the wrapper, not a layout, hosts these views.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_tips, null, false);
        setHead(headView);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.item_layout_new_mode, null, false);
        setFooterOne(footView);
        View recommend = LayoutInflater.from(mContext).inflate(R.layout.item_layout_service, null, false);
        setChoiceFooter(recommend);
        View hot = LayoutInflater.from(mContext).inflate(R.layout.item_layout_heat_service, null, false);
        setHotFooter(hot);
        View list_footer = LayoutInflater.from(mContext).inflate(R.layout.item_layout_list, null, false);
        setListFooter(list_footer);
        // The call order here sets the order in which the wrapper receives the views; it differs
        // from the order in which they were inflated.
        mHeaderAndFooterWrapper.addFootView(headView);
        mHeaderAndFooterWrapper.addFootView(footView);
        mHeaderAndFooterWrapper.addFootView(list_footer);
        mHeaderAndFooterWrapper.addFootView(hot);
        mHeaderAndFooterWrapper.addFootView(recommend);
        // Must be called before setAdapter, because RecyclerView does not allow the stable-id
        // setting to change once the adapter has observers.
        mHeaderAndFooterWrapper.setHasStableIds(true);
        // Turning off change animations stops the default cross-fade when an item changes, which
        // would otherwise flash the carousel row.
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    // choice
    private void setChoiceFooter(View choice) {
        // Keeps the container so setChoiceData can hide or show the whole section, and keeps the
        // grid so it can fill it.
        mRecyclerViewChoice = choice.findViewById(R.id.recycler_view_choice);
        TextView tv_all_service = choice.findViewById(R.id.tv_all_service);
        mContent_jx = choice.findViewById(R.id.content_jx);
        NavigationUtils.applyDefaultMargins(choice);
        // Posts a MainEvent marked "tab" with no position on the greenrobot EventBus; subscribers
        // of that bus handle the switch.
        tv_all_service.setOnClickListener(view -> {
            MainEvent event = new MainEvent();
            event.setStrSkip("tab");
            EventBus.getDefault().post(event);
        });
    }

    //hot
    private void setHotFooter(View hot) {
        // Mirrors setChoiceFooter for the popular section: it keeps the grid and its container,
        // and its "all services" link posts the same "tab" event.
        mRecycler_view_hot = hot.findViewById(R.id.recycler_view_hot);
        TextView tv_all_service = hot.findViewById(R.id.tv_all_service);
        mContent_hot = hot.findViewById(R.id.content_hot);
        NavigationUtils.applyDefaultMargins(hot);
        tv_all_service.setOnClickListener(view -> {
            MainEvent event = new MainEvent();
            event.setStrSkip("tab");
            EventBus.getDefault().post(event);
        });
    }

    // list
    private void setListFooter(View list) {
        // Only the nested list is needed; setCategoryListData sets its layout manager and adapter.
        mRecyclerView_list = list.findViewById(R.id.recyclerView_list);
    }

    /**
     * Captures the first section's widgets: the category and worker-type grids, the nearby-request
     * scroller, its placeholder and link, and the head container. It also starts the endless
     * rotation on the image.
     */
    private void setFooterOne(View footView) {
        mRecyclerView_category = footView.findViewById(R.id.recyclerView_category);
        mRecyclerView_master = footView.findViewById(R.id.recyclerView_master);
        ImageView iv_ld = footView.findViewById(R.id.iv_ld);
        mTv_all_needs = footView.findViewById(R.id.tv_all_needs);
        mScrollView = footView.findViewById(R.id.scrollView);
        mContent_head = footView.findViewById(R.id.content_head);
        mTv_order = footView.findViewById(R.id.tv_order);
        NavigationUtils.applyDefaultMargins(footView);
        // Repeat count and start are set after creation, so the rotation never stops while this
        // view exists.
        mAnimator = AnimUtils.createRotateAnimator(iv_ld);
        // 设置动画的执行次数为无限循环
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // 执行动画
        mAnimator.start();


        // Both links check login first: a logged-out user is sent to the password login screen and
        // the method returns, so the list screen opens only when logged in.
        mTv_all_needs.setOnClickListener(view -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            startActivity(new Intent(mContext, NeedsListActivity.class));
        });
        mTv_order.setOnClickListener(view -> {
            if (!LoginUtils.isLoggedIn(mContext)) {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
                return;
            }
            startActivity(new Intent(mContext, NeedsListActivity.class));
        });

    }

    /**
     * Applies fixed pixel margins (25 left and right, 10 top and bottom) in a LinearLayout params
     * object, then wires three image buttons. Two open their screens directly; the third depends
     * on categoryId.
     */
    private void setFooterV(View footView) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(25, 10, 25, 10);
        footView.setLayoutParams(layoutParams);
        ImageView iv_zdy = footView.findViewById(R.id.iv_zdy);
        ImageView iv_supervision = footView.findViewById(R.id.iv_supervision);
        RelativeLayout iv_local = footView.findViewById(R.id.iv_local);
        iv_zdy.setOnClickListener(view -> {
            startActivity(new Intent(mContext, CustomMadeActivity.class));
        });
        iv_supervision.setOnClickListener(view -> {
            startActivity(new Intent(mContext, SupervisionActivity.class));
        });
        iv_local.setOnClickListener(view -> {
            // If no id has been captured yet, it shows a toast and returns instead of opening a
            // screen with an empty id.
            if (TextUtils.isEmpty(categoryId)) {
                ToastUtils.showToast("该功能未开放");
                return;
            }
            Intent intent = new Intent(mContext, ServiceCategoryActivity.class);
            intent.putExtra("id", categoryId);
            startActivity(intent);
        });
    }

    /**
     * The tips view needs only the shared margin helper; it has no listeners.
     */
    private void setHead(View headView) {
        NavigationUtils.applyDefaultMargins(headView);
    }

    /**
     * The assignment inside the condition saves the preference value into mAdCode, so
     * pull-to-refresh reuses it. A missing key returns the "" default and falls back to the fixed
     * code.
     */
    private void loadData() {
        // 首页banner
        if (!TextUtils.isEmpty(mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", mAdCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", "1234567");
        }
    }

    /**
     * Observes MainEvent through LiveEventBus, bound to this fragment's lifecycle. Each event
     * re-runs initMapView, which restarts location setup when the preference flag is set. If
     * either location permission is missing, a dialog appears whose confirm action asks for both
     * permissions with the shared request code.
     */
    private void onEvent() {
        LiveEventBus.get(MainEvent.class).observe(this, event -> {
            initMapView();
            if (!EasyPermissions.hasPermissions(mContext, mPermission)) {
                showMessageDialog(mContext, "溫馨提示", "请求获取位置权限，接单或者发布订单需要获取您的位置信息", "请求权限", "取消",
                        dialog -> EasyPermissions.requestPermissions(mContext, "请求获取位置权限，接单或者发布订单需要获取您的位置信息", REQUEST_CODE_LOCATION_PERMISSIONS, mPermission));
            }
        });
    }

    /**
     * Does nothing unless the "INITSdk" preference is true. Privacy consent is set before getMap
     * is called. The map comes from the child SupportMapFragment with id mapView, so the layout
     * must contain that fragment or the cast fails.
     */
    private void initMapView() {
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            TencentMapInitializer.setAgreePrivacy(true);
            mTenCentMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView)).getMap();
            mTenCentMap.setMapStyle(1);
            mTenCentMap.setLocationCompassHidden(false);
            UiSettings uiSettings = mTenCentMap.getUiSettings();
            // The built-in location button and the scale bar are hidden and the logo is shrunk to
            // 70 percent; the custom position call follows.
            uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
            uiSettings.setScaleViewEnabled(false);//不显示比例尺
            uiSettings.setLogoScale(0.7f);
            uiSettings.setLogoPosition(2, new int[]{50, 100});
            mTenCentMap.setOnCameraChangeListener(this);
            // Location setup runs only when the map was obtained above, because startLocation uses
            // mTenCentMap.
            startLocation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    /**
     * Order: the map is set up first, then the event subscription is registered, then the carousel
     * request starts the data chain.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initMapView();
        onEvent();
        loadData();
        tv_search_et.setOnClickListener(view -> {
            startActivity(new Intent(mContext, CategorySearchActivity.class));
        });

    }


    /**
     * 启动定位
     */
    private void startLocation() {
        // Privacy consent is given before the manager is fetched. The request polls every 3000 ms
        // with GPS, direction and indoor mode allowed, but updates start only in activate.
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(mContext);
        mLocationManager.setCoordinateType(1);
        mLocationRequest = TencentLocationRequest.create();
        mLocationRequest.setInterval(3000);//设置定时定位的时间间隔、单位毫秒
        mLocationRequest.setAllowGPS(true);//设置是否允许使用GPS
        //设置是否需要获取方向信息
        mLocationRequest.setAllowDirection(true);
        //开启室内定位模式
        mLocationRequest.setIndoorLocationMode(true);
        // The source is set before the my-location layer is enabled, so the map drives activate
        // and deactivate on this fragment from then on.
        mTenCentMap.setLocationSource(this);
        // 显示我的位置
        mTenCentMap.setMyLocationEnabled(true);
    }


    /**
     * Accepts a fix only when the error code is OK, a map listener exists and the location is
     * non-null. Every accepted fix saves its coordinates and LocationInfo. The first fix that
     * carries an area code also sets the city label, stores the first location, forwards a
     * platform Location to the map, zooms to level 15 on it and, if logged in, uploads the
     * position.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK && mLocationChangedListener != null && tencentLocation != null) {
            mLatitude = tencentLocation.getLatitude();
            mLongitude = tencentLocation.getLongitude();
            // 保存当前位置
            LocationInfo.setLocationInfo(tencentLocation);
            // A first fix without an area code is still saved but leaves isFirstLoc true, so the
            // next fix with a code retries this block.
            if (isFirstLoc && tencentLocation.getadCode() != null) {
                tv_city.setText(tencentLocation.getCity());
                // 保存当前第一次定位位置
                LocationInfo.setUserFirstLoc(tencentLocation);
                // The map listener takes a platform Location, so provider, coordinates and
                // accuracy are copied across.
                Location location = new Location(tencentLocation.getProvider());
                //设置经纬度
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                //设置精度
                location.setAccuracy(tencentLocation.getAccuracy());
                mLocationChangedListener.onLocationChanged(location);
                mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
                if (LoginUtils.isLoggedIn(mContext)) {
                    // Latitude and longitude go through formatDecimal, so the server receives
                    // formatted text instead of raw doubles, along with the area code, address and
                    // city.
                    HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, tencentLocation.getadCode(),
                            tencentLocation.getAddress(), tencentLocation.getCity(), NavigationUtils.formatDecimal(tencentLocation.getLatitude()), NavigationUtils.formatDecimal(tencentLocation.getLongitude()));
                }
                // Cleared last, so repeated fixes only save their coordinates until activate or
                // onResume sets the flag again.
                isFirstLoc = false;
            }
        }
    }

    /**
     * Sets the flag again so the first fix after activation recentres the map. This needs
     * startLocation to have run first, because it uses the manager and the request built there.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        isFirstLoc = true;
        mLocationChangedListener = onLocationChangedListener;
        mLocationManager.requestLocationUpdates(
                mLocationRequest, this);
    }

    /**
     * Stops updates and drops the listener, the manager and the request. After this, only another
     * startLocation call restores the objects that activate uses.
     */
    @Override
    public void deactivate() {
        mLocationManager.removeUpdates(this);
        mLocationManager = null;
        mLocationRequest = null;
        mLocationChangedListener = null;
    }

    /**
     * Supplies exactly one list row that holds the whole carousel; a null list becomes an empty
     * one, so binding never needs a null check.
     */
    public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
        List<CarouselMapEntry.DataBean.ListBean> mBeanList;

        public BannerAdapter(List<CarouselMapEntry.DataBean.ListBean> beanList) {
            this.mBeanList = beanList == null ? new ArrayList<>() : beanList;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Image URLs are rebuilt from mBeanList on each bind, in list order, so a carousel
            // page index matches a bean index. Pages change every 4000 ms.
            holder.banner.setImageLoader(new BannerImageLoader());
            List<String> bannerImage = new ArrayList<>();
            for (int i = 0; i < mBeanList.size(); i++) {
                bannerImage.add(mBeanList.get(i).getImageUrl());
            }
            holder.banner.setImages(bannerImage);
            holder.banner.setDelayTime(4000);
            // position1 is the carousel page index and is used straight as an index into
            // mBeanList, which the URL list mirrors one to one.
            holder.banner.setOnBannerListener(position1 -> {
                // banner点击事件
                NavigationUtils.jumpByType(getLifecycleActivity(),
                        mBeanList.get(position1).getTarget(),//跳转目标
                        mBeanList.get(position1).getTargetUrl(),//跳转链接
                        mBeanList.get(position1).getTitle(),
                        null,
                        mBeanList.get(position1).getImageUrl(),
                        "majorBanner",
                        "工到首页banner",
                        mBeanList.get(position1).getCode(),//编号
                        mBeanList.get(position1).getDescription(), //描述
                        null);
            });
            //开始轮播
            holder.banner.start();
        }

        @NonNull
        @Override
        public BannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            BannerAdapter.ViewHolder holder = new BannerAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public int getItemCount() {
            // Always one row, even with no images, so the carousel slot stays in the list.
            return 1;
        }

        /**
         * Stable ids are turned on for the wrapper, so an id is supplied; with a single row it is
         * always 0.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            Banner banner;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                banner = itemView.findViewById(R.id.banner);
            }
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Opens the settings dialog only when some permission is permanently denied and the code
     * matches the location request. Comparing the two values as strings gives the same result as
     * comparing the ints.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && String.valueOf(REQUEST_CODE_LOCATION_PERMISSIONS).equals(String.valueOf(requestCode))) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("接单或者发布订单需要获取您的位置信息，" + "请放心授权访问位置权限")
                    .setPositiveButton("好")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }

    }

    /**
     * 权限申请回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Setting the flag again makes the next accepted fix refresh the city label, recentre the map
     * and upload the position once more.
     */
    @Override
    public void onResume() {
        super.onResume();
        isFirstLoc = true;
    }


    /**
     * Grid cell for one child service: image, title and price line; a tap opens the request
     * details screen with the child's unit id and id.
     */
    class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
        private List<CategoryContentBean.DataBean.ChildrenBean> mDataBeans;

        public CategoryListAdapter(List<CategoryContentBean.DataBean.ChildrenBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
            CategoryListAdapter.ViewHolder holder = new CategoryListAdapter.ViewHolder(view);
            return holder;
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage
                    .getInstance()
                    .loadImage(
                            mContext,
                            mDataBeans.get(position).getContentImageUrl(),
                            R.mipmap.zhanweitu,
                            holder.image
                    );

            holder.tv_title.setText(mDataBeans.get(position).getTitle());
            // The price line is the formatted price, a fixed yuan-per separator, then the unit
            // name.
            holder.tv_price.setText(NavigationUtils.formatDecimal(mDataBeans.get(position).getPrice()) + "元/" + mDataBeans.get(position).getUnitName());
            // The lambda captures the bind-time position; the list is never changed after
            // construction here, so that index stays valid.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
                intent.putExtra("unitId", mDataBeans.get(position).getUnitId());
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;
            TextView tv_title, tv_price;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.image);

                tv_title = itemView.findViewById(R.id.tv_title);

                tv_price = itemView.findViewById(R.id.tv_price);

            }
        }
    }

    /**
     * One row per service category: a title, a nested 3-column grid of up to three children, and a
     * tappable header. Binding a row also updates the outer categoryId when its title contains the
     * fixed keyword.
     */
    class CategoryListTitleAdapter extends RecyclerView.Adapter<CategoryListTitleAdapter.ViewHolder> {
        private List<CategoryContentBean.DataBean> mDataBeans;

        public CategoryListTitleAdapter(List<CategoryContentBean.DataBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryListTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_title, parent, false);
            CategoryListTitleAdapter.ViewHolder holder = new CategoryListTitleAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.tv_title.setText(mDataBeans.get(position).getTitle());
            // This only runs when a row is bound, so the id updates only once the matching row has
            // been laid out; if several titles match, the last one bound wins.
            if (mDataBeans.get(position).getTitle().contains("监理")) {
                categoryId = mDataBeans.get(position).getId();
            }
            // Keeps the first min(size, 3) children: 5 children give 3 cells, 1 child gives 1, and
            // an empty list gives an empty grid.
            List<CategoryContentBean.DataBean.ChildrenBean> list = mDataBeans.get(position).getChildren();
            List<CategoryContentBean.DataBean.ChildrenBean> firstThree = new ArrayList<>();
            if (list.size() == 1) {
                firstThree.add(list.get(0));
            }
            if (list.size() == 2) {
                firstThree.add(list.get(0));
                firstThree.add(list.get(1));
            }
            if (list.size() >= 3) {
                firstThree.add(list.get(0));
                firstThree.add(list.get(1));
                firstThree.add(list.get(2));
            }
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            holder.recycler_view.setLayoutManager(layoutManager);
            CategoryListAdapter adapter = new CategoryListAdapter(firstThree);
            holder.recycler_view.setAdapter(adapter);
            // The header opens the service category screen with this row's own id, not with the
            // outer categoryId.
            holder.content.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ServiceCategoryActivity.class);
                intent.putExtra("id", mDataBeans.get(position).getId());
                startActivity(intent);
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title, tv_right_title;

            RecyclerView recycler_view;
            RelativeLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                recycler_view = itemView.findViewById(R.id.recycler_view);

                tv_title = itemView.findViewById(R.id.tv_title);

                tv_right_title = itemView.findViewById(R.id.tv_right_title);

                content = itemView.findViewById(R.id.content);

            }
        }
    }

    /**
     * Popular-service cell. A tap opens billing with the category name and id when isOpen equals
     * "1"; the string comparison also handles a null isOpen.
     */
    class CategoryHotAdapter extends RecyclerView.Adapter<CategoryHotAdapter.ViewHolder> {
        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryHotAdapter(List<CategoryListBean.DataBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryHotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category2, parent, false);
            CategoryHotAdapter.ViewHolder holder = new CategoryHotAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage
                    .getInstance()
                    .loadImage(
                            mContext,
                            mDataBeans.get(position).getImageUrl(),
                            R.mipmap.zhanweitu,
                            holder.iv_image
                    );
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setOnClickListener(view -> {
                if ("1".equals(mDataBeans.get(position).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    // The alternative branch runs only while NavigationUtils.isActivityDead
                    // reports false for the context.
                    if (!NavigationUtils.isActivityDead(mContext)) {
                        b_2.A(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);

                tv_type_name = itemView.findViewById(R.id.tv_type_name);

                content = itemView.findViewById(R.id.content);

            }
        }
    }

    /**
     * Recommended-service cell; it uses the same layout and tap rules as CategoryHotAdapter.
     */
    class CategoryChoiceAdapter extends RecyclerView.Adapter<CategoryChoiceAdapter.ViewHolder> {
        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryChoiceAdapter(List<CategoryListBean.DataBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryChoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category2, parent, false);
            CategoryChoiceAdapter.ViewHolder holder = new CategoryChoiceAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage
                    .getInstance()
                    .loadImage(
                            mContext,
                            mDataBeans.get(position).getImageUrl(),
                            R.mipmap.zhanweitu,
                            holder.iv_image
                    );
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());
            holder.itemView.setOnClickListener(view -> {
                if ("1".equals(mDataBeans.get(position).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!NavigationUtils.isActivityDead(mContext)) {
                        b_2.A(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);

                tv_type_name = itemView.findViewById(R.id.tv_type_name);

                content = itemView.findViewById(R.id.content);

            }
        }
    }

    /**
     * Category cell that posts a MainEvent carrying "tab" and the tapped position, so EventBus
     * subscribers learn which entry was chosen; it opens no screen itself.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        public List<CategoryListBean.DataBean> mDataBeans;

        public CategoryAdapter(List<CategoryListBean.DataBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            CategoryAdapter.ViewHolder holder = new CategoryAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage
                    .getInstance()
                    .loadImage(
                            mContext,
                            mDataBeans.get(position).getImageUrl(),
                            R.mipmap.zhanweitu,
                            holder.iv_image
                    );
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryName());

            holder.itemView.setOnClickListener(view -> {
                MainEvent event = new MainEvent();
                event.setStrSkip("tab");
                // The position is captured at bind time; the adapter's list is never changed here,
                // so it matches the tapped item.
                event.setPosition(position);
                EventBus.getDefault().post(event);
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);

                tv_type_name = itemView.findViewById(R.id.tv_type_name);

                content = itemView.findViewById(R.id.content);

            }
        }
    }

    /**
     * Worker-type cell. It displays the second image URL and the category type name, but the
     * billing intent carries getCategoryName and the id. The same isOpen "1" rule as the service
     * cells decides between billing and the isActivityDead-guarded branch.
     */
    class CategoryTypeAdapter extends RecyclerView.Adapter<CategoryTypeAdapter.ViewHolder> {
        public List<CategoryNameBean.DataBean> mDataBeans;

        public CategoryTypeAdapter(List<CategoryNameBean.DataBean> dataBeans) {
            this.mDataBeans = dataBeans == null ? new ArrayList<>() : dataBeans;
        }

        @NonNull
        @Override
        public CategoryTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
            CategoryTypeAdapter.ViewHolder holder = new CategoryTypeAdapter.ViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage
                    .getInstance()
                    .loadImage(
                            mContext,
                            mDataBeans.get(position).getSecondImageUrl(),
                            R.mipmap.zhanweitu,
                            holder.iv_image
                    );
            holder.tv_type_name.setText(mDataBeans.get(position).getCategoryTypeName());

            holder.itemView.setOnClickListener(view -> {
                if ("1".equals(mDataBeans.get(position).getIsOpen())) {
                    Intent intent = new Intent(mContext, NewBillingActivity.class);
                    intent.putExtra("categoryName", mDataBeans.get(position).getCategoryName());
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    if (!NavigationUtils.isActivityDead(mContext)) {
                        b_2.A(mContext, "温馨提示", "该工种暂未开通", "知道了");
                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : mDataBeans.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_image;
            TextView tv_type_name;
            LinearLayout content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_image = itemView.findViewById(R.id.iv_image);

                tv_type_name = itemView.findViewById(R.id.tv_type_name);

                content = itemView.findViewById(R.id.content);

            }
        }
    }


}
