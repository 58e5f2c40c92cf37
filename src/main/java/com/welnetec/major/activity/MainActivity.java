/*
 * Hosts the app's main screen: a tab strip bound to a swipeable pager of cached fragments, plus
 * the start-up dialogs and background requests around it. Requests made through HttpParameterUtil
 * are given mHandler, and their results come back as Messages whose what codes handleMsg switches
 * on to show toasts, the tab 3 count, and the evaluation, home ad and red packet dialogs.
 * MainEvent objects posted on EventBus drive actions from other screens, such as forced logout,
 * tab switches and the upgrade check. Registration happens in initView and ends in onDestroy.
 * onResume chooses between the runtime permission path and the agreement dialog by SDK level, and
 * the back key must be pressed twice to move the task to the background.
 */
package com.welnetec.major.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.model.HomeAdEntry;
import com.welnetec.major.model.NeedsNoEntry;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.RedPacketEntry;
import com.welnetec.major.model.UserOpenRedPacketEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.EvaluationDialogFragment;
import com.welnetec.major.orderTransaction.dialog.HomeAdDialogFragment;
import com.welnetec.major.orderTransaction.dialog.ProtocolDialog2Fragment;
import com.welnetec.major.orderTransaction.dialog.ProtocolDialogFragment;
import com.welnetec.major.orderTransaction.fragment.AccountFragment;
import com.welnetec.major.orderTransaction.fragment.NewHomeFragment;
import com.welnetec.major.redpacket.RedPacketDialog;
import com.welnetec.major.redpacket.RedPacketListener;
import com.welnetec.major.redpacket.RedPacketViewHolder;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.PermissionUtil;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;
import com.ibd.tablayout.d.b_2;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that a permanently denied location request can send
 * the user to the app settings.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;

    /**
     * Indexed by tab position through MainPagerAdapter.getPageTitle; in the tab listener, index 1
     * opens the mall screen and index 2 is gated by showMode.
     */
    private String[] tabTitles = {"施工", "乐筑商城", "工到", "个人中心"};
    /**
     * Built once in initTabs; MainPagerAdapter reads its size and items directly, so it must be
     * filled before setAdapter.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Created at most once per activity instance; the null checks in checkInitPermissions keep
     * repeated onResume calls from showing it again.
     */
    private ProtocolDialogFragment protocolDialog;
    /**
     * Same show-once rule as protocolDialog, but used only by showDialog below API 23.
     */
    private ProtocolDialog2Fragment protocolDialog2;
    /**
     * Read from the launching intent in initView; "3" preselects pager page 3 in initTabs.
     */
    private String jumpType;
    private RedPacketDialog redPacketDialog;//抢单红包dialog
    /**
     * Inflated lazily together with redPacketViewHolder and redPacketDialog; a null view means all
     * three still need creating.
     */
    private View redPacketView;
    private RedPacketViewHolder redPacketViewHolder;

    /**
     * Coarse and fine location, always requested together under locationRequestCode.
     */
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Matched in onPermissionsDenied to decide whether to offer the settings dialog.
     */
    private int locationRequestCode = 1;
    /**
     * Page index written to and read from the saved state under "CurrentItem".
     */
    private int currentItem = 0;

    /**
     * 是否显示工到
     */
    private boolean showMode = false;

    /**
     * Starts at 1. The first back press raises it to 2, and the next press sends the task to the
     * background unless resetBackPressCount has set it back to 1 after five seconds.
     */
    private int backPressCount = 1;// 退出程序的按钮被点击的次数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * 初始化eventbus
     */
    private void initEventBus() {
        // The guard avoids a second registration of the same instance, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {    //注册eventbus
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 打开红包后的处理
     *
     * @param openRedPacketEntry
     */
    private void openRedPacketResult(UserOpenRedPacketEntry openRedPacketEntry) {
        Intent intent = new Intent(MainActivity.this, RedPacketActivity.class);
        // Concatenating with "" turns whatever getMoney returns into the text extra "money" read
        // by RedPacketActivity.
        intent.putExtra("money", openRedPacketEntry.getData().getMoney() + "");
        startActivity(intent);
        // Runs from the two-second delayed post in handleMsg case 274, so the dialog stays up
        // until the result screen has been launched.
        redPacketDialog.dismiss();
        redPacketViewHolder.stopAnimation();
    }


    // 登录状态失效：退出登录并跳转到登录页
    private void logoutAndLogin() {
        // Reached only through mHandler from onEvent, for the "MainDialog" and "Account" skips.
        ChatManager.getInstance().logout2();
        startActivity(new Intent(MainActivity.this, LoginPwdActivity.class));
        ToastUtils.showToast("登录状态已失效");
    }


    /**
     * 重置退出程序的按钮被点击的次数状态
     */
    private void resetBackPressCount() {
        try {
            // Runs on the throwaway thread started in onKeyDown, so the five-second sleep keeps
            // the UI thread free; an interruption leaves the count unchanged.
            Thread.sleep(5000);
            backPressCount = 1;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //版本6.0以下弹出用户协议
  private void showDialog(){
      // INITSdk false means the user agreement has not been accepted yet; this method is called
      // from onResume only below API 23.
      boolean initSdk = SpUtils.getInstance().getBoolean("INITSdk", false);
      Logger.debug("", "initSdk===========" + initSdk);
      if (!initSdk) {
          // The null check shows the dialog once per activity instance even though onResume calls
          // this every time.
          if (protocolDialog2 == null) {
              protocolDialog2 = ProtocolDialog2Fragment.getInstance();
              protocolDialog2.show(getSupportFragmentManager(), protocolDialog2.getTag());
          }
      }
  }

    /**
     * 刷新消息数量
     */
    private void refreshNoticeBadge() {
        // Logged-in users get the unread count fetched, which returns as message 125; otherwise
        // h(3) is called directly, the same call handleMsg makes for a count of zero.
        if (LoginUtils.isLoggedIn(this)) {
            HttpParameterUtil.getInstance().requestNoticeNoRead(mHandler);
        } else {
            mTabLayout.h(3);
        }
    }

    /**
     * 验证定位权限
     */
    private boolean checkInitPermissions() {
        // Four outcomes: before agreement the dialog is shown and the result is false without
        // permission and true with it; after agreement the result is true if location is granted,
        // otherwise a request is made and the result is false.
        boolean initSdk = SpUtils.getInstance().getBoolean("INITSdk", false);
        // Before agreement, no runtime request is made here; the agreement dialog is shown whether
        // or not location is already granted, and only the return value differs.
        if (!initSdk) {
            // 尚未同意协议时先弹出协议框
            if (!EasyPermissions.hasPermissions(this, locationPermissions)) { //定位权限
                if (protocolDialog == null) {
                    protocolDialog = ProtocolDialogFragment.getInstance();
                    protocolDialog.show(getSupportFragmentManager(), protocolDialog.getTag());
                }
                Logger.debug("", "初始化sdk没权限===============" + initSdk);
                return false;
            }
            if (protocolDialog == null) {
                protocolDialog = ProtocolDialogFragment.getInstance();
                protocolDialog.show(getSupportFragmentManager(), protocolDialog.getTag());
                Logger.debug("", "初始化sdk有权限===============" + initSdk);
            }
            return true;
        }
        if (EasyPermissions.hasPermissions(this, locationPermissions)) {
            return true;

        } else {
            // The user's answer returns through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "请求获取位置权限，用于地图定位接、发单位置", locationRequestCode, locationPermissions);
            return false;
        }
    }


    /**
     * 查询是否有待评价的需求
     */
    private void loadNeedsNoComment() {
        if (LoginUtils.isLoggedIn(this)) {
            // The result returns as message 269, which shows the evaluation dialog or falls
            // through to the home ad request.
            HttpParameterUtil.getInstance().requestNeedsNoComment(mHandler);
        }
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .autoNavigationBarDarkModeEnable(true)
                .init();
    }

    /**
     * 初始化tab和Fragment
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        // Only two fragments are added, so the adapter exposes two pages.
        fragments.add(NewHomeFragment.getInstance());
        fragments.add(AccountFragment.getInstance(new Bundle()));
        viewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // 缓存fragment的数量
        viewpager.setOffscreenPageLimit(4);
        // jumpType "3" selects page 3 before the tab strip is bound.
        if ("3".equals(jumpType)) {
            viewpager.setCurrentItem(3);
        }
        // 监听tab的选中事件
        mTabLayout.setOnTabSelectListener(new b_2() {
            @Override
            public void onTabSelect(int position) {
                // Tab 1 launches the mall activity by class name with type "0" rather than showing
                // its own page.
                if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    ActivityUtils.startActivityByName(MainActivity.this, "com.welnetec.major.mall.activity.MallActivity", bundle);
                } else if (position == 2) {
                    // While showMode, which only the "init" event sets, is false, the pager snaps
                    // back to page 0 and a notice offers customer service, which asks for login
                    // first.
                    if (!showMode) {
                        viewpager.setCurrentItem(0);
                        showMessageDialog(MainActivity.this, "温馨提示", "您所在地区暂未开放此功能模块", "咨询客服", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!LoginUtils.isLoggedIn(MainActivity.this)) {
                                    startActivity(new Intent(MainActivity.this, LoginPwdActivity.class));
                                } else {
                                    ChatManager.getInstance().openServiceChat(MainActivity.this);
                                }
                            }
                        });
                        Logger.debug("", "showModel==============" + showMode);
                    }
                    Logger.debug("", "showModel==============" + showMode);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }

        });
        mTabLayout.setViewPager(viewpager);
        // Pager and tab strip are both set to 0 so they start on the same page.
        viewpager.setCurrentItem(0);
        mTabLayout.setCurrentTab(0);
    }


    /*
     * 检查更新
     */
    private void checkUpgradeDelayed() {
        // Runs Bugly's upgrade check five seconds after the call, posted through mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Beta.checkUpgrade();
            }
        }, 5000);

    }

    @Override
    protected void initData() {
        //加载是否有未评论的任务
        loadNeedsNoComment();
        // Analytics, the upgrade check, chat registration and the push alias start only once
        // INITSdk is true; the "UpdateVersion" event repeats the same steps.
        if (SpUtils.getInstance().getBoolean("INITSdk", false)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("home", "首页");
            MobclickAgent.onEventObject(this, "shouye", map);  // 首页
            checkUpgradeDelayed();
            if (LoginUtils.isLoggedIn(mContext)) {
                ChatManager.getInstance().registerFromPrefs();
                String userId = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
                String phone = SpUtils.getInstance().getString("KEY_APP_PHONE", "");
                // The stored phone followed by the user id, e.g. "123" and "42" give "12342";
                // missing values default to empty strings.
                String alias = phone + userId;//极光推送别名
                HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler, alias, SpUtils.getInstance().getString("APP_PUSH_ID", ""));
            }
        }
    }

    public void showRedPacketDialog(final RedPacketEntry entry) {
        // The dialog parts are built once and reused; the listener is replaced on every call, so
        // onOpen sends the needs id of the latest entry.
        if (redPacketView == null) {
            redPacketView = View.inflate(this, R.layout.dialog_red_packet, null);
            redPacketViewHolder = new RedPacketViewHolder(this, redPacketView);
            redPacketDialog = new RedPacketDialog(this, redPacketView, R.style.custom_dialog);
            // Not cancelable, so it closes only through onClose or after the open result arrives.
            redPacketDialog.setCancelable(false);
        }
        redPacketViewHolder.setListener(new RedPacketListener() {
            @Override
            public void onOpen() {
                // The dialog stays shown; the reply arrives as message 274, and
                // openRedPacketResult closes the dialog two seconds later.
                HttpParameterUtil.getInstance().requestOpenRedPacket(mHandler, entry.getData().getNeedsId());
            }

            @Override
            public void onClose() {
                redPacketDialog.dismiss();
            }
        });
        redPacketDialog.show();
    }

    @Override
    protected void handleMsg(Message msg) {
        // Each listed negative code casts obj to a String and toasts it; positive codes carry the
        // parsed entry objects.
        switch (msg.what) {
            case -274:
            case -273:
            case -270:
            case -269:
            case -224:
            case -125:
                String mstMsg = (String) msg.obj;
                ToastUtils.showToast(mstMsg);
                break;
            // 未读消息
            case 125:
                NoticeReadEntry noticeNoRead = (NoticeReadEntry) msg.obj;
                if (noticeNoRead != null && noticeNoRead.getData() != null) {
                    // Tab 3 count: zero calls h(3), 1 to 99 are passed to l unchanged, and
                    // anything above 99 is capped, e.g. 250 is sent as 99. Negative counts match
                    // no branch.
                    int noReadNum = noticeNoRead.getData().getNoReadNum();
                    if (noReadNum == 0) {
                        mTabLayout.h(3);
                    }
                    if (noReadNum > 0 && noReadNum < 100) {
                        mTabLayout.l(3, noReadNum);
                    }
                    if (noReadNum > 99) {
                        mTabLayout.l(3, 99);
                    }
                }
                break;
            // 待评价
            case 269:
                NeedsNoEntry needsNoEntry = (NeedsNoEntry) msg.obj;
                // A pending evaluation shows that dialog; the home ad is requested only when none
                // is pending, so one load never produces both.
                if (needsNoEntry != null && needsNoEntry.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("needsNoEntry", needsNoEntry);
                    EvaluationDialogFragment evaluationDialogFragment = EvaluationDialogFragment.getInstance(bundle);
                    evaluationDialogFragment.show(getSupportFragmentManager(), evaluationDialogFragment.getTag());
                } else {
                    // The result arrives as message 224.
                    HttpParameterUtil.getInstance().requestHomeAdPopup(mHandler, "");
                }
                break;
            // 首页广告弹出成功
            case 224:
                HomeAdEntry homeAdEntry = (HomeAdEntry) msg.obj;
                if (homeAdEntry != null && homeAdEntry.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("homeAdEntry", homeAdEntry);
                    HomeAdDialogFragment homeAdDialogFragment = HomeAdDialogFragment.getInstance(bundle);
                    homeAdDialogFragment.show(getSupportFragmentManager(), homeAdDialogFragment.getTag());
                }
                break;
            // 抢单红包
            case 273:
                RedPacketEntry redPacketEntry = (RedPacketEntry) msg.obj;
                if (redPacketEntry != null && redPacketEntry.getData() != null) {
                    // The dialog is shown only while NavigationUtils.isActivityDead returns false.
                    if (!NavigationUtils.isActivityDead(this)) {
                        showRedPacketDialog(redPacketEntry);
                    }
                }
                break;
            // 打开抢单红包
            case 274:
                UserOpenRedPacketEntry openRedPacketEntry = (UserOpenRedPacketEntry) msg.obj;
                if (openRedPacketEntry != null && openRedPacketEntry.getData() != null) {
                    // The result screen opens two seconds after the reply; until then the dialog
                    // stays shown.
                    mHandler.postDelayed(() -> openRedPacketResult(openRedPacketEntry), 2000);
                }
                break;
        }
    }

    /*
     * 权限相关
     */
    public void checkLocationPermission() {
        // Called after every permission result, so a location permission that is still missing is
        // requested again through PermissionUtil.
        if (!PermissionUtil.hasLocationPermission(this)) {
            PermissionUtil.requestLocationPermission(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that Umeng share flows started from this screen get
        // their callbacks.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initEventBus; without it the bus would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Subscribe
    public void onEvent(MainEvent mainEvent) {
        // Each branch compares getStrSkip with a different constant, so at most one skip action
        // runs per event.
        if (mainEvent != null && !TextUtils.isEmpty(mainEvent.getStrSkip())) {
            if ("MainDialog".equals(mainEvent.getStrSkip()) || "Account".equals(mainEvent.getStrSkip())) {
                // Posted to mHandler so that logout and the screen change run from the handler's
                // queue rather than inside the bus delivery.
                mHandler.post(this::logoutAndLogin);
            }
            if ("RedPacket".equals(mainEvent.getStrSkip())) {//红包处理
                // The reply arrives as message 273 and may show the red packet dialog.
                HttpParameterUtil.getInstance().requestCheckUserRedPacket(mHandler);
            }
            if ("MallFinish".equals(mainEvent.getStrSkip())) {
                viewpager.setCurrentItem(0);
            }
            if ("init".equals(mainEvent.getStrSkip())) {
                // Decides whether tab 2 is usable in the tab listener.
                showMode = mainEvent.isShowMode();
            }
            if ("order".equals(mainEvent.getStrSkip())) {
                viewpager.setCurrentItem(2);
            }
            if ("perms".equals(mainEvent.getStrSkip())) {
                EasyPermissions.requestPermissions(this, "请求获取位置权限，用于地图定位接、发单位置", locationRequestCode, locationPermissions);
            }
            if ("majorNeedsHome".equals(mainEvent.getStrSkip())) {
                viewpager.setCurrentItem(2);
                mTabLayout.setCurrentTab(2);
                Logger.debug("", "通过工到=====================");
            }
        }
        // Repeats the upgrade check, chat registration and push alias steps of initData.
        if ("UpdateVersion".equals(mainEvent.getVersion())) {
            checkUpgradeDelayed();
            if (LoginUtils.isLoggedIn(mContext)) {
                ChatManager.getInstance().registerFromPrefs();
                String userId = SpUtils.getInstance().getString("KEY_APP_USER_ID", "");
                String phone = SpUtils.getInstance().getString("KEY_APP_PHONE", "");
                String alias = phone + userId;//极光推送别名
                HttpParameterUtil.getInstance().requestSetJPushAlias(mHandler, alias, SpUtils.getInstance().getString("APP_PUSH_ID", ""));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 监听back键
            if (backPressCount < 2) {
                ToastUtils.showToast("再按一次退出乐筑家园");
                backPressCount++;
                // Resets the count after five seconds on a separate thread.
                new Thread(() -> resetBackPressCount()).start();
                return true;
            } else {
                //挂起应用程序
                moveTaskToBack(false);
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current for later reads; jumpType itself is read only in initView.
        setIntent(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The settings dialog is offered only for the location request code and only after a
            // permanent denial; the codes are compared as strings.
            if (String.valueOf(locationRequestCode).equals(String.valueOf(requestCode))) {
                new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("请求定位权限,拒绝权限后,地图将会定位失败,是否打开设置").setPositiveButton("好").setNegativeButton("取消").build().show();
            }
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        checkLocationPermission();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is absent, which selects the first page.
        currentItem = savedInstanceState.getInt("CurrentItem");
        viewpager.setCurrentItem(currentItem);
        mTabLayout.setCurrentTab(currentItem);
        Logger.debug("", "保存获取状态数据==============" );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count refresh runs two seconds after each resume.
        mHandler.postDelayed(this::refreshNoticeBadge, 2000);
        // API 23 and above use runtime permissions together with the agreement check; below that,
        // only the agreement dialog is shown.
        if (Build.VERSION.SDK_INT >= 23) {
            checkInitPermissions();
        } else {
            showDialog();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Put into the bundle before super so that it is saved with the rest of the state.
        outState.putInt("CurrentItem", currentItem);
        Logger.debug("", "保存状态数据==============" );

        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化View和其他配置信息
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views come before the bus, so no event reaches onEvent before viewpager and mTabLayout
        // are set up.
        initView();
        initEventBus();
    }

    private void initView() {
        // Must be read before initTabs, which checks it.
        jumpType = getIntent().getStringExtra("jumpType");
        initStatusBar();
        initTabs();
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
     * Serves the fragments list as pages, with titles taken from tabTitles by the same index.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows fragments, not tabTitles.
            return fragments.size();
        }

        // 相当于ListView的getView,在这里加载Fragment
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // 不销毁Fragment，保留页面状态
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
