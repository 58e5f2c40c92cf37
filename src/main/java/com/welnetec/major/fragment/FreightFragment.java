/*
 * Collects a freight order on one screen (loading and unloading addresses, date, cargo category,
 * unit, total, remarks and headcount), checks it, and sends it through
 * HttpParameterUtil.requestCarry; the reply comes back through handleMsg on the base class
 * handler. Child screens started for a result fill in the addresses and the category, and
 * onActivityResult copies their extras into fields and views. A MoneyEvent from EventBus supplies
 * the base distance, base price and per-kilometre price, and sets mTruckFlag. That flag decides
 * both the layout shown in onResume and which of the two submit paths runs. On the freight path,
 * onResume starts an AMap driving-route search, and onDriveRouteSearched turns the distance into
 * the estimated price that the submit then sends.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.welnetec.major.R;
import com.welnetec.major.activity.EstimatedChargeActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.SearchLocationActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.dialogactivity.DialogWorkTypeActivity2;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.MoneyEvent;
import com.welnetec.major.model.FreightEntry;
import com.welnetec.major.model.Selection;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.utils.XmlUtils;
import com.welnetec.major.view.OptionPickerDialog;
import com.example.liangmutian.mypicker.a_2;
import com.example.liangmutian.mypicker.b_2;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for most rows and buttons, and as the route-search listener; only
 * the driving callback does any work, while the bus, walk and ride callbacks are empty.
 */
public class FreightFragment extends BaseFragment implements View.OnClickListener, RouteSearch.OnRouteSearchListener {
    private TextView mStart_address;
    private TextView mEnd_address;
    private TextView mStart_date;
    private RelativeLayout mContent;
    private RelativeLayout mContent8;
    private TextView mWork_type2;
    private RadioGroup mRad_group_check;
    private RadioButton mCheck_sangong;
    private RadioButton mCheck_chedui;
    private RelativeLayout mContent_gone2;
    private ImageView mIv_jian2;
    private ImageView mIv_jia2;
    private EditText mEt_remarks2;
    private MaterialButton mBtn_release2;

    /**
     * Kept only to read the screen size in initView.
     */
    private Display display;
    private OptionPickerDialog mDialog;
    private RelativeLayout mUnit_content5;
    private String mUnit2;
    /**
     * mList holds the units split from the last category result; unitList is a separate copy that
     * is handed to the unit picker and refilled on each category result.
     */
    private List<String> mList = new ArrayList<>();
    private ArrayList<String> unitList = new ArrayList<>();
    private String mStr;
    private Dialog dateDialog;
    private boolean isTime;
    private EditText mEt_total;
    private TextView mEt_amount;
    /**
     * Units from the comma-separated unit extra; they keep their previous value when a later
     * result carries no unit.
     */
    private String[] mUnit1;
    /**
     * Category id from the category screen, sent unchanged by both submit paths.
     */
    private String mId;
    private TextView mTvUnit;
    private String mLatLngLatitude;//卸货点纬度
    private String mLngLongitude;//卸货点经度
    private RelativeLayout mContentSelectDate;
    private RelativeLayout mContentWorkType;
    private RelativeLayout mContemt_huoyun;
    private EditText mEt_amount_huoyun;
    /**
     * Category name, shown in the category label and passed to the price detail screen under the
     * key work.
     */
    private String mName;
    private RouteSearch mRouteSearch;
    /**
     * Estimated price, set by the route callback as the base price plus the exceeding distance
     * times the per-kilometre price; the price-detail row opens only while this is above zero.
     */
    private double mMoney;//金额
    /**
     * mInitKm, mInitPrice and mPerPrice come from MoneyEvent; mExceedKm and mExceedPrice are
     * derived in the route callback and stay zero until a route returns.
     */
    private double mInitKm;
    private double mInitPrice;
    private double mExceedPrice;
    private double mExceedKm;
    private double mPerPrice;
    private TextView mTv_number2;
    private ArrayList<Selection> mNumber;
    private OptionPickerDialog mPickerDialog;
    /**
     * Headcount for the team option; the minus button stops at 2 and the plus button has no upper
     * limit.
     */
    private int number = 2;
    private ArrayList<String> mNumberList = new ArrayList<>();
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * Driving distance in whole kilometres, at least 1 once a route has returned.
     */
    private double mDis;
    /**
     * Sub-category text from the mStub extra; used in the label when str is absent, and sent by
     * the freight submit path.
     */
    private String mString;
    private String mStub = "";
    /**
     * Pay prompt dialog, kept in a field so onPause can dismiss it.
     */
    private Dialog mMDialog;
    /**
     * Screen width in pixels, used as the minimum width of both popups.
     */
    private int mWidth;
    /**
     * Starts true in initView and is overwritten by each MoneyEvent; true selects the freight
     * layout, the route price estimate and ConfirmRelease2, and false selects the team layout and
     * ConfirmRelease.
     */
    private boolean mTruckFlag;
    private RelativeLayout mContent_money;
    private TextView mTv_price;
    private TextView mTvTips2;
    private RelativeLayout mContent_team;
    private View view_line_team;
    private View mView_line2;
    private View mView_line3;

    public static FreightFragment getInstance() {
        return new FreightFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fre;
    }

    @Override
    protected void initData() {
        // Prefills the loading address with a stored address when one exists; otherwise the field
        // stays empty until the location screen returns.
        String address = SpUtils.getInstance().getString("KEY_APP_FINISH3_ADDRESS", "");
        if (address != null && !TextUtils.isEmpty(address)) {
            mStart_address.setText(address);
        }

        // Shows the starting headcount of 2 before any button is pressed.
        mTv_number2.setText(String.valueOf(number));
        //单位选择
        mDialog = new OptionPickerDialog(mContext);
        // Choosing a unit writes it straight into the unit view, and both submit paths read the
        // unit back from that view.
        mDialog.setOnOptionSelectedListener((index, item) -> mTvUnit.setText(item));
        //人数选择
        mNumber = (ArrayList<Selection>) XmlUtils.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null) {
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }
        mPickerDialog = new OptionPickerDialog(mContext);
        mPickerDialog.setOnOptionSelectedListener((index, item) -> mTv_number2.setText(item));
        // Today's date becomes the default loading date, so the date check on submit passes unless
        // the text is changed.
        String time = "yyy-MM-dd";//时间模板
        SimpleDateFormat formatter = new SimpleDateFormat(time);
        Date date = new Date(System.currentTimeMillis());
        mStart_date.setText(formatter.format(date));
        mTvTips2.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>预算金额只作参考，具体费用您可与接单师傅自行商量，平台不参与交易。"));
    }

    @Override
    protected void initListener() {
        mContent.setOnClickListener(this);
        mContent8.setOnClickListener(this);
        mWork_type2.setOnClickListener(this);
        mIv_jian2.setOnClickListener(this);
        mIv_jia2.setOnClickListener(this);
        mBtn_release2.setOnClickListener(this);
        mUnit_content5.setOnClickListener(this);
        mStart_date.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mTv_price.setOnClickListener(this);
        mTv_number2.setOnClickListener(v -> {
            if (mPickerDialog != null) {
                mPickerDialog.reset()
                        .setTitle("选择人数")
                        .setOptions(mNumberList)
                        .show();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to the freight path until a MoneyEvent says otherwise; it is set here, before
        // onResume reads it.
        mTruckFlag = true;
        // Registered here and unregistered in onDestroy, so MoneyEvent can update the price base
        // while the fragment exists.
        initEventBus();
        // Views are looked up through mContext rather than through the fragment's own view, so
        // these ids must exist in the hierarchy that mContext searches.
        view_line_team = mContext.findViewById(R.id.view_line_team);
        mView_line3 = mContext.findViewById(R.id.view_line3);
        mView_line2 = mContext.findViewById(R.id.view_line2);
        mEt_amount_huoyun = (EditText) mContext.findViewById(R.id.et_amount_huoyun);
        mContent_team = (RelativeLayout) mContext.findViewById(R.id.content_team);
        mContent_money = (RelativeLayout) mContext.findViewById(R.id.content_money);
        mContemt_huoyun = (RelativeLayout) mContext.findViewById(R.id.contemt_huoyun);
        mTv_price = (TextView) mContext.findViewById(R.id.tv_price);
        mTvTips2 = (TextView) mContext.findViewById(R.id.tv_tips4);
        mContent = (RelativeLayout) mContext.findViewById(R.id.content10);
        mStart_address = (TextView) mContext.findViewById(R.id.start_address);
        mContent8 = (RelativeLayout) mContext.findViewById(R.id.content8);
        mEnd_address = (TextView) mContext.findViewById(R.id.end_address);
        mStart_date = (TextView) mContext.findViewById(R.id.start_dates);
        mWork_type2 = (TextView) mContext.findViewById(R.id.work_types3);
        mEt_total = (EditText) mContext.findViewById(R.id.et_totals);
        mEt_amount = (TextView) mContext.findViewById(R.id.et_amounts);
        mRad_group_check = (RadioGroup) mContext.findViewById(R.id.rad_group_checks);
        mCheck_sangong = (RadioButton) mContext.findViewById(R.id.check_sangongs);
        mCheck_chedui = (RadioButton) mContext.findViewById(R.id.check_cheduis);
        mContent_gone2 = (RelativeLayout) mContext.findViewById(R.id.content_gone2s);
        mIv_jian2 = (ImageView) mContext.findViewById(R.id.iv_jian2s);
        mTv_number2 = (TextView) mContext.findViewById(R.id.tv_number2s);
        mIv_jia2 = (ImageView) mContext.findViewById(R.id.iv_jia2s);
        mEt_remarks2 = (EditText) mContext.findViewById(R.id.et_remarks2s);
        mBtn_release2 = (MaterialButton) mContext.findViewById(R.id.btn_release3);
        mUnit_content5 = (RelativeLayout) mContext.findViewById(R.id.unit_content5s);
        mContentSelectDate = (RelativeLayout) mContext.findViewById(R.id.content_select_date3);
        mContentWorkType = (RelativeLayout) mContext.findViewById(R.id.content_work_type3);
        mTvUnit = (TextView) mContext.findViewById(R.id.units);
        // Team details stay hidden until the team radio is chosen, and initCheck keeps mWorkType
        // in step with the radio group.
        this.mWorkType = 1;//默认是散工
        initCheck();
        // A single RouteSearch is reused for every estimate; its results arrive in
        // onDriveRouteSearched.
        mRouteSearch = new RouteSearch(mContext);
        mRouteSearch.setRouteSearchListener(this);
        // Reads the default display's width once; both popups use it as their minimum width.
        display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSizeP = new Point();
        display.getSize(outSizeP);
        mWidth = outSizeP.x;
    }

    /**
     * 1=散工，2=车队
     */
    private int mWorkType;

    private void initCheck() {
        // The first radio sets 1 and hides the team block, and the second sets 2 and shows it; any
        // other id leaves both unchanged.
        mRad_group_check.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.check_sangongs://散工
                    mWorkType = 1;
                    mContent_gone2.setVisibility(View.GONE);
                    break;
                case R.id.check_cheduis://车队
                    mWorkType = 2;
                    mContent_gone2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 is the loading-address search started from content10; only the place name is
        // used, not coordinates.
        if (requestCode == 111 && data != null) {
            String name = data.getStringExtra("name");
            mStart_address.setText(name);
        }
        // Request 1120 is the category screen. Its unit extra is a comma-separated list: for
        // example a,b gives units [a, b], shows a in the unit view and copies both into unitList
        // for the picker.
        if (requestCode == 1120 && data != null) {
            mName = data.getStringExtra("name");
            mStr = data.getStringExtra("str");
            mId = data.getStringExtra("id");
            mUnit2 = data.getStringExtra("unit");
            String workType = data.getStringExtra("workType");
            mString = data.getStringExtra("mStub");
            if (!TextUtils.isEmpty(mUnit2)) {
                mUnit1 = mUnit2.split(",");
            }
            // This sets the first unit on every pass. If the unit extra was empty, mUnit1 stays
            // null, or keeps its previous value, and a null mUnit1 sets no unit.
            for (int i = 0; mUnit1 != null && i < mUnit1.length; i++) {
                mTvUnit.setText(mUnit1[0]);
            }
            // Arrays.asList gives a fixed-size list backed by mUnit1; the picker is given the
            // separate unitList copy instead.
            mList = mUnit1 == null ? new ArrayList<>() : Arrays.asList(mUnit1);
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    unitList.clear();
                    unitList.addAll(mList);
                }
            }
            // The label reads workType（name/sub）, using str when present, else the mStub value,
            // else just the name; for example, with str null and mStub x the label becomes
            // workType（name/x）.
            if (mStr == null && mString != null && !TextUtils.isEmpty(mString)) {
                mWork_type2.setText(workType + "（" + mName + "/" + mString + "）");
            } else {
                if (mStr == null) {
                    mWork_type2.setText(workType + "（" + mName + "）");
                } else {
                    mWork_type2.setText(workType + "（" + mName + "/" + mStr + "）");
                }
            }
            if (!mWork_type2.getText().toString().isEmpty()) {
                // The unit picker opens 300 ms after the result through the base class handler,
                // with the first unit selected.
                mMyHandler.postDelayed(() ->
                        mDialog.reset()
                                .setTitle("选择单位")
                                .setOptions(unitList)
                                .setSelection(0)
                                .show(), 300);
            }
        }
        // Request 113 is the unloading-address search; its latitude and longitude are kept as
        // strings for the route query in initMapDistance.
        if (requestCode == 113 && data != null) {
            String name = data.getStringExtra("name");
            mLatLngLatitude = data.getStringExtra("latitude");
            mLngLongitude = data.getStringExtra("longitude");
            mEnd_address.setText(name);
        }
    }

    /**
     * Reads the list at indexes 0, 1 and 2, passes each value to the builder once reduced by one
     * and once unchanged, then keeps and shows the Dialog it returns.
     */
    private void showDateDialog(List<Integer> truckDate) {
        b_2.b_3 b =
                new b_2.b_3(mContext); // 创建
        b.p(new b_2.c() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] date) {
                // Month and day below 10 get a leading zero, so month 3 and day 7 become 03 and 07
                // in the year-month-day text.
                mStart_date.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" + (date[2] > 9 ? date[2] : ("0" + date[2])));
            }

            @Override
            public void onCancel() {

            }
        });
        b.s(truckDate.get(0) - 1);
        b.r(truckDate.get(1) - 1);
        b.q(truckDate.get(2) - 1);
        b.o(truckDate.get(0));
        b.n(truckDate.get(1));
        b.m(truckDate.get(2));
        dateDialog = b.j();
        dateDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_price://查看费用明细
                // The detail screen receives the distance, the base and exceeding figures and the
                // total as strings; it opens only after a route estimate has made mMoney positive.
                if (mMoney > 0) {
                    Intent intent4 = new Intent(mContext, EstimatedChargeActivity.class);
                    intent4.putExtra("mDis", "" + mDis);
                    intent4.putExtra("mInitPrice", "" + mInitPrice);
                    intent4.putExtra("work", mName);
                    intent4.putExtra("mInitKm", "" + mInitKm);
                    intent4.putExtra("mExceedKm", "" + mExceedKm);
                    intent4.putExtra("mExceedPrice", "" + mExceedPrice);
                    intent4.putExtra("mMoney", "" + mMoney);
                    startActivity(intent4);
                } else {
                    ToastUtils.showToast("未计算出价格明细~");
                }
                break;
            case R.id.iv_jia2s:
                number += 1;
                mTv_number2.setText(String.valueOf(number));
                break;
            case R.id.iv_jian2s:
                // Returning at 2 keeps the headcount from going below 2 through these buttons.
                if (number == 2) {
                    return;
                }
                number -= 1;
                mTv_number2.setText(String.valueOf(number));
                break;
            case R.id.btn_release3://发布
                // Taps are dropped while isRepeatClick reports true, and a logged-out user is sent
                // to the password login screen instead of submitting.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                if (!LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                // mTruckFlag, last set by MoneyEvent, chooses between the priced freight submit
                // and the plain submit.
                if (mTruckFlag) {
                    ConfirmRelease2();
                } else {
                    ConfirmRelease();
                }
                break;
            case R.id.content10://装货地址
                Intent intent = new Intent(mContext, SearchLocationActivity.class);
                intent.putExtra("name", "name");
                // Each address search comes back through onActivityResult under the request code
                // given here: 111 for loading, 113 for unloading.
                startActivityForResult(intent, 111);
                break;
            case R.id.content8://卸货地址
                Intent intent2 = new Intent(mContext, SearchLocationActivity.class);
                intent2.putExtra("name", "name");
                intent2.putExtra("latitude", "latitude");
                intent2.putExtra("longitude", "longitude");
                startActivityForResult(intent2, 113);
                break;
            case R.id.start_dates://装货时间
            case R.id.content_select_date3://装货时间
                isTime = true;
                // Builds a year-month-day string from the three values a_2.a returns for the
                // current Date, and passes the parsed list to showDateDialog.
                int[] a = a_2.a(new Date());
                List<Integer> truckDate = com.example.liangmutian.mypicker.c.a(a[0] + "-" + a[1] + "-" + a[2]);
                showDateDialog(truckDate);
                break;
            case R.id.work_types3://工种类别
            case R.id.content_work_type3://工种类别
                Intent intent3 = new Intent(mContext, DialogWorkTypeActivity2.class);
                intent3.putExtra("name", "name");
                intent3.putExtra("workType", "workType");
                intent3.putExtra("str", "str");
                intent3.putExtra("id", "id");
                intent3.putExtra("unit", "unit");
                intent3.putExtra("mStub", "mStub");
                // The chosen category comes back under request 1120 and is handled in
                // onActivityResult.
                startActivityForResult(intent3, 1120);
                break;
            case R.id.unit_content5s:
                // The unit picker needs a unit string from a category result; without one, the
                // user is asked to pick the freight category first.
                if (mDialog != null && !TextUtils.isEmpty(mUnit2)) {
                    mDialog.reset();
                    mDialog.setTitle("选择单位");
                    mDialog.setOptions(unitList);
                    mDialog.setSelection(0);
                    mDialog.show();
                } else {
                    ToastUtils.showToast("请选择货运类别");
                }
                break;
        }
    }

    private void ConfirmRelease2() {
        // Freight submit: checks category, total, both addresses, total format and date in that
        // order, stopping at the first failure with a message, then checks location and sends the
        // route price figures.
        final String stStart4 = mStart_address.getText().toString();
        String stWork4 = mWork_type2.getText().toString();
        String stEnd4 = mEnd_address.getText().toString();//收货地址
        if (stWork4.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择货运类别");
            return;
        }
        if (mEt_total.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写运输总量");
            return;
        }
        if (stStart4.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写发货地址");
            return;
        }
        if (stEnd4.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货地址");
            return;
        }
        String str = mEt_total.getText().toString();
        // This path accepts whole numbers only; a decimal or otherwise non-integer total shows a
        // message. Zero and negative numbers are rejected.
        long totalValue;
        try {
            totalValue = TextUtils.isEmpty(str) ? 1 : Long.valueOf(str);
        } catch (NumberFormatException e) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写正确的运输总量");
            return;
        }
        if (!TextUtils.isEmpty(str) && totalValue <= 0) {
            ToastUtils.showToastWithDuration(mContext, 0, "施工总量要大于0");
            return;
        }
        if (mStart_date.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择施工时间");
            return;
        }
        // All four stored location values must be non-empty; if any is missing, no request is
        // made.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""))
                || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
            ToastUtils.showToastWithDuration(mContext, 0, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        } else {
            LoadingDialogManager.showLoading(mContext, 4);
            // Sends the route price figures as strings and mString as the sub-category, with empty
            // strings in the two slots that ConfirmRelease fills with the work type and headcount;
            // handleMsg closes the loading dialog when the reply arrives.
            HttpParameterUtil.getInstance().requestCarry("" + mDis, "" + mExceedKm, "" + mExceedPrice, "" + mInitKm, "" + mInitPrice, "", "" + mPerPrice, mMyHandler, mStart_address.getText().toString(), mId, "" + 4, mEt_remarks2.getText().toString(),
                    "" + mMoney, mString, mTvUnit.getText().toString(), mEt_total.getText().toString(), mStart_date.getText().toString(), "", "", mEnd_address.getText().toString());
        }
    }

    /**
     * Team submit: checks category, total, addresses, date and work type, then the total as a
     * number, then stored location, and sends the order with empty price figures.
     */
    private void ConfirmRelease() {
        final String stStart5 = mStart_address.getText().toString();//发货地址
        String stWork5 = mWork_type2.getText().toString();//工种类别
        String stEnd5 = mEnd_address.getText().toString();//收货地址
        if (stWork5.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择施工类别");
            return;
        }
        if (mEt_total.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写施工总量");
            return;
        }
        if (stStart5.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写发货地址");
            return;
        }
        if (stEnd5.isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写收货地址");
            return;
        }
        if (mStart_date.getText().toString().isEmpty()) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择施工时间");
            return;
        }
        if (mWorkType == -1) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择散工或者队伍");
            return;
        }
        String str = mEt_total.getText().toString();
        // This path parses as a double and rejects an exact zero, so decimals are accepted here;
        // a total that is not a number shows a message.
        double dbl;
        try {
            dbl = TextUtils.isEmpty(str) ? 1 : Double.valueOf(str);
        } catch (NumberFormatException e) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写施工总量");
            return;
        }
        // For example 0.5 passes while 0 and 0.0 are refused; an empty string cannot reach this
        // point because it returned earlier.
        if (!TextUtils.isEmpty(str) && dbl == 0) {
            ToastUtils.showToastWithDuration(mContext, 0, "施工总量要大于0");
            return;
        }
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", "")) || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""))
                || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
            ToastUtils.showToastWithDuration(mContext, 0, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        } else {
            // Both cases send the typed amount instead of an estimate, with mStr as the
            // sub-category; they differ only in the work-type value, 1 or 2, and in whether the
            // headcount text is sent. Any other mWorkType sends nothing and shows no loading
            // dialog.
            switch (mWorkType) {
                case 1:
                    LoadingDialogManager.showLoading(mContext, 4);
                    HttpParameterUtil.getInstance().requestCarry("", "", "", "", "", "", "", mMyHandler, mStart_address.getText().toString(), mId, "" + 4, mEt_remarks2.getText().toString(), mEt_amount_huoyun.getText().toString(), mStr,
                            mTvUnit.getText().toString(), mEt_total.getText().toString(), mStart_date.getText().toString(), "" + 1, "", mEnd_address.getText().toString());
                    break;
                case 2:
                    LoadingDialogManager.showLoading(mContext, 4);
                    HttpParameterUtil.getInstance().requestCarry("", "", "", "", "", "", "", mMyHandler, mStart_address.getText().toString(), mId, "" + 4, mEt_remarks2.getText().toString(), mEt_amount_huoyun.getText().toString(), mStr,
                            mTvUnit.getText().toString(), mEt_total.getText().toString(), mStart_date.getText().toString(), "" + 2, mTv_number2.getText().toString(), mEnd_address.getText().toString());
                    break;
            }
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        // what -168 carries an error string to show, and 168 carries the parsed FreightEntry; both
        // close the loading dialog that was opened on submit.
        switch (msg.what) {
            case -168:
                LoadingDialogManager.dismissLoading();
                String data = (String) msg.obj;
                ToastUtils.showToastWithDuration(mContext, 0, data);
                break;
            case 168:
                FreightEntry freightEntry = (FreightEntry) msg.obj;//获取数据
                LoadingDialogManager.dismissLoading();
                if (freightEntry != null) {
                    // The result code picks the reaction: 60023 shows its message in a dialog
                    // while the host is alive, 60035 shows the pay prompt, 60261 shows a popup
                    // with the server message, and any other code counts as success.
                    if ("60023".equals(freightEntry.getData().getResultCode())) {
                        if (!NavigationUtils.isActivityDead(mContext)) {
                            com.kongzue.dialog.v3.b_2.z(mContext, "温馨提示", freightEntry.getData().getResultMsg(), "确定");
                        }
                    } else if ("60035".equals(freightEntry.getData().getResultCode())) {
                        showPayPop();
                    } else if ("60261".equals(freightEntry.getData().getResultCode())) {
                        showPop(freightEntry.getData().getResultMsg());
                    } else {
                        // On success, a MainEvent tagged RedPacket is posted before the host
                        // activity finishes.
                        MainEvent event = new MainEvent();
                        event.setStrSkip("RedPacket");
                        EventBus.getDefault().post(event);
                        ToastUtils.showToast("您的订单已发布成功，请耐心等待");
                        mContext.finish();

                    }
                }
                break;
        }
    }

    private void initEventBus() {
        // The check keeps a second call from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MoneyEvent event) {
        // Replaces the price base and the path flag; the layout changes only the next time
        // onResume runs, and the next route callback uses the new prices.
        if (event != null) {
            mInitKm = event.getInitKm();
            mInitPrice = event.getInitPrice();
            mPerPrice = event.getPerPrice();
            mTruckFlag = event.isTruckFlag();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // The progress spinner closes 500 ms after any result, whether or not it succeeded.
        mMyHandler.postDelayed((Runnable) () -> dissmissProgressDialog(), 500);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            List<DrivePath> drivePaths = driveRouteResult.getPaths();
            if (drivePaths != null && drivePaths.size() > 0) {
                for (int j = 0; j < drivePaths.size(); j++) {
                    // DrivePath distance is in metres; each path overwrites the figures, so the
                    // last path in the list decides the price.
                    float getDistance = drivePaths.get(j).getDistance() / 1000;
                    // Rounded to the nearest kilometre with a floor of 1: 12.4 gives 12, 12.5
                    // gives 13, and 0.3 rounds to 0 and is lifted to 1.
                    mDis = Math.round(getDistance);
                    if (mDis < 1) {
                        mDis = 1;
                    }
                    // Example: distance 12 with a base of 5 km at 30 and 2 per extra km gives 7
                    // exceeding km, an exceeding price of 14, and a total of 44 shown as ¥44.0.
                    if (mDis > mInitKm) {
                        mExceedKm = mDis - mInitKm;//超出公里数
                        mExceedPrice = mExceedKm * mPerPrice;//超出公里数价格
                        mMoney = mInitPrice + mExceedPrice;//最终价格
                        mEt_amount.setText("¥" + mMoney);
                    } else {
                        // Within the initial distance, there is no exceeding distance or price.
                        mExceedKm = 0;
                        mExceedPrice = 0;
                        mMoney = mInitPrice;//最终价格
                        mEt_amount.setText("¥" + mMoney);
                    }

                    Logger.debug("", "驾车距离测量向下取整==================" + mDis + "km");
                    Logger.debug("", "驾车距离测量返回的原数据==================" + getDistance + "km");
                }
            }
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Starts an asynchronous driving route from the stored check coordinates to the unloading
     * point chosen under request 113; the result arrives in onDriveRouteSearched.
     */
    private void initMapDistance() {
        String lat = SpUtils.getInstance().getString("KEY_APP_CHECK_LAT3", "");
        String lng = SpUtils.getInstance().getString("KEY_APP_CHECK_LON3", "");
        // Needs the stored coordinates and the unloading coordinates as numeric strings, since
        // Double.valueOf throws on anything else.
        LatLonPoint startPoint = new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng));
        LatLonPoint endPoint = new LatLonPoint(Double.valueOf(mLatLngLatitude), Double.valueOf(mLngLongitude));
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null,
                null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the route spinner and the pay prompt when the screen leaves the foreground.
        dissmissProgressDialog();
        if (mMDialog != null) {
            mMDialog.dismiss();
        }
    }

    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from a child screen, onActivityResult runs before this, so newly chosen
        // addresses and category are already in the views when the check below reads them.
        if (mTruckFlag) {
            mContemt_huoyun.setVisibility(View.VISIBLE);//货运
            mContent_money.setVisibility(View.GONE);
            mContent_team.setVisibility(View.GONE);//车队
            mView_line3.setVisibility(View.VISIBLE);
            mView_line2.setVisibility(View.GONE);
            view_line_team.setVisibility(View.GONE);
            // The estimate is requested only when loading address, unloading address and category
            // text are all filled, and it runs again on each resume while they stay filled.
            if (!TextUtils.isEmpty(mStart_address.getText().toString()) && !TextUtils.isEmpty(mEnd_address.getText().toString()) &&
                    !TextUtils.isEmpty(mWork_type2.getText().toString())) {
                showProgressDialog();
                initMapDistance();
            }
        } else {
            // Team layout: shows the amount input and the team row in place of the freight
            // section.
            mContent_money.setVisibility(View.VISIBLE);
            mContemt_huoyun.setVisibility(View.GONE);
            mContent_team.setVisibility(View.VISIBLE);//车队
            mView_line3.setVisibility(View.GONE);
            mView_line2.setVisibility(View.VISIBLE);
            view_line_team.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Pay prompt for result code 60035: cancel closes it, and the other button opens the member
     * upgrade screen and then closes it.
     */
    private void showPayPop() {
        mMDialog = new Dialog(mContext,
                R.style.AlertDialogStyle);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_needs, null);
        // The minimum width is the full screen width read in initView.
        root.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView tvVip = (TextView) root.findViewById(R.id.tv_cancel);
        TextView tvMember = (TextView) root.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(root);
        mMDialog.show();
        Window dialogWindow = mMDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow
                .setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        tvVip.setOnClickListener(v -> mMDialog.dismiss());
        tvMember.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MemberUpgradeActivity.class));
            mMDialog.dismiss();
        });
    }

    private void showPop(String msg) {
        // Popup for result code 60261 showing the server message. This local hides the unit picker
        // field of the same name, so the listeners below close this popup, not the picker; the
        // second button opens the margin screen.
        Dialog  mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_needs2, null);
        root.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        TextView tvVip = (TextView) root.findViewById(R.id.tv_cancel);
        TextView tvMember = (TextView) root.findViewById(R.id.tv_upgrade);
        TextView mTvContent = (TextView) root.findViewById(R.id.tv_content);
        mTvContent.setText(msg);
        mDialog.setContentView(root);
        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow
                .setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        tvVip.setOnClickListener(v -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
        tvMember.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MarginActivity.class));
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
    }

    private void showProgressDialog() {
        // Created on first use and then reused; each call sets its style and message again before
        // showing it.
        if (progDialog == null)
            progDialog = new ProgressDialog(mContext);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在计算价钱，请稍后!");
        progDialog.show();
    }
}
