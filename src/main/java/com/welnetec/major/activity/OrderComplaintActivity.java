/*
 * Lets a user file a complaint about an order. It loads the list of reasons for the given needs
 * type and target type, lets the user pick one reason, write text and attach up to four images,
 * then submits. Request results come back asynchronously as Messages to handleMsg. In handleMsg, a
 * reasons list fills the two-column grid and a successful submit closes the screen. The chosen
 * reason id, the intent extras and the image adapter's data are the shared state that commit
 * reads.
 */
package com.welnetec.major.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetec.major.R;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.adapter.OrderComplaintAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.model.OrderComplaintEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单投诉：extras "targetType"（"1" 投诉雇主，"2" 投诉师傅）、"needsType"、"needsId"、被投诉人 "uid"。
 * 投诉原因来自 178，选一个原因、填写内容、可附图片后提交（179）
 */
public class OrderComplaintActivity extends BaseActivity {

    /**
     * These view fields have no annotations here and are used without null checks. They must be
     * assigned before initView runs, or the first setText throws.
     */
    RelativeLayout contentBack;
    TextView tvTltleCenterName;
    ImageView imageTltleRight;
    RecyclerView recyclerView;
    EditText etFeedback;
    RecyclerView recyclerView2;
    Button btnCommit;

    /**
     * MAX_IMAGES caps the image grid through setMaxSize and is also passed to the picker, so both
     * stay at four.
     */
    private static final int MAX_IMAGES = 4;
    private String mTargetType;
    private String mNeedsType;
    private String mNeedsId;
    private String mUid;
    /**
     * Stays null until a reason item is tapped. commit refuses to submit while it is empty.
     */
    private String mSelectId;
    private final List<OrderComplaintEntry.DataBean> mReasons = new ArrayList<>();
    private final List<LocalMedia> mImages = new ArrayList<>();
    private OrderComplaintAdapter mReasonAdapter;
    private GridImageAdapter mImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_complaint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("订单投诉");
        // getStringExtra returns null for an absent extra. These values are passed unchanged to
        // both requests, with no check here.
        mTargetType = getIntent().getStringExtra("targetType");
        mNeedsType = getIntent().getStringExtra("needsType");
        mNeedsId = getIntent().getStringExtra("needsId");
        mUid = getIntent().getStringExtra("uid");
        // Reasons are laid out two per row and attached images four per row, so the image grid
        // holds the full MAX_IMAGES in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mImageAdapter = new GridImageAdapter(mContext, mImages);
        mImageAdapter.setMaxSize(MAX_IMAGES);
        recyclerView2.setAdapter(mImageAdapter);
    }

    @Override
    protected void initData() {
        // The reply arrives in handleMsg as what 178 on success or -178 on failure. Until then the
        // reason grid has no adapter.
        HttpParameterUtil.getInstance().requestOrderComplaintList(mHandler, mNeedsType, mTargetType);
    }

    @Override
    protected void initListener() {
        // initListener depends on initView having created mImageAdapter already; called earlier,
        // this line throws a NullPointerException.
        mImageAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void openPicture() {
                PictureSelectorUtils.getInstance(mContext).openPictureSelect(mContext, MAX_IMAGES, 1, result -> {
                    // The picker result replaces the whole selection rather than appending. For
                    // example, three images then a new pick of two leaves exactly two.
                    mImageAdapter.getData().clear();
                    mImageAdapter.getData().addAll(result);
                    mImageAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onItemClick(View view, int position) {
                PictureSelectorUtils.getInstance(mContext).openPreview(OrderComplaintActivity.this, position, recyclerView2, mImageAdapter);
            }
        });
    }

    public void onViewClicked(View view) {
        // Any clicked id other than btn_commit finishes the activity, so every back control simply
        // closes the screen.
        if (view.getId() == R.id.btn_commit) {
            commit();
        } else {
            finish();
        }
    }

    private void commit() {
        String content = etFeedback.getText().toString().trim();
        // Validation order matters: a missing reason is reported before empty text. Text made only
        // of spaces trims to empty and is rejected.
        if (TextUtils.isEmpty(mSelectId)) {
            ToastUtils.showToast("请选择您要投诉的内容选项");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请填写您要投诉的内容");
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : mImageAdapter.getData()) {
            // Each attachment uses its compressed file when compression produced one, otherwise
            // its original path. With no images, paths is an empty list.
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestUserOrderComplaint(mHandler, mSelectId, content, mNeedsId,
                mTargetType, mUid, paths, mNeedsType);
    }

    @Override
    protected void handleMsg(Message msg) {
        // The progress dialog is dismissed for every message code, including the reasons reply
        // that no commit preceded.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 178:
                OrderComplaintEntry entry = (OrderComplaintEntry) msg.obj;
                if (entry == null || entry.getData() == null) {
                    return;
                }
                // Each reasons reply rebuilds the list and creates a fresh adapter, so an earlier
                // selection listener is replaced. mSelectId keeps its last value.
                mReasons.clear();
                mReasons.addAll(entry.getData());
                mReasonAdapter = new OrderComplaintAdapter(mContext, mReasons);
                // Each tap overwrites mSelectId, so only the most recently tapped reason is
                // submitted.
                mReasonAdapter.setItemClickListener((v, item) -> mSelectId = item.getId());
                recyclerView.setAdapter(mReasonAdapter);
                break;
            case 179:
                ToastUtils.showToast("提交成功");
                finish();
                break;
            // Both failure codes carry a String in msg.obj, which is shown as a toast while the
            // screen stays open.
            case -178:
            case -179:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
