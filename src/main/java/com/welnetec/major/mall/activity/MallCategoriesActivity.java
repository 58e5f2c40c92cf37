/*
 * Shows store categories as a left-hand menu list beside a content list, both filled from one
 * category reply. initView sends the category request with the activity handler. When handleMsg
 * gets message 308 carrying a MallCategoryEntry with data, it wires the lists with initListView
 * and then fills them with setData; that order means the adapters exist before
 * notifyDataSetChanged. menuList, homeList and showTitle each get one entry per category in the
 * same loop, so an index in one names the same category in the others. Tapping a menu row jumps
 * the content list there, and scrolling the content list by hand moves the menu highlight back.
 */
package com.welnetec.major.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.adapter.HomeAdapter;
import com.welnetec.major.mall.adapter.MenuAdapter;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：   商城 分类
 */
public class MallCategoriesActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.lv_home)
    ListView lvHome;
    @BindView(R.id.shop_search_et)
    TextView shopSearchEt;
    private List<String> menuList = new ArrayList<>();
    private List<MallCategoryEntry.DataBeanX.DataBean> homeList = new ArrayList<>();
    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    /**
     * Maps each menu position to the content row where its category starts; setData stores i at
     * index i, so with three categories it holds [0, 1, 2].
     */
    private List<Integer> showTitle;
    /**
     * Menu index last highlighted by scrolling; it starts at 0, which is the first category.
     */
    private int currentItem;


    private void initListView() {
        menuAdapter = new MenuAdapter(mContext, menuList);
        lvMenu.setAdapter(menuAdapter);

        homeAdapter = new HomeAdapter(mContext, homeList);
        lvHome.setAdapter(homeAdapter);

        // Highlights the tapped row and shows its name as the title, then scrolls the content list
        // to the row showTitle gives; for example, tapping position 2 selects content row 2.
        lvMenu.setOnItemClickListener((parent, view, position, id) -> {
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            tvTitile.setText(menuList.get(position));
            lvHome.setSelection(showTitle.get(position));
        });
        lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView arg0, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView arg0, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // scrollState holds the last value from onScrollStateChanged, and 0 is
                // AbsListView's idle state, so calls made while no scroll is under way are
                // ignored, such as those triggered by setSelection.
                if (scrollState == 0) {
                    // 如果不是人为的滑动，不要执行到下面去
                    return;
                }
                // 如果是人为的滑动，执行到下面来
                int i = showTitle.indexOf(firstVisibleItem);
                // indexOf gives -1 when the top row starts no category, and the i >= 0 check skips
                // that case; otherwise, with top row 1, i is 1 and both the title and the menu
                // highlight move to category 1.
                if (currentItem !=i){
                    if (i>=0){
                        currentItem=i;
                        tvTitile.setText(menuList.get(currentItem));
                        menuAdapter.setSelectItem(currentItem);
                        menuAdapter.notifyDataSetInvalidated();
                    }


                }
            }
        });
    }


    private void setData(MallCategoryEntry recommendedData) {
        // showTitle is replaced by a fresh list on each call, and its entries come from the loop
        // counter.
        showTitle = new ArrayList<>();
        for (int i = 0; i < recommendedData.getData().getData().size(); i++) {
            MallCategoryEntry.DataBeanX.DataBean showOrderBean = recommendedData.getData().getData().get(i);
            menuList.add(showOrderBean.getName());
            showTitle.add(i);
            homeList.add(showOrderBean);
        }
        // Sets the title from the first category only when the list holds one.
        if (!recommendedData.getData().getData().isEmpty()) {
            // The first category's name becomes the initial title, which matches currentItem
            // starting at 0.
            tvTitile.setText(recommendedData.getData().getData().get(0).getName());
        }
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_back, R.id.content_back, R.id.shop_search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.shop_search_et:
                startActivity(new Intent(mContext, GoodsSearchActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The category request is sent from initView, and all list wiring waits for its 308 reply
        // in handleMsg.
        HttpParameterUtil.getInstance().requestCategory(mHandler, "mallCategoryType");
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 308: {
                MallCategoryEntry entry = (MallCategoryEntry) msg.obj;
                // A null reply or a reply without data leaves both lists unwired and shows no
                // message.
                if (entry != null && entry.getData() != null) {
                    initListView();
                    setData(entry);
                }
            }
            break;

            case -308: {
                // On message -308 the payload is read as a text string and shown as a toast.
                String strMsg = (String) msg.obj;
                ToastUtils.showToast(strMsg);
            }
            break;


            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_categories;
    }

    @Override
    protected void initListener() {
    }


    @Override
    public void showKeyboard(View view) {
        h.b(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this, view);
    }
}
