/*
 * Lists articles of one kind and opens a detail screen for the tapped item. The intent's "type"
 * picks the source: "1" loads by the intent's id and uses its name as the title, and "2" loads the
 * fixed business-cooperation list. Pull-to-refresh drives loadData, and the reply in handleMsg
 * replaces articles, rebuilds the adapter and toggles an empty-state view. Load-more is disabled,
 * so each refresh fetches the whole list.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ArticeListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.mall.view.RecycleViewDivider;
import com.welnetec.major.model.ArticeListEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表，也用于商务合作
 */
public class ArticleListActivity extends BaseActivity {
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    /**
     * Both are set from the intent in initView; articleId is read only for type "1".
     */
    private String articleType, articleId;


    /**
     * Replaced as a whole by each successful reply, never appended to.
     */
    private List<ArticeListEntry.DataBean> articles = new ArrayList<>();

    /**
     * Runs after each successful reply and installs a new layout manager and a new adapter over
     * the current articles.
     */
    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 每次刷新都会重建列表，分割线只添加一次
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.bg_line)));
        }
        ArticeListAdapter supplyListAdapter = new ArticeListAdapter(mContext, articles);
        recyclerView.setAdapter(supplyListAdapter);

        supplyListAdapter.setOnItemClickListener((view, data) -> {
            openDescription(view, data);
        });

    }

    /**
     * Only types "1" and "2" send a request, and each shows the progress dialog that handleMsg
     * hides.
     */
    private void loadData(RefreshLayout refreshLayout) {
        if ("1".equals(articleType)) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestArticle2(mHandler, articleId);
        } else if ("2".equals(articleType)) {
            showCustomProgressDialog();
            HttpParameterUtil.getInstance().requestArticle3(mHandler);
        }
    }

    private void openDescription(View v, ArticeListEntry.DataBean data) {
        Intent intent = new Intent(mContext, DescriptionActivity.class);
        // The item's id is sent as a String built from its value.
        intent.putExtra("id", String.valueOf(data.getId()));
        intent.putExtra("name", data.getName());
        startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artice_llist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        articleType = getIntent().getStringExtra("type");
        // Type "1" takes its title from the "name" extra and type "2" has a fixed title; any other
        // value leaves the title unset.
        switch (articleType) {
            case "1":
                articleId = getIntent().getStringExtra("id");
                String title = getIntent().getStringExtra("name");
                tvTltleCenterName.setText(title);
                break;
            case "2":
                tvTltleCenterName.setText("商务合作");
                break;
        }
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Only refresh is enabled, and its listener forwards to loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadData(refreshLayout1);
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Both codes carry an ArticeListEntry. A null entry still ends the refresh and the
            // dialog but keeps the old list on screen.
            case 236:
            case 268:
                refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                ArticeListEntry entry = (ArticeListEntry) msg.obj;
                if (entry == null) {
                    return;
                }
                articles = entry.getData();
                setupList();
                // An empty data list, for example, hides the RecyclerView and shows contentNoData
                // instead.
                if (articles.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    contentNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    contentNoData.setVisibility(View.VISIBLE);
                }
                break;
            // A failure keeps the current list and shows obj as a toast.
            case -236:
                refreshLayout.finishRefresh();
                cancelCustomProgressDialog();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
        }
    }


    @OnClick({R.id.content_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * The keyboard hooks delegate to KeyboardUtils with this activity.
     */
    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }
}
