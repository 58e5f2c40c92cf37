/*
 * Searches categories by a keyword and shows the matches in a paged pull-to-refresh list. A
 * keyword in the "keywords" extra starts the first query in initView. Otherwise the user types and
 * presses the keyboard search action, which calls autoRefresh and so reaches onRefresh. Refresh
 * and load-more both ask HttpParameterUtil for one page, handing it mHandler, and the reply
 * returns through handleMsg to showResults. pageNum, isRefresh and hasMoreData are shared between
 * the refresh callbacks and showResults, so each reply knows whether to replace or extend the
 * list. Tapping a result opens NewBillingActivity or SendNeedsDetailsActivity, depending on string
 * flags on the item.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.CategorySearchAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.CategorySearchListBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.NewBillingActivity;
import com.welnetec.major.orderTransaction.activity.SendNeedsDetailsActivity;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.kongzue.dialog.v3.b_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CategorySearchListActivity extends BaseActivity {

    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.goods_search_search_or_cancel_tv)
    TextView goodsSearchSearchOrCancelTv;
    @BindView(R.id.goods_search_rl)
    RelativeLayout goodsSearchRl;
    @BindView(R.id.search_et)
    AutoCompleteTextView mCompleteTextView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    @BindView(R.id.goods_search_hint_ll)
    LinearLayout goodsSearchHintLl;

    /**
     * Page number of the most recent request: initView and onRefresh reset it to 1, and onLoadMore
     * increments it before asking for the next page.
     */
    private int pageNum = 1;
    /**
     * Set by showResults from the size of the last page; when false, onLoadMore ends loading
     * with no further request.
     */
    private boolean hasMoreData;
    /**
     * Chosen just before each request and read when the reply arrives later on the handler: true
     * makes showResults clear the list first, false makes it append.
     */
    private boolean isRefresh = true;
    /**
     * searchAdapter is built on this list, so it is changed in place and never reassigned; a new
     * list object would not reach the adapter.
     */
    private List<CategorySearchListBean.DataBean.ListBean> searchResults = new ArrayList<>();
    private CategorySearchAdapter searchAdapter;


    @OnClick({2131297131})
    public void onViewClicked() {
        // Finishes the activity when the bound view is tapped.
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void handleMsg(Message message) {
        // Both outcomes stop the refresh header, so it does not keep spinning after a failure. The
        // success message carries a CategorySearchListBean and the failure message carries the
        // text shown as a toast.
        switch (message.what) {
            case 478:
                refreshLayout.finishRefresh();
                CategorySearchListBean searchListBean = (CategorySearchListBean) message.obj;
                // A null bean or null data leaves the current list and the view visibility as they
                // were.
                if (searchListBean != null && searchListBean.getData() != null) {
                    showResults(searchListBean);
                }
                break;
            case -478:
                refreshLayout.finishRefresh();
                String failToast = (String) message.obj;
                ToastUtils.showToast(failToast);
                break;
        }

    }

    /**
     * Replaces or extends the shown results depending on isRefresh, then toggles between the list
     * and the empty view. Assumes getList() is non-null and searchAdapter exists, which initView
     * creates in both branches.
     */
    private void showResults(CategorySearchListBean searchListBean) {
        // Both branches notify the adapter for the whole data set, so appending a page also
        // rebinds every visible row.
        List<CategorySearchListBean.DataBean.ListBean> listBeans = searchListBean.getData().getList();
        if (isRefresh) {
            searchResults.clear();
            searchResults.addAll(listBeans);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchResults.addAll(listBeans);
            searchAdapter.notifyDataSetChanged();
        }
        // A page shorter than ImageConfig.pageSize is treated as the last one, e.g. 7 items
        // against a limit of 10 marks no further data.
        hasMoreData = listBeans.size() >= ImageConfig.pageSize;
        if (listBeans.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the accumulated list, not the last page. An empty first page hides
        // the refresh layout together with the list, and the no-data view takes its place.
        if (searchResults.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint panel stays visible only while the box is empty, including after the
                // user clears typed text.
                if (s.length() > 0) {
                    goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the IME search action is consumed (returns true); other actions fall through. The
        // query is the trimmed text at refresh time, and an empty query is still sent.
        mCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavigationUtils.hideKeyboard(CategorySearchListActivity.this);
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
    }


    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasMoreData stays false until a reply has been handled, so load-more before the
                // first page only ends the footer. When it is true, isRefresh is set to false so
                // the reply is appended to the current list.
                if (hasMoreData) {
                    isRefresh = false;
                    pageNum++;
                    HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, pageNum, mCompleteTextView.getText().toString().trim());
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and replaces the list, whatever pages were
                // loaded before.
                isRefresh = true;
                pageNum = 1;
                HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, pageNum, mCompleteTextView.getText().toString().trim());
            }
        });
    }

    /**
     * Sets up a vertical list with a bg_line-coloured divider and an adapter over searchResults.
     * It must run before any reply reaches showResults, which calls the adapter without a null
     * check.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.bg_line)));
        searchAdapter = new CategorySearchAdapter(searchResults);
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((view, bean) -> onItemClicked(view, bean));
    }

    private void onItemClicked(View view, CategorySearchListBean.DataBean.ListBean bean) {
        // Flags are compared as strings with "0".equals and "1".equals, so a null isContent goes
        // to the needs branch, and a null isOpen goes to the not-open branch.
        if ("0".equals(bean.getIsContent())) {//相对工种
            if ("1".equals(bean.getIsOpen())) {
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", bean.getCategoryName());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            } else {
                // The dialog is requested only while the activity is still alive, so a tap that
                // lands during teardown shows nothing.
                if (!NavigationUtils.isActivityDead(this)) {
                    b_2.A(CategorySearchListActivity.this,
                            "温馨提示", "该工种暂未开通",
                            "知道了");
                }
            }
        } else {//相对需求
            Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
            // The needs screen always receives an empty unitId here; only id comes from the tapped
            // item.
            intent.putExtra("unitId", "");
            intent.putExtra("id", bean.getId());
            startActivity(intent);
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null or empty extra leaves only the hint panel shown and no request is made until the
        // user searches.
        String query = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(query)) {
            mCompleteTextView.setText(query);
            goodsSearchHintLl.setVisibility(View.GONE);
            isRefresh = true;
            pageNum = 1;
            HttpParameterUtil.getInstance().requestMajorSearchList(mHandler, pageNum, mCompleteTextView.getText().toString().trim());
            // The adapter is created in both branches so results always have a list to fill.
            initRecyclerView();
        } else {
            goodsSearchHintLl.setVisibility(View.VISIBLE);
            initRecyclerView();
        }
    }
}
