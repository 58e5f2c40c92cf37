/*
 * Runs the worker home screen: a map that tracks the device location and shows nearby worker
 * markers, a carousel banner, a scrolling notice card, order counts, and a toggle that starts or
 * stops taking orders. Network calls go out through HttpParameterUtil with mMyHandler, and each
 * reply comes back through handleMsg, keyed by msg.what, which hands it to initBanner, setMapData,
 * setUserStatusModel or a view update. Location fixes arrive in onLocationChanged every 2000 ms
 * and are written into many SpUtils keys; only the first fix centres the map and asks for the
 * open-mode setting. Map and location setup run only when the "INITSdk" preference is true, or
 * later when a "perms" MainEvent arrives. The order-toggle state lives in MyApplication.isSelected
 * and in public static views and a static player, shared between handleMsg, onViewClicked and
 * onDestroy.
 */
package com.welnetec.major.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.activity.BillingActivity;
import com.welnetec.major.activity.CoworkersActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MyOrderDialogActivity;
import com.welnetec.major.activity.MyWorkActivity;
import com.welnetec.major.activity.NewYearActivity;
import com.welnetec.major.activity.MyOrderActivity;
import com.welnetec.major.activity.RecommendedActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.PersonalEvent;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.maputils.AddressResolver;
import com.welnetec.major.maputils.LatLngEntity;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.HomeNeedsNoticeEntry;
import com.welnetec.major.model.MarketUserEntry;
import com.welnetec.major.model.NeedsCountEntry;
import com.welnetec.major.model.NewYearActivityEntry;
import com.welnetec.major.model.OrderEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.UserStatusModelBean;
import com.welnetec.major.utils.PermissionUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.AnimUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.CommonUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ================================================
 * 找工人主界面
 * ================================================
 */
public class HomeFragment extends BaseFragment implements AMapLocationListener, LocationSource, AMap.OnCameraChangeListener {
    /**
     * Map view bound by ButterKnife; its onResume, onPause, onSaveInstanceState and onDestroy are
     * forwarded from the matching fragment callbacks, so these must keep calling it.
     */
    @BindView(R.id.map)
    MapView mMap;
    /**
     * Receives the notice list from a 272 reply; its card is hidden when that list is empty.
     */
    @BindView(R.id.scrollView)
    VerticalAutoScrollView mAutoScrollView;
    /**
     * Tapping it recentres the map on the last fix, once a non-zero fix exists.
     */
    @BindView(R.id.icon_location)
    ImageView mIconLocation;
    /**
     * Spun forever by the animator created in initView.
     */
    @BindView(R.id.iv_ld)
    ImageView mIvLd;
    /**
     * Carousel filled by initBanner; auto-play follows onStart and onStop.
     */
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Taken from mMap only once, guarded by a null check. It stays null until the consent flag is
     * true or a "perms" event arrives, and setMapData, the location button and the first fix all
     * use it.
     */
    private AMap aMap;
    /**
     * Created by initLocation or by the "perms" event; deactivate stops, destroys and nulls it, so
     * onDestroy checks for null.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private MyLocationStyle myLocationStyle;
    /**
     * Handed in by the map through activate once the location layer is enabled; the first
     * successful fix is forwarded to it.
     */
    private OnLocationChangedListener mListener = null;

    /**
     * Turns false after the first successful fix, so camera centring and the one-time preference
     * writes happen only once.
     */
    private boolean isFirstLoc = true;
    private ObjectAnimator mAnimator;
    /**
     * Both coordinates stay 0 until a fix arrives; callers treat a 0 in either one as "no fix yet"
     * and skip recentring and position uploads.
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度
    private Animation mAnimation;
    private ImageView mIv_home_gongren;
    private ImageView mIv_home_jiedan;
    private ImageView mIv_home_gyzj;
    /**
     * Last order payload from a 169 reply; its id opens the order dialog.
     */
    private OrderEntry mEntry;
    /**
     * Address and province-plus-city from the latest fix, sent along with every position update.
     */
    private String mAMapLocationAddress;
    private String mCity;
    /**
     * Plays the start sound when taking orders begins. It is stopped by the "60021" result, by
     * toggling off, and released in onDestroy.
     */
    public static MediaPlayer mMediaPlayer;
    /**
     * Views looked up from the host activity in initView and kept in static fields; handleMsg and
     * the toggle change them together.
     */
    public static ImageView icon_status, icon_loading, iv_jidan;
    public static TextView tv_jiedan;
    public static RelativeLayout btnJiedan;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.tv_miss_needs)
    TextView tvMissNeeds;//待处理订单
    @BindView(R.id.tv_my_needs)
    TextView tvMyNeeds;//已接订单
    @BindView(R.id.tv_send_needs)
    TextView tvSendNeeds;//查看详情
    @BindView(R.id.btn_fadan)
    RelativeLayout btnFadan;
    @BindView(R.id.btn_gong)
    RelativeLayout btnGong;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.iv_new_year)
    ImageView iv_new_year;//元旦活动
    /**
     * Plays the end sound when taking orders is turned off; released in onDestroy.
     */
    private MediaPlayer mPlayer1;

    /**
     * Returns a new fragment each call, with no arguments bundle.
     */
    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * 首页banner
     */
    private void initBanner(final CarouselMapEntry mEntry) {
        // URLs are added in list order, so a click position indexes straight back into list, e.g.
        // clicking the third image uses list.get(2) for the target, title and code. An empty list
        // leaves the banner started with no images; the images rotate every 4000 ms.
        final List<CarouselMapEntry.DataBean.ListBean> list = mEntry.getData().getList();
        //存放图片链接的集合
        List<String> images = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(images);
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                NavigationUtils.jumpByType(mContext, list.get(position).getTarget(), list.get(position).getTargetUrl(), list.get(position).getTitle(), null, list.get(position).getImageUrl(),
                        "homeBanner", "首页banner", list.get(position).getCode(), list.get(position).getDescription(), null);
            }
        });
        mBanner.start();
    }

    /**
     * 初始化地图相关数据
     */
    private void initMapView(Bundle savedInstanceState) {
        // Setup runs only after the "INITSdk" flag is true; otherwise the MapView gets no onCreate
        // here and the "perms" event later repeats this block. The aMap null check keeps the style
        // and listeners from being applied twice.
        boolean isAgree = SpUtils.getInstance().getBoolean("INITSdk", false);
        if (isAgree) {
            mMap.onCreate(savedInstanceState);
            if (aMap == null) {
                aMap = mMap.getMap();
                CommonUtil.setMapStyle(mContext, aMap);
                UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
                // A negative bottom margin pushes the map logo out of view.
                mUiSettings.setLogoBottomMargin(-50);//隐藏logo
                // Registering this class as the location source makes the map call activate once
                // the location layer is enabled below, which supplies mListener.
                aMap.setLocationSource(this);// 设置定位监听
                // 更多UiSettings
                mUiSettings.setZoomControlsEnabled(false);//隐藏地图缩放按钮
                mUiSettings.setMyLocationButtonEnabled(false); // 隐藏默认的定位按钮
                // 设置滑动监听
                aMap.setOnCameraChangeListener(this);
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
                aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            }
        }
    }

    /**
     * 初始化定位数据
     */
    private void initLocation() {
        // Uses the same consent flag as initMapView; without it no client exists, and deactivate
        // and onDestroy handle the null. Continuous mode at a 2000 ms interval makes
        // onLocationChanged run again and again, so its one-time work is guarded by isFirstLoc.
        boolean isAgree = SpUtils.getInstance().getBoolean("INITSdk", false);
        if (isAgree) {
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //是否返回地址信息。
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新。每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会多付出一些电量消耗。
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            Logger.debug("", "用户已授权同意===============" + isAgree);
        }
    }

    /**
     * Starts taking orders: the order request is posted 1000 ms later and its reply returns as 169
     * or -169. The start sound plays once it is prepared, and the loading icon spins until -169,
     * the "60021" branch of 169, or toggling off clears it.
     */
    private void setData() {
        try {
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HttpParameterUtil.getInstance().requestMyOrders(mMyHandler, "");
                }
            }, 1000);
            // A new player replaces the static one each time orders start; onPrepared starts it
            // asynchronously, so the fragment does not wait on the audio.
            mMediaPlayer = new MediaPlayer();
            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.start_voice);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mMediaPlayer.prepareAsync();
            fileDescriptor.close();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
            icon_loading.setVisibility(View.VISIBLE);
            icon_loading.startAnimation(mAnimation);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * clear(true) drops the old markers, keeping the location layer, so each reply replaces the
     * marker set rather than adding to it; an empty list just leaves the map cleared.
     */
    private void setMapData(MarketUserEntry entry) {
        aMap.clear(true);
        List<MarketUserEntry.DataBean> data = entry.getData();
        if (data.size() > 0) {
            for (int a = 0; a < data.size(); a++) {
                // Each marker gets a fresh inflation of the marker layout, turned into a bitmap by
                // fromView; mMap is passed only for layout parameters, since attachToRoot is
                // false.
                View marker_image = LayoutInflater.from(mContext).inflate(R.layout.marker_image, mMap, false);
                aMap.addMarker(new MarkerOptions().position(new LatLng(data.get(a).getLat(), data.get(a).getLon())).
                        setFlat(false)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromView(marker_image)));
            }
        }
    }

    /**
     * The caller has already checked that bean.getData() is not null.
     */
    private void setUserStatusModel(UserStatusModelBean bean) {
        boolean model = bean.getData().isShowMode();
        // The stored "1" is sent back as the last argument of requestMajorOpenModel from onResume
        // and from the first fix, so later requests carry it.
        SpUtils.getInstance().putString("APP_USER_STATUS_MODEL", "1");//重要开启判断
        SpUtils.getInstance().putBoolean("APP_USER_STATUS_MODEL_SHOW", model);//是否开启repaire
        // Other screens learn the show-mode flag through this "init" MainEvent on the default
        // EventBus.
        MainEvent event = new MainEvent();
        event.setStrSkip("init");
        event.setShowMode(bean.getData().isShowMode());
        EventBus.getDefault().post(event);
        Logger.debug("", "showModel==============" + bean.getData().isShowMode());
        Logger.debug("", "用户模式homeFragment================" + bean.getData().getUserMode());
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Each case casts msg.obj to the type its sender put there; the negative codes carry a
        // String to show as a toast.
        switch (msg.what) {
            case 419:
                // Only a bean with data changes the stored mode; otherwise nothing happens.
                UserStatusModelBean bean = (UserStatusModelBean) msg.obj;
                if (bean != null && bean.getData() != null) {
                    setUserStatusModel(bean);
                }
                break;
            case -299:
            case -272:
            case -108:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Besides the toast, this stops the loading spinner that setData started, since no
            // order will arrive.
            case -169:
                icon_loading.clearAnimation();
                icon_loading.setVisibility(View.GONE);
                ToastUtils.showToast((String) msg.obj);
                break;
            case 299://校验元旦活动
                // The animated image is loaded only while the activity is on; otherwise the view
                // is hidden. A null entry or null data leaves the view as it was.
                NewYearActivityEntry newYearActivityEntry = (NewYearActivityEntry) msg.obj;
                if (newYearActivityEntry != null && newYearActivityEntry.getData() != null) {
                    if (newYearActivityEntry.getData().isActiviting()) {
                        iv_new_year.setVisibility(View.VISIBLE);
                        GlideApp.with(mContext).asGif().load(R.mipmap.icon_red_gif_bg).into(iv_new_year);
                    } else {
                        iv_new_year.setVisibility(View.GONE);
                    }
                }
                break;
            // This error shows its message in a plain toast.
            case -238:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case 238://地图上的工人标记
                // A null entry or null data keeps the current markers; otherwise setMapData
                // replaces them all.
                MarketUserEntry markerUserEntry = (MarketUserEntry) msg.obj;
                if (markerUserEntry != null && markerUserEntry.getData() != null) {
                    setMapData(markerUserEntry);
                }
                break;
            case 272://首页需求公告
                HomeNeedsNoticeEntry noticeEntry = (HomeNeedsNoticeEntry) msg.obj;
                // The card shows only when the list has items; null or empty data hides it.
                if (noticeEntry.getData() != null && noticeEntry.getData().size() > 0) {
                    cardview.setVisibility(View.VISIBLE);
                    List<HomeNeedsNoticeEntry.DataBean> noticeList = noticeEntry.getData();
                    mAutoScrollView.setData(noticeList);
                } else {
                    cardview.setVisibility(View.GONE);
                }
                break;
            case 108://获取Banner
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry != null && carouselMapEntry.getData() != null) {
                    initBanner(carouselMapEntry);
                }
                break;
            case 205://获取订单数量
                // Null data returns early and keeps the old texts. Otherwise, with waitCount 3 and
                // receiveCount 5, the texts read "待处理3单," and "接了5单。".
                NeedsCountEntry needsCountEntry = (NeedsCountEntry) msg.obj;
                if (null == needsCountEntry.getData())
                    return;
                tvMissNeeds.setText("待处理" + needsCountEntry.getData().getWaitCount() + "单,");
                tvMyNeeds.setText("接了" + needsCountEntry.getData().getReceiveCount() + "单。");
                tvSendNeeds.setText("点击查看详情>");
                break;
            case 169:
                // Result code "60021" stops the start sound and resets the toggle to the off look,
                // as toggling off does, though it leaves the "SELECT" preference and icon_status
                // unchanged. It then offers a dialog that opens MyWorkActivity; any other result
                // opens MyOrderDialogActivity with the order id.
                mEntry = (OrderEntry) msg.obj;
                if (null != mEntry && null != mEntry.getData()) {
                    if ("60021".equals(mEntry.getData().getResultCode())) {
                        if (null != mMediaPlayer) {
                            mMediaPlayer.stop();
                        }
                        MyApplication.isSelected = false;
                        SpUtils.getInstance().putBoolean("ISSELECTED", false);
                        icon_loading.clearAnimation();
                        icon_loading.setVisibility(View.GONE);
                        tv_jiedan.setText("我要接单");
                        tv_jiedan.setTextColor(Color.parseColor("#333333"));
                        iv_jidan.setVisibility(View.VISIBLE);
                        btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                        showMessageDialog(mContext, "温馨提示", "您还未设置会干的活，接收不到订单，现在去设置？", "设置工种", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, MyWorkActivity.class));
                            }
                        });
                    } else {
                        Intent mIntent = new Intent(mContext, MyOrderDialogActivity.class);
                        mIntent.putExtra("id", mEntry.getData().getId());
                        startActivity(mIntent);
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These views are looked up through mContext.findViewById, so they come from the host
        // activity's layout, not this fragment's, and must exist there before initView runs.
        icon_status = mContext.findViewById(R.id.icon_back);
        icon_loading = mContext.findViewById(R.id.icon_loading);
        tv_jiedan = mContext.findViewById(R.id.tv_jiedan);
        iv_jidan = mContext.findViewById(R.id.iv_jidan);
        btnJiedan = mContext.findViewById(R.id.btn_jiedan);
        mIv_home_gongren = mContext.findViewById(R.id.iv_home_gongren);
        mIv_home_jiedan = mContext.findViewById(R.id.iv_home_jiedan);
        mIv_home_gyzj = mContext.findViewById(R.id.iv_home_gyzj);
        mIv_home_gongren.setImageResource(R.mipmap.gongren);
        mIv_home_jiedan.setImageResource(R.mipmap.iv_jiedan);
        mIv_home_gyzj.setImageResource(R.mipmap.logo_gyzj);

        icon_status.setImageResource(R.mipmap.zaizhelifadan);
        // The adcode is written by onLocationChanged; before any fix has ever been stored, a fixed
        // fallback code is sent instead.
        String adCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(adCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", adCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", "1234567");
        }
        // The Glide load is skipped when the host activity is already gone.
        if (!NavigationUtils.isActivityDead(mContext))
            GlideApp.with(mContext).asGif().load(R.mipmap.gif).into(iv_gif);
        initMapView(savedInstanceState);
        initLocation();

        // The rotation repeats until the animator is stopped; nothing in this class stops it.
        mAnimator = AnimUtils.createRotateAnimator(mIvLd);// 创建旋转动画
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);// 无限重复
        mAnimator.start();// 开始转动动画
        // The permission check only asks when permission is missing and does not wait for the
        // answer. Recentring, storing the pick-point keys and the logged-in position upload run
        // only when both coordinates are non-zero.
        mIconLocation.setOnClickListener(v -> {
            checkLocationPermission();
            if (latitude != 0 && longitude != 0) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                SpUtils.getInstance().putString("KEY_APP_CHECK_LAT", String.valueOf(latitude));
                SpUtils.getInstance().putString("KEY_APP_CHECK_LON", String.valueOf(longitude));
                if (LoginUtils.isLoggedIn(mContext)) {
                    HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), mAMapLocationAddress, mCity, String.valueOf(latitude), String.valueOf(longitude));
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play resumes on every start, paired with stopAutoPlay in onStop.
        mBanner.startAutoPlay();
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.iv_new_year, R.id.icon_back, R.id.iv_gif, R.id.btn_gong, R.id.btn_fadan, R.id.btn_jiedan, R.id.tv_miss_needs, R.id.tv_my_needs, R.id.tv_send_needs})
    public void onViewClicked(View view) {
        // isRepeatClick filters rapid repeat taps before any navigation.
        if (!AppUtils.isRepeatClick()) {
            switch (view.getId()) {
                case R.id.iv_new_year:
                    startActivity(new Intent(mContext, NewYearActivity.class));
                    break;
                // The back icon and the billing button open the same screen.
                case R.id.icon_back:
                case R.id.btn_fadan:
                    startActivity(new Intent(mContext, BillingActivity.class));
                    break;
                case R.id.btn_gong:
                    startActivity(new Intent(mContext, CoworkersActivity.class));
                    break;
                case R.id.btn_jiedan:
                    // The toggle needs a login; otherwise the login screen opens and the state is
                    // left as it was.
                    if (!LoginUtils.isLoggedIn(getActivity())) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    // When on, turning off clears both the "ISSELECTED" and "SELECT" preferences
                    // and restores the idle look. When off, turning on sets them, switches to the
                    // busy look and calls setData.
                    if (MyApplication.isSelected) {
                        MyApplication.isSelected = false;
                        SpUtils.getInstance().putBoolean("ISSELECTED", false);
                        SpUtils.getInstance().putBoolean("SELECT", false);
                        icon_loading.clearAnimation();
                        icon_loading.setVisibility(View.GONE);
                        icon_status.setImageResource(R.mipmap.zaizhelifadan);
                        tv_jiedan.setText("我要接单");
                        tv_jiedan.setTextColor(Color.parseColor("#333333"));
                        iv_jidan.setVisibility(View.VISIBLE);
                        btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);
                        // The start sound keeps playing until the end sound is prepared; only then
                        // does onPrepared stop it.
                        mPlayer1 = new MediaPlayer();
                        try {
                            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.end_voice);
                            mPlayer1.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                            mPlayer1.prepareAsync();
                            fileDescriptor.close();

                            mPlayer1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mPlayer1.start();
                                    if (null != mMediaPlayer) {
                                        mMediaPlayer.stop();
                                    }
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MyApplication.isSelected = true;
                        SpUtils.getInstance().putBoolean("ISSELECTED", true);
                        SpUtils.getInstance().putBoolean("SELECT", true);
                        icon_status.setImageResource(R.mipmap.icon_home_status);
                        tv_jiedan.setText("接单中...");
                        tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
                        iv_jidan.setVisibility(View.GONE);
                        btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);
                        setData();
                    }
                    break;
                case R.id.iv_gif:
                    startActivity(new Intent(mContext, RecommendedActivity.class));
                    break;
                // Each of the three order texts needs a login and opens MyOrderActivity with its
                // own orderType value: "0", "1" or "2".
                case R.id.tv_miss_needs://待处理订单
                    if (!LoginUtils.isLoggedIn(getActivity())) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    Intent mIntent1 = new Intent(mContext, MyOrderActivity.class);
                    mIntent1.putExtra("orderType", "0");
                    startActivity(mIntent1);
                    break;
                case R.id.tv_my_needs://已接订单
                    if (!LoginUtils.isLoggedIn(getActivity())) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    Intent mIntent2 = new Intent(mContext, MyOrderActivity.class);
                    mIntent2.putExtra("orderType", "1");
                    startActivity(mIntent2);
                    break;
                case R.id.tv_send_needs://查看详情
                    if (!LoginUtils.isLoggedIn(getActivity())) {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                        return;
                    }
                    Intent mIntent = new Intent(mContext, MyOrderActivity.class);
                    mIntent.putExtra("orderType", "2");
                    startActivity(mIntent);
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        // Stopping the banner here pairs with startAutoPlay in onStart.
        super.onStop();
        //轮播暂停
        mBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        super.onResume();
        mMap.onResume();
        // The activity check and the notice request are delayed 3000 ms; their replies arrive as
        // 299 and 272.
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestNewYearActivityCheck(mMyHandler);
                HttpParameterUtil.getInstance().requestHomeMapNeedsNotice(mMyHandler);
            }
        }, 3000);
        // Logged in, order counts come back as 205, and the position is uploaded only with a
        // non-zero fix. Logged out, the texts prompt for login and the details link is blanked.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNeedsCount(mMyHandler);
            if (latitude != 0 && longitude != 0) {
                HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, SpUtils.getInstance().getString("KEY_APP_ADCODE", ""), mAMapLocationAddress, mCity, String.valueOf(latitude), String.valueOf(longitude));
            }
        } else {
            tvMissNeeds.setText("暂未登录，");
            tvMyNeeds.setText("登录查看我的订单。");
            tvSendNeeds.setText("");
        }
        // The open-mode request needs a stored adcode; its second argument is the mode that
        // setUserStatusModel saved.
        String adCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(adCode) && adCode != null) {
            HttpParameterUtil.getInstance().requestMajorOpenModel(mMyHandler, adCode, SpUtils.getInstance().getString("APP_USER_STATUS_MODEL", ""));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The location client and both players are released here; the static player is set to null
        // so no later code reuses a released instance.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMap.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        if (null != mPlayer1) {
            mPlayer1.pause();
            mPlayer1.reset();
            mPlayer1.release();
            mPlayer1 = null;
        }
        if (null != mMediaPlayer) {
            mMediaPlayer.pause();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * A "perms" event repeats the map and location setup without checking the consent flag. It
     * passes Bundle.EMPTY because no saved state is available here, and creates and starts a new
     * location client each time it arrives.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if ("perms".equals(event.getStrSkip())) {
            mMap.onCreate(Bundle.EMPTY);//初始化定位
            if (aMap == null) {
                aMap = mMap.getMap();
                CommonUtil.setMapStyle(mContext, aMap);
                UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
                mUiSettings.setLogoBottomMargin(-50);//隐藏logo
                aMap.setLocationSource(this);// 设置定位监听
                // 更多UiSettings
                mUiSettings.setZoomControlsEnabled(false);//隐藏地图缩放按钮
                mUiSettings.setMyLocationButtonEnabled(false); // 隐藏默认的定位按钮
                // 设置滑动监听
                aMap.setOnCameraChangeListener(this);
                myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
                myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
                aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //是否返回地址信息。
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新。每次定位主动刷新WIFI模块会提升WIFI定位精度，但相应的会多付出一些电量消耗。
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            Logger.debug("", "用户接收到消息了执行定位=====================");
        }
    }


    /**
     * Only stores the map's listener; the location client is started by initLocation or onEvent,
     * not here.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        //激活定位
        mListener = listener;
    }

    /**
     * Asks for location permission only when it is missing; the result is handled elsewhere, so
     * the caller goes on at once.
     */
    public void checkLocationPermission() {
        boolean hasPermission = PermissionUtil.hasLocationPermission(mContext);
        if (!hasPermission) {
            PermissionUtil.requestLocationPermission(mContext);
        }
    }

    /**
     * Stops and destroys the client and sets it to null, so the null checks in onDestroy and later
     * calls skip it.
     */
    @Override
    public void deactivate() {
        //停止定位
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; any other code is only logged, and the last coordinates and
        // preferences stay as they were.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                // Every successful fix overwrites the coordinates, address fields and the
                // preference keys below, even after the first one.
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                mAMapLocationAddress = aMapLocation.getAddress();//地址
                mCity = aMapLocation.getProvince() + aMapLocation.getCity();//城市
                SpUtils.getInstance().putString("KEY_APP_PROVINCE", aMapLocation.getProvince());
                SpUtils.getInstance().putString("KEY_APP_DISTRICT", aMapLocation.getDistrict());
                SpUtils.getInstance().putString("key_app_longitude", longitude + "");
                SpUtils.getInstance().putString("key_app_latitude", latitude + "");
                SpUtils.getInstance().putString("KEY_APP_ADDRESS", aMapLocation.getAddress() + "");//地址
                // The adcode is stored under both "KEY_APP_ADCODE" and "KEY_APP_CITY_CODE";
                // concatenating with "" stores the text "null" when the SDK returns null.
                SpUtils.getInstance().putString("KEY_APP_ADCODE", aMapLocation.getAdCode() + "");//区域编码
                SpUtils.getInstance().putString("KEY_APP_CITY_ADDRESS", aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());//北京市北京市房山区
                SpUtils.getInstance().putString("KEY_APP_CITY", aMapLocation.getCity() + "");//城市名称
                SpUtils.getInstance().putString("KEY_APP_CITY_CODE", aMapLocation.getAdCode() + "");//城市编码:区域code

                SpUtils.getInstance().putString("KEY_APP_CITY_REGADDRESS", aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());//北京市北京市房山区
                SpUtils.getInstance().putString("KEY_APP_MY_ADDRESS", aMapLocation.getProvince() + aMapLocation.getCity());//北京北京
                SpUtils.getInstance().putString("KEY_APP_LAST_SHORT_ADDRESS", aMapLocation.getProvince() + aMapLocation.getCity());//北京北京
                SpUtils.getInstance().putString("NEW_MODE_ADDRESS_TITLE", aMapLocation.getStreet() + aMapLocation.getStreetNum());//街道+门牌号
                // Only the first fix seeds the several pick-point address and coordinate key
                // groups. The address is built from district, then street number, then street.
                if (isFirstLoc) {
                    SpUtils.getInstance().putString("KEY_APP_FINISH_ADDRESS", aMapLocation.getDistrict() + aMapLocation.getStreetNum() + aMapLocation.getStreet());
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON", String.valueOf(longitude));

                    SpUtils.getInstance().putString("KEY_APP_FINISH2_ADDRESS", aMapLocation.getDistrict() + aMapLocation.getStreetNum() + aMapLocation.getStreet());
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));

                    //找人
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT3", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON3", String.valueOf(longitude));
                    SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS", aMapLocation.getDistrict() + aMapLocation.getStreetNum() + aMapLocation.getStreet());

                    //找人
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(longitude));
                    SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS5", aMapLocation.getDistrict() + aMapLocation.getStreetNum() + aMapLocation.getStreet());
                    String adcode = aMapLocation.getAdCode();
                    // The refresh event and the open-mode request need a non-empty adcode; without
                    // one the first fix still centres the map.
                    if (!TextUtils.isEmpty(adcode) && adcode != null) {
                        PersonalEvent event = new PersonalEvent();
                        event.setType("refresh");
                        EventBus.getDefault().post(event);
                        HttpParameterUtil.getInstance().requestMajorOpenModel(mMyHandler, adcode, SpUtils.getInstance().getString("APP_USER_STATUS_MODEL", ""));
                    }
                    // Zoom is set first and the centre second, so the map ends at level 14 on the
                    // fix.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //显示系统小蓝点
                    mListener.onLocationChanged(aMapLocation);
                    // Cleared only after the listener call, so this whole block runs once per
                    // fragment.
                    isFirstLoc = false;
                }
            } else {
                //高德地图定位失败
                Logger.error("", "高德地图定位失败============》" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Camera movement in progress is ignored; work happens only when it finishes.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each finished camera move reverse-geocodes its centre through AddressResolver and
        // handles the result in the callback.
        if (cameraPosition != null && !TextUtils.isEmpty(cameraPosition.target.toString())) {
            LatLngEntity latLngEntity = new LatLngEntity(cameraPosition.target.latitude, cameraPosition.target.longitude);
            AddressResolver.getInstance(mContext).getAddress(latLngEntity,
                    new AddressResolver.OnAddressResolveListener() {
                        @Override
                        public void onResolve(String formatAddress) {
                            // The resolved address and centre overwrite the pick-point keys set by
                            // the first fix and by the location button, so the last map centre
                            // wins.
                            SpUtils.getInstance().putString("KEY_APP_FINISH_ADDRESS", formatAddress);
                            SpUtils.getInstance().putString("KEY_APP_CHECK_LAT", String.valueOf(latLngEntity.getLatitude()));
                            SpUtils.getInstance().putString("KEY_APP_CHECK_LON", String.valueOf(latLngEntity.getLongitude()));
                            Logger.debug("", "找人地图移动完成获取的地址==========" + formatAddress);
                            Logger.debug("", "找人地图移动完成获取的latLngEntity.getLatitude()==========" + String.valueOf(latLngEntity.getLatitude()));
                            Logger.debug("", "找人地图移动完成获取的latLngEntity.getLongitude()==========" + String.valueOf(latLngEntity.getLongitude()));
                            // The preferences are still written, but markers are requested only
                            // when both coordinates are non-zero, e.g. a centre at (0, 116.3)
                            // returns here; the marker reply arrives as 238.
                            if (!(latLngEntity.getLatitude() != 0) || !(latLngEntity.getLongitude() != 0))
                                return;
                            HttpParameterUtil.getInstance().requestUserHomeMapImage(mMyHandler, "1", String.valueOf(latLngEntity.getLatitude()), String.valueOf(latLngEntity.getLongitude()));
                        }
                    });
        }
    }
}
