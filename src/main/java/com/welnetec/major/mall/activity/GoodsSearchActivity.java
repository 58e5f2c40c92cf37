/*
 * Runs a product search screen with a keyword box, a tag cloud of past searches stored in a local
 * database table, a tag cloud of search terms from the server, and a grid of recommended goods.
 * initView starts two requests, and handleMsg turns the results in mHandler messages into the
 * server tag cloud and the grid. initData opens the database and loads the history. Each way of
 * searching (the keyboard search action, a history tag or a server tag) sets keyword, opens
 * GoodsListActivity with it under "keywords", then records it with addSearchHistory and rebuilds
 * the history adapter. customerList is the reversed history list that the history tags, their
 * click listener and addSearchHistory all read.
 */
package com.welnetec.major.mall.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GoodsSearchResultAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dao.Customer;
import com.welnetec.major.dao.CustomerDao;
import com.welnetec.major.dao.DaoMaster;
import com.welnetec.major.dao.DaoSession;
import com.welnetec.major.mall.adapter.GoodsRecAdapter;
import com.welnetec.major.mall.categories.model.GoodsSearchListEntry;
import com.welnetec.major.mall.categories.model.RecommendGoodsEntry;
import com.welnetec.major.mall.categories.model.UserAllSearchEntry;
import com.welnetec.major.mall.view.MyGridView;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.ActivityUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity {
    @BindView(R.id.goods_search_et)
    EditText goodsSearchEt;
    @BindView(R.id.goods_search_hint_ll)
    LinearLayout goodsSearchHintLl;
    @BindView(R.id.goods_search_search_or_cancel_tv)
    TextView goodsSearchSearchOrCancelTv;
    @BindView(R.id.goods_search_rl)
    RelativeLayout goodsSearchRl;
    @BindView(R.id.tv_delete_history)
    TextView tvDeleteHistory;
    @BindView(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.flowLayout2)
    TagFlowLayout mFlowLayout2;
    @BindView(R.id.content_history)
    LinearLayout contentHistory;
    @BindView(R.id.tv_host_visibility)
    TextView tvHostVisibility;
    @BindView(R.id.content_host)
    LinearLayout contentHost;
    @BindView(R.id.listView)
    MyGridView listView;
    @BindView(R.id.activity_goods_search_history_sv)
    NestedScrollView activityGoodsSearchHistorySv;
    private GoodsSearchResultAdapter mGoodsSearchAdapter;
    /**
     * The current search term. addSearchHistory reads it, so every search path sets it before
     * calling that method.
     */
    private String keyword = "";
    private int mPage = 1;
    private boolean mHasNextPage;
    private boolean refresh = true;
    private List<GoodsSearchListEntry.DataBean.ListBean> mListBeans = new ArrayList<>();
    private List<UserAllSearchEntry.DataBean> mUserAllSearchEntryData = new ArrayList<>();
    /**
     * The grid's item click indexes this list by position, so it must stay the list the current
     * GoodsRecAdapter was built from.
     */
    private List<RecommendGoodsEntry.DataBean.ListBean> mBeanList = new ArrayList<>();
    /**
     * Set once in initDataBase. The session and DAO below are replaced on every updateHistoryList
     * call.
     */
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private CustomerDao customerDao;
    private TagAdapter<Customer> mTagAdapter;
    /**
     * Null until initDataBase runs. The history tag listener and addSearchHistory both depend on
     * initData having loaded it.
     */
    private List<Customer> customerList;
    private TagAdapter<UserAllSearchEntry.DataBean> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // handleMsg casts a message with what 310 to UserAllSearchEntry and one with 311 to
        // RecommendGoodsEntry. For -310 and -311 it shows the String in obj.
        HttpParameterUtil.getInstance().requestMallUserAllSearchGoods(mHandler);
        HttpParameterUtil.getInstance().requestMallSearchGoodsList(mHandler,1);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 310:
                UserAllSearchEntry userAllSearchEntry = (UserAllSearchEntry) msg.obj;
                // If the entry or its data is null, nothing changes, and mFlowLayout2 keeps
                // whatever adapter it had, possibly none.
                if (userAllSearchEntry!=null && userAllSearchEntry.getData()!=null){
                    mUserAllSearchEntryData = userAllSearchEntry.getData();
                    initAllSearchAdapter();
                }
                break;
            case -311:
            case -310:

                ToastUtils.showToast((String) msg.obj);
                break;

            case 311:
                RecommendGoodsEntry recommendGoodsEntry= (RecommendGoodsEntry) msg.obj;
                if (recommendGoodsEntry!=null && recommendGoodsEntry.getData()!=null) {
                    // Replaces the list reference instead of copying into it, so the grid and its
                    // click handler both read the new list.
                    mBeanList=recommendGoodsEntry.getData().getList();
                    initRecommendGoods();
                }
                break;
        }
    }

    private void initAllSearchAdapter() {
        // A new adapter is built on each 310 reply around the current list. The mFlowLayout2 click
        // listener reads items back through mAdapter.
        mAdapter = new TagAdapter<UserAllSearchEntry.DataBean>(mUserAllSearchEntryData) {

            @Override
            public View getView(FlowLayout parent, int position, UserAllSearchEntry.DataBean dataBean) {
                // Inflating with attachToRoot false returns a view that is not yet attached, for
                // the flow layout to add itself.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                textView.setText(dataBean.getName());
                return textView;
            }
        };
        mFlowLayout2.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        initDataBase();
    }

    @Override
    protected void initListener() {
        goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint overlay shows only while the box is empty, including right after
                // setText("") clears it following a search.
                if (s.length() > 0) {
                    goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    goodsSearchHintLl.setVisibility(View.VISIBLE);
                }
            }
        });

        goodsSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavigationUtils.hideKeyboard(this);
                // Trimming makes input made only of spaces count as empty. For example "   "
                // becomes "" and only the toast is shown.
                keyword = goodsSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast("请输入内容");
                } else {
                    Intent intent = new Intent(mContext, GoodsListActivity.class);
                    intent.putExtra("keywords", keyword);
                    startActivity(intent);
                    // addSearchHistory replaces customerList with a freshly loaded list, so the
                    // adapter must be rebuilt to show it.
                    addSearchHistory();
                    initHistoryAdapter();
                    // Clearing the box fires afterTextChanged, which shows the hint overlay again.
                    goodsSearchEt.setText("");
                }
                return true;
            }
            return false;
        });

        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The tag position indexes customerList directly. This matches because the history
            // adapter is always built from the current customerList.
            keyword = customerList.get(position).getCustomerName();
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("keywords", keyword);
            startActivity(intent);
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });

        mFlowLayout2.setOnTagClickListener((view, position, parent) -> {
            keyword = mAdapter.getItem(position).getName();
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("keywords", keyword);
            startActivity(intent);
            addSearchHistory();
            initHistoryAdapter();
            return true;
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The position indexes mBeanList, and the item's id is passed to the detail screen
            // under "id".
            bundle.putString("id",mBeanList.get(position).getId());
            ActivityUtils.startActivityByName(this,"com.welnetec.major.mall.activity.GoodsDetailActivity",bundle);
        });
    }

    /**
     * Moves keyword to the front of the history and keeps at most nine rows. Every stored row with
     * the same name is deleted first, so a term is never listed twice. With nine rows and a new
     * term, index 8 of the reversed list (the row shown last) is deleted, then the new row is
     * inserted, giving nine again. With nine rows and a repeated term, the match is deleted, the
     * count drops to 8 and the cap step is skipped.
     */
    private void addSearchHistory() {
        Customer entry = new Customer();
        entry.setCustomerName(keyword);
        for (Customer userInfoEntry : customerList) {
            if (userInfoEntry.getCustomerName().equals(keyword)) {
                customerDao.deleteByKey(userInfoEntry.getId());
            }
        }
        if (customerDao.count() == 9) {
            customerDao.deleteByKey(customerList.get(8).getId());
        }
        customerDao.insert(entry);
        // Reloads customerList so it reflects the deletes and the insert. Callers then rebuild the
        // adapter.
        updateHistoryList();
    }

    /**
     * The adapter captures the customerList reference it is given, so this must run after each
     * updateHistoryList for the tags to match.
     */
    private void initHistoryAdapter() {
        mTagAdapter = new TagAdapter<Customer>(customerList) {
            @Override
            public View getView(FlowLayout parent, int position, Customer batterInfoItemEntry) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                textView.setText(batterInfoItemEntry.getCustomerName());
                return textView;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);
    }


    @OnClick({R.id.goods_search_search_or_cancel_tv, R.id.tv_delete_history, R.id.tv_host_visibility})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.goods_search_search_or_cancel_tv:
                NavigationUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_delete_history:
                // After deleteAll the reloaded list is empty, so updateHistoryList hides the whole
                // history section.
                customerDao.deleteAll();
                updateHistoryList();
                break;
            case R.id.tv_host_visibility:
                // Hides the recommended-goods section. No code in this class shows it again.
                contentHost.setVisibility(View.GONE);
                break;
        }
    }

    private void initDataBase() {
        // The helper opens the database named "ddyj". daoMaster is kept so every reload can open a
        // new session on it.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "ddyj", null);
        SQLiteDatabase db = helper.getReadableDatabase();
        daoMaster = new DaoMaster(db);
        // The list must be loaded before the adapter is built, since the adapter captures
        // customerList.
        updateHistoryList();
        initHistoryAdapter();
    }

    private void updateHistoryList() {
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        customerList = customerDao.loadAll();
        // Reversing puts the row loaded last first. The cap step in addSearchHistory relies on
        // this order when it removes index 8.
        Collections.reverse(customerList);
        // An empty history hides its section, and any other size shows it.
        if (customerList.size() == 0) {
            contentHistory.setVisibility(View.GONE);
        } else {
            contentHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKeyboard(View editText) {
        h.b(this, editText);
    }

    /**
     * 强制隐藏输入法键盘
     */
    @Override
    public void hideKeyboard(View v) {
        h.a(this, v);
    }

    @Override
    public void toggleSoftInput(View v) {
        h.c(this, v);
    }

    /**
     * A new GoodsRecAdapter is built over mBeanList on each 311 reply.
     */
    private void initRecommendGoods() {
        GoodsRecAdapter adapter = new GoodsRecAdapter(mContext,mBeanList);
        listView.setAdapter(adapter);
    }
}
