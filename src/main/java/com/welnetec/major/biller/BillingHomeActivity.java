/*
 * Main screen with four tab pages: home, all services, the mall and the account page, held in a
 * pager that is kept in step with a bottom tab bar. initData builds the fragments and then the
 * tabs. initListener registers for EventBus events, then shows either the privacy protocol dialog
 * or the permission dialogs and upgrade check, depending on a stored flag. Network replies arrive
 * on mHandler and are handled in handleMsg, which shows the home ad popup and checks the user's
 * role. onResume asks for that role again after a delay. Leaving the app with the back key takes
 * two presses within five seconds.
 */
package com.welnetec.major.biller;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.CallPhoneEvent;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.event.ShowUsableEvent;
import com.welnetec.major.mall.fragment.MallHomeFragment;
import com.welnetec.major.mall.view.MallPagerAdapter;
import com.welnetec.major.mall.view.TabEntity;
import com.welnetec.major.model.HomeAdEntry;
import com.welnetec.major.model.RoleBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.CallPhoneDialogFragment;
import com.welnetec.major.orderTransaction.dialog.HomeAdDialogFragment;
import com.welnetec.major.orderTransaction.dialog.PermissionFragment;
import com.welnetec.major.orderTransaction.dialog.ProtocolDialogFragment;
import com.welnetec.major.orderTransaction.fragment.AccountFragment;
import com.welnetec.major.orderTransaction.fragment.CategoryServiceFragment;
import com.welnetec.major.orderTransaction.fragment.NewHomeFragment;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.ibd.tablayout.CommonTabLayout;
import com.ibd.tablayout.listener.CustomTabEntity;
import com.ibd.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BillingHomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Both views are assigned by BillingHomeActivity_ViewBinding and are null before binding and
     * after unbind.
     */
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.tab_mall)
    CommonTabLayout tabMall;

    /**
     * The order in which initData adds the fragments fixes the tab indexes: 0 home, 1 all
     * services, 2 mall, 3 account. onTabSelect and onEvent switch pages by these numbers.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so the ad popup is shown at most once per activity instance, because handleMsg ignores
     * later ad replies while this is non-null.
     */
    private HomeAdDialogFragment homeAdDialog;

    /**
     * Titles and both icon arrays are parallel, and setTabTitle reads index i from each one. All
     * three must have the same length as fragments (four).
     */
    private String[] tabTitles = {"工到", "全部服务", "家居建材", "个人中心"};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private int[] tabIconsNormal = {
            R.mipmap.icon_tab_gd_no,
            R.mipmap.icon_tab_service_no,
            R.mipmap.icon_tab_mall_no,
            R.mipmap.icon_tab_account_no};
    private int[] tabIconsSelected = {
            R.mipmap.icon_tab_gd_select,
            R.mipmap.icon_tab_service_select,
            R.mipmap.icon_tab_mall_select,
            R.mipmap.icon_tab_account_select};


    /**
     * True until the mall tab (index 2) is first opened, either by a tap or by a "mall" MainEvent.
     * Only that first opening posts ShowUsableEvent.
     */
    private boolean firstMallTab = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    /**
     * Request code shared by the permission request and onPermissionsDenied, which shows the
     * settings dialog only for this code.
     */
    private int locationRequestCode = 1;

    private void requestLocationPermission(CallPhoneEvent callPhoneEvent) {
        // Asks for both location permissions with a rationale text. The result comes back through
        // onRequestPermissionsResult and then the EasyPermissions callbacks below.
        EasyPermissions.requestPermissions(this,
                "请求获取位置权限，接单或者发布订单需要获取您的位置信息",
                locationRequestCode, locationPermissions);
    }

    /**
     * Logs out through ChatManager, opens the password login screen and tells the user the login
     * has expired.
     */
    private void logoutToLogin() {
        ChatManager.getInstance().logout2();
        startActivity(new Intent(this, LoginPwdActivity.class));
        ToastUtils.showToast("登录状态已失效");
    }

    /**
     * A value of 1 means no back press is pending. The first press raises it to 2, and a press
     * made while it is 2 sends the user to the home screen.
     */
    private int backPressCount = 1;

    /**
     * Runs on its own thread, started from onKeyDown. It sleeps five seconds and then resets the
     * count, so the second press must come within that window. If the thread is interrupted, the
     * count is not reset.
     */
    private void resetBackPressCount() {
        try {
            Thread.sleep(5 * 1000);
            backPressCount = 1;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void requestUserRole() {
        if (LoginUtils.isLoggedIn(this)) {
            // handleMsg handles the reply: what 493 carries a RoleBean for checkRole, and what
            // -493 carries error text to show.
            HttpParameterUtil.getInstance().requestUserGetRole(mHandler);
        }
    }

    /**
     * @Description 设置tabLayout
     */
    private void setTab() {
        // tabEntities must already be filled, which setTabTitle does before it calls this method.
        tabMall.setTabData(tabEntities);
        tabMall.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
                tabMall.setCurrentTab(position);

                // Index 2 is the mall page. Because the flag is cleared here, ShowUsableEvent goes
                // out only the first time, and onEvent shares the same flag.
                if (position == 2) {
                    if (firstMallTab) {
                        ShowUsableEvent showUsableEvent = new ShowUsableEvent();
                        EventBus.getDefault().post(showUsableEvent);
                    }
                    firstMallTab = false;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * @Descrite 设置viewpage的适配器
     */
    private void setTabTitle() {
        for (int i = 0; i < tabTitles.length; i++) {
            // For example, i = 2 gives "家居建材" with the mall's selected and normal icons.
            tabEntities.add(new TabEntity(tabTitles[i], tabIconsSelected[i], tabIconsNormal[i]));

        }
        MallPagerAdapter adapter = new MallPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive, so the fragments are not recreated
        // when the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        setTab();
    }

    @Override
    protected void initData() {
        Bundle bundle = new Bundle();
        fragments.add(NewHomeFragment.getInstance());
        fragments.add(CategoryServiceFragment.getInstance());
        // Must stay third to match the mall entry in tabTitles and the index 2 checks.
        fragments.add(MallHomeFragment.getInstance());
        fragments.add(AccountFragment.getInstance(bundle));
        //初始化tab和viewpager
        setTabTitle();
        // The ad popup is requested only when a non-empty "KEY_APP_ADCODE" is stored. The reply
        // arrives in handleMsg as what 224.
        String usableSelectAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(usableSelectAdCode)) {
            //请求弹框接口
            HttpParameterUtil.getInstance().requestHomeAdPopup(mHandler, "17");
        }

    }

    @Override
    protected void initListener() {
        // This guard prevents a second registration if initListener runs again. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // While "INITSdk" is false (the default), only the protocol dialog is shown, with no
        // permission dialogs and no upgrade check.
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            checkStartupDialogs();

            scheduleUpgradeCheck();  //检测升级
        } else {
            //隐私协议
            ProtocolDialogFragment protocolDialogFragment = ProtocolDialogFragment.getInstance();
            protocolDialogFragment.show(getSupportFragmentManager(), protocolDialogFragment.getTag());
        }

        // Bound to this activity's lifecycle. Each CallPhoneEvent starts a new location permission
        // request.
        LiveEventBus.get(CallPhoneEvent.class).observe(this, new Observer<CallPhoneEvent>() {
            @Override
            public void onChanged(CallPhoneEvent callPhoneEvent) {
                requestLocationPermission(callPhoneEvent);
            }
        });

    }

    /**
     * Shows CallPhoneDialogFragment when either location permission is missing. If both are
     * granted but location services are off, it shows PermissionFragment instead. Otherwise it
     * shows nothing.
     */
    public void checkStartupDialogs() {
        if (!EasyPermissions.hasPermissions(this, locationPermissions)) {  //没有权限
            CallPhoneDialogFragment callPhoneDialogFragment = CallPhoneDialogFragment.getInstance();
            callPhoneDialogFragment.show(getSupportFragmentManager(), callPhoneDialogFragment.getTag());
        } else {
            if (!NavigationUtils.isLocationEnabled(mContext)) { //判断有没有开启定位
                PermissionFragment orderFragment = PermissionFragment.getInstance();
                // The cast assumes mContext is a FragmentActivity.
                orderFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), orderFragment.getTag());
            }
        }
    }

    @Override
    public void showKeyboard(View v) {
        h.b(this, v);
    }

    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so that flows it started get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts on getStrSkip(): "tab" opens page 1, "mall" opens page 2, "finish2" finishes the other
     * activities, "MainDialog" and "Account" log out, and "category" opens page 0. An unknown
     * value does nothing.
     */
    @Subscribe
    public void onEvent(MainEvent event) {
        if ("tab".equals(event.getStrSkip())) {
            viewpager.setCurrentItem(1);
            tabMall.setCurrentTab(1);
        }
        if ("mall".equals(event.getStrSkip())) {
            viewpager.setCurrentItem(2);
            tabMall.setCurrentTab(2);
            // Shares firstMallTab with onTabSelect, so ShowUsableEvent is posted once in total
            // across both paths.
            if (!firstMallTab) {
            } else {
                ShowUsableEvent showUsableEvent = new ShowUsableEvent();
                EventBus.getDefault().post(showUsableEvent);
                firstMallTab = false;
            }
        }
        if ("finish2".equals(event.getStrSkip())) {
            MyApplication.finishActivitiesExceptBillingHome();
        }
        if ("MainDialog".equals(event.getStrSkip())) {
            // Posted to mHandler, so the logout runs later on the handler's thread instead of
            // inside the subscriber call.
            mHandler.post(() -> logoutToLogin());
        } else if ("Account".equals(event.getStrSkip())) {
            mHandler.post(() -> logoutToLogin());
        } else if ("category".equals(event.getStrSkip())) {
            viewpager.setCurrentItem(0);
            tabMall.setCurrentTab(0);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // First press: count 1 shows the toast, becomes 2, and starts the five-second reset
            // thread. A second press while the count is 2 launches the launcher instead of
            // finishing, so this activity stays alive behind it. Both cases consume the key.
            if (backPressCount < 2) {
                ToastUtils.showToast("再按一次退出工到");
                backPressCount++;
                new Thread(() -> resetBackPressCount()).start();
                return true;
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void scheduleUpgradeCheck() {
        // Runs the upgrade check five seconds after start-up, and only on the "INITSdk" path in
        // initListener.
        mHandler.postDelayed(() -> Beta.checkUpgrade(), 5 * 1000);
    }


    @Override
    protected void handleMsg(Message msg) {
        // Codes: -493 is a role request failure with text, 224 is the ad popup reply, and 493 is
        // the role reply. Any other code is ignored.
        switch (msg.what) {
            case -493:  //用户获取角色id失败
                ToastUtils.showToast((String) msg.obj);
                break;
            case 224: //弹框广告
                HomeAdEntry homeAdEntry = (HomeAdEntry) msg.obj;
                if (homeAdEntry == null || homeAdEntry.getData() == null) {
                    // A reply with no entry or no data shows no popup and leaves the method.
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("homeAdEntry", homeAdEntry);
                if (homeAdDialog == null) {
                    homeAdDialog = HomeAdDialogFragment.getInstance(bundle);
                    homeAdDialog.show(getSupportFragmentManager(), homeAdDialog.getTag());
                }
                break;
            case 493:
                checkRole((RoleBean) msg.obj);

                break;
        }
    }

    private void checkRole(RoleBean roleBean) {
        // A null data object counts as an empty role. For example, a role of "" opens
        // RoleSelectActivity, while a non-empty role is stored under "ROLE_VALUE".
        String role = roleBean.getData() == null ? null : roleBean.getData().getGdRoleValue();
        if (TextUtils.isEmpty(role)) {
            startActivity(new Intent(mContext, RoleSelectActivity.class));
        } else {
            SpUtils.getInstance().putString("ROLE_VALUE", role);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only when a permission is permanently denied, and only for the location request code, is
        // the user shown a dialog that leads to the app's settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (String.valueOf(locationRequestCode).equals(String.valueOf(requestCode))) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("接单或者发布订单需要获取您的位置信息，请放心授权访问位置权限")
                        .setPositiveButton("好")
                        .setNegativeButton("取消")
                        .build()
                        .show();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Runs after every permission result, whatever the request code or outcome, and prompts
        // the user to turn on location services when they are off.
        if (!NavigationUtils.isLocationEnabled(mContext)) { //判断有没有开启定位
            PermissionFragment orderFragment = PermissionFragment.getInstance();
            orderFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), orderFragment.getTag());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume schedules another role request four seconds later, which runs only if the
        // user is logged in at that time.
        mHandler.postDelayed(() -> requestUserRole(), 4 * 1000);
    }
}
