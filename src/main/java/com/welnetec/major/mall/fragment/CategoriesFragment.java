/*
 * Shows a two-pane category browser: on start it requests the category list, and the reply,
 * delivered to handleMsg, builds a left menu of names and a right list of category rows. Both
 * lists index the same categories, and showTitle maps a menu index to the right-list row where
 * that category starts. Tapping the menu jumps the right list, and scrolling the right list moves
 * the menu highlight and the title, which keeps the two panes in step. Tapping the search field
 * opens GoodsSearchActivity.
 */
package com.welnetec.major.mall.fragment;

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
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.mall.activity.GoodsSearchActivity;
import com.welnetec.major.mall.adapter.HomeAdapter;
import com.welnetec.major.mall.adapter.MenuAdapter;
import com.welnetec.major.mall.categories.model.MallCategoryEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends BaseFragment {


    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.lv_home)
    ListView lvHome;

    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.shop_search_et)
    TextView shopSearchEt;


    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;

    /**
     * Menu index last highlighted by scrolling; starts at 0, matching the first category that
     * setData puts in the title.
     */
    private int currentItem;
    private List<String> menuList = new ArrayList<>();
    private List<MallCategoryEntry.DataBeanX.DataBean> homeList = new ArrayList<>();

    /**
     * Built in setData with one entry per category, so showTitle.get(i) is i; for three categories
     * it holds 0, 1, 2.
     */
    private List<Integer> showTitle;

    public static CategoriesFragment getInstance() {
        return new CategoriesFragment();
    }

    @Override
    protected void initData() {

    }

    private void initListView() {
        menuAdapter = new MenuAdapter(mContext, menuList);
        lvMenu.setAdapter(menuAdapter); // 加载左菜单
        homeAdapter = new HomeAdapter(mContext, homeList);
        lvHome.setAdapter(homeAdapter); // 加载右菜单
        // 左菜单
        lvMenu.setOnItemClickListener((adapterView, view, position, l) -> {
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            tvTitile.setText(menuList.get(position));
            // Jumps the right list to the row where the tapped category starts; with the
            // one-row-per-category map, tapping menu item 2 selects row 2.
            lvHome.setSelection(showTitle.get(position));
        });
        lvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            // 滚动状态改变时调用
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            // 在滚动过程中反复调用
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a scroll under way updates the menu; at rest the highlight and title are
                // left as they are.
                if (scrollState == SCROLL_STATE_IDLE) { // 空闲状态不处理
                    return;
                }
                // Reverse lookup from the first visible row to its menu index; a row not found in
                // showTitle gives -1, which the check below ignores.
                int position = showTitle.indexOf(firstVisibleItem);
                if (currentItem != position && position >= 0) {
                    currentItem = position;
                    tvTitile.setText(menuList.get(currentItem)); // 更新显示标题
                    menuAdapter.setSelectItem(currentItem); // 更新选中条目
                    menuAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    @OnClick({2131296459, 2131296711, 2131297781})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the search field id is handled here; any other clicked view falls through with
            // no action.
            case R.id.shop_search_et:
                startActivity(new Intent(mContext, GoodsSearchActivity.class));
                break;
        }
    }

    private void setData(MallCategoryEntry modelResult) {
        showTitle = new ArrayList<>();
        // Adds each category to both lists in the same order and records its index in showTitle,
        // which keeps menu index and right-list row aligned.
        for (int i = 0; i < modelResult.getData().getData().size(); i++) {
            MallCategoryEntry.DataBeanX.DataBean model = modelResult.getData().getData().get(i);
            menuList.add(model.getName());
            showTitle.add(i);
            homeList.add(model);
        }
        // Reads element 0 only when the category list has at least one entry.
        if (!modelResult.getData().getData().isEmpty()) {
            tvTitile.setText(modelResult.getData().getData().get(0).getName());
        }
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_categories;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("全部分类");
        btnBack.setVisibility(View.GONE);
        // Starts the category request; the outcome comes back through handleMsg as what 308 with
        // the result or -308 with an error text.
        HttpParameterUtil.getInstance().requestCategory(mMyHandler, "mallCategoryType");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 308: // 查询成功
                MallCategoryEntry mallCategoryModel = (MallCategoryEntry) msg.obj;
                if (mallCategoryModel != null && mallCategoryModel.getData() != null) {
                    // Adapters and listeners must exist before setData runs, because setData calls
                    // notifyDataSetChanged on both adapters.
                    initListView();
                    setData(mallCategoryModel);
                }
                break;
            case -308: // 查询失败
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
        }
    }

}
