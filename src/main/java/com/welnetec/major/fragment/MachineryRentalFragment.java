/*
 * Runs a form for publishing a machinery rental order, then sends it and handles the reply.
 * initView looks up the views, initData fills in defaults and builds the unit and quantity
 * pickers, and initListener sends most clicks to onClick. initData and initListener use views that
 * initView finds, so they depend on initView running first. onClick opens pickers and child
 * activities, and onActivityResult writes their results into shared fields: mId, mStr, mUnit2 and
 * unitList. ConfirmRelease checks the form and, using mWorkType (1 or 2), sends the request
 * through HttpParameterUtil with mMyHandler. handleMsg receives the reply.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.SearchLocationActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.dialogactivity.DialogWorkTypeActivity2;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.MachineEntry;
import com.welnetec.major.model.Selection;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.utils.XmlUtils;
import com.welnetec.major.view.OptionPickerDialog;
import com.example.liangmutian.mypicker.a_2;
import com.example.liangmutian.mypicker.b_2;
import com.example.liangmutian.mypicker.c_2;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MachineryRentalFragment extends BaseFragment implements View.OnClickListener {
    private TextView mTv_set_address;
    private Button mGet_address;
    private TextView mStart_date;
    private TextView mWork_type;
    private EditText mEt_total;
    private EditText mEt_amount;
    private RadioGroup mRad_group_check;
    private RadioButton mCheck_sanche;
    private EditText mEt_remarks2;
    private MaterialButton mBtn_release2;
    private RelativeLayout mContent_gone;
    private RelativeLayout mContentSelectDate;
    private RelativeLayout mContentWorkType;
    private RelativeLayout mContentAddress;
    private int startTime;
    private int endTime;
    private int mWorkType;
    private ImageView mIv_jian2;
    private ImageView mIv_jia2;
    private int number = 2;
    private TextView mNumber2;
    private RelativeLayout mContent5;
    private boolean isTime;
    private TextView mUnit;
    private TextView mTvTips2;
    private String mId;

    /**
     * Each call builds a new fragment with no arguments; all of its state is set up later by the
     * lifecycle methods.
     */
    public static MachineryRentalFragment getInstance() {
        MachineryRentalFragment indexActivity1 = new MachineryRentalFragment();
        return indexActivity1;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Receives the reply to the request that ConfirmRelease posts to mMyHandler. For -167, obj
        // holds an error string; for 167, it holds a MachineEntry. Both cases dismiss the loading
        // dialog that ConfirmRelease opened.
        switch (msg.what) {
            case -167:
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);
                break;
            case 167:
                MachineEntry result1 = (MachineEntry) msg.obj;
                LoadingDialogManager.dismissLoading();
                if (result1 != null) {
                    // The result codes 60023, 60035 and 60261 each return before the success path.
                    // Any other code, including an empty one, is treated as a published order.
                    if ("60023".equals(result1.getData().getResultCode())) {
                        // Returns without showing anything when NavigationUtils.isActivityDead
                        // reports the host gone.
                        if (NavigationUtils.isActivityDead(mContext)) {
                            return;
                        }
                        com.kongzue.dialog.v3.b_2.A(mContext, "温馨提示", result1.getData().getResultMsg(), "确定");
                        return;
                    }
                    if ("60035".equals(result1.getData().getResultCode())) {
                        // 60035 opens the dialog whose second button leads to
                        // MemberUpgradeActivity.
                        showPayPop();
                        return;
                    }
                    if ("60261".equals(result1.getData().getResultCode())) {
                        // 60261 shows the server's message in a dialog whose second button leads
                        // to MarginActivity.
                        showPop(result1.getData().getResultMsg());
                        return;
                    }
                    // The MainEvent tagged "RedPacket" is posted on the default EventBus before
                    // the host activity is finished, so subscribers get it even though this screen
                    // closes. A null result only dismisses the loading dialog.
                    MainEvent mainEvent = new MainEvent();
                    mainEvent.setStrSkip("RedPacket");
                    EventBus.getDefault().post(mainEvent);
                    ToastUtils.showToast("您的订单已发布成功，请耐心等待");
                    mContext.finish();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Prefills the address from the stored "KEY_APP_FINISH2_ADDRESS" value. An empty value
        // leaves the layout's text in place.
        String kEY_app_address2 = SpUtils.getInstance().getString("KEY_APP_FINISH2_ADDRESS", "");
        if (kEY_app_address2 != null && !kEY_app_address2.isEmpty()) {
            mTv_set_address.setText(kEY_app_address2);
        }
        // The vehicle count starts at 2, which is also the floor enforced by the minus button.
        mNumber2.setText(String.valueOf(number));

        // Unit picker. Its items are supplied each time it is shown, from unitList, and the chosen
        // text goes into mUnit, which ConfirmRelease sends.
        mDialog = new OptionPickerDialog(mContext);
        mDialog.setOnSelectedListener((position, selectedText) -> {
            mUnit.setText(selectedText);
            Logger.debug("", "机械出租，选择的单位===========" + selectedText);
        });
        // Quantity choices come from R.xml.array_unit. Each value is appended to mNumberList,
        // which the quantity picker shows. A null parse result leaves that list empty.
        mNumber = (ArrayList<Selection>) XmlUtils.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null) {
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }
        mPickerDialog = new OptionPickerDialog(mContext);
        // A pick changes only the mNumber2 label and not the counter field number. The plus and
        // minus buttons keep counting from number, while a fleet order sends the label text.
        mPickerDialog.setOnSelectedListener((position, selectedText) -> {
            mNumber2.setText(selectedText);
        });
        // The start date defaults to today. A later pick from showDateDialog replaces it with a
        // zero-padded year-month-day string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        String currentTime1 = simpleDateFormat.format(currentTime);
        mStart_date.setText(currentTime1);
        // Html.fromHtml lets the prefix of the tip carry its own colour, while the rest keeps the
        // TextView's default colour.
        mTvTips2.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>" + "预算金额只作参考，具体施工费用您可与接单师傅自行商量，平台不参与交易。"));
    }

    @Override
    protected void initListener() {
        // Every view listed here goes through onClick. mNumber2 gets its own lambda instead, which
        // opens the quantity picker with mNumberList.
        mGet_address.setOnClickListener(this);
        mStart_date.setOnClickListener(this);
        mIv_jia2.setOnClickListener(this);
        mIv_jian2.setOnClickListener(this);
        mBtn_release2.setOnClickListener(this);
        mContent5.setOnClickListener(this);

        mTv_set_address.setOnClickListener(this);
        mWork_type.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mContentAddress.setOnClickListener(this);
        mNumber2.setOnClickListener(v -> {
            if (mPickerDialog != null) {
                mPickerDialog.builder().setTitle("选择数量").setItems(mNumberList).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ma;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are found through the host activity, so the ids are resolved in whatever hierarchy
        // that activity holds at this point.
        mTvTips2 = getLifecycleActivity().findViewById(R.id.tv_tips2);
        mTv_set_address = mContext.findViewById(R.id.tv_set_address);
        mGet_address = mContext.findViewById(R.id.get_address);
        mStart_date = mContext.findViewById(R.id.start_date);
        mWork_type = mContext.findViewById(R.id.work_type2);
        mEt_total = mContext.findViewById(R.id.et_total);
        mEt_amount = mContext.findViewById(R.id.et_amount);
        mRad_group_check = mContext.findViewById(R.id.rad_group_check);
        mCheck_sanche = mContext.findViewById(R.id.check_sanche);
        mEt_remarks2 = mContext.findViewById(R.id.et_remarks2);
        mBtn_release2 = mContext.findViewById(R.id.btn_release2);
        mIv_jian2 = mContext.findViewById(R.id.iv_jian2);
        mIv_jia2 = mContext.findViewById(R.id.iv_jia2);
        mNumber2 = mContext.findViewById(R.id.tv_number2);
        mContent5 = mContext.findViewById(R.id.unit_content5);
        mContent_gone = mContext.findViewById(R.id.content_gone2);

        mContentSelectDate = mContext.findViewById(R.id.content_select_date2);
        mContentWorkType = mContext.findViewById(R.id.content_work_type2);
        mContentAddress = mContext.findViewById(R.id.content_address2);

        mUnit = mContext.findViewById(R.id.unit2);

        // Defaults to the single-vehicle type, which matches the branch in ConfirmRelease that
        // sends no vehicle count.
        mWorkType = 1;

        initCheck();
        // The screen width is stored as the minimum width for the dialogs built in showPayPop and
        // showPop.
        display = ((WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;


    }

    private void initCheck() {
        // Choosing check_chedui shows the content_gone2 block and sets mWorkType to 2, so the
        // vehicle count is sent. Choosing check_sanche hides it and sets 1. Any other id leaves
        // both unchanged.
        mRad_group_check.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.check_chedui:
                    mContent_gone.setVisibility(View.VISIBLE);
                    mWorkType = 2;
                    break;
                case R.id.check_sanche:
                    mContent_gone.setVisibility(View.GONE);
                    mWorkType = 1;
                    break;
            }
        });

    }

    /**
     * Starts as an empty array, so the loop and Arrays.asList below work even if no unit list has
     * arrived yet.
     */
    private String[] mUnit1 = new String[0];

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1120 is the result from DialogWorkTypeActivity2, carrying the extras name, str,
        // id, unit and workType.
        if (requestCode == 1120) {
            if (data != null) {
                String name = data.getStringExtra("name");
                mStr = data.getStringExtra("str");
                mId = data.getStringExtra("id");
                mUnit2 = data.getStringExtra("unit");
                String workType = data.getStringExtra("workType");
                // unit is a comma-separated list. For example "a,b" gives mUnit1 {"a","b"}. An
                // empty unit keeps whatever array an earlier result left.
                if (!TextUtils.isEmpty(mUnit2)) {
                    mUnit1 = mUnit2.split(",");
                }
                // Each pass sets the same first element. With an empty array, nothing is written
                // and mUnit keeps its old text.
                for (int i = 0; i < mUnit1.length; i++) {
                    mUnit.setText(mUnit1[0]);
                }
                mList = Arrays.asList(mUnit1);
                // unitList is replaced only when mList has entries, so an empty unit keeps the
                // previous choices. For "a,b", unitList ends up as [a, b].
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        unitList.clear();
                        unitList.addAll(mList);
                    }
                }
                Logger.debug("", "施工总量单位==============" + mUnit);

                // The label reads workType（name） when str is missing and workType（name/str）
                // otherwise. mStr is also sent as its own request field.
                if (mStr == null) {
                    mWork_type.setText(workType + "（" + name + "）");
                } else {
                    mWork_type.setText(workType + "（" + name + "/" + mStr + "）");
                }

                // The label built above always includes the full-width brackets, so the unit
                // picker opens on every result, 300 ms later, through mMyHandler, preselecting the
                // first item.
                boolean isContain = mWork_type.getText().toString().isEmpty();
                if (!isContain) {
                    mMyHandler.postDelayed(() -> {
                        mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
                    }, 300);
                }
            }
        }
        // Request 111 comes from SearchLocationActivity and fills in the address. A missing Intent
        // leaves the field as it was.
        if (requestCode == 111) {
            if (data != null) {
                String name = data.getStringExtra("name");
                mTv_set_address.setText(name);
            }
        }
    }

    private List<String> mList = new ArrayList<>();
    //选择单位
    private OptionPickerDialog mDialog;
    private String mStr;
    /**
     * The raw comma list from the last work-type result. unit_content5 opens the unit picker only
     * once this is non-empty.
     */
    private String mUnit2;
    private ArrayList<String> unitList = new ArrayList<>();

    private ArrayList<Selection> mNumber;
    private OptionPickerDialog mPickerDialog;
    private ArrayList<String> mNumberList = new ArrayList<>();
    private int mWidth;
    private Display display;
    /**
     * Kept in a field so that onPause can dismiss the upgrade dialog.
     */
    private Dialog mMDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_address:
            case R.id.content_address2:

                Intent intent = new Intent(mContext, SearchLocationActivity.class);
                intent.putExtra("name", "name");
                // locationType "1" and request code 111 are what onActivityResult matches on.
                intent.putExtra("locationType", "1");
                startActivityForResult(intent, 111);
                break;
            case R.id.start_date:
            case R.id.content_select_date2:
                Date date = new Date();
                // onDateSelected writes the date only while isTime is true.
                isTime = true;
                int[] curDate = a_2.a(date);
                // The first three entries of curDate are joined with "-". showDateDialog reads
                // entries 0 to 2 of the resulting list.
                List<Integer> curDates = c_2.a(curDate[0] + "-" + curDate[1] + "-" + curDate[2]);
                showDateDialog(curDates);
                break;
            case R.id.get_address:
                // Copies the stored "KEY_APP_CITY_REGADDRESS" into the address field first, then
                // warns if "KEY_APP_CITY" is empty. A stored address is therefore shown even when
                // the warning appears.
                String kEY_app_address = SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", "");
                if (kEY_app_address != null && !kEY_app_address.isEmpty()) {
                    mTv_set_address.setText(kEY_app_address);
                }
                String kEY_app_city = SpUtils.getInstance().getString("KEY_APP_CITY", "");
                if (kEY_app_city == null || TextUtils.isEmpty(kEY_app_city)) {
                    ToastUtils.showToastWithDuration(mContext, 0, "请检查定位权限是否打开，或者网络出现故障!");
                    return;
                }
                break;
            case R.id.content_work_type2:
            case R.id.work_type2:
                Intent intent2 = new Intent(mContext, DialogWorkTypeActivity2.class);
                // The extras carry their own names as values. Request code 1120 routes the answer
                // to onActivityResult.
                intent2.putExtra("type", "2");
                intent2.putExtra("name", "name");
                intent2.putExtra("workType", "workType");
                intent2.putExtra("str", "str");
                intent2.putExtra("id", "id");
                intent2.putExtra("unit", "unit");
                startActivityForResult(intent2, 1120);
                break;
            case R.id.iv_jian2:
                // The minus button stops at 2. The plus button has no upper bound.
                if (number == 2) {
                    return;
                }
                number -= 1;
                mNumber2.setText(String.valueOf(number));
                break;
            case R.id.iv_jia2:
                number += 1;
                mNumber2.setText(String.valueOf(number));
                break;
            case R.id.btn_release2:
                // A click that AppUtils.isRepeatClick flags is dropped. A user who is not logged
                // in is sent to LoginPwdActivity, and nothing is submitted.
                if (AppUtils.isRepeatClick()) {
                    return;
                }
                boolean isLogin = LoginUtils.isLoggedIn(mContext);
                if (!isLogin) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                    return;
                }
                ConfirmRelease();
                break;
            case R.id.unit_content5:
                // The unit picker is offered only after a work-type result has set mUnit2.
                // Otherwise the user is asked to choose a machine category.
                if (mDialog != null && mUnit2 != null && !TextUtils.isEmpty(mUnit2)) {
                    mDialog.builder().setTitle("选择单位").setItems(unitList).setSelection(0).show();
                } else {
                    ToastUtils.showToast("请选择机械类别");
                }
                break;
        }
    }

    private void ConfirmRelease() {
        // Runs its checks in order, and the first failure shows a toast and returns: work-type
        // label, total present, mWorkType, total numeric and not zero, date, address, then the
        // stored location values.
        boolean isContain3 = mWork_type.getText().toString().isEmpty();
        if (isContain3) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择施工类别");
            return;
        }
        boolean isContain4 = mEt_total.getText().toString().isEmpty();
        if (isContain4) {
            ToastUtils.showToastWithDuration(mContext, 0, "请填写施工总量");
            return;
        }
        if (mWorkType == -1) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择散车或者车队");
            return;
        }
        String str = mEt_total.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            // A non-numeric total is rejected like an empty one; exactly zero is rejected by the
            // toast below.
            double dbl;
            try {
                dbl = Double.valueOf(str);
            } catch (NumberFormatException e) {
                ToastUtils.showToastWithDuration(mContext, 0, "请填写施工总量");
                return;
            }
            // Only exactly zero is refused. A negative total such as "-3" parses and passes; "0.0"
            // is refused.
            if (dbl == 0) {
                ToastUtils.showToastWithDuration(mContext, 0, "施工总量要大于0");
                return;
            }
        }

        boolean isContain5 = mStart_date.getText().toString().isEmpty();
        if (isContain5) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择施工时间");
            return;
        }
        boolean isContain6 = mTv_set_address.getText().toString().isEmpty();
        if (isContain6) {
            ToastUtils.showToastWithDuration(mContext, 0, "请选择地址");
            return;
        }
        // Stored longitude, latitude, address and adcode must all be non-empty. They are only
        // checked here and are not passed to the request.
        String kEY_APP_longitude = SpUtils.getInstance().getString("key_app_longitude", "");
        String kEY_APP_latitude = SpUtils.getInstance().getString("key_app_latitude", "");
        String kEY_app_address = SpUtils.getInstance().getString("KEY_APP_ADDRESS", "");
        String KEY_APP_ADCODE = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (TextUtils.isEmpty(kEY_APP_longitude) || TextUtils.isEmpty(kEY_APP_latitude) || TextUtils.isEmpty(kEY_app_address) || TextUtils.isEmpty(KEY_APP_ADCODE)) {
            ToastUtils.showToastWithDuration(mContext, 0, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }
        // Both branches send the same form fields. They differ only in the type argument, "1" or
        // "2", and the last argument, which is empty for single vehicles and the mNumber2 text for
        // a fleet. Any other mWorkType sends nothing and shows no loading dialog.
        switch (mWorkType) {
            //散车
            case 1:
                LoadingDialogManager.showLoading(mContext, 4);
                // The reply comes back on mMyHandler as message 167 or -167 and is handled in
                // handleMsg.
                HttpParameterUtil.getInstance().requestMechanical(mMyHandler, mTv_set_address.getText().toString(), mId, "3", mEt_remarks2.getText().toString(),
                        mEt_amount.getText().toString(), mStr, mUnit.getText().toString(), mEt_total.getText().toString(), mStart_date.getText().toString(), "1", "");

                break;
            case 2:
                LoadingDialogManager.showLoading(mContext, 4);
                HttpParameterUtil.getInstance().requestMechanical(mMyHandler, mTv_set_address.getText().toString(), mId, "3", mEt_remarks2.getText().toString(),
                        mEt_amount.getText().toString(), mStr, mUnit.getText().toString(), mEt_total.getText().toString(), mStart_date.getText().toString(), "2", mNumber2.getText().toString());
                break;
        }
    }

    //选择时间
    private Dialog dateDialog;

    private void showDateDialog(List<Integer> types) {
        b_2.b_3 builder = new b_2.b_3(
                mContext);
        builder.p(new b_2.c_2() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSelected(int[] date) {
                        // Month and day below 10 get a leading zero: month 3 and day 7 become "03"
                        // and "07". This applies to the label and to the digit-only string parsed
                        // into startTime.
                        if (isTime) {
                            mStart_date.setText(date[0] + "-" + (date[1] > 9 ? date[1] : ("0" + date[1])) + "-" +
                                    (date[2] > 9 ? date[2] : ("0" + date[2])));
                            String strDate = date[0] + ""
                                    + (date[1] > 9 ? date[1] : ("0" + date[1])) +
                                    "" + (date[2] > 9 ? date[2] : ("0" + date[2]));
                            startTime = Integer.parseInt(strDate);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .s(types.get(0) - 1)
                .r(types.get(1) - 1)
                .q(types.get(2) - 1);
        builder.o(types.get(0));
        builder.n(types.get(1));
        builder.m(types.get(2));
        dateDialog = builder.j();
        dateDialog.show();

    }

    private void showPayPop() {
        // Assigned to the field so that onPause can close it. The layout is stretched to at least
        // the screen width stored in initView.
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs, null);
        inflate.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView mTv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView mTv_upgrade = (TextView) inflate.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(inflate);
        mMDialog.show();
        // The window is read after show(), then centred with zero offsets.
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        window.setAttributes(lp);
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMDialog.dismiss();
            }
        });
        // Opens MemberUpgradeActivity, then closes the dialog.
        mTv_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                mMDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Closes only the dialog from showPayPop that is still held in mMDialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMDialog != null) {
            mMDialog.dismiss();
        }
    }

    private void showPop(String resultMsg) {
        // This local variable hides the field, so onPause does not close this dialog. Only its own
        // buttons or a touch outside close it.
        Dialog mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs2, null);
        inflate.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView mTv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView mTv_upgrade = inflate.findViewById(R.id.tv_upgrade);
        TextView mTvContent = inflate.findViewById(R.id.tv_content);
        mTvContent.setText(resultMsg);
        mMDialog.setContentView(inflate);
        mMDialog.show();
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        window.setAttributes(lp);
        mTv_cancel.setOnClickListener(v -> {
            if (mMDialog != null) {
                mMDialog.dismiss();
            }

        });
        // Opens MarginActivity, then closes this dialog.
        mTv_upgrade.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MarginActivity.class));
            if (mMDialog != null) {
                mMDialog.dismiss();
            }
        });
    }
}
