/*
 * Lets the user pick an order address on a Tencent map and send it back, together with an optional
 * contact name and phone. Startup registers for `AddressEvent`, prefills fields from intent extras
 * and makes this activity the map's location source. On the first fix that carries an area code,
 * the map centres on the device and the labels are filled from the fix. Each time the camera
 * stops, the centre is reverse-geocoded, so the labels track the map and the nearest POI. Results
 * from `SearchAddressActivity` arrive through `onEvent`. `mAdCode` is the shared area code that
 * all these paths overwrite. The next button validates the form and posts an `AddressEvent`
 * holding the collected values, then finishes.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.SearchAddressActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.AddressEvent;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.PhoneUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity acts as the link between the map and the location SDK. It is the camera listener,
 * the map's location source and the SDK's location listener.
 */
public class AddressMapViewActivity extends BaseActivity implements TencentMap.OnCameraChangeListener, LocationSource, TencentLocationListener {
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.shop_search_close_iv)
    ImageView shopSearchCloseIv;
    @BindView(R.id.shop_search_search_or_cancel_tv)
    TextView shopSearchSearchOrCancelTv;
    @BindView(R.id.shop_search_rl)
    RelativeLayout shopSearchRl;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.content_search)
    RelativeLayout contentSearch;
    @BindView(R.id.icon_location)
    ImageView iconLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.content_phone)
    LinearLayout contentPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.content_arrow)
    RelativeLayout contentArrow;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Seeded from the stored "KEY_APP_ADCODE" value, or "". It is then replaced by the first fix,
     * by every reverse-geocode result that has POIs, and by any search result with a non-empty
     * code. `sendDataInfo` refuses to submit while it is empty.
     */
    private String mAdCode;
    private String mCity;
    private TencentMap mTenCentMap;
    private TencentLocationRequest mLocationRequest;
    private TencentLocationManager mLocationManager;
    private OnLocationChangedListener mLocationChangedListener;
    /**
     * Reset in `activate` and cleared after the first fix that has an area code, so the camera is
     * moved automatically once per activation.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    /**
     * Updated by every successful fix and used by the locate button; both stay 0 until the first
     * fix arrives.
     */
    private double mLatitude;
    private double mLongitude;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        initMapView();
    }

    /**
     * If the map fragment is missing, the method returns early: no location is started and
     * `mTenCentMap` stays null.
     */
    private void initMapView() {
        TencentMapInitializer.setAgreePrivacy(true);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        if (mapFragment == null) {
            return;
        }
        mTenCentMap = mapFragment.getMap();
        mTenCentMap.setLocationCompassHidden(false);

        // 设置UI交互
        UiSettings uiSettings = mTenCentMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置设置我的位置按钮是否显示为false
        uiSettings.setScaleViewEnabled(false); //比例尺
        // 设置Logo的缩放比例
        uiSettings.setLogoScale(0.7f);
        // Only configures the request. Updates begin when the map calls `activate` after location
        // is enabled.
        startLocation();
        mTenCentMap.setOnCameraChangeListener(this);
    }

    /**
     * Contact details are optional as a pair. Both blank passes, but if either is filled the other
     * is required, and the phone must pass `isValidPhone`. Example: name "A" with an empty phone
     * stops at the phone toast. The area code and both address labels are then required.
     */
    private void sendDataInfo() {
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils.showToast("请填写订单联系人电话");
                return;
            }else {
                if (!PhoneUtils.isValidPhone(etPhone.getText().toString().trim())){
                    ToastUtils.showToast("手机号码错误，请重新输入");
                    return;
                }
            }
        }

        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.showToast("请填写订单联系人称呼");
                return;
            }
        }

        if (TextUtils.isEmpty(mAdCode)) {
            ToastUtils.showToast("没有获取到区域编码");
            return;
        }

        if (TextUtils.isEmpty(tvAddressName.getText().toString().trim()) || TextUtils.isEmpty(tvAddressInfo.getText().toString().trim())) {
            ToastUtils.showToast("地址不能是空的，请搜索选择地址");
            return;
        }

        // The event carries the two label texts (name into `setAddress`, info into
        // `setAddressName`), mirroring how `onEvent` reads them back.
        AddressEvent event = new AddressEvent();
        event.setAddress(tvAddressName.getText().toString());
        event.setAddressName(tvAddressInfo.getText().toString());
        event.setAddressDetail(etAddress.getText().toString().trim());
        event.setUserName(etName.getText().toString().trim());
        event.setUserPhone(etPhone.getText().toString().trim());
        event.setAdCode(mAdCode);
        // This activity is itself subscribed, so its `onEvent` also receives this event and
        // rewrites the same label values before `finish` runs.
        EventBus.getDefault().post(event);
        finish();


    }

    private void setLocMarkerStyle() {
        //自定义定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 设置精度圈的边框宽度和填充颜色
        myLocationStyle.strokeWidth(0);
        // A zero-width border and a fully transparent fill hide the accuracy circle around the
        // location dot.
        myLocationStyle.fillColor(Color.parseColor("#00000000"));
        mTenCentMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 使用腾讯定位SDK开始定位
     */
    private void startLocation() {
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(mContext);
        // 设置坐标系为国测局坐标。
        mLocationManager.setCoordinateType(1);
        // 创建定位请求。
        mLocationRequest = TencentLocationRequest.create();
        // 修改定位请求参数。
        // 设置定位周期（位置监听器回调周期）为2000ms。
        mLocationRequest.setInterval(2 * 1000);
        // 设置开启卫星定位。
        mLocationRequest.setAllowGPS(true);
        // 设置开启方向获取。
        mLocationRequest.setAllowDirection(true);
        // 设置开启室内定位。
        mLocationRequest.setIndoorLocationMode(true);
        // Enabling my-location after setting the source is what makes the map call `activate` and
        // start the update loop.
        mTenCentMap.setLocationSource(this);// 设置定位数据源
        mTenCentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
    }

    /**
     * 激活定位，开始请求位置更新。
     * 应该及时用deactivate释放定位资源。
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Resetting the flag here makes each activation recentre the map once on its first usable
        // fix.
        isFirstLoc = true;
        mLocationChangedListener = onLocationChangedListener;
        mLocationManager.requestLocationUpdates(mLocationRequest, AddressMapViewActivity.this);
    }

    /**
     * 停止定位。
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes `onLocationChanged` ignore any fix that still arrives,
        // through its null check.
        mLocationManager.removeUpdates(AddressMapViewActivity.this);
        mLocationManager = null;
        mLocationRequest = null;
        mLocationChangedListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Runs on every camera stop, including the automatic move on the first fix and the locate
        // button, so the labels always describe the map centre.
        LatLng latLng = cameraPosition.target;
        if (latLng == null) {
            return;
        }
        TencentSearch mTencentSearch = new TencentSearch(mContext);
        Geo2AddressParam param = new Geo2AddressParam(latLng);
        // 开启返回地址周边poi
        param.getPoi(true);
        // 自定义返回地址周边poi列表参数
        param.setPoiOptions(new Geo2AddressParam.PoiOptions()
                .setRadius(200)
                .setPageIndex(1)
                .setPolicy(2));
        mTencentSearch.geo2address(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object o) {
                if (o == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) o;
                Geo2AddressResultObject.ReverseAddressResult reverseAddressResult = obj.result;
                List<Poi> poiList = reverseAddressResult.pois;
                // A null POI list returns before the area code changes. An empty list updates the
                // area code but keeps the previous labels.
                if (poiList == null) {
                    return;
                }
                mAdCode = reverseAddressResult.ad_info.adcode;
                if (poiList.size() > 0) {
                    // The nearest-ranked first POI's title and address become the two labels,
                    // despite the local names.
                    String city = obj.result.pois.get(0).title;
                    String area = obj.result.pois.get(0).address;
                    tvAddressName.setText(city);
                    tvAddressInfo.setText(area);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }


    //搜索选择地址后回传
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(AddressEvent event) {
        // Receives a picked result from the search screen, as well as this activity's own submit
        // event.
        tvAddressName.setText(event.getAddress());
        tvAddressInfo.setText(event.getAddressName());
        // A blank code keeps the current one, so the area code from the last map-based update
        // survives.
        if (!TextUtils.isEmpty(event.getAdCode())) {
            mAdCode = event.getAdCode();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_mapview;
    }

    @Override
    protected void initData() {
        // The registration check prevents a duplicate-registration error if this runs more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String address = getIntent().getStringExtra("address");
        String userName = getIntent().getStringExtra("userName");
        String userPhone = getIntent().getStringExtra("userPhone");
        // Only non-empty extras prefill the fields, leaving the layout's defaults otherwise.
        if (!TextUtils.isEmpty(address)) etAddress.setText(address);
        if (!TextUtils.isEmpty(userName)) etName.setText(userName);
        if (!TextUtils.isEmpty(userPhone)) etPhone.setText(userPhone);
    }

    @Override
    protected void initListener() {
        // This and the `content_search_address` click both open the same search screen.
        tv_search.setOnClickListener(view ->
                startActivity(new Intent(mContext, SearchAddressActivity.class)));
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onLocationChanged(TencentLocation locationResult, int errorCode, String reason) {
        // All three conditions must hold: no error, an active listener (not yet deactivated) and a
        // non-null fix.
        if (errorCode == TencentLocation.ERROR_OK && mLocationChangedListener != null && locationResult != null) {
            mLatitude = locationResult.getLatitude();
            mLongitude = locationResult.getLongitude();
            // 首次定位时，修改地图中心点
            if (isFirstLoc && locationResult.getadCode() != null) {
                //展示自定义定位小蓝点
                Location location = new Location(locationResult.getProvider());
                location.setLatitude(locationResult.getLatitude());
                location.setLongitude(locationResult.getLongitude());
                location.setAccuracy(locationResult.getAccuracy());
                //设置定位资源。
                mLocationChangedListener.onLocationChanged(location);
                // 设置映射级别，有效值是[3-19]
                mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                isFirstLoc = false;
                mAdCode = locationResult.getadCode();
                mCity = locationResult.getCity();
                // Province, city and district are joined with no separator to form the name label.
                tvAddressName.setText(locationResult.getProvince() + locationResult.getCity() + locationResult.getDistrict());
                tvAddressInfo.setText(locationResult.getAddress());
            }
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /**
     * 自己手动弹起键盘
     *
     * @param view 被点击的view
     */
    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    /**
     * 自己手动收起键盘
     *
     * @param view 从属View
     */
    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    /**
     * 自己手动控制键盘的弹起和收起
     */
    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @OnClick({R.id.btn_next, R.id.shop_search_close_iv, R.id.content_search_address, R.id.icon_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // `isRepeatClick` drops rapid double taps so the event is posted only once.
                if (!AppUtils.isRepeatClick()) {
                    sendDataInfo();
                }
                break;
            case R.id.shop_search_close_iv:
                finish();
                break;
            case R.id.icon_location:
                // Recentres on the latest fix at zoom 15; before any fix this is latitude and
                // longitude 0.
                mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));
                break;
            case R.id.content_search_address:
                startActivity(new Intent(mContext, SearchAddressActivity.class));
                break;
        }
    }
}
