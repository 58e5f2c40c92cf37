/*
 * Search screen for work categories that shows hot categories from the server and a local search
 * history kept through greenDAO. initView requests the hot list, which handleMsg receives as
 * message 429 and shows as tags, and initData opens the database and loads the history. A keyboard
 * search or a tap on a history tag opens CategorySearchListActivity with the keyword and then
 * records it. A tap on an open hot category opens NewBillingActivity. historyList is reloaded from
 * the database after every change, and initHistoryAdapter rebuilds the tags from it after
 * searches.
 */
package com.welnetec.major.activity;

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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.dao.Customer;
import com.welnetec.major.dao.CustomerDao;
import com.welnetec.major.dao.DaoMaster;
import com.welnetec.major.dao.DaoSession;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.NewBillingActivity;
import com.welnetec.major.orderTransaction.bean.CategoryListBean;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.hjq.base.d.h;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

public class CategorySearchActivity extends BaseActivity {

    @BindView(R.id.goods_search_et)
    AutoCompleteTextView mCompleteTextView;

    @BindView(R.id.goods_search_hint_ll)
    LinearLayout goodsSearchHintLl;

    @BindView(R.id.goods_search_search_or_cancel_tv)
    TextView goodsSearchSearchOrCancelTv;

    @BindView(R.id.goods_search_rl)
    RelativeLayout goodsSearchRl;
    @BindView(R.id.content)
    RelativeLayout content;



    @BindView(R.id.flowLayout_host)
    TagFlowLayout mFlowLayoutHost;

    @BindView(R.id.flowLayout_history)
    TagFlowLayout mFlowLayoutHistory;

    @BindView(R.id.tv_delete_history)
    TextView tv_delete_history;


    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private CustomerDao customerDao;
    private List<Customer> historyList;
    private TagAdapter<Customer> historyAdapter;
    private TagAdapter<CategoryListBean.DataBean> hostAdapter;
    /**
     * Last searched keyword. addSearchHistory stores this value, so it must be set before that
     * call.
     */
    private String keywords="";
    @BindView(R.id.contents_history)
    LinearLayout contents_history;


    @OnClick({R.id.goods_search_search_or_cancel_tv,R.id.tv_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_search_search_or_cancel_tv:
                finish();
                break;
            case R.id.tv_delete_history:
                // Clearing only runs from the dialog's confirm button. The reload that follows
                // finds an empty list and hides the history section.
                showMessageDialog(this,"温馨提示","是否清空搜索历史","清空","取消"
                        ,view1->{
                            customerDao.deleteAll();
                            updateHistoryList();
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_search;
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

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The dialog is dismissed in handleMsg, which cancels it for any message.
        showCustomProgressDialog();

        HttpParameterUtil.getInstance().requestCategoryHotList(mHandler);

    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        // Only message 429 with a non-null bean and data is shown. Any other message just closes
        // the dialog.
        if (msg.what == 429) {
            CategoryListBean bean = (CategoryListBean) msg.obj;
            if (bean != null && bean.getData() != null) {
                showHostCategories(bean);
            }
        }

    }

    @Override
    protected void initData() {

        initDataBase();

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

                // The hint row is shown only while the field is empty.
                if (s.length() > 0) {
                    goodsSearchHintLl.setVisibility(View.GONE);
                } else {
                    goodsSearchHintLl.setVisibility(View.VISIBLE);
                }

            }
        });
        mCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                NavigationUtils.hideKeyboard(this);
                // The keyword is trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast.
                keywords=mCompleteTextView.getText().toString().trim();
                if (TextUtils.isEmpty(keywords)){
                    ToastUtils.showToast("请输入内容");
                    return true;
                }
                Intent intent = new Intent(mContext, CategorySearchListActivity.class);
                intent.putExtra("keywords",keywords);
                startActivity(intent);

                // History is recorded after the list screen is started. The tags are then rebuilt
                // from the reloaded list and the field is cleared.
                addSearchHistory();
                initHistoryAdapter();
                mCompleteTextView.setText("");
                return true;
            }
            return false;
        });

        mFlowLayoutHost.setOnTagClickListener((view, position, parent) -> {
            // The category opens only when isOpen equals "1". Any other value, including null,
            // shows a notice instead, and only while the activity is still alive.
            if ("1".equals(hostAdapter.getItem(position).getIsOpen())){
                Intent intent = new Intent(mContext, NewBillingActivity.class);
                intent.putExtra("categoryName", hostAdapter.getItem(position).getCategoryName());
                intent.putExtra("id", hostAdapter.getItem(position).getId());
                startActivity(intent);

            }else {

                if (!NavigationUtils.isActivityDead(this))
                    com.kongzue.dialog.v3.b_2.A(this, "温馨提示", "该工种暂未开通", "知道了");
            }

            return true;
        });

        mFlowLayoutHistory.setOnTagClickListener((view,position,parent)->{
                // The position indexes historyList, which is newest first, the same order the tags
                // were built from.
                keywords=historyList.get(position).getCustomerName();
                Intent intent = new Intent(mContext, CategorySearchListActivity.class);
                intent.putExtra("keywords",keywords);
                startActivity(intent);
                addSearchHistory();
                initHistoryAdapter();
                return true;
        });

    }

    /**
     * Removes any stored entry with the same keyword before inserting, so a repeated search moves
     * to the front instead of appearing twice. That removal drops the count below 9, so nothing
     * else is evicted. historyList is newest first, so index 8 is the oldest of a full list. For
     * example, 9 entries plus a new keyword deletes the oldest, inserts the new one and stays at
     * 9.
     */
    private void addSearchHistory() {
        Customer customer = new Customer();
        customer.setCustomerName(keywords);
        for(Customer customer1:historyList){
            if(customer1.getCustomerName().equals(keywords)){
                customerDao.deleteByKey(customer1.getId());
            }
        }
        // 最多保留9条记录，满了删除最早的一条
        if(customerDao.count()==9){
            customerDao.deleteByKey(historyList.get(8).getId());
        }
        customerDao.insert(customer);
        updateHistoryList();
    }


    /**
     * Opens the "category" database and builds the master. updateHistoryList needs daoMaster, so
     * this must run before any history call.
     */
    private void initDataBase() {

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "category", null);
        SQLiteDatabase db = helper.getReadableDatabase();
        daoMaster = new DaoMaster(db);
        updateHistoryList();
        initHistoryAdapter();
    }

    private void initHistoryAdapter() {
        // Binds to the current historyList instance. Because updateHistoryList replaces that list,
        // the adapter has to be recreated afterwards to show the new entries.
        historyAdapter = new TagAdapter<Customer>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, Customer customer){
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(customer.getCustomerName());
                return tv;
            }
        };

        mFlowLayoutHistory.setAdapter(historyAdapter);

    }

    private void showHostCategories(CategoryListBean bean) {
        List<CategoryListBean.DataBean> list = bean.getData();
        hostAdapter = new TagAdapter<CategoryListBean.DataBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_label2,
                        parent, false);
                tv.setText(dataBean.getCategoryName());
                return tv;
            }
        };
        mFlowLayoutHost.setAdapter(hostAdapter);

    }

    private void updateHistoryList() {
        // Opens a fresh session and DAO each time and reloads all rows, so historyList mirrors the
        // table after any insert or delete.
        daoSession = daoMaster.newSession();
        customerDao = daoSession.getCustomerDao();
        historyList = customerDao.loadAll();
        // 最新的记录排在前面
        Collections.reverse(historyList);
        // The history section is hidden when no entries remain.
        contents_history.setVisibility(historyList.size()==0?View.GONE:View.VISIBLE);
    }

}
