/*
 * Runs the freight home screen: a map centred on the device, an image banner, a scrolling notice
 * card, order counts and an order-taking toggle. The fragment forwards its lifecycle calls to the
 * MapView. Enabling my-location makes the map call activate, which starts a repeating location
 * client. Each fix goes to onLocationChanged, which stores position data in SpUtils and, on the
 * first fix only, moves the camera. When a camera move settles, onCameraChangeFinish
 * reverse-geocodes the centre and requests nearby users, whose reply handleMsg draws as markers.
 * The order-taking toggle shares MyApplication.isSelected and static views with HomeFragment and
 * ConstrFragment, so all three screens change together.
 */
package com.welnetec.major.fragment;

import android.animation.ObjectAnimator;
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
import com.welnetec.major.utils.PermissionUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.AnimUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.CommonUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.NetworkUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.VerticalAutoScrollView;
import com.youth.banner.Banner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
  * 货车首页
  */
public class FreightHomeFragment extends BaseFragment implements AMapLocationListener, LocationSource, AMap.OnCameraChangeListener {
    /**
     * Map view bound from the layout; every lifecycle override below forwards to it, and initView
     * takes the AMap controller from it.
     */
    @BindView(R.id.map)
    MapView mMap;
    /**
     * Notice card that handleMsg shows when a notice list has entries and hides otherwise.
     */
    @BindView(R.id.cardview3)
    CardView cardview3;

    /**
     * Static so these views can be reached without this instance; initView assigns them from the
     * activity's view tree, and handleMsg and onViewClicked use them without a null check, so
     * initView must run first.
     */
    @SuppressLint("StaticFieldLeak")
    public static  ImageView icon_status3,icon_loading3,iv_jidan3;
    /**
     * Shown as a GIF only when initView finds no network; tapping it opens RecommendedActivity.
     */
    @BindView(R.id.iv_gif3)
    ImageView iv_gif;
    /**
     * Target of the endless rotation that initView starts with mAnimator.
     */
    @BindView(R.id.iv_ld)
    ImageView mIvLd;

    //定义一个mediaplayer对象
    private MediaPlayer                    mPlayer1;
    /**
     * Toggle label, set to "接单中..." while taking orders and back to "我要接单" when stopped.
     */
    public static TextView tv_jiedan3;

    /**
     * Toggle button whose background switches between shape_jiedan_select (on) and shape_jiedan
     * (off).
     */
    public static RelativeLayout btnJiedan3;
    /**
     * Custom locate button; its click listener is attached in initView, not through onViewClicked.
     */
    @BindView(R.id.icon_location)
    ImageView                                    mIconLocation;
    /**
     * Opens CoworkersActivity through onViewClicked.
     */
    @BindView(R.id.btn_gong)
    RelativeLayout                               btnGong;
    /**
     * Opens BillingActivity through onViewClicked, the same target as icon_back3.
     */
    @BindView(R.id.btn_fadan)
    RelativeLayout                               btnFadan;
    /**
     * Scrolling list fed with the notice entries that fill cardview3.
     */
    @BindView(R.id.scrollView3)
    VerticalAutoScrollView                       mAutoScrollView;
    /**
     * Pending-order count text; tapping it opens MyOrderActivity with orderType "0".
     */
    @BindView(R.id.tv_miss_needs)
    TextView                                     tvMissNeeds;
    /**
     * Received-order count text; tapping it opens MyOrderActivity with orderType "1".
     */
    @BindView(R.id.tv_my_needs)
    TextView                                     tvMyNeeds;
    /**
     * "Details" link; tapping it opens MyOrderActivity with orderType "2".
     */
    @BindView(R.id.tv_send_needs)
    TextView                                     tvSendNeeds;
    /**
     * Image carousel filled by initBanner; onStart and onStop switch its autoplay on and off.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    //初始化AMap对象
    private AMap aMap;
    /**
     * Built once in initView to hide the default location marker before the style is applied to
     * the map.
     */
    private MyLocationStyle myLocationStyle;
    /**
     * Created lazily by activate and set back to null by deactivate, so a later activate builds a
     * fresh client.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Last fix from onLocationChanged; both stay 0 until a fix succeeds, and the locate button
     * treats 0 as no fix yet.
     */
    private double longitude, latitude;
    /**
     * Map callback handed over in activate; only the first fix is passed on to it.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Cleared after the first successful fix, so later fixes update stored values but never move
     * the camera.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Start-of-order-taking prompt; setData replaces it with a new player each time taking is
     * switched on, and both stop paths call stop on it.
     */
    public static MediaPlayer mMediaPlayer3;// 开始接单的提示音
    /**
     * Rotation loaded in setData and started on all three loading icons at once.
     */
    private Animation mAnimation;
    /**
     * Infinite rotation on mIvLd, created and started in initView.
     */
    private ObjectAnimator mAnimator;    // 启动旋转动画。
    /**
     * Latest OrderEntry received in handleMsg.
     */
    private OrderEntry mEntry;

    @Override
    protected int getLayoutId() {
        // Layout that BaseFragment inflates; the @BindView fields are resolved from it.
        return R.layout.fragment_home3;
    }

    /**
     * Returns a new instance each call; nothing is cached.
     */
    public static FreightHomeFragment getInstance() {
        return new FreightHomeFragment();
    }

    /**
     * 初始化Banner
     */
    private void initBanner(CarouselMapEntry bannerEntry) {
        // Collects one image URL per list entry, in order, so the banner position matches the list
        // index; for three entries, clicking position 1 routes with entry 1's target, URL, title,
        // code and description.
        final List<CarouselMapEntry.DataBean.ListBean> list = bannerEntry.getData().getList();
        List<String> listImg = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listImg.add(list.get(i).getImageUrl());
        }
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置图片网址或地址的集合
        mBanner.setImages(listImg);
        // 设置轮播间隔时间
        mBanner.setDelayTime(4000);
        // The listener captures the final list, so clicks always refer to the data this banner was
        // built with, not to a later reply.
        mBanner.setOnBannerListener(position -> NavigationUtils.jumpByType(mContext, list.get(position).getTarget(),
                list.get(position).getTargetUrl(), list.get(position).getTitle(), null,
                list.get(position).getImageUrl(), "homeBanner", "首页banner",
                list.get(position).getCode(), list.get(position).getDescription(), null));
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Nothing to load here; requests are made from initView, onResume and the toggle.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Runs on the handler that every HttpParameterUtil request in this class receives; msg.what
     * chooses how msg.obj is cast, so a case and its payload type must stay in step.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Negative codes carry a String message for a toast; positive codes carry a typed reply
        // entry.
        switch (msg.what) {
            // Carries a CarouselMapEntry; a null entry or null data leaves the banner as it is.
            case 108:
                // 轮播图
                CarouselMapEntry carouselMapEntry = (CarouselMapEntry) msg.obj;
                if (carouselMapEntry != null && carouselMapEntry.getData() != null) {
                    initBanner(carouselMapEntry);
                }
                break;
            // Message text only; shown as a plain toast.
            case -299:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Message text only; shown as a plain toast.
            case -272:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Besides the toast, stops and hides this screen's loading icon started by setData.
            case -169:
                icon_loading3.clearAnimation();
                icon_loading3.setVisibility(View.GONE);
                ToastUtils.showToast((String) msg.obj);
                break;
            // Message text only; shown as a plain toast.
            case -108:
                ToastUtils.showToast((String) msg.obj);
                break;
            // Uses the duration-aware toast with 0 as its duration argument.
            case -238:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            // Carries an OrderEntry; the reply is kept in mEntry before the result code is
            // checked.
            case 169:
                OrderEntry orderEntry = (OrderEntry) msg.obj;
                mEntry = orderEntry;
                if (mEntry != null&&mEntry.getData()!=null) {
                    // Order taking is turned off when result code 60021 comes back; any other
                    // code leaves everything as it is.
                    if ("60021".equals(mEntry.getData().getResultCode())){

                        // Each player is checked for null because a player exists only after its
                        // screen has switched order taking on.
                        if (mMediaPlayer3 != null) {
                            mMediaPlayer3.stop();
                        }
                        if (HomeFragment.mMediaPlayer != null) {
                            HomeFragment.mMediaPlayer.stop();
                        }
                        if (ConstrFragment.mMediaPlayer2 != null) {
                            ConstrFragment.mMediaPlayer2.stop();
                        }
                        // Clears the shared flag in memory and in SpUtils, so the next toggle tap
                        // takes the switch-on branch.
                        MyApplication.isSelected = false;
                        SpUtils.getInstance().putBoolean("ISSELECTED", MyApplication.isSelected);

                        // The other fragments' static views are dereferenced without a check, so
                        // those fragments must have assigned them already.
                        HomeFragment.icon_loading.clearAnimation();
                        HomeFragment.icon_loading.setVisibility(View.GONE);
                        ConstrFragment.icon_loading2.clearAnimation();
                        ConstrFragment.icon_loading2.setVisibility(View.GONE);
                        icon_loading3.clearAnimation();
                        icon_loading3.setVisibility(View.GONE);

                        // Puts every toggle back to its idle look, matching the stop branch in
                        // onViewClicked, so all three screens agree.
                        ConstrFragment.tv_jiedan2.setText("我要接单");
                        ConstrFragment.tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                        ConstrFragment.iv_jidan2.setVisibility(View.VISIBLE);
                        ConstrFragment.btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);

                        HomeFragment.tv_jiedan.setText("我要接单");
                        HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                        HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                        HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);

                        tv_jiedan3.setText("我要接单");
                        tv_jiedan3.setTextColor(Color.parseColor("#333333"));
                        iv_jidan3.setVisibility(View.VISIBLE);
                        btnJiedan3.setBackgroundResource(R.drawable.shape_jiedan);
                        // Offers to open MyWorkActivity; cancel only closes the dialog.
                        showMessageDialog(mContext, "温馨提示", "您还未设置会干的活，接收不到订单，现在去设置？", "设置工种", "取消", v -> {
                            startActivity(new Intent(mContext, MyWorkActivity.class));
                        });
                    }
                }
                break;
            case 238:
                // Carries a MarketUserEntry whose data list becomes map markers.
                MarketUserEntry marketUserEntry = (MarketUserEntry) msg.obj;
                if (marketUserEntry != null && marketUserEntry.getData() != null) {
                    setMapData(marketUserEntry);  // 地图上显示的用户标记
                }
                break;
            case 272:
                HomeNeedsNoticeEntry noticeEntry = (HomeNeedsNoticeEntry) msg.obj;
                // A reply whose data is null or empty hides the card.
                if (noticeEntry != null && noticeEntry.getData() != null && noticeEntry.getData().size() > 0) {
                    // Shows the card before handing the list to the scroll view.
                    cardview3.setVisibility(View.VISIBLE);
                    List<HomeNeedsNoticeEntry.DataBean> list = noticeEntry.getData();
                    mAutoScrollView.setData(list);
                } else {
                    cardview3.setVisibility(View.GONE);
                }
                break;
            // Carries a NeedsCountEntry; a null entry or null data returns early and keeps the
            // previous texts.
            case 205:
                NeedsCountEntry countEntry = (NeedsCountEntry) msg.obj;
                if (countEntry == null || countEntry.getData() == null) {
                    return;
                }
                // With a wait count of 3 and a receive count of 5 this reads "待处理3单," and "接了5单。".
                tvMissNeeds.setText("待处理" + countEntry.getData().getWaitCount() + "单,");
                tvMyNeeds.setText("接了" + countEntry.getData().getReceiveCount() + "单。");
                tvSendNeeds.setText("点击查看详情>");
                break;
            // Carries a NewYearActivityEntry; only the null checks and the isActiviting call run,
            // and nothing on screen changes.
            case 299:
                NewYearActivityEntry newYearActivityEntry = (NewYearActivityEntry) msg.obj;
                if (newYearActivityEntry != null && newYearActivityEntry.getData() != null) {
                    newYearActivityEntry.getData().isActiviting();
                }
                break;
        }
    }

    // 加载位置数据
    private void setMapData(MarketUserEntry marketUserEntry) {
        // Adds one non-flat, non-draggable marker per entry at its lat/lon; an empty list adds
        // none, and nothing in this class removes markers, so each reply adds to those already
        // shown.
        List<MarketUserEntry.DataBean> data = marketUserEntry.getData();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Inflated without attaching to the map view, so it only serves as the source for
                // the marker bitmap.
                View view = LayoutInflater.from(mContext).inflate(R.layout.marker_image2, mMap, false);
                aMap.addMarker(new MarkerOptions().position(new LatLng(data.get(i).getLat(), data.get(i).getLon()))
                        .setFlat(false)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromView(view)));
            }
        }
    }

    /**
     * Collects the shared views, requests the banner, builds the map controller and starts the
     * rotation; the static fields set here must be ready before any handler message or click uses
     * them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // These ids are looked up in the activity, not in this fragment's layout, so they belong
        // to the host's view tree.
        icon_status3 = getActivity().findViewById(R.id.icon_back3);
        icon_loading3 = getActivity().findViewById(R.id.icon_loading3);

        tv_jiedan3 = getActivity().findViewById(R.id.tv_jiedan3);
        iv_jidan3 = getActivity().findViewById(R.id.iv_jidan3);
        btnJiedan3 = getActivity().findViewById(R.id.btn_jiedan3);

        ImageView ivGongren = getActivity().findViewById(R.id.iv_home_gongren3);
        ImageView ivJiedan = getActivity().findViewById(R.id.iv_home_jiedan3);
        ImageView ivLogoGyz = getActivity().findViewById(R.id.iv_home_gyzj3);
        ivGongren.setImageResource(R.mipmap.gongren);
        ivJiedan.setImageResource(R.mipmap.iv_jiedan);
        ivLogoGyz.setImageResource(R.mipmap.logo_gyzj);

        // Sets the idle status image, the same one the stop branch of the toggle restores.
        icon_status3.setImageResource(R.mipmap.zhaohuoche);
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            GlideApp.with(mContext).asGif().load(R.mipmap.gif).into(iv_gif);
        }
        // Uses the ad code stored by onLocationChanged; before any fix has stored one, the empty
        // default falls back to the fixed code "1234567".
        String adCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(adCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", adCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "4", "1234567");
        }

        //地图
        mMap.onCreate(savedInstanceState);// 此方法必须重写
        //初始化地图控制器对象
        if (aMap == null) {
            // The map set-up runs only once per instance, while aMap is still null.
            aMap = mMap.getMap();
            CommonUtil.setMapStyle(mContext, aMap);

            final UiSettings uiSettings = aMap.getUiSettings();//获取高德地图的UI控制的实例
            // A negative margin shifts the map logo lower than its default position.
            uiSettings.setLogoBottomMargin(-50);
            // 设置定位监听
            aMap.setLocationSource(this);
            // 设置默认定位按钮是否显示
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            // 地图移动监听
            aMap.setOnCameraChangeListener(this);
            // The built-in marker is hidden because showMyLocation is false.
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.showMyLocation(false);
            myLocationStyle.myLocationType(4);
            // 设置定位的类型为定位模式
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationStyle(myLocationStyle);
        }
        // Runs endlessly from here on; no method in this class stops it.
        mAnimator = AnimUtils.createRotateAnimator(mIvLd);
        mAnimator.setRepeatCount(Animation.INFINITE);

        mAnimator.start();
        //设置自定义定位按钮监听
        mIconLocation.setOnClickListener(v -> {
            // Only asks for permission and does not wait; the camera then moves using whatever fix
            // the fields already hold.
            checkLocationPermission();
            // A 0 coordinate means no fix yet, so the tap only asks for permission.
            if (latitude != 0 && longitude != 0) {
                // Zoom is set before centring, so the view ends at level 14 on the device's
                // position.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                // Records the centred point under the LAT2/LON2 keys.
                SpUtils.getInstance().putString("KEY_APP_CHECK_LAT2", String.valueOf(latitude));
                SpUtils.getInstance().putString("KEY_APP_CHECK_LON2", String.valueOf(longitude));
            }
        });
    }

    /**
     * Intentionally empty; all work waits until the move settles.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 停止移动中
    }

    /**
     * Runs once a camera move settles, whether the user dragged or moveCamera ran; it turns the
     * centre into an address, stores it and asks for the users near it.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 移动完毕执行此方法

        if (cameraPosition == null || cameraPosition.target.toString().isEmpty()) {
            // A null position is ignored, so nothing is stored or requested.
            return;
        }
        // 根据移动的坐标获取地址
        LatLng target = cameraPosition.target;
        // Copied into a final entity so the asynchronous callback uses this move's coordinates,
        // not a later one.
        final LatLngEntity latLngEntity = new LatLngEntity(target.latitude, target.longitude);
        // The callback runs after reverse-geocoding finishes, so the stored keys update later than
        // the camera.
        AddressResolver.getInstance(getActivity()).getAddress(latLngEntity, address -> {
            // 货运地图使用独立的key
            SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS", address);
            SpUtils.getInstance().putString("KEY_APP_CHECK_LAT3", String.valueOf(latLngEntity.getLatitude()));
            SpUtils.getInstance().putString("KEY_APP_CHECK_LON3", String.valueOf(latLngEntity.getLongitude()));
            Logger.debug("", "货运地图移动完成获取的地址==========" + address);
            Logger.debug("", "货运地图移动完成获取的latLngEntity.getLatitude()==========" + String.valueOf(latLngEntity.getLatitude()));
            Logger.debug("", "货运地图移动完成获取的latLngEntity.getLongitude()==========" + String.valueOf(latLngEntity.getLongitude()));
            // A 0 latitude or longitude skips the user request; otherwise the reply arrives as a
            // MarketUserEntry and setMapData draws it.
            if (latLngEntity.getLatitude() != 0 && latLngEntity.getLongitude() != 0) {
                // 地图上的用户位置
                HttpParameterUtil.getInstance().requestUserHomeMapImage(mMyHandler, "4",
                        String.valueOf(latLngEntity.getLatitude()), String.valueOf(latLngEntity.getLongitude()));
            }
        });
    }


    /**
     * 激活定位 定位到特定位置
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but the client is built only when none exists.
        mListener = onLocationChangedListener;
        // Guard against a second client when the map activates again without a deactivate in
        // between.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setNeedAddress(true); // 设置是否返回地址信息（默认返回地址信息）
            // Continuous mode, so onLocationChanged keeps firing at the interval below rather than
            // once.
            mLocationOption.setOnceLocation(false); // 设置是否只定位一次,默认为false
            mLocationOption.setWifiActiveScan(true); // 设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setMockEnable(false); // 设置是否允许模拟位置,默认为false，不允许模拟位置
            // One fix roughly every 1000 ms; every successful fix rewrites the SpUtils keys in
            // onLocationChanged.
            mLocationOption.setInterval(1000); // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms
            // 80000 ms, that is 80 seconds, for the network part of a location request.
            mLocationOption.setHttpTimeOut(80000);
            // Options must be set before startLocation for them to take effect on this run.
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    // ***********检测定位权限***********
    public void checkLocationPermission() {
        // Requests permission only when it is missing; the result is not handled in this class.
        if (!PermissionUtil.hasLocationPermission(mContext)) {
            // 没有权限时请求定位权限
            PermissionUtil.requestLocationPermission(mContext);
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Dropping the listener and the client lets a later activate start from scratch.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored; a non-zero error code is only logged, so the stored position
        // keeps its last good value.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //获取纬度
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                // These fields feed the locate button and mark that a fix exists.
                latitude = amapLocation.getLatitude();
                //获取经度
                longitude = amapLocation.getLongitude();
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);

                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                //区县-街道-门牌号
                String address = amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
                String address2 = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict();
                // Built as district, street number, street, in that order, and saved only on the
                // first fix below.
                String address3 = amapLocation.getDistrict() + amapLocation.getStreetNum() + amapLocation.getStreet();

                // Written on every successful fix, so these keys follow the device while the map
                // may be showing another spot.
                SpUtils.getInstance().putString("key_app_longitude", longitude + "");
                SpUtils.getInstance().putString("key_app_latitude", latitude + "");
                SpUtils.getInstance().putString("KEY_APP_ADDRESS", amapLocation.getAddress() + "");
                // initView reads this key to pick the region for the banner request.
                SpUtils.getInstance().putString("KEY_APP_ADCODE", amapLocation.getAdCode() + "");
                SpUtils.getInstance().putString("KEY_APP_CITY", amapLocation.getCity() + "");
                SpUtils.getInstance().putString("KEY_APP_CITY_CODE", amapLocation.getAdCode() + "");
                // 进入货运首页时，获取用户当前位置以及当前设备位置获取的地址
                if (isFirstLoc) {
                    // Seeds the LAT3/LON3 keys and the address with the device position; later
                    // camera moves overwrite the same keys with the map centre and a resolved
                    // address.
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT3", String.valueOf(latitude));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON3", String.valueOf(longitude));
                    SpUtils.getInstance().putString("KEY_APP_FINISH3_ADDRESS", address3);
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));

                    //将定位结果交给地图显示
                    mListener.onLocationChanged(amapLocation);
                    // Cleared only after the camera move and the hand-off to the map layer, so
                    // both happen once per instance.
                    isFirstLoc = false;
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }


    /**
     * Switches order taking on: plays the start prompt, requests the user's orders after 1000 ms
     * and spins all three loading icons; an IOException from the raw resource skips the request
     * and the animation but leaves the toggle state already set by the caller.
     */
    private void setData() {
        try {
            // Preparation is asynchronous; the prepared listener starts playback once loading
            // completes.
            mMediaPlayer3 = new MediaPlayer();
            AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.start_voice);
            mMediaPlayer3.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mMediaPlayer3.prepareAsync();
            fd.close();
            mMediaPlayer3.setOnPreparedListener(arg0 -> mMediaPlayer3.start());

            // The order request goes to mMyHandler, so its reply is handled in handleMsg.
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HttpParameterUtil.getInstance().requestMyOrders(mMyHandler, "");
                }
            }, 1000);
            // 初始化 Animation 对象。
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.iv_rotate);
            // 启动旋转动画。
            HomeFragment.icon_loading.setVisibility(View.VISIBLE);
            // One Animation object drives the loading icons on all three screens, so they spin
            // together.
            HomeFragment.icon_loading.startAnimation(mAnimation);
            ConstrFragment.icon_loading2.setVisibility(View.VISIBLE);
            ConstrFragment.icon_loading2.startAnimation(mAnimation);
            icon_loading3.setVisibility(View.VISIBLE);
            icon_loading3.startAnimation(mAnimation);
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // The map state is saved here, matching the onResume call below.
        super.onPause();
        //在activity执行onPause时执行mMap.onPause(),保存地图当前的状态
        mMap.onPause();
    }

    //在activity执行onResume时执行mMap.onResume()，重新绘制加载地图
    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the activity state and the notices after 3000 ms, and the order
        // counts at once.
        mMap.onResume();
        // 延迟3s获取活动状态和需求通知
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HttpParameterUtil.getInstance().requestNewYearActivityCheck(mMyHandler);
                HttpParameterUtil.getInstance().requestHomeMapNeedsNotice(mMyHandler);
            }
        }, 3000);

        // Logged out users see placeholder texts instead of counts, and the details link is
        // emptied.
        if (LoginUtils.isLoggedIn(getActivity())) {     // 获取待接单 接单 和 点击查看详情数量数量
            HttpParameterUtil.getInstance().requestNeedsCount(mMyHandler);
        } else {
            tvMissNeeds.setText("暂未登录，");
            tvMyNeeds.setText("登录查看我的订单。");
            tvSendNeeds.setText("");
        }
    }

    // 保存地图当前的状态
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the map's own state into the same bundle.
        mMap.onSaveInstanceState(outState);
    }

    //在activity执行onDestroy时执行mMap.onDestroy()，销毁地图
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is stopped and released too, so no fixes reach this fragment after
        // it is destroyed.
        mMap.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onStart() {
        // Autoplay runs only while the fragment is started, paired with onStop.
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    /**
     * Handles every bound click by view id; several actions first send a logged-out user to
     * LoginPwdActivity.
     */
    @OnClick({2131296480, 2131296469, 2131296474, 2131297325, 2131297991, 2131298006, 2131298090, 2131297059,
            2131297173})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back3:
                startActivity(new Intent(mContext, BillingActivity.class));
                break;
            case R.id.iv_gif3:
                startActivity(new Intent(mContext, RecommendedActivity.class));
                break;
            // Toggles the shared MyApplication.isSelected flag and mirrors the new state on all
            // three home screens.
            case R.id.btn_jiedan3:// 接单按钮
                // Logged-out users are sent to log in and the toggle state is left unchanged.
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                // The flag is stored in SpUtils in both branches, so the stored value matches the
                // in-memory one.
                if (MyApplication.isSelected) {
                    MyApplication.isSelected = false;
                    SpUtils.getInstance().putBoolean("ISSELECTED", MyApplication.isSelected);
                    // 停止接单
                    ConstrFragment.icon_status2.setImageResource(R.mipmap.zhaojixie);
                    HomeFragment.icon_status.setImageResource(R.mipmap.zaizhelifadan);
                    icon_status3.setImageResource(R.mipmap.zhaohuoche);

                    HomeFragment.icon_loading.clearAnimation();
                    HomeFragment.icon_loading.setVisibility(View.GONE);
                    ConstrFragment.icon_loading2.clearAnimation();
                    ConstrFragment.icon_loading2.setVisibility(View.GONE);
                    icon_loading3.clearAnimation();
                    icon_loading3.setVisibility(View.GONE);

                    ConstrFragment.tv_jiedan2.setText("我要接单");
                    ConstrFragment.tv_jiedan2.setTextColor(Color.parseColor("#333333"));
                    ConstrFragment.iv_jidan2.setVisibility(View.VISIBLE);
                    ConstrFragment.btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan);

                    HomeFragment.tv_jiedan.setText("我要接单");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#333333"));
                    HomeFragment.iv_jidan.setVisibility(View.VISIBLE);
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan);

                    tv_jiedan3.setText("我要接单");
                    tv_jiedan3.setTextColor(Color.parseColor("#333333"));
                    iv_jidan3.setVisibility(View.VISIBLE);
                    btnJiedan3.setBackgroundResource(R.drawable.shape_jiedan);
                    //初始化语音播放备用
                    mPlayer1 = new MediaPlayer();
                    try {
                        AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.end_voice);
                        mPlayer1.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                        mPlayer1.prepareAsync();
                        fd.close();
                        //播放结束音频文件时 停止所有接单提示音
                        mPlayer1.setOnPreparedListener(arg0 -> {
                            mPlayer1.start();
                            if (mMediaPlayer3 != null) {
                                mMediaPlayer3.stop();
                            }
                            if (HomeFragment.mMediaPlayer != null) {
                                HomeFragment.mMediaPlayer.stop();
                            }
                            if (ConstrFragment.mMediaPlayer2 != null) {
                                ConstrFragment.mMediaPlayer2.stop();
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Switching on: flag first, then all three screens take the busy look, then
                    // setData starts the sound, the request and the spinners.
                    MyApplication.isSelected = true;
                    SpUtils.getInstance().putBoolean("ISSELECTED", MyApplication.isSelected);

                    ConstrFragment.icon_status2.setImageResource(R.mipmap.icon_home_status);
                    HomeFragment.icon_status.setImageResource(R.mipmap.icon_home_status);
                    icon_status3.setImageResource(R.mipmap.icon_home_status);

                    ConstrFragment.tv_jiedan2.setText("接单中...");
                    ConstrFragment.tv_jiedan2.setTextColor(Color.parseColor("#FFFFFF"));
                    ConstrFragment.iv_jidan2.setVisibility(View.GONE);
                    ConstrFragment.btnJiedan2.setBackgroundResource(R.drawable.shape_jiedan_select);

                    HomeFragment.tv_jiedan.setText("接单中...");
                    HomeFragment.tv_jiedan.setTextColor(Color.parseColor("#FFFFFF"));
                    HomeFragment.iv_jidan.setVisibility(View.GONE);
                    HomeFragment.btnJiedan.setBackgroundResource(R.drawable.shape_jiedan_select);

                    tv_jiedan3.setText("接单中...");
                    tv_jiedan3.setTextColor(Color.parseColor("#FFFFFF"));
                    iv_jidan3.setVisibility(View.GONE);
                    btnJiedan3.setBackgroundResource(R.drawable.shape_jiedan_select);
                    setData();
                }
                break;
            // Each order link checks login, then opens MyOrderActivity with its own orderType
            // value: "2" here, "0" for pending, "1" for received.
            case R.id.tv_send_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("orderType", "2");
                startActivity(intent);
                break;
            case R.id.tv_miss_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent1 = new Intent(mContext, MyOrderActivity.class);
                intent1.putExtra("orderType", "0");
                startActivity(intent1);
                break;
            case R.id.tv_my_needs:
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                Intent intent2 = new Intent(mContext, MyOrderActivity.class);
                intent2.putExtra("orderType", "1");
                startActivity(intent2);
                break;
            case R.id.btn_gong:
                startActivity(new Intent(mContext, CoworkersActivity.class));
                break;
            case R.id.btn_fadan:
                startActivity(new Intent(mContext, BillingActivity.class));
                break;
        }
    }
}
