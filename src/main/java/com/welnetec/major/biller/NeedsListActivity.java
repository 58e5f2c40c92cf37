/*
 * Hosts a tabbed order list in which seven titles and seven page fragments are paired by index.
 * The pager's adapter reads both lists from this activity, and the index extra picks the starting
 * tab. The activity subscribes on EventBus to NoticeEvents that carry a fragment's name and a
 * count, and updates the tab at that fragment's index. It registers in initData and unregisters in
 * onDestroy.
 */
package com.welnetec.major.biller;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPager2;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.NeedsList2Fragment;
import com.welnetec.major.fragment.NeedsList3Fragment;
import com.welnetec.major.fragment.NeedsList4Fragment;
import com.welnetec.major.fragment.NeedsList5Fragment;
import com.welnetec.major.fragment.NeedsList6Fragment;
import com.welnetec.major.fragment.NeedsList7Fragment;
import com.welnetec.major.fragment.NeedsListFragment;
import com.welnetec.major.orderTransaction.event.NoticeEvent;
import com.hjq.base.d.h;
import com.ibd.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的订单
public class NeedsListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    /**
     * The order must match the fragments added in initView, because getPageTitle indexes this
     * array by pager position.
     */
    private String[] tabTitles = {"全部", "待付款","待接单","待上门" ,"待验收", "已完成", "投诉/退款"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {

    }

    @Override
    protected void initData() {
        // The check stops the activity from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("我的订单");
        // Falls back to tab 0 when the extra is absent.
        int currentItem = getIntent().getIntExtra("index", 0);

        fragments.add(NeedsListFragment.getInstance());
        fragments.add(NeedsList2Fragment.getInstance());
        fragments.add(NeedsList3Fragment.getInstance());
        fragments.add(NeedsList4Fragment.getInstance());
        fragments.add(NeedsList5Fragment.getInstance());
        fragments.add(NeedsList6Fragment.getInstance());
        fragments.add(NeedsList7Fragment.getInstance());

        viewpager.setAdapter(new NeedsPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the tab count, 7, keeps every page alive around the current one.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(currentItem);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each type name maps to a tab index one lower than its number, from NeedsList2Fragment at 1
     * to NeedsList7Fragment at 6. The first tab has no mapping. A positive count calls l with the
     * index and the count; otherwise h is called with the index. For example, count 3 from
     * NeedsList4Fragment gives l(3, 3), and count 0 gives h(3).
     */
    @Subscribe
    public void onEvent(NoticeEvent msgEvent) {
        if ("NeedsList2Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(1, count);
            }else {
                tabLayout.h(1);
            }
        }
        if ("NeedsList3Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(2, count);
            }else {
                tabLayout.h(2);
            }
        }
        if ("NeedsList4Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(3, count);
            }else {
                tabLayout.h(3);
            }
        }
        if ("NeedsList5Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(4, count);
            }else {
                tabLayout.h(4);
            }
        }if ("NeedsList6Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(5, count);
            }else {
                tabLayout.h(5);
            }
        }if ("NeedsList7Fragment".equals(msgEvent.getType())) {
            int count =  msgEvent.getCount();
            if(count > 0) {
                tabLayout.l(6, count);
            }else {
                tabLayout.h(6);
            }
        }
    }

    @OnClick({R.id.content_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    /**
     * Serves the activity's own fragments list, so the pages are the instances created in
     * initView.
     */
    private class NeedsPagerAdapter extends FragmentPagerAdapter {
        public NeedsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Because the superclass is not called, a page's fragment is never detached when it leaves
         * the offscreen range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //不销毁fragment Pages
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needs_list;
    }
}
