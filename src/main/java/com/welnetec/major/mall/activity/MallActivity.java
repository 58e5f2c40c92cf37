/*
 * Hosts the mall's four tabbed pages in a ViewPagerSlide kept in step with a CommonTabLayout, and
 * picks the starting tab from the "type" intent extra. initView builds the fragments, the tab
 * entries and the screen width. initData requests usable coupons when the user is logged in, and
 * handleMsg shows a coupon popup when the response asks for one, then announces it over EventBus.
 * The back key is intercepted to confirm leaving; confirming posts a "MallFinish" event before
 * finishing, and a newly delivered intent switches the tab by its "type".
 */
package com.welnetec.major.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallFindCouponEntry;
import com.welnetec.major.mall.fragment.CategoriesFragment;
import com.welnetec.major.mall.fragment.MallAccountFragment;
import com.welnetec.major.mall.fragment.MallHomeFragment;
import com.welnetec.major.mall.fragment.MallShoppingFragment;
import com.welnetec.major.mall.view.MallPagerAdapter;
import com.welnetec.major.mall.view.TabEntity;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.ibd.tablayout.CommonTabLayout;
import com.ibd.tablayout.d.a_2;
import com.ibd.tablayout.d.b_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城页面
 */
public class MallActivity extends BaseActivity {


    @BindView(R.id.tab_mall)
    CommonTabLayout tabMall;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;

    /**
     * Pages are held in tab order: index i lines up with mTitles[i] and with both icon arrays at
     * i, so all four arrays must keep the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"首页", "分类", "购物车", "我的"};
    private ArrayList<a_2> mTabEntities = new ArrayList<>();
    private int[] mIconUnselectIds = {R.mipmap.mall_home_un,
            R.mipmap.mall_home_ca_un, R.mipmap.mall_home_shopping_un, R.mipmap.mall_home_account_un};
    private int[] mIconSelectIds = {R.mipmap.home_select,
            R.mipmap.mall_home_ca_select,
            R.mipmap.shopping_select, R.mipmap.account_select};

    /**
     * Holds the requested start tab from the "type" extra; only "0" and "2" move the pager, and
     * any other value leaves it where it is.
     */
    private String mType;
    /**
     * Holds the coupon popup created in showDialog; onDestroy dismisses it and clears the field.
     */
    private Dialog mDialog;
    private Display display;
    /**
     * Holds the display width in pixels, which becomes the popup's minimum width.
     */
    private int mWidth;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets up the bars before the pages are built: a transparent status bar with dark-font
        // handling, and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.text_color_white)
                .init();
        initView();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Only logged-in users trigger the coupon lookup, so a logged-out visit sends no request.
        if (LoginUtils.isLoggedIn(this)){
            HttpParameterUtil.getInstance().requestMallFindUsable(mHandler);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a popup that is still showing from outliving the activity's
        // window.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity stays open until the confirm
        // button is tapped; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showMessageDialog(this, "温馨提示",
                    "确定要退出嗖嗖商城页面?", "确定退出", "取消",
                    view -> {
                        // Listeners for "MallFinish" receive the event before this activity
                        // finishes.
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setStrSkip("MallFinish");
                        EventBus.getDefault().post(mainEvent);
                        finish();
                    });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case -387:
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
            case 387:
                MallFindCouponEntry entry = (MallFindCouponEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // A usablePopup value of "1" shows the popup. The isActivityDead check skips
                    // it when the activity can no longer host a dialog, and the "usablePopup"
                    // event is posted only when the popup is actually shown.
                    if ("1".equals(entry.getData().getUsablePopup())){//1显示
                        if (!NavigationUtils.isActivityDead(this)){
                            showDialog(entry);
                            MainEvent event=new MainEvent();
                            event.setStrSkip("usablePopup");
                            EventBus.getDefault().post(event);
                        }
                    }
                }break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the type is read from it rather than
        // from the original launch intent.
        setIntent(intent);
        mType = getIntent().getExtras().getString("type");
        switch (mType) {
            case "0":
                viewpager.setCurrentItem(0);
                tabMall.setCurrentTab(0);
                break;
            case "2":
                viewpager.setCurrentItem(2);
                tabMall.setCurrentTab(2);
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this,view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this,view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this,view);
    }

    private void initView() {
        // getExtras is used without a null check, so the launching intent must carry extras with a
        // "type" entry.
        mType = getIntent().getExtras().getString("type");
        mFragments.add(MallHomeFragment.getInstance());
        mFragments.add(CategoriesFragment.getInstance());
        mFragments.add(MallShoppingFragment.getInstance());
        mFragments.add(MallAccountFragment.getInstance());
        setTabTitle();

        // The width comes from the default display size; for example, a 1080-pixel-wide screen
        // gives mWidth 1080, which later sizes the coupon popup.
        WindowManager manager = (WindowManager) getSystemService(mContext.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        mWidth = outSize.x;
    }

    /**
     * 初始化标签和页面
     */
    private void setTabTitle() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        viewpager.setAdapter(new MallPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // An offscreen limit of 4 covers the three other pages, so all four pages stay alive while
        // the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        setTab();
    }

    /**
     * 设置标签切换
     */
    private void setTab() {
        tabMall.setTabData(mTabEntities);
        // Tapping a tab moves the pager to the same position and marks that tab; reselecting a tab
        // does nothing.
        tabMall.setOnTabSelectListener(new b_2() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
                tabMall.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The start tab is chosen after setTabData, so the tab layout already has its entries when
        // setCurrentTab runs.
        switch (mType) {
            case "0":
                viewpager.setCurrentItem(0);
                tabMall.setCurrentTab(0);
                break;
            case "2":
                viewpager.setCurrentItem(2);
                tabMall.setCurrentTab(2);
                break;
        }
    }

    /**
     * Builds a full-width coupon popup from the share_coupon layout using the response image.
     * Tapping outside the popup or on the close icon dismisses it, and tapping the image opens the
     * coupon list and then dismisses it.
     */
    private void showDialog(MallFindCouponEntry entry) {
        mDialog = new Dialog(this, R.style.AlertDialogStyle);
        RelativeLayout viewDialog = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.share_coupon, null);
        viewDialog.setMinimumWidth(mWidth);
        mDialog.setCanceledOnTouchOutside(true);
        ImageView mImageView = (ImageView) viewDialog.findViewById(R.id.image);
        ImageView mClose = (ImageView) viewDialog.findViewById(R.id.iv_close_ad);

        GlideImage.getInstance().loadImage(this,entry.getData().getImageUrl(),0, mImageView);

        mDialog.setContentView(viewDialog);
        mDialog.show();
        // The window is adjusted after show: it is centred with zero x and y offsets and uses the
        // dialogstyle animations.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        window.setAttributes(wl);

        //点击进入优惠券列表
        mImageView.setOnClickListener(view -> {
            startActivity(new Intent(MallActivity.this, MallCouponListActivity.class));
            mDialog.dismiss();
        });

        mClose.setOnClickListener(view -> mDialog.dismiss());
    }
}
