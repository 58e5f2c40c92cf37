/*
 * Runs a form for publishing a construction job order: the user chooses a work type and its unit,
 * a total quantity, a start date, an address, and individual workers or a team with a headcount,
 * then submits the form. The work type comes back from DialogWorkTypeActivity2 under request code
 * 1120 and the address from SearchLocationActivity under 111, and onActivityResult stores their
 * values in shared fields (mId, mStr, mUnit, unitList). ConfirmRelease validates the form and
 * sends it through HttpParameterUtil with mMyHandler. handleMsg then gets the reply and dismisses
 * the loading dialog. initListener and initData dereference views that initView finds, so initView
 * has to run first.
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
import android.widget.Toast;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.SearchLocationActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.dialogactivity.DialogWorkTypeActivity2;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.ConstructionBillingEntry;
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
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * “施工看包发布”
 */
public class ConstructionTeamFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These view references are looked up from the host activity in initView, not from a view the
     * fragment inflates itself.
     */
    private TextView mTvTips2, mTvAddress, mStartDate, mWorkType, mTvNumber, mTv_unit;
    private Button mTvGetAddress;
    private RadioButton mCheckSangong, mCheckDuiwu;
    private RadioGroup mGroup;
    private EditText mConstructionTotal, mBudgetAmount, mEtRemarks;
    private ImageView mIvJian, mJia;
    private MaterialButton mBtnRelease;
    /**
     * 1 means individual workers and 2 means a team. ConfirmRelease switches on this value and
     * sends a request only for these two values.
     */
    private int workType;
    /**
     * mDialog writes the picked unit into mTv_unit, and mPickerDialog writes the picked headcount
     * into mTvNumber.
     */
    private OptionPickerDialog mDialog, mPickerDialog;
    /**
     * Parsed from R.xml.array_unit in initData. Its values fill mNumberList, which is the list of
     * headcount options.
     */
    private ArrayList<Selection> mNumber;
    private String mSelecUnit;
    /**
     * The units of the chosen work type. onActivityResult refills it, and mDialog offers it from
     * two places: the delayed popup and the content5s row.
     */
    private ArrayList<String> unitList = new ArrayList<>();
    private ArrayList<String> mNumberList = new ArrayList<>();

    private RelativeLayout mContentGone, mContent5, mContentSelectDate, mContentWorkType, mContentAddress;
    /**
     * mId and mStr come from the work type result and are sent with the order. mUnit is the raw
     * comma-separated unit string, and mContent is the last address name returned by the location
     * search.
     */
    private String mId, mContent, mUnit, mStr;
    private String[] mUnit1;
    private List<String> mList = new ArrayList<>();

    /**
     * Builds a bare instance with no arguments, so the fragment holds no state until its init
     * methods run.
     */
    public static ConstructionTeamFragment getInstance() {
        return new ConstructionTeamFragment();
    }

    // 施工看包发布
    private void ConfirmRelease() {
        // The checks run in a fixed order, and the first one that fails shows a toast and stops
        // the release. So an empty work type is reported even when every other field is empty too.
        if (TextUtils.isEmpty(mWorkType.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工类别");
            return;
        }

        if (TextUtils.isEmpty(mConstructionTotal.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写施工总量");
            return;
        }

        if (TextUtils.isEmpty(mStartDate.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择施工时间");
            return;
        }

        if (workType == -1) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请选择散工或者队伍");
            return;
        }
        // An empty total has already been rejected above. Here an explicit zero is refused, and a
        // total that is not a number is refused too.
        String ss = mConstructionTotal.getText().toString();
        if (!TextUtils.isEmpty(ss)) {
            double total;
            try {
                // For example, "0" or "0.00" parses to 0 and is refused. "abc" throws, and the
                // user sees the same prompt as for an empty total.
                total = Double.parseDouble(ss);
            } catch (NumberFormatException e) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请填写施工总量");
                return;
            }
            if (total == 0) {
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "施工总量要大于0");
                return;
            }
        }

        if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "位置信息不能为空，请选择地址");
            return;
        }
        // Apart from the typed address, all four stored location values (longitude, latitude,
        // address and adcode) must be non-empty, or the order is refused.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_longitude", ""))
                || TextUtils.isEmpty(SpUtils.getInstance().getString("key_app_latitude", ""))
                || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADDRESS", ""))
                || TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_APP_ADCODE", ""))) {
            ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "获取定位地址失败，请检查定位权限是否打开，或者检查网络是否出现故障");
            return;
        }
        // Both branches show the loading dialog first and send the same fields. They differ only
        // in the type flag, "1" or "2", and in the last argument: individuals send an empty
        // headcount and a team sends the mTvNumber text. handleMsg dismisses the loading dialog
        // for both message codes 166 and -166.
        switch (workType) {
            case 1:
                LoadingDialogManager.showLoading(mContext, 4);
                //散工
                HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(mMyHandler, mTvAddress.getText().toString(), mId,
                        "1", mEtRemarks.getText().toString(), mBudgetAmount.getText().toString(),
                        mStr, mTv_unit.getText().toString(), mConstructionTotal.getText().toString(),
                        mStartDate.getText().toString(), "1", "");
                break;
            case 2:
                //队伍
                LoadingDialogManager.showLoading(mContext, 4);
                HttpParameterUtil.getInstance().requestConstructionrReleaseOrder(mMyHandler, mTvAddress.getText().toString(), mId,
                        "1", mEtRemarks.getText().toString(), mBudgetAmount.getText().toString(),
                        mStr, mTv_unit.getText().toString(), mConstructionTotal.getText().toString(),
                        mStartDate.getText().toString(), "2", mTvNumber.getText().toString());
                break;
        }
    }

    private Dialog dateDialog;
    private int startTime, endTime;

    private void initCheck() {
        // Picking team shows mContentGone and picking individuals hides it. The same callback
        // keeps workType in step with the radio choice.
        mGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.check_sangong:
                    mContentGone.setVisibility(View.GONE);
                    workType = 1;
                    break;
                case R.id.check_duiwu:
                    mContentGone.setVisibility(View.VISIBLE);
                    workType = 2;
                    break;
            }
        });
    }

    /**
     * dataList must hold at least three entries, since indexes 0, 1 and 2 are each read twice:
     * once minus one and once as they are.
     */
    private void showDateDialog(List<Integer> dataList) {
        b_2.b_3 builder = new b_2.b_3(mContext);

        builder.p(new b_2.c_2() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] date) {
                // Month and day below 10 get a leading zero, so month 3 and day 12 show as
                // "-03-12". startTime joins the same digits with no dashes into one int, so the
                // year is followed by "0312".
                mStartDate.setText(date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]));
                startTime = Integer.parseInt(date[0] + "" + (date[1] > 9 ? date[1] : "0" + date[1]) + (date[2] > 9 ? date[2] : "0" + date[2]));
            }

            @Override
            public void onCancel() {

            }
        }).s(dataList.get(0) - 1).r(dataList.get(1) - 1).q(dataList.get(2) - 1);// 设置当天日期
        builder.o(dataList.get(0));
        builder.n(dataList.get(1));
        builder.m(dataList.get(2));
        dateDialog = builder.j();
        dateDialog.show();
    }

    /**
     * The team headcount. It starts at 2, and the minus button never takes it below 2.
     */
    private int number = 2;
    private Display display;
    private int mWidth;
    private Dialog mMDialog;

    /**
     * The upgrade dialog is kept in the field mMDialog so that onPause can dismiss it. It opens
     * when the server replies with result code 60035.
     */
    private void showPayPop() {
        //会员升级弹窗
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs, null);
        // mWidth is the screen width measured in initView, so the dialog content is at least as
        // wide as the screen.
        layout.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView mCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView mTvUpgrade = (TextView) layout.findViewById(R.id.tv_upgrade);
        mMDialog.setContentView(layout);
        mMDialog.show();
        // The window is set up after show(), using gravity, animation and a zero x/y offset from
        // the centre.
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMDialog.dismiss();
            }
        });
        mTvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //会员升级
                startActivity(new Intent(mContext, MemberUpgradeActivity.class));
                mMDialog.dismiss();
            }
        });
    }

    //缴纳保证金弹窗
    private void showPop(String message) {
        // This local Dialog hides the field of the same name, so onPause does not dismiss the
        // deposit dialog. Only its own buttons or an outside touch close it.
        Dialog mMDialog;
        mMDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_needs2, null);
        layout.setMinimumWidth(mWidth);
        mMDialog.setCanceledOnTouchOutside(true);
        TextView mTvVip = layout.findViewById(R.id.tv_cancel);
        TextView mBtnVip = layout.findViewById(R.id.tv_upgrade);
        TextView mTvContent = layout.findViewById(R.id.tv_content);
        mTvContent.setText(message);
        mMDialog.setContentView(layout);
        mMDialog.show();
        Window window = mMDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle); //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        mTvVip.setOnClickListener(v -> {
            if (mMDialog != null) mMDialog.dismiss();
        });
        mBtnVip.setOnClickListener(v -> {
            //缴纳保证金
            startActivity(new Intent(mContext, MarginActivity.class));
            if (mMDialog != null) mMDialog.dismiss();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // -166 carries an error String to toast. 166 carries a ConstructionBillingEntry, whose
        // result code decides what happens next.
        switch (msg.what) {
            case -166:
                LoadingDialogManager.dismissLoading();
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
            case 166:
                ConstructionBillingEntry entity = (ConstructionBillingEntry) msg.obj;
                LoadingDialogManager.dismissLoading();
                if (entity != null) {
                    // 60023 shows the server message in a dialog, and only while the activity is
                    // alive. 60035 opens the upgrade dialog. 60261 opens the deposit dialog with
                    // the server message. Any other code, checked against these three in order,
                    // counts as success. A null entity does nothing.
                    if ("60023".equals(entity.getData().getResultCode())) {
                        if (!NavigationUtils.isActivityDead(mContext)) {
                            com.kongzue.dialog.v3.b_2.A(mContext, "温馨提示", entity.getData().getResultMsg(), "确定");
                        }
                        return;
                    }
                    if ("60035".equals(entity.getData().getResultCode())) {
                        showPayPop();
                        return;
                    }
                    if ("60261".equals(entity.getData().getResultCode())) {
                        showPop(entity.getData().getResultMsg());
                        return;
                    }
                    // On success a MainEvent tagged "RedPacket" is posted before the host activity
                    // finishes, so subscribers get it while the activity is still open.
                    MainEvent mainEvent = new MainEvent();
                    mainEvent.setStrSkip("RedPacket");
                    EventBus.getDefault().post(mainEvent);
                    ToastUtils.showToast("您的订单已发布成功，请耐心等待");
                    mContext.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Prefills the address from the stored finish address when one exists. The user can still
        // replace it.
        String mAddress = SpUtils.getInstance().getString("KEY_APP_FINISH_ADDRESS", "");
        if (mAddress != null && !TextUtils.isEmpty(mAddress)) {
            mTvAddress.setText(mAddress);
        }
        mTvNumber.setText(String.valueOf(number));
        mDialog = new OptionPickerDialog(mContext);
        mDialog.setOnPickListener((position, value) -> mTv_unit.setText(value));
        // A null result leaves mNumberList empty, and the headcount picker then has no items.
        mNumber = (ArrayList<Selection>) XmlUtils.parseSelections(mContext, R.xml.array_unit);
        if (mNumber != null) {
            for (int i = 0; i < mNumber.size(); i++) {
                mNumberList.add(mNumber.get(i).getValue());
            }
        }
        mPickerDialog = new OptionPickerDialog(mContext);
        mPickerDialog.setOnPickListener((position, value) -> mTvNumber.setText(value));
        // Defaults the start date to today, so the date check in ConfirmRelease passes even if the
        // date picker is never opened.
        SimpleDateFormat time = new SimpleDateFormat("yyy-MM-dd");
        String date = time.format(new Date(System.currentTimeMillis()));
        mStartDate.setText(date);
        // Html.fromHtml colours only the prefix, and the rest of the tip keeps the default text
        // colour.
        mTvTips2.setText(Html.fromHtml("<font color='#F06600'>温馨提示：</font>预算金额只作参考，具体施工费用您可与接单师傅自行商量，平台不参与交易。"));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        mTvAddress.setOnClickListener(this);
        mTvGetAddress.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        mWorkType.setOnClickListener(this);
        mBtnRelease.setOnClickListener(this);
        mContent5.setOnClickListener(this);
        mContentSelectDate.setOnClickListener(this);
        mContentWorkType.setOnClickListener(this);
        mContentAddress.setOnClickListener(this);
        // The minus button does nothing at 2, and the plus button has no upper bound. Both write
        // number into mTvNumber. The picker below sets only the label and leaves number unchanged.
        mIvJian.setOnClickListener(view -> {
            if (number == 2) {
                return;
            }
            number--;
            mTvNumber.setText("" + number);
        });
        mJia.setOnClickListener(view -> {
                    number++;
                    mTvNumber.setText("" + number);
                }
        );
        mTvNumber.setOnClickListener(view -> {
            // Offers the values parsed from R.xml.array_unit in initData as headcount options.
            if (mPickerDialog != null) {
                mPickerDialog.prepare()
                        .withTitle("选择人数")
                        .withItems(mNumberList)
                        .showPicker();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are found through the activity (mContext), so these ids must exist in the
        // activity's view hierarchy.
        mTvTips2 = (TextView) mContext.findViewById(R.id.tv_tip3);
        mTvAddress = (TextView) mContext.findViewById(R.id.tv_con_address);
        mTvGetAddress = (Button) mContext.findViewById(R.id.tv_get_address);
        mStartDate = (TextView) mContext.findViewById(R.id.tv_start_date);
        mWorkType = (TextView) mContext.findViewById(R.id.tv_work_types);
        mConstructionTotal = (EditText) mContext.findViewById(R.id.et_construction_total);
        mBudgetAmount = (EditText) mContext.findViewById(R.id.et_budget_amount);

        mGroup = (RadioGroup) mContext.findViewById(R.id.rad_check);
        mCheckSangong = (RadioButton) mContext.findViewById(R.id.check_sangong);
        mCheckDuiwu = (RadioButton) mContext.findViewById(R.id.check_duiwu);
        mIvJian = (ImageView) mContext.findViewById(R.id.iv_jian);
        mJia = (ImageView) mContext.findViewById(R.id.iv_jia);
        mTvNumber = (TextView) mContext.findViewById(R.id.tv_numbers);
        mEtRemarks = (EditText) mContext.findViewById(R.id.et_remarks);

        mBtnRelease = (MaterialButton) mContext.findViewById(R.id.btn_release);
        mContentGone = (RelativeLayout) mContext.findViewById(R.id.content_gones);
        mTv_unit = (TextView) mContext.findViewById(R.id.tv_unit);
        mContent5 = (RelativeLayout) mContext.findViewById(R.id.content5s);

        mContentSelectDate = (RelativeLayout) mContext.findViewById(R.id.content_select_date);
        mContentWorkType = (RelativeLayout) mContext.findViewById(R.id.content_work_type);
        mContentAddress = (RelativeLayout) mContext.findViewById(R.id.content_addresss);

        // The form starts in individual mode until the radio group reports another choice.
        workType = 1;
        initCheck();
        // The screen width is measured once here and reused as the minimum width of both popups.
        display = ((WindowManager) getLifecycleActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mWidth = size.x;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1120 must match the one used when DialogWorkTypeActivity2 is started in
        // onClick. The extras read here carry the chosen work type, its id and its units.
        if (requestCode == 1120) {
            // A missing result Intent leaves every earlier selection as it was.
            if (data != null) {
                String name = data.getStringExtra("name");
                Logger.debug("", "返回的数据name==============" + name);
                mStr = data.getStringExtra("str");
                mId = data.getStringExtra("id");
                mUnit = data.getStringExtra("unit");
                String workType = data.getStringExtra("workType");
                // An empty unit string clears the unit label and unitList, so the unit picker
                // popup below and the content5s row do not open.
                if (!TextUtils.isEmpty(mUnit)) {
                    mUnit1 = mUnit.split(",");
                } else {
                    mUnit1 = new String[0];
                    mTv_unit.setText("");
                    unitList.clear();
                }
                for (int i = 0; i < mUnit1.length; i++) {
                    mTv_unit.setText(mUnit1[0]);
                }
                // For example, mUnit "a,b" gives mUnit1 {"a","b"}, the label "a", and unitList
                // ["a","b"], with the old entries replaced.
                mList = Arrays.asList(mUnit1);
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        unitList.clear();
                        unitList.addAll(mList);
                    }
                }
                if (mStr != null || !TextUtils.isEmpty(mStr)) {
                    // The label takes the form workType（name/str）. Without str it becomes
                    // workType（name）, and ConfirmRelease then treats the work type as chosen.
                    mWorkType.setText(workType + "（" + name + "/" + mStr + "）");
                } else {
                    mWorkType.setText(workType + "（" + name + "）");
                }
                if (!TextUtils.isEmpty(mWorkType.getText().toString()) && !unitList.isEmpty()) {
                    // Waits 300 ms on mMyHandler and then opens the unit picker with the first
                    // unit preselected, so a unit is offered right after a type is chosen.
                    mMyHandler.postDelayed(() -> {
                        mDialog.prepare()
                                .withTitle("选择单位")
                                .withItems(unitList)
                                .withSelection(0)
                                .showPicker();
                    }, 300);
                }
            }
        }
        // 111 matches the request code used when SearchLocationActivity is started in onClick. The
        // returned name replaces the address text.
        if (requestCode == 111) {
            // 选择地址后填充数据
            if (data != null) {
                mContent = data.getStringExtra("name");
                mTvAddress.setText(mContent);
                Logger.debug("", "返回的数据=========" + mContent);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_release://施工抢包发布
                // Repeated clicks are ignored. A logged-out user is sent to the login screen, and
                // the form is not validated.
                if (!AppUtils.isRepeatClick()) {
                    if (LoginUtils.isLoggedIn(mContext)) {
                        ConfirmRelease();
                    } else {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    }
                }
                break;

            case R.id.content_select_date:
            case R.id.tv_start_date: // 弹出选择时间
                int[] today = a_2.a(new Date());
                // The list passed on must have at least three entries, because showDateDialog
                // reads indexes 0 to 2.
                showDateDialog(com.example.liangmutian.mypicker.c_2.a(today[0] + "-" + today[1] + "-" + today[2]));
                break;
            case R.id.content_work_type:
            case R.id.tv_work_types://弹出选择施工类型
                Intent intent1 = new Intent(mContext, DialogWorkTypeActivity2.class);
                intent1.putExtra("type", "1");
                intent1.putExtra("name", "name");
                intent1.putExtra("workType", "workType");
                intent1.putExtra("str", "str");
                intent1.putExtra("id", "id");
                intent1.putExtra("unit", "unit");
                // 1120 must match the code checked in onActivityResult, or the chosen type is
                // never applied.
                startActivityForResult(intent1, 1120);
                break;

            case R.id.content_addresss:
            case R.id.tv_con_address://地址
                Intent intent = new Intent(mContext, SearchLocationActivity.class);
                intent.putExtra("locationType", "0");
                intent.putExtra("name", "name");
                // 111 must match the address branch in onActivityResult.
                startActivityForResult(intent, 111);
                break;

            case R.id.tv_get_address:
                //获取定位地址
                String mBeijingAddress = SpUtils.getInstance().getString("KEY_APP_CITY_REGADDRESS", "");

                if (mBeijingAddress != null && !TextUtils.isEmpty(mBeijingAddress)) {
                    mTvAddress.setText(mBeijingAddress);
                }
                String mcity = SpUtils.getInstance().getString("KEY_APP_CITY", "");
                if (mcity == null || TextUtils.isEmpty(mcity)) {
                    ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, "请检查定位权限是否打开，或者网络出现故障!");
                    return;
                }
                break;

            case R.id.content5s:
                // The unit picker opens only after a work type with a non-empty unit string has
                // come back, because mUnit is set only in onActivityResult.
                if (mDialog == null || mUnit == null || TextUtils.isEmpty(mUnit)) {
                    ToastUtils.showToast("请选择施工类别");
                } else {
                    mDialog.prepare()
                            .withTitle("选择单位")
                            .withItems(unitList)
                            .withSelection(0)
                            .showPicker();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The date dialog is kept in a field so that it can be dismissed here, after it has been
        // shown from showDateDialog.
        if (dateDialog != null) dateDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the upgrade dialog held in the field is dismissed here. The deposit dialog stays
        // open.
        if (mMDialog != null) mMDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        // The layout resource holds the form rows whose ids initView looks up.
        return R.layout.fragment_construction;
    }
}
