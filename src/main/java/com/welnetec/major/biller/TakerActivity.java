/*
 * Hosts a five-tab home screen: a view pager of fragments driven by a tab bar, plus start-up
 * dialogs, location permission handling, a double-press back exit and a delayed role check. Server
 * replies arrive on mHandler in handleMsg, and cross-screen signals arrive as MainEvent through
 * EventBus. A CallPhoneEvent on LiveEventBus starts the location permission request. The fragment,
 * title and icon lists match by index, so tab 2 is the mall page that the "mall" event and the
 * first-visit ShowUsableEvent refer to.
 */
package com.welnetec.major.biller;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.welnetec.major.orderTransaction.fragment.CoworkersFragment;
import com.welnetec.major.orderTransaction.fragment.OrderFragment;
import com.welnetec.major.orderTransaction.fragment.PersonalFragment;
import com.welnetec.major.orderTransaction.fragment.TakerFragment;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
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

public class TakerActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.tab_mall)
    CommonTabLayout tabMall;
    /**
     * Makes ShowUsableEvent go out only on the first switch to tab 2, whether that comes from a
     * tap or from a "mall" MainEvent.
     */
    private boolean firstMallVisit = true;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The titles, selectedIcons and unselectedIcons arrays match by index with the fragments added
     * in initData, so all must keep the same length and order. A shorter icon array would throw in
     * setTabTitle.
     */
    private String[] tabTitles = {"工到", "订单", "施工好货", "工友之家", "个人中心"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();

    private int[] unselectedIcons = {R.mipmap.icon_tab_gd_no, R.mipmap.icon_tab_order_no_select, R.mipmap.icon_tab_mall_no, R.mipmap.icon_tab_gy_no_select, R.mipmap.icon_tab_account_no};
    private int[] selectedIcons = {R.mipmap.icon_tab_gd_select, R.mipmap.icon_tab_order_select, R.mipmap.icon_tab_mall_select, R.mipmap.icon_tab_gy_select, R.mipmap.icon_tab_account_select};
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * These fields keep each dialog to one showing per activity instance, since neither is ever
     * cleared.
     */
    private ProtocolDialogFragment protocolDialog;
    private PermissionFragment permissionFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taker;
    }

    @Override
    protected void handleMsg(Message msg) {
        // 224 is read as a HomeAdEntry, 493 as a RoleBean and -493 as error text. Any other code
        // is ignored.
        switch (msg.what) {
            case 224:
                HomeAdEntry homeAdEntry = (HomeAdEntry) msg.obj;
                if (homeAdEntry == null || homeAdEntry.getData() == null) {
                    return;
                }
                // The whole reply goes to the dialog as a serializable argument under the key
                // homeAdEntry.
                Bundle arguments = new Bundle();
                arguments.putSerializable("homeAdEntry", homeAdEntry);
                HomeAdDialogFragment homeAdDialogFragment = HomeAdDialogFragment.getInstance(arguments);
                homeAdDialogFragment.show(getSupportFragmentManager(), homeAdDialogFragment.getTag());

                break;
            case 493:
                RoleBean roleBean = (RoleBean) msg.obj;
                // routeByRole reads a reply with null data as no role chosen.
                routeByRole(roleBean);
                break;
            case -493:
                ToastUtils.showToast((String) msg.obj);
                break;
        }
    }

    /**
     * An empty or missing role value opens RoleSelectActivity, and a non-empty value is cached
     * under ROLE_VALUE, the key RoleSelectActivity writes after a choice. The fetch runs after
     * every onResume, so returning from RoleSelectActivity without choosing runs this check again
     * and reopens it.
     */
    private void routeByRole(RoleBean roleBean) {
        String gdRoleValue = roleBean.getData() == null ? null : roleBean.getData().getGdRoleValue();
        if (TextUtils.isEmpty(gdRoleValue)) {
            //说明该用户登录用之前没有进行选择
            startActivity(new Intent(mContext, RoleSelectActivity.class));
        } else {
            //说明用之前进行选择过了
            SpUtils.getInstance().putString("ROLE_VALUE", gdRoleValue);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //注册消息
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard is needed because EventBus throws when the same subscriber
            // registers twice. onDestroy unregisters it.
            EventBus.getDefault().register(this);
        }
        String appCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        // The ad popup is requested only once an ad code has been stored. Its reply comes back as
        // message 224.
        if (!TextUtils.isEmpty(appCode)) {
            HttpParameterUtil.getInstance().requestHomeAdPopup(mHandler, "16");
        }

    }

    @Override
    protected void initData() {
        fragments.add(TakerFragment.getInstance());
        fragments.add(OrderFragment.getInstance());
        fragments.add(MallHomeFragment.getInstance());
        fragments.add(CoworkersFragment.getInstance());
        fragments.add(PersonalFragment.getInstance());
        // The fragments must be added first, because setTabTitle hands this list to the pager
        // adapter.
        setTabTitle();
    }

    @Override
    protected void initListener() {
        // With the INITSdk flag set, the user is prompted about location if it is not granted, and
        // an upgrade check runs five seconds later. Without the flag only the protocol dialog is
        // shown in this pass.
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            showCallPhoneDialogIfNeeded();
            checkUpgradeDelayed();
        } else {
            if (protocolDialog == null) {
                protocolDialog = ProtocolDialogFragment.getInstance();
                protocolDialog.show(getSupportFragmentManager(), protocolDialog.getTag());
            }
        }

        // The observer is bound to this activity's lifecycle, so it needs no manual removal.
        LiveEventBus.get(CallPhoneEvent.class).observe(this, this::requestLocationPermission);
    }

    public void showCallPhoneDialogIfNeeded() {
        // EasyPermissions.hasPermissions needs every listed permission, so the dialog appears when
        // either location permission is missing.
        if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
            CallPhoneDialogFragment callPhoneDialog = CallPhoneDialogFragment.getInstance();
            callPhoneDialog.show(getSupportFragmentManager(), callPhoneDialog.getTag());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses request code 1, which onPermissionsDenied checks before offering the settings dialog.
     */
    private void requestLocationPermission(CallPhoneEvent callPhoneEvent) {
        // 执行请求权限
        EasyPermissions.requestPermissions(this, "请求获取位置权限，接单或者发布订单需要获取您的位置信息",
                locationRequestCode, locationPermissions);
    }

    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        if ("mall".equals(mainEvent.getStrSkip())) {
            // The pager and the tab bar are both set to index 2 so that they stay in step.
            viewpager.setCurrentItem(2);
            tabMall.setCurrentTab(2);
            if (firstMallVisit) {
                ShowUsableEvent showUsableEvent = new ShowUsableEvent();
                EventBus.getDefault().post(showUsableEvent);
                firstMallVisit = false;
            }
        }

        // Posted by RoleSelectActivity when the chosen role opens this screen.
        if ("finish3".equals(mainEvent.getStrSkip())) {
            MyApplication.finishActivitiesExceptTakerAndLog();
        }
        // A @Subscribe method with no thread mode runs on the posting thread. Posting to mHandler
        // moves the logout onto mHandler's looper.
        if ("MainDialog".equals(mainEvent.getStrSkip())
                || "Account".equals(mainEvent.getStrSkip())) {
            //登陆状态失效，重新登陆
            mHandler.post(this::forceLogout);
        }
    }

    /**
     * Clears the chat session first, then opens the password login screen. This activity is not
     * finished.
     */
    private void forceLogout() {
        ChatManager.getInstance().logout2();
        //登陆状态失效，重新登陆
        startActivity(new Intent(this, LoginPwdActivity.class));
        ToastUtils.showToast("登录状态已失效");
    }

    private void setTab() {
        tabMall.setTabData(tabEntities);
        tabMall.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
                tabMall.setCurrentTab(position);
                // Mirrors the "mall" branch of onEvent. The flag is cleared on every visit to tab
                // 2, which has the same effect as clearing it once.
                if (position == 2) {
                    if (firstMallVisit) {
                        ShowUsableEvent showUsableEvent = new ShowUsableEvent();
                        EventBus.getDefault().post(showUsableEvent);
                    }
                    firstMallVisit = false;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setTabTitle() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        viewpager.setAdapter(new MallPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // With five pages each page has at most four others, so a limit of 5 keeps every page
        // alive once it is created.
        viewpager.setOffscreenPageLimit(5);
        setTab();
    }

    /**
     * Starts at 1. The first back press raises it to 2, and the reset thread sets it back to 1
     * after five seconds.
     */
    private int backPressCount = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: back at 0 s shows the toast and sets the count to 2, back again at 3 s goes
            // home, and back at 6 s, after the reset, shows the toast again. Each first press
            // starts its own reset thread.
            if (backPressCount < 2) {
                ToastUtils.showToast("再按一次退出工到");
                backPressCount++;
                //子线程睡眠5s之后，清了这个计数
                new Thread(this::resetBackPressCount).start();
                return true;
            }
            // Sends the user to the launcher without finishing this activity.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Like any instance field, it is assigned during construction, so it already holds 1 when the
     * CallPhoneEvent observer first uses it.
     */
    private int locationRequestCode = 1;


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 如果权限申请失败，检查权限是否已被禁止
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && String.valueOf(locationRequestCode).equals
                (String.valueOf(requestCode))) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("接单或者发布订单需要获取您的位置信息，请放心授权访问位置权限")
                    .setPositiveButton("好")
                    .setNegativeButton("取消")
                    .build().show();
        }
    }

    /**
     * Runs on the thread started in onKeyDown. If that thread is interrupted, the sleep ends early
     * and the count is not reset.
     */
    private void resetBackPressCount() {
        try {
            Thread.sleep(5 * 1000);
            backPressCount = 1;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void checkUpgradeDelayed() {
        mHandler.postDelayed(() -> {
            Beta.checkUpgrade();
        }, 5000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Checked after every permission result, whatever its request code. If device location is
        // switched off, PermissionFragment is shown once per activity instance.
        if (!NavigationUtils.isLocationEnabled(mContext) && permissionFragment == null) {
            permissionFragment = PermissionFragment.getInstance();
            permissionFragment.show(getSupportFragmentManager(), permissionFragment.getTag());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs four seconds after every resume, so the role is rechecked each time the screen
        // returns. fetchUserRole sends no request when the user is not logged in.
        mHandler.postDelayed(() -> {
            fetchUserRole();
        }, 4 * 1000);
    }

    private void fetchUserRole() {
        if (LoginUtils.isLoggedIn(this)) {
            HttpParameterUtil.getInstance().requestUserGetRole(mHandler);
        }
    }
}
