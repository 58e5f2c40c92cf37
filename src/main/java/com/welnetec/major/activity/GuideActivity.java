/*
 * Shows three full-screen intro images in a ViewPager2 with a dot indicator, and swaps the
 * indicator for a finish button on the last page. The page callback decides that swap from the
 * current item and the scroll state. It is registered in initView and unregistered in onDestroy.
 * Finishing opens BillingHomeActivity or TakerActivity depending on the role string stored in
 * SpUtils. Skipping always opens BillingHomeActivity. Back is swallowed, so these two buttons are
 * the ways out.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GuideRecyclerAdapter;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

/**
 * 首页指引页
 */
public class GuideActivity extends AppCompatActivity {
    private ViewPager2 viewPager;
    private CircleIndicator3 indicator;
    private ImageView btnComplete;
    private GuideRecyclerAdapter adapter;

    private Button btnJump;

    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        // Visibility is settled only once scrolling is idle, so states in the middle of a swipe do
        // not switch the indicator and button back and forth.
        @Override
        public void onPageScrollStateChanged(int state) {
            //滑到最后一页时隐藏指示器并显示完成按钮
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // With three pages, the last page is item index 2.
                boolean isEnd = viewPager.getCurrentItem() == adapter.getItemCount() - 1;
                indicator.setVisibility(isEnd ? View.INVISIBLE : View.VISIBLE);
                btnComplete.setVisibility(isEnd ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //从最后一页滑动时恢复指示器并隐藏完成按钮
            boolean isEnd = viewPager.getCurrentItem() == adapter.getItemCount() - 1;
            // A pixel offset while the current item is still the last page means a drag away from
            // it has begun. The indicator comes back before the idle callback settles the new
            // page.
            if (isEnd && positionOffsetPixels > 0) {
                indicator.setVisibility(View.VISIBLE);
                btnComplete.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        //状态栏字体深色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .autoNavigationBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {

        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);
        btnComplete = findViewById(R.id.btn_guide_complete);
        btnJump = findViewById(R.id.text_jump);
        // 去掉滚动到边缘时的阴影
        View view = viewPager.getChildAt(0);
        if (view instanceof RecyclerView) {
            view.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        List<Integer> resIds = new ArrayList<>();
        resIds.add(R.mipmap.icon_yd1);
        resIds.add(R.mipmap.icon_yd2);
        resIds.add(R.mipmap.icon_yd3);

        adapter = new GuideRecyclerAdapter(resIds);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        indicator.setViewPager(viewPager);

        //完成按钮点击事件
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty role, "1" or "2" opens BillingHomeActivity, and "3" opens
                // TakerActivity. Any other stored value matches no branch, and the guide stays
                // open. The cases cannot overlap, so at most one screen starts.
                final String role = SpUtils.getInstance().getString("ROLE_VALUE", "");
                if (TextUtils.isEmpty(role)) {
                    Intent intent1 = new Intent(GuideActivity.this, BillingHomeActivity.class);
                    startActivity(intent1);
                    finish();
                    // The fade pair is applied right after finish, so it animates this transition.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if ("1".equals(role) || "2".equals(role)) {
                    Intent intent1 = new Intent(GuideActivity.this, BillingHomeActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                if ("3".equals(role)) {
                    Intent intent1 = new Intent(GuideActivity.this, TakerActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
        //跳过按钮点击事件
        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, BillingHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册ViewPager2回调
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the guide can only be left through the finish or skip
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
