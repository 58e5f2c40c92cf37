/*
 * Runs a home screen that combines an AMap map, an image carousel, a scrolling notice card, order
 * counters and a button that switches order receiving on and off. initView binds views from the
 * host activity, requests the carousel and sets up the map. Enabling the map's location layer
 * makes the map call activate, which starts a location client whose fixes arrive in
 * onLocationChanged. Moving the camera ends in onCameraChangeFinish, which resolves the centre
 * address and requests user markers. Network results come back through mMyHandler into handleMsg,
 * which dispatches on msg.what. The receiving state is shared through MyApplication.isSelected,
 * the "ISSELECTED" preference and HomeFragment's static views.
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
import android.util.Log;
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
import com.welnetec.major.activity.MyOrderActivity;
import com.welnetec.major.activity.MyWorkActivity;
import com.welnetec.major.activity.RecommendedActivity;
import com.welnetec.major.base.BaseFragment;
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
import com.welnetec.major.utils.CommonUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.NetworkUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.PermissionUtil;
import com.welnetec.major.utils.AnimUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description：工种地图首页
 */

public class ConstrFragment extends BaseFragment implements AMapLocationListener, LocationSource, AMap.OnCameraChangeListener {
    /**
     * Filled with the notice list when handleMsg receives the 272 result.
     */
    @BindView(R.id.scrollView2)
    VerticalAutoScrollView mAutoScrollView;
    @BindView(R.id.cardview2)
    CardView cardview2;
    /**
     * The map needs the fragment's lifecycle calls passed on to it: onCreate in initView, then
     * onResume, onPause, onSaveInstanceState and onDestroy below; if any is left out, the map
     * renders or releases itself out of step with the screen.
     */
    @BindView(R.id.map)
    MapView mMap;
    /**
     * Configured once per carousel result in initBanner; onStart and onStop start and stop its
     * auto play.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.btn_fadan)
    RelativeLayout btnFadan;
    @BindView(R.id.btn_gong)
    RelativeLayout btnGong;
    /**
     * These three counter texts are set by the 205 result or, when logged out, by onResume;
     * tapping them opens MyOrderActivity with a different orderType.
     */
    @BindView(R.id.tv_miss_needs)
    TextView tvMissNeeds;
    @BindView(R.id.tv_my_needs)
    TextView tvMyNeeds;
    @BindView(R.id.tv_send_needs)
    TextView tvSendNeeds;
    /**
     * Gets the animated GIF only when initView finds no network; a tap opens RecommendedActivity.
     */
    @BindView(R.id.iv_gif2)
    ImageView iv_gif;

    /**
     * Spun forever by mAnimator, which is created and started in initView.
     */
    @BindView(R.id.iv_ld)
    ImageView mIvLd;
    @BindView(R.id.icon_location)
    ImageView mIconLocation;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged uses it only on
     * the first successful fix.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Once the first successful fix has moved the camera, this turns false, so later fixes only
     * refresh the stored values and never pull the map away from where the user dragged it.
     */
    private boolean isFirstLoc = true; //是否首次定位
    /**
     * Obtained from mMap once in initView; the null check keeps a second initView on the same
     * instance from setting up the map again.
     */
    private AMap aMap;
    /***首页过渡动画*/
    private Animation mAnimation;
    /**动画对象*/
    private ObjectAnimator mAnimator;

    /**
     * Each call builds a fresh fragment with no arguments; all setup happens in the lifecycle
     * methods.
     */
    public static ConstrFragment getInstance() {
        return new ConstrFragment();
    }

    /**
     * These static views are looked up in the host activity by initView. Each new instance
     * overwrites them, and the last one wins. They mirror HomeFragment's static fields so that
     * either screen can update both. mMediaPlayer2 is created anew each time setData runs.
     */
    public static ImageView icon_status2;
    public static ImageView icon_loading2;
    public static TextView tv_jiedan2;
    public static ImageView iv_jidan2;
    public static RelativeLayout btnJiedan2;
    /**开始接单提示音播放器*/
    public static MediaPlayer mMediaPlayer2;

    /**
     * Both stay zero until a successful fix arrives. The location icon's click handler treats zero
     * as "no fix yet", so a fix with a coordinate of exactly zero would count as missing.
     */
    private double latitude = 0;
    private double longitude = 0;
    private MyLocationStyle myLocationStyle;
    private int REQUEST_CODE_PERMISSIONS = 2; // 权限请求码
    /**
     * Holds the last order response from the 169 case of handleMsg.
     */
    private OrderEntry mEntry;
    /**
     * A new player for the stop-receiving tone is built on every stop tap.
     */
    private MediaPlayer mPlayer1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initData() {

    }


    /**
     * The image URLs are collected in list order, so banner position i in the click listener
     * refers back to list element i. An empty list gives the banner no images. The caller has
     * already checked that getData is non-null.
     */
    private void initBanner(CarouselMapEntry entry) {
        final List<CarouselMapEntry.DataBean.ListBean> list = entry.getData().getList();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            images.add(list.get(i).getImageUrl());

        }
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //设置轮播时间
        mBanner.setDelayTime(4000);
        // The click handler reads the captured list by the tapped position and hands that item's
        // target, URL, title, image, code and description to NavigationUtils, tagged with fixed
        // source labels.
        mBanner.setOnBannerListener(position -> {
            //Banner图点击
            NavigationUtils.jumpByType(mContext, list.get(position).getTarget(),
                    list.get(position).getTargetUrl(), list.get(position).getTitle(),
                    null, list.get(position).getImageUrl(), "homeBanner", "首页banner",
                    list.get(position).getCode(), list.get(position).getDescription(),
                    null);
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These views are searched in the activity's view hierarchy, not in this fragment's
        // layout, because they belong to the host screen; the lines below use them at once, so the
        // host layout has to contain them.
        icon_status2 = mContext.findViewById(R.id.icon_back2);
        icon_loading2 = mContext.findViewById(R.id.icon_loading2);
        tv_jiedan2 = mContext.findViewById(R.id.tv_jiedan2);
        iv_jidan2 = mContext.findViewById(R.id.iv_jidan2);
        btnJiedan2 = mContext.findViewById(R.id.btn_jiedan2);

        ImageView home_gongren2 = getActivity().findViewById(R.id.iv_home_gongren2);
        ImageView home_jiedan2 = getActivity().findViewById(R.id.iv_home_jiedan2);
        ImageView home_gyzj2 = getActivity().findViewById(R.id.iv_home_gyzj2);

        home_gongren2.setImageResource(R.mipmap.gongren);
        home_jiedan2.setImageResource(R.mipmap.iv_jiedan);
        home_gyzj2.setImageResource(R.mipmap.logo_gyzj);

        // icon_status2 starts on this image; the stop branch in onViewClicked sets it back to the
        // same image.
        icon_status2.setImageResource(R.mipmap.zhaojixie);

        // The GIF is loaded only when there is no network, so with a connection iv_gif shows
        // whatever the layout gives it.
        if (!NetworkUtils.isNetworkAvailable(mContext)){
            GlideApp.with(mContext).asGif().load(R.mipmap.gif).into(iv_gif);
        }

        // KEY_APP_ADCODE is written by onLocationChanged, so on a first run before any fix it is
        // empty and a fixed fallback code is sent instead. Either way, the result comes back as
        // the carousel case of handleMsg.
        String address = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(address)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", address);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", "1234567");
        }

        // mMap.onCreate has to run before mMap.getMap so the map view is initialised before the
        // controller is fetched.
        mMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMap.getMap();
            CommonUtil.setMapStyle(mContext, aMap);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setLogoBottomMargin(-50);//隐藏logo
            // The location source is registered before setMyLocationEnabled(true), so when
            // enabling triggers location the map calls this fragment's activate.
            aMap.setLocationSource(this);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            // Every pan or zoom that finishes calls onCameraChangeFinish, which drives the address
            // lookup and the marker request.
            aMap.setOnCameraChangeListener(this);
            //定位的小图标 默认是蓝点
            myLocationStyle = new MyLocationStyle();
            // The built-in location dot is hidden, so the dot shown on the map comes only from the
            // camera and the marker overlays.
            myLocationStyle.showMyLocation(false);
            myLocationStyle.myLocationType(4);
            aMap.setMyLocationEnabled(true);// true:触发定位并显示定位层
            aMap.setMyLocationStyle(myLocationStyle);
        }


        mAnimator = AnimUtils.createRotateAnimator(mIvLd);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        mAnimator.start();

        // checkLocationPermission only asks for permission and returns at once. On a tap,
        // therefore, recentring uses the coordinates of the last successful fix, or does nothing
        // if none has arrived. The zoom and the recentre are two separate camera moves.
        mIconLocation.setOnClickListener(v -> {
            checkLocationPermission();
            if (latitude != 0 && longitude != 0){
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                // Storing the centre here matches what onCameraChangeFinish and the first fix
                // write, so KEY_APP_CHECK_LAT2 and KEY_APP_CHECK_LON2 follow the latest chosen
                // centre.
                SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                SpUtils.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * 地图控制器监听事件
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图控制器监听事件
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // This skips positions whose target prints as an empty string; only a real centre point
        // goes on to the address lookup.
        if (cameraPosition != null && !cameraPosition.target.toString().isEmpty()) {
            //移动地图结束 获取的中心点坐标
            LatLng latLng = cameraPosition.target;
            LatLngEntity latLngEntity = new LatLngEntity(latLng.latitude, latLng.longitude);
            // The address is resolved asynchronously. The callback writes the address together
            // with the same centre coordinates, so the stored address and coordinates describe the
            // same point once it finishes.
            AddressResolver.getInstance(getActivity()).getAddress(latLngEntity, address -> {
                // 解析出来的地址
                SpUtils.getInstance().putString("KEY_APP_FINISH2_ADDRESS", address);
                SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latLngEntity.getLatitude()));
                SpUtils.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(latLngEntity.getLongitude()));
                Logger.debug("", "机械地图移动完成获取的地址==========" + address);
                Logger.debug("", "机械地图移动完成获取的latLngEntity.getLatitude()==========" + String.valueOf(latLngEntity.getLatitude()));
                Logger.debug("", "机械地图移动完成获取的latLngEntity.getLongitude()==========" + String.valueOf(latLngEntity.getLongitude()));
                // Markers are requested only for a centre that is not zero. The response reaches
                // setMapData through the 238 case, and setMapData replaces the markers of the
                // previous centre.
                if (latLngEntity.getLatitude() != 0 && latLngEntity.getLongitude() != 0) {
                    HttpParameterUtil.getInstance().requestUserHomeMapImage(mMyHandler, "3", String.valueOf(latLngEntity.getLatitude()), String.valueOf(latLngEntity.getLongitude()));
                }
            });
        }
    }

    /**
     * The client calls this about every 2000 ms, the interval set in activate. Each successful fix
     * refreshes the stored location preferences, but only the first one moves the camera.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; any other code is only logged, and the stored values and
            // camera stay as they were.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = amapLocation.getLatitude();// 纬度
                longitude = amapLocation.getLongitude(); //经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                String finishAddr = amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
                String cityCode = amapLocation.getAdCode();
                // homeAddr joins the district, then the street number, then the street, in that
                // order; only this string is stored, as KEY_APP_FINISH2_ADDRESS, on the first fix.
                String homeAddr = amapLocation.getDistrict() + amapLocation.getStreetNum() + amapLocation.getStreet();
                String startAddr = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict();

                // The values are turned into text with "" + value, so a null field is stored as
                // the word null. KEY_APP_ADCODE is read back by initView to choose the carousel
                // region, and KEY_APP_CITY_CODE receives the same adcode value.
                SpUtils.getInstance().putString("key_app_longitude", "" + longitude); //首页的地址
                SpUtils.getInstance().putString("key_app_latitude", "" + latitude); //首页的地址
                SpUtils.getInstance().putString("KEY_APP_ADDRESS", "" + amapLocation.getAddress());
                SpUtils.getInstance().putString("KEY_APP_ADCODE", "" + amapLocation.getAdCode());
                SpUtils.getInstance().putString("KEY_APP_CITY", "" + amapLocation.getCity());
                SpUtils.getInstance().putString("KEY_APP_CITY_CODE", "" + amapLocation.getAdCode());

                // The first fix seeds the chosen centre, zooms to level 14 and centres the map.
                // The camera move then leads to onCameraChangeFinish and a marker request for this
                // position.
                if (isFirstLoc) {
                    SpUtils.getInstance().putString("KEY_APP_FINISH2_ADDRESS", homeAddr);
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));
                    //设置缩放监听
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    // mListener is set while the map has location active; activate assigns it
                    // before the client that delivers this callback is started.
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    //只在首次定位时移动地图
                    isFirstLoc = false;
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is built and started only when none exists. A repeated activate while a
        // client is running just swaps the listener.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext); // 初始化
            mLocationClient.setLocationListener(this);  //设置定位回调监听
            mLocationOption = new AMapLocationClientOption(); //初始化定位参数
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
            mLocationOption.setNeedAddress(true);//设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setOnceLocation(false);//设置是否只定位一次,默认为false
            mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setMockEnable(false);//设置是否允许模拟位置,默认为false，不允许模拟位置
            // A fix is requested every 2000 ms. The network timeout of 80000 ms is 80 seconds.
            mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒
            mLocationOption.setHttpTimeOut(80000);//设置网络请求超时时间
            mLocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
            mLocationClient.startLocation(); // 启动定位
        }
    }

    /**
     * This only starts the system permission request; it neither waits for nor handles the result,
     * so callers go on with the permission state they had.
     */
    public void checkLocationPermission() {
        // 没有权限 去获取权限
        if (!PermissionUtil.hasLocationPermission(mContext)) {
            PermissionUtil.requestLocationPermission(mContext);
            return;
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is stopped, destroyed and set to null, so the next activate builds a new one
        // rather than reusing a destroyed client.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Runs only when the receiving button switches on. It plays the start tone once the
     * asynchronous prepare completes, asks for the user's orders one second later, and starts one
     * shared rotation animation on both screens' loading icons.
     */
    private void setData() {
        //播放开始接单提示音
        try {
            mMediaPlayer2 = new MediaPlayer();
            AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.start_voice);
            mMediaPlayer2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mMediaPlayer2.prepareAsync();
            assetFileDescriptor.close();
            mMediaPlayer2.setOnPreparedListener(mediaPlayer -> mMediaPlayer2.start()); // 设置监听
        } catch (IOException e) {
            e.printStackTrace();
        }
        //开始播放一秒后检测进行中的订单
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestMyOrders(mMyHandler, "");
            }
        }, 1000);

        //过渡动画
        mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
        // HomeFragment's static views must already be assigned, because this line uses them
        // directly.
        HomeFragment.icon_loading.setVisibility(View.VISIBLE);
        HomeFragment.icon_loading.startAnimation(mAnimation);

        icon_loading2.setVisibility(View.VISIBLE);
        icon_loading2.startAnimation(mAnimation);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message msg) {
        // Positive codes carry a parsed entry in msg.obj. The negative codes handled here carry an
        // error text, which is cast to String and shown as a toast.
        switch (msg.what) {
            case 299: // 元旦活动检测
                NewYearActivityEntry yearActivityEntry = (NewYearActivityEntry) msg.obj;
                if (yearActivityEntry != null && yearActivityEntry.getData() != null) {
                    yearActivityEntry.getData().isActiviting();
                }
                break;
            case 272: // 首页利好消息
                HomeNeedsNoticeEntry needsNoticeEntry = (HomeNeedsNoticeEntry) msg.obj;
                // An empty or missing notice list hides the card instead of showing an empty
                // scroller.
                if (needsNoticeEntry != null && needsNoticeEntry.getData() != null && needsNoticeEntry.getData().size() > 0) {
                    cardview2.setVisibility(View.VISIBLE);
                    List<HomeNeedsNoticeEntry.DataBean> data = needsNoticeEntry.getData();
                    mAutoScrollView.setData(data);
                } else {
                    cardview2.setVisibility(View.GONE);
                }
                break;
            case 238: // 地图用户标记
                MarketUserEntry mapImageEntry = (MarketUserEntry) msg.obj;
                if (mapImageEntry != null && mapImageEntry.getData() != null) {
                    setMapData(mapImageEntry);
                }
                break;
            // A carousel result without data leaves the banner as it was, so earlier images stay
            // up.
            case 108: // 首页轮播图
                CarouselMapEntry mapEntry = (CarouselMapEntry) msg.obj;
                if (mapEntry != null && mapEntry.getData() != null) {
                    initBanner(mapEntry);
                }
                break;
            case 205: // 订单数
                NeedsCountEntry needsCountEntry = (NeedsCountEntry) msg.obj;
                // A missing entry returns early, so the counters keep their previous text.
                if (needsCountEntry == null || needsCountEntry.getData() == null) {
                    return;
                }
                // For example, a waitCount of 3 and a receiveCount of 5 give "待处理3单," and "接了5单。".
                tvMissNeeds.setText("待处理" + needsCountEntry.getData().getWaitCount() + "单,");
                tvMyNeeds.setText("接了" + needsCountEntry.getData().getReceiveCount() + "单。");
                tvSendNeeds.setText("点击查看详情>");
                break;
            case -169: // 我的订单请求失败
                // A failed order check stops only this fragment's spinner; HomeFragment's
                // icon_loading keeps turning.
                icon_loading2.clearAnimation();
                icon_loading2.setVisibility(View.GONE);
                ToastUtils.showToast((String) msg.obj);
                break;
            case 169: // 我的订单
                mEntry = (OrderEntry) msg.obj;
                if (mEntry != null && mEntry.getData() != null) {
                    // When this result code arrives, receiving is switched off on both screens as
                    // in the stop branch of onViewClicked, but without the end tone or the
                    // status-icon change. A dialog then offers to open MyWorkActivity.
                    if ("60021".equals(mEntry.getData().getResultCode())) {
                        if (HomeFragment.mMediaPlayer != null) {
                            HomeFragment.mMediaPlayer.stop();
                        }
                        if (mMediaPlayer2 != null) {
                            mMediaPlayer2.stop();
                        }
                        // The in-memory flag and the preference are reset together so the two stay
                        // consistent.
                        MyApplication.isSelected = false;
                        SpUtils.getInstance().putBoolean("ISSELECTED", false);
                        HomeFragment.icon_loading.clearAnimation();
                        HomeFragment.icon_loading.setVisibility(View.GONE);

                        icon_loading2.clearAnimation();
                        icon_loading2.setVisibility(View.GONE);

                        tv_jiedan2.setText("我要接单");
                        tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                        iv_jidan2.setVisibility(View.VISIBLE);
                        btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);

                        HomeFragment.tv_jiedan.setText("我要接单");
                        HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                        HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                        HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);

                        showMessageDialog(mContext, "温馨提示", "您还未设置会干的活，接收不到订单，现在去设置？", "设置工种", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, MyWorkActivity.class));
                            }
                        });
                    }
                }
                break;
            case -272:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -238:
                // This error is shown through the variant that takes a context and a duration,
                // here 0.
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case -299:
                ToastUtils.showToast((String) msg.obj);
                break;
            case -108:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * All overlays are cleared first, then one marker is added for each returned user. For
     * example, 3 entries give 3 markers, and an empty list leaves the map without markers.
     */
    private void setMapData(MarketUserEntry entry) {
        aMap.clear();
        List<MarketUserEntry.DataBean> data = entry.getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Each marker gets its own inflated view. It is inflated against mMap without
                // being attached, only so layout parameters apply, and is then turned into a
                // bitmap icon by fromView.
                View mView = LayoutInflater.from(mContext).inflate(R.layout.marker_image3, mMap, false);
                aMap.addMarker(new MarkerOptions()
                        .position(new LatLng(data.get(i).getLat(), data.get(i).getLon()))
                        .setFlat(false)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromView(mView)));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMap.onPause();
    }

    /**
     * Each resume posts the activity check and the notice request again, 3 seconds later, through
     * mMyHandler. The order counts are fetched at once when logged in; otherwise the counters show
     * login prompt text.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMap.onResume();
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestNewYearActivityCheck(mMyHandler);//元旦检测
                HttpParameterUtil.getInstance().requestHomeMapNeedsNotice(mMyHandler);//利好消息
            }
        }, 3000);

        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNeedsCount(mMyHandler);//获取订单数
        } else {
            tvMissNeeds.setText("暂未登录，");
            tvMyNeeds.setText("登录查看我的订单。");
            tvSendNeeds.setText("");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 与Activity的回调保持一致，在activity执行onSaveInstanceState时
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Besides destroying the map, this stops and destroys any running location client; unlike
     * deactivate, it leaves the field set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁地图
        mMap.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Banner auto play runs only between onStart and onStop, so it stops while the fragment is not
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    /**
     * A single handler serves all listed views and branches on the tapped view's id.
     */
    @OnClick({R.id.btn_jiedan2, R.id.btn_fadan, R.id.btn_gong, 2131297325, R.id.tv_miss_needs, R.id.tv_my_needs, R.id.tv_send_needs,
            R.id.iv_gif2, R.id.icon_back2
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back2:
                startActivity(new Intent(mContext, BillingActivity.class));
                break;
            // Both buttons share one case: btn_fadan opens BillingActivity with typeJump "1", and
            // btn_gong opens CoworkersActivity.
            case R.id.btn_fadan:
            case R.id.btn_gong:
                if (view.getId() == R.id.btn_fadan) {
                    //发单
                    Intent intent = new Intent(mContext, BillingActivity.class);
                    intent.putExtra("typeJump", "1");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, CoworkersActivity.class));
                }
                break;
            case R.id.tv_my_needs:
                // Each counter text first checks login and sends logged-out users to
                // LoginPwdActivity. Otherwise it opens MyOrderActivity with its own orderType: "1"
                // for tv_my_needs, "0" for tv_miss_needs and "2" for tv_send_needs.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("orderType", "1");
                startActivity(intent);
                break;
            case R.id.tv_miss_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("orderType", "0");
                startActivity(intent);
                break;
            case R.id.tv_send_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("orderType", "2");
                startActivity(intent);
                break;
            case R.id.iv_gif2:
                startActivity(new Intent(mContext, RecommendedActivity.class));
                break;
            case R.id.btn_jiedan2: //接单
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }

                // The receiving state lives in MyApplication.isSelected and is mirrored to the
                // "ISSELECTED" preference. Both branches update this fragment's views and
                // HomeFragment's static views together, so the two home screens always show the
                // same state after a tap.
                if (MyApplication.isSelected) { //停止接单
                    MyApplication.isSelected = false;
                    SpUtils.getInstance().putBoolean("ISSELECTED", false);
                    HomeFragment.icon_loading.clearAnimation();
                    HomeFragment.icon_loading.setVisibility(View.GONE);

                    icon_loading2.clearAnimation();
                    icon_loading2.setVisibility(View.GONE);

                    // The two status icons return to different images, each screen's starting
                    // image; in the start branch both switch to the same image.
                    icon_status2.setImageResource(R.mipmap.zhaojixie);
                    HomeFragment.icon_status.setImageResource(R.mipmap.zaizhelifadan);

                    tv_jiedan2.setText("我要接单");
                    tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                    iv_jidan2.setVisibility(View.VISIBLE);//加载进度图片
                    btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);//背景进度背景

                    HomeFragment.tv_jiedan.setText("我要接单");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                    HomeFragment.iv_jidan.setVisibility(View.VISIBLE);//加载进度图片
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);//背景进度背景
                    //播放结束接单提示音
                    mPlayer1 = new MediaPlayer();
                    try {
                        AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.end_voice);
                        mPlayer1.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        mPlayer1.prepareAsync();
                        descriptor.close();
                        mPlayer1.setOnPreparedListener(mediaPlayer -> {
                            mPlayer1.start();
                            if (HomeFragment.mMediaPlayer != null) {
                                HomeFragment.mMediaPlayer.stop();
                            }
                            if (mMediaPlayer2 != null) {
                                mMediaPlayer2.stop();
                            }

                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else { //接单中...
                    // The flag is set before setData so that an order result arriving later finds
                    // receiving already on.
                    MyApplication.isSelected = true;
                    SpUtils.getInstance().putBoolean("ISSELECTED", true);
                    icon_status2.setImageResource(R.mipmap.icon_home_status);
                    HomeFragment.icon_status.setImageResource(R.mipmap.icon_home_status);

                    tv_jiedan2.setText("接单中...");
                    tv_jiedan2.setTextColor(Color.parseColor("#FFFFFF"));
                    iv_jidan2.setVisibility(View.GONE); //隐藏进度图片
                    btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan_select);//加载进度背景

                    HomeFragment.tv_jiedan.setText("接单中...");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
                    HomeFragment.iv_jidan.setVisibility(View.GONE); //隐藏进度图片
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);//加载进度背景
                    // setData starts the tone, the delayed order check and both loading
                    // animations, so it must follow the view updates above.
                    setData();
                }

                break;
        }
    }
}
