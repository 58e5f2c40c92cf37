/*
 * Lets the user pick the job categories they can take. initView sends two requests, and their
 * replies reach handleMsg through mHandler: one sets the root-category cap and shows the info
 * dialog, the other builds one tab and one CanCategoryFragment per root category. Selection
 * changes arrive as CategorySelectBean events over EventBus and update selectedRootIds and
 * selectedChildIds, then the counter. The next button sends the child ids in one batch request,
 * and the success reply opens CategoryMoneyActivity.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.CanCategoryFragment;
import com.welnetec.major.model.CanCategoryInfoBean;
import com.welnetec.major.model.CanCategoryListBean;
import com.welnetec.major.model.CategorySelectBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.CategoryDialog2Fragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 可接工种
 */
public class CanCategoryActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTitleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTitleRightName;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_count)
    MaterialTextView tvCount;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_next)
    MaterialButton btnNext;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    /**
     * One fragment per root category, in the same order as rootIds and rootNames; the pager
     * adapter reads this list directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Child category ids chosen across all tabs; commit sends exactly these, one map per id.
     */
    private List<String> selectedChildIds;
    /**
     * Cap on selected root categories, set from the code-486 reply. While it is 0 (before that
     * reply, or when the reply gives 0) both limit checks are skipped.
     */
    private long maxSelectCount;
    /**
     * Parallel to rootIds: index i holds the tab title for the page built from rootIds.get(i).
     */
    private List<String> rootNames = new ArrayList<>();
    private List<String> rootIds = new ArrayList<>();

    /**
     * Root category ids with at least one selection. Its size is what the counter shows and what
     * commit checks against maxSelectCount.
     */
    List<String> selectedRootIds;

    /**
     * Checks run in order: empty child list first, then the root-count cap, and only then the
     * progress dialog and the request. For example, with maxSelectCount 3 and four selected roots
     * it toasts and returns before any request.
     */
    private void commit() {
        if (selectedChildIds.size() == 0) {
            ToastUtils.showToast("请选择会干的工种");
            return;
        }
        if (maxSelectCount > 0 && selectedRootIds.size() > maxSelectCount) {
            ToastUtils.showToast("最多可以选择" + maxSelectCount + "个大类工种");
            return;
        }
        showCustomProgressDialog();
        // Each id becomes a map with a single "id" key, so selected ids "12" and "15" are sent as
        // [{id:12},{id:15}] in selection order.
        List list = new ArrayList<>();
        for (int i = 0; i < selectedChildIds.size(); i++) {
            HashMap map = new HashMap<>();
            map.put("id", selectedChildIds.get(i));
            list.add(map);
        }
        HttpParameterUtil.getInstance().requestMajorUserCategoryBatch(mHandler, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancategory;
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every reply, including error codes and the replies
        // to the two initial requests.
        cancelCustomProgressDialog();
        switch (msg.what) {
            // Both negative codes carry a String in msg.obj, which is shown as a toast.
            case -487:
            case -484: {
                String msgDescribe = (String) msg.obj;
                ToastUtils.showToast(msgDescribe);
                break;
            }
            case 484: {
                CanCategoryListBean canCategoryListBean = (CanCategoryListBean) msg.obj;
                // A reply without data returns before any tabs are built, leaving the pager empty.
                if (canCategoryListBean == null || canCategoryListBean.getData() == null) {
                    return;
                }
                handleCategoryList(canCategoryListBean);
                break;
            }
            case 487: {
                // Reached when the batch request sent by commit replies with this code.
                startActivity(new Intent(this, CategoryMoneyActivity.class));
                break;
            }
            case 486: {
                CanCategoryInfoBean canCategoryInfoBean = (CanCategoryInfoBean) msg.obj;
                // If this reply has no data, maxSelectCount stays 0 and the tips view gets no
                // dialog listener.
                if (canCategoryInfoBean == null || canCategoryInfoBean.getData() == null) {
                    return;
                }
                showCategoryInfo(canCategoryInfoBean);
                break;
            }
        }
    }

    @Override
    protected void initData() {
        // Registration happens before any fragment exists to post selection events, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        selectedChildIds=new ArrayList<>();
        selectedRootIds=new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // Reads selectedRootIds, so it depends on initData having created that list first;
        // otherwise this throws a NullPointerException.
        tvCount.setText("" + selectedRootIds.size());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleCenterName.setText("选择您会的工种");
        // Both requests go out together and their replies may arrive in either order; handleMsg
        // treats each one on its own.
        HttpParameterUtil.getInstance().requestMajorUserSelectCategory(mHandler);
        HttpParameterUtil.getInstance().requestMajorUserCategoryList(mHandler);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFragment() {
        // Builds one fragment per root id, so rootIds must already be filled by
        // handleCategoryList.
        fragments = new ArrayList<>();
        for (String rootId : rootIds) {
            fragments.add(CanCategoryFragment.getInstance(rootId));
            tabLayout.addTab(tabLayout.newTab());
        }
    }

    private void setupTabs(List<CanCategoryListBean.DataBean> data) {
        // The adapter must be set before setupWithViewPager, because the tabs are then created
        // from its getCount and getPageTitle.
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // 设置预加载数量
        viewpager.setOffscreenPageLimit(data.size());

        // 配置TabLayout
        tabLayout.setupWithViewPager(viewpager);

        // 初始化每个Tab的自定义布局
        initTabViews(data);

        // 为TabLayout添加选择监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Every selection change repaints all tab labels, so only the new current tab keeps
            // the highlight colour.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 更新当前选中Tab的样式
                refreshTabTexts(data);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 初始刷新Tab文本
        refreshTabTexts(data);
    }

    /**
     * With destroyItem left empty, pages are never removed, even outside the offscreen limit, so
     * each CanCategoryFragment keeps its state across tab switches.
     */
    class CategoryPagerAdapter extends FragmentPagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁页面，保留Fragment
        }

        @Override
        public int getCount() {
            // Returns 0 until a list reply has been handled, so the pager shows nothing before
            // then.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on rootNames having the same length and order as fragments.
            return rootNames.get(position);
        }
    }

    /**
     * Only warns when the cap is exceeded; commit is where an over-limit selection is actually
     * blocked.
     */
    private void updateSelectedCount(int selectedCount) {
        tvCount.setText(String.valueOf(selectedCount));
        if (maxSelectCount > 0 && selectedCount > maxSelectCount) {
            ToastUtils.showToast("最多可以选择" + maxSelectCount + "个大类工种");
        }
        Logger.debug("", "选择的个数获取TextView值===========" + tvCount.getText().toString());
        Logger.debug("", "选择的个数===========" + selectedCount);
    }

    /**
     * Each tap creates a new dialog instance from the same bundle built in showCategoryInfo.
     */
    private void showCategoryDialog(Bundle bundle, View view) {
        // 通过宿主Activity显示DialogFragment
        CategoryDialog2Fragment dialogFragment = CategoryDialog2Fragment.getInstance(bundle);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @OnClick({R.id.content_back, R.id.btn_back, R.id.btn_next, R.id.tv_tips})
    public void onViewClicked(View view) {
        // tv_tips does nothing here. Once showCategoryInfo calls setOnClickListener on it, that
        // listener replaces this one, and taps then open the dialog.
        switch (view.getId()) {
            case R.id.tv_tips:
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.btn_next:
                // commit is skipped whenever AppUtils.isRepeatClick() returns true.
                if (!AppUtils.isRepeatClick()) {
                    commit();
                }
                break;
        }
    }

    private void showCategoryInfo(CanCategoryInfoBean canCategoryInfoBean) {
        // Stored here for the limit checks in commit and updateSelectedCount.
        maxSelectCount = canCategoryInfoBean.getData().getSelectCategoryNum();
        double eachPledgeMoney = canCategoryInfoBean.getData().getEachPledgeMoney();
        long modifyCategoryDay = canCategoryInfoBean.getData().getModifyCategoryDay();
        Bundle bundle = new Bundle();
        // Every value is stored as a String under these keys; for example, an eachPledgeMoney of
        // 50.0 becomes "50.0".
        bundle.putString("seleted", "" + maxSelectCount);
        bundle.putString("eachPledgeMoney", "" + eachPledgeMoney);
        bundle.putString("modifyCategoryDay", "" + modifyCategoryDay);

// 通过宿主Activity显示DialogFragment
        CategoryDialog2Fragment dialogFragment = CategoryDialog2Fragment.getInstance(bundle);
        // The dialog is shown once as soon as the reply arrives; the listener set next lets the
        // tips view reopen it.
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());

        // 弹窗
        tvTips.setOnClickListener(v -> showCategoryDialog(bundle, v));
    }

    /**
     * With EventBus's default mode this runs on the thread that posted the event, so the counter
     * update below goes through mHandler instead of touching the view here.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(CategorySelectBean categorySelectBean) {
        List<CategorySelectBean.DataBean> tabDataBeans = categorySelectBean.getData();
        for (int i = 0; i < tabDataBeans.size(); i++) {

            // For each root, removal runs before the add check. A root with isCheck false but a
            // non-zero selected count is removed and then added back; one with isCheck false and
            // selected 0 ends up removed.
            if (!tabDataBeans.get(i).isCheck()) {
                selectedRootIds.remove(tabDataBeans.get(i).getCategoryId());
            }

            if (tabDataBeans.get(i).getSelected() != 0) {
                if (!selectedRootIds.contains(tabDataBeans.get(i).getCategoryId())) {
                    selectedRootIds.add(tabDataBeans.get(i).getCategoryId());
                }
            }

            List<CategorySelectBean.DataBean.ChildrenBean> childrenBeans = tabDataBeans.get(i).getChildren();
            // Child ids follow the same remove-then-add rule; a null children list is skipped by
            // the loop condition.
            for (int j = 0; childrenBeans != null && j < childrenBeans.size(); j++) {
                if (!childrenBeans.get(j).isCheck()) {
                    selectedChildIds.remove(childrenBeans.get(j).getCategoryId());
                }
                if (childrenBeans.get(j).getSelected() != 0) {
                    if (!selectedChildIds.contains(childrenBeans.get(j).getCategoryId())) {
                        selectedChildIds.add(childrenBeans.get(j).getCategoryId());
                    }
                }
            }
        }

        // The size is copied before posting, so the runnable shows this event's count.
        int size = selectedRootIds.size();
        mHandler.post(() -> updateSelectedCount(size));
    }

    /**
     * 初始化Tab为默认样式
     */
    private void initTabViews(List<CanCategoryListBean.DataBean> data) {
        // getTabAt(i) relies on setupWithViewPager having made one tab per fragment. That count
        // matches data.size() because fragments was built from the same list.
        for (int i = 0; i < data.size(); i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.tab_text_value);
        }
    }

    private void handleCategoryList(CanCategoryListBean canCategoryListBean) {
        // Clearing first keeps the lists from growing if another list reply arrives, and keeps
        // them parallel to data.
        rootNames.clear();
        rootIds.clear();
        List<CanCategoryListBean.DataBean> data = canCategoryListBean.getData();
        for (CanCategoryListBean.DataBean dataBean : data) {
            rootNames.add(dataBean.getRootCategoryName());
            rootIds.add(dataBean.getRootCategoryId());
        }
        initFragment();
        setupTabs(data);
    }

    /**
     * 设置文本
     */
    @SuppressLint("SetTextI18n")
    private void refreshTabTexts(List<CanCategoryListBean.DataBean> data) {
        // A tab with selected 3 shows "(3)"; with 0 or less the bracket label is hidden. The tab
        // at getSelectedTabPosition gets the bg_text colour and all others get text_color_dark.
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Requires initTabViews to have set the tab_text_value layout first, otherwise
            // getCustomView() returns null.
            TextView textView = tab.getCustomView().findViewById(R.id.textview);
            TextView textValueView = tab.getCustomView().findViewById(R.id.textview_value);
            textView.setText(data.get(i).getRootCategoryName());
            if (data.get(i).getSelected() > 0) {
                textValueView.setVisibility(View.VISIBLE);
                textValueView.setText("(" + data.get(i).getSelected() + ")");
            } else {
                textValueView.setVisibility(View.GONE);
            }
            if (i != tabLayout.getSelectedTabPosition()) {
                textView.setTextColor(getResources().getColor(R.color.text_color_dark));
                textValueView.setTextColor(getResources().getColor(R.color.text_color_dark));
            } else {
                textView.setTextColor(getResources().getColor(R.color.bg_text));
                textValueView.setTextColor(getResources().getColor(R.color.bg_text));
            }
        }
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

}
