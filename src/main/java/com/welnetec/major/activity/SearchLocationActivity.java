/*
 * Searches places as the user types and hands back the one picked. Each text change sends the
 * trimmed keyword and the saved city to InputTipTask along with the list adapter; tapping a row
 * passes its LocationBean to onPick, which subclasses may override. The default onPick returns the
 * name, coordinates as strings and adCode with RESULT_OK and closes.
 */
package com.welnetec.major.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.LocationListAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.maputils.InputTipTask;
import com.welnetec.major.maputils.LocationBean;
import com.welnetec.major.utils.SpUtils;

/**
 * 搜索地址：输入关键字列出所在城市的地点提示，选中后把 "name"（地点名）、"latitude"、"longitude"
 * （字符串）和 "adCode" 作为结果返回
 */
public class SearchLocationActivity extends BaseActivity {

    private EditText etSearch;
    private LocationListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_center_name)).setText("选择地址");
        etSearch = findViewById(R.id.et_search);
        ListView listView = findViewById(R.id.listView);
        mAdapter = new LocationListAdapter(mContext, (LinearLayout) findViewById(R.id.content_list));
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick((LocationBean) mAdapter.getItem(position)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.content_back).setOnClickListener(v -> finish());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty saved city widens the search to the whole country ("全国").
                String city = SpUtils.getInstance().getString("KEY_APP_CITY", "");
                // Runs on every edit, deletions down to an empty string included; the coordinate
                // callback does nothing here.
                InputTipTask.getInstance(mContext).setAdapter(mAdapter)
                        .searchTips(s.toString().trim(), TextUtils.isEmpty(city) ? "全国" : city, (lat, lon) -> {
                        });
            }
        });
    }

    /**
     * 选中一个地点
     */
    protected void onPick(LocationBean bean) {
        // Coordinates go out as strings, so a caller reads them with getStringExtra and parses
        // them itself.
        Intent intent = new Intent();
        intent.putExtra("name", bean.getTitle());
        intent.putExtra("latitude", String.valueOf(bean.getLat()));
        intent.putExtra("longitude", String.valueOf(bean.getLon()));
        intent.putExtra("adCode", bean.getAdcode());
        // RESULT_OK is set only on a pick; the back area finishes without a result, which the
        // caller receives as RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void handleMsg(Message msg) {
    }
}
