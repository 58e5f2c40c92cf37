/*
 * Lets the user choose a place from an AMap map or from typed search tips, then returns it to the
 * calling activity as a result. The activity is its own location source: activate starts the
 * location client, and each successful fix moves the camera to zoom 15 and records the
 * coordinates, city and area code. When the camera stops, its centre goes to PoiSearchTask
 * together with mPoiAdapter, and the address AddressResolver yields for that centre is sent
 * through an input-tips query that rewrites mAdCode. Typing requests input tips, and the tips
 * callback replaces the list's adapter and item click handler. Either tap path writes coordinates
 * to SpUtils and finishes with RESULT_OK.
 */
package com.welnetec.major.orderTransaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.maputils.AddressResolver;
import com.welnetec.major.maputils.LatLngEntity;
import com.welnetec.major.maputils.LocationBean;
import com.welnetec.major.maputils.SearchHelper;
import com.welnetec.major.orderTransaction.utils.PoiSearchTask;
import com.welnetec.major.utils.CommonUtil;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One object receives location fixes, camera moves, text edits, list taps, clicks and tip results,
 * so the fields below are state shared between those callbacks.
 */
public class MapViewActivity extends BaseActivity implements AMapLocationListener, LocationSource,
        AMap.OnCameraChangeListener, TextWatcher, AdapterView.OnItemClickListener,View.OnClickListener, Inputtips.InputtipsListener {


    ImageView mShopSearchCloseIv;
    AutoCompleteTextView mShopSearchEt;
    TextView mShopSearchSearchOrCancelTv;
    ListView mListview;
    LinearLayout mLlPoi;
    /**
     * Created once in initView from mMapView; onLocationChanged and onClick dereference it, so
     * they rely on initView having run first.
     */
    private AMap aMap;
    MapView mMapView;

    /**
     * Non-null only between activate and deactivate; activate tests it to avoid building a second
     * client.
     */
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    //地图的定位
    private MyLocationStyle myLocationStyle;

    /**
     * Stored in activate and cleared in deactivate; onLocationChanged moves the camera itself
     * instead of passing fixes to this listener.
     */
    private OnLocationChangedListener mListener = null;
    //定位纬度
    private double mLatitude;
    //定位经度
    private double mLongitude;
    //城市
    private String mCity;
    //区域编码
    private String mAdCode;
    /**
     * One adapter instance that onCameraChangeFinish reattaches to the list on each camera stop;
     * onItemClick reads its items by position.
     */
    private PoiAdapter mPoiAdapter;
    private String mResults;
    ImageView icon_location;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initListener() {
        mShopSearchCloseIv.setOnClickListener(this);
        icon_location.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mShopSearchCloseIv = findViewById(R.id.shop_search_close_iv);
        mShopSearchEt = findViewById(R.id.shop_search_et);
        mShopSearchSearchOrCancelTv = findViewById(R.id.shop_search_search_or_cancel_tv);
        mMapView = findViewById(R.id.mapView);
        mListview = findViewById(R.id.listview);
        mLlPoi = findViewById(R.id.ll_poi);
        icon_location = findViewById(R.id.icon_location);
        // MapView needs onCreate with the saved state before getMap is used, and the lifecycle
        // overrides below forward pause, resume, save and destroy for the same reason.
        mMapView.onCreate(savedInstanceState);
        // The null check keeps the map setup from running a second time while aMap is already set.
        if (aMap == null) {
            aMap = mMapView.getMap();
            CommonUtil.setMapStyle(mContext, aMap);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setLogoBottomMargin(-50);//隐藏logo
            // With this activity as location source, enabling my-location below makes the map call
            // activate, which starts the location client.
            aMap.setLocationSource(this);
            uiSettings.setZoomControlsEnabled(false);  //设置地图默认的缩放按钮是否显示
            uiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示
            aMap.setOnCameraChangeListener(this);// 设置地图移动监听

            //显示定位点标
            myLocationStyle = new MyLocationStyle();
            // The location marker is hidden, so fixes only steer the camera and draw nothing.
            myLocationStyle.showMyLocation(false);
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationStyle(myLocationStyle);
        }
        // Text changes and list taps both go to this activity at first; onGetInputtips later swaps
        // the item listener for its own.
        mShopSearchEt.addTextChangedListener(this);
        mPoiAdapter = new PoiAdapter(this);
        mListview.setAdapter(mPoiAdapter);
        mListview.setOnItemClickListener(this);
    }

    @Override
    protected void handleMsg(Message msg) {

    }


    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * 设置定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Because of this check, a repeated activate only replaces the listener and keeps the
        // running client.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI，默认为强制刷新
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }


    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            // Stopping before onDestroy ends further fixes; nulling the field below lets a later
            // activate build a fresh client.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 定位
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 updates the stored values; a null location or any other code
            // leaves them as they were, so with no good fix yet they stay at 0.0, 0.0.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mLatitude = aMapLocation.getLatitude();//纬度
                // Since once-only location is off, fixes keep arriving, and each camera move below
                // also ends in onCameraChangeFinish and a fresh POI search.
                mLongitude = aMapLocation.getLongitude();//经度
                //显示定位点标
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));
                mAdCode = aMapLocation.getAdCode();//区域编码
                mCity = aMapLocation.getCity();//城市
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is not tied to the activity lifecycle on its own, so each callback here is
        // forwarded to it.
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /*------------------------------地图移动--------------------------------**/

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 获取经纬度和adCode
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // target is the map centre after a gesture or a moveCamera call, so the POI list follows
        // the centre of the view rather than the device position.
        LatLng latLng = cameraPosition.target;
        double lat = latLng.latitude;//纬度
        double lon = latLng.longitude;//经度
        LatLngEntity latLngEntity = new LatLngEntity(lat, lon);
        //获取数据
        mListview.setAdapter(mPoiAdapter);
        mListview.setOnItemClickListener(this);
        // An empty keyword and type go with the centre coordinates; PoiSearchTask is handed
        // mPoiAdapter through setAdapter before onSearch.
        PoiSearchTask.getInstance(this)
                .setAdapter(mPoiAdapter)
                .onSearch("", "", lat, lon);

        AddressResolver.getInstance(this)
                .getAddress(latLngEntity, new AddressResolver.OnAddressResolveListener() {
                    @Override
                    public void onResolve(String address) {
                        Logger.debug("", "地图移动完成==============" + address);
                        // The resolved address text becomes the tip keyword, and the reply
                        // supplies an area code for the centre.
                        InputtipsQuery inputtipsQuery = new InputtipsQuery(address, "");
                        inputtipsQuery.setCityLimit(false);//不限制在当前城市
                        Inputtips inputTips = new Inputtips(mContext, inputtipsQuery);
                        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                            @Override
                            public void onGetInputtips(List<Tip> list, int i) {
                                // Each tip overwrites mAdCode, so with three tips the third one's
                                // adcode remains; an empty list leaves the previous code in place.
                                for (int j = 0; j < list.size(); j++) {
                                    mAdCode = list.get(j).getAdcode();
                                    Logger.debug("", "地图移动完成adcode==============" + list.get(j).getAdcode());
                                }
                            }
                        });
                        inputTips.requestInputtipsAsyn();
                    }
                });
    }

    /*------------------------------搜索框--------------------------------**/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // An empty box, for example after clearing it, sends no request, so the list keeps
        // whatever adapter it last showed.
        if (s.length() > 0) {

            SearchHelper searchHelper = SearchHelper.getInstance(this);
            searchHelper.setInputView(mShopSearchEt);
            searchHelper.saveKeyword(s.toString().trim(), "");


            // Each keystroke builds a new query and request, and replies come back asynchronously
            // to onGetInputtips, so a reply for earlier text can arrive after a later one.
            InputtipsQuery inputtipsQuery = new InputtipsQuery(s.toString().trim(), "");
            inputtipsQuery.setCityLimit(false);//不限制在当前城市
            Inputtips inputTips = new Inputtips(this, inputtipsQuery);
            //给定监听
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Refreshes mPoiAdapter after every edit, even when the visible list is the tips
        // SimpleAdapter.
        mPoiAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索框的监听
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Only status 1000 builds a list; any other value is shown in a toast, and the list stays
        // as it was.
        if (i == 1000) {
            //用于显示
            List showList = new ArrayList();
            for (int j = 0; j < list.size(); j++) {
                HashMap map = new HashMap();
                //获取主要内容
                map.put("name", list.get(j).getName());
                //获取地址信息
                map.put("address", list.get(j).getDistrict());
                //获取位置
                if (list.get(j).getPoint() != null) {
                    // A tip without a point gets no lat or lon keys, but its row still shows
                    // because the SimpleAdapter binds only address and name.
                    map.put("lat", list.get(j).getPoint().getLatitude() + "");
                    map.put("lon", list.get(j).getPoint().getLongitude() + "");
                }
                showList.add(map);//将数据添加到showList中即可
            }
            //显示数据
            PoiAdapter adaptershow = new PoiAdapter(this);
            // The adapter is replaced twice in a row. The SimpleAdapter set just below is the one
            // that stays on the ListView, so later notifyDataSetChanged calls on mPoiAdapter no
            // longer reach the visible list until the map is moved again.
            mListview.setAdapter(adaptershow);
            //实例化适配器，第二个参数就是 map集合，第三个就是显示布局，第四个参数表示取得map里的key（自己设定的），第五个表示显示数据的控件
            final SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), showList, R.layout.item_poi, new String[]{"address", "name"}, new int[]{R.id.address, R.id.addressDesc});
            mListview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // This replaces the activity's own item listener, so after a successful tips result,
            // until the map is moved, a tap is resolved against the captured tips list rather than mPoiAdapter. The
            // position indexes that list directly, which works because showList was built from it
            // in the same order.
            mListview.setOnItemClickListener((parent, view, position, id) -> {
                // Taps on tips without a point are ignored and the screen stays open; the id check
                // matches the list this listener is installed on.
                if (parent.getId() == R.id.listview && list.get(position).getPoint() != null) {
                    // The coordinates are stored as strings under the same keys that onItemClick
                    // uses, so whichever path finishes the screen last leaves its point in SpUtils.
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(list.get(position).getPoint().getLatitude()));
                    SpUtils.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(list.get(position).getPoint().getLongitude()));
                    Logger.debug("", "搜索选择的地址4==============" + String.valueOf(list.get(position).getPoint().getLatitude()) + "," + "===" + String.valueOf(list.get(position).getPoint().getLongitude()) + "====，，" + list.get(position).getAdcode());
                    //返回数据给给上一个页面
                    Intent intent = new Intent();
                    // Unlike onItemClick, this path returns the tip name as address, the tip
                    // address as addressTitle and the tip's own adcode.
                    intent.putExtra("address", list.get(position).getName());
                    intent.putExtra("addressTitle", list.get(position).getAddress());
                    intent.putExtra("adCode", list.get(position).getAdcode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        } else {
            ToastUtils.showToast("i" + i);
        }

    }

    /**
     * listview的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id check sends taps on the POI list down this branch; the else branch instead
        // indexes SearchHelper's results by the same position.
        if (parent.getId() == R.id.listview) {
            // The cast holds because PoiAdapter stores only LocationBean items.
            LocationBean location = (LocationBean) mPoiAdapter.getItem(position);
            SpUtils.getInstance().putString("KEY_APP_CHECK_LAT5", String.valueOf(location.getLat()));
            SpUtils.getInstance().putString("KEY_APP_CHECK_LON5", String.valueOf(location.getLon()));
            Logger.debug("", "选择位置的getLat==========" + location.getLat());
            Logger.debug("", "选择位置的getLon==========" + location.getLon());
            Logger.debug("", "选择位置的getContent==========" + location.getContent());
            Logger.debug("", "选择位置的getAdcode==========" + mAdCode);
            Intent intent = new Intent();
            intent.putExtra("address", location.getContent());
            // mAdCode is whatever the last location fix or camera-stop tip lookup wrote, which
            // need not match the tapped item.
            intent.putExtra("adCode", mAdCode);
            intent.putExtra("addressTitle", location.getTitle());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // position indexes SearchHelper's result list, so that list must be in the same order
            // as the rows of the tapped list.
            List<LocationBean> results = SearchHelper.getInstance(this).getResults();
            //显示定位点标
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(results.get(position).getLat(), results.get(position).getLon()), 15));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_search_close_iv:
                finish();
                break;
            case R.id.icon_location:
                // Recentres at zoom 15 on the last successful fix held in mLatitude and
                // mLongitude.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 15));
                break;
        }
    }

    /*------------------------------Adapter--------------------------------**/
    public class PoiAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 before any search; setData replaces this reference rather
         * than copying the given list.
         */
        private List<LocationBean> datas = new ArrayList<>();

        public PoiAdapter(Context context) {

        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null parent ignores the ListView's layout params; the holder
                // kept in the tag spares recycled rows the findViewById lookups.
                convertView = getLayoutInflater().inflate(R.layout.item_poi, null);
                holder.tv_title = (TextView) convertView.findViewById(R.id.address);
                holder.tv_text = (TextView) convertView.findViewById(R.id.addressDesc);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LocationBean bean = (LocationBean) getItem(position);
            holder.tv_title.setText(bean.getTitle());
            holder.tv_text.setText(bean.getContent());
            return convertView;
        }

        /**
         * setData does not notify the list itself, so rows change only after a later
         * notifyDataSetChanged; an empty list shows a toast and hides the POI panel, and a null
         * list throws at size().
         */
        public void setData(List<LocationBean> datas) {
            this.datas = datas;
            if (datas.size() > 0) {
                mLlPoi.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showToast("没有搜索结果");
                mLlPoi.setVisibility(View.GONE);
            }
        }

        private class ViewHolder {
            TextView tv_title;
            TextView tv_text;

        }
    }


}
