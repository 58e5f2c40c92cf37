/*
 * Builds an order draft for one work category: the user picks a subcategory, a unit and a
 * quantity, may add a second subcategory row, and fills in a service date, an address, a
 * description and pictures while the screen keeps a running price estimate. Picker choices, text
 * watchers, activity results and bus events update shared fields, and whenever the area code, a
 * category id and a unit id are all non-empty they request a unit price. Price responses come back
 * through handleMsg, where the unit price is multiplied by the current quantity and the two row
 * subtotals are summed into mTotalMoney. The first row keeps its state in countNum, minQty,
 * mUnitId and mCateID, and the second in mCount, minQtyMore, mMoreUnitId and mMoreCateId. On
 * submit, commitData checks the fields in a fixed order and posts a ConfirmOrderBean as a sticky
 * EventBus event before opening the confirmation screen; setCategoryPriceInfo does the same
 * without checks for the price details screen.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.ProtocolWebViewActivity;
import com.welnetec.major.adapter.GridImageAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.AddressEvent;
import com.welnetec.major.model.EnterpriseTypeEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.bean.CategoryListBean;
import com.welnetec.major.orderTransaction.bean.CategoryPriceBean;
import com.welnetec.major.orderTransaction.bean.CategoryUnitBean;
import com.welnetec.major.orderTransaction.bean.ConfirmOrderBean;
import com.welnetec.major.orderTransaction.dialog.DateSelectDialogFragment;
import com.welnetec.major.orderTransaction.event.DateSelectEvent;
import com.welnetec.major.pictureSelector.PictureSelectorUtils;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.FullyGridLayoutManager;
import com.welnetec.major.view.OptionPickerDialog;
import com.google.android.material.button.MaterialButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * New order page.
 */
public class NewBillingActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the layout when the activity is bound, so they must
     * not be touched before binding.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.contents)
    LinearLayout contents;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Shows the composed address, and commitData checks that it is non-empty before allowing
     * submission; onEvent is the only place in this class that sets it.
     */
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_next)
    MaterialButton btnNext;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_work_title)
    TextView tv_work_title;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flowLayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_price_tips)
    TextView tv_price_tips;

    /**
     * Views of the optional second subcategory row; they are reset by the delete button and by
     * choosing a new category.
     */
    @BindView(R.id.content_more)
    RelativeLayout content_more;
    /**
     * Price panel that setCategoryPrice shows when the first-row quantity is positive and hides
     * otherwise.
     */
    @BindView(R.id.content)
    RelativeLayout content_price;
    @BindView(R.id.tv_work_name_more)
    TextView tvWorkNameMore;
    @BindView(R.id.tv_unit_more)
    TextView tvUnitMore;
    @BindView(R.id.iv_unit_more)
    ImageView ivUnitMore;
    @BindView(R.id.et_count_more)
    EditText etCountMore;
    /**
     * Shows mTotalMoney, formatted by NavigationUtils.formatDecimal.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.btn_add_type)
    ImageView btn_add_type;
    @BindView(R.id.btn_delete_type)
    ImageView btn_delete_type;
    /**
     * Container of the second row; btn_add_type shows it and btn_delete_type hides it again.
     */
    @BindView(R.id.content_xt_type)
    LinearLayout content_xt_type;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    /**
     * Placeholder that onEvent hides, at the same time making the contents layout visible, once an
     * address arrives.
     */
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Parent and child category names from the category picker result; they are only carried into
     * the ConfirmOrderBean.
     */
    private String mBeanCategoryName;
    private String mChildrenName;
    private String mAddressDetail;
    /**
     * mOnePickerDialog picks the first row's unit, mPickerDialog picks the second row's
     * subcategory, and mDialog picks the second row's unit.
     */
    private OptionPickerDialog mPickerDialog,mOnePickerDialog;
    private OptionPickerDialog mDialog;
    /**
     * Subcategory id of the first row, set from the category picker result; it is one of the three
     * values every first-row price request requires.
     */
    private String mCateID;
    private String mCategoryName;
    /**
     * Parent id from the category picker; it drives the subcategory list request and becomes the
     * bean's category id.
     */
    private String mPid;
    /**
     * Category id this screen was opened with, forwarded to the category picker.
     */
    private String mCategoryId;
    /**
     * Service window times delivered by DateSelectEvent and copied into the bean.
     */
    private String mEndTime;
    private String mStartTime;
    /**
     * Unit id of the first row, chosen from mUnitIdList or defaulted to the first unit by
     * setData(CategoryUnitBean).
     */
    private String mUnitId;
    private String mRootId;
    /**
     * Area code used in every price request; it starts from preferences and is replaced by address
     * results and AddressEvent.
     */
    private String mAdCode;
    /**
     * Unit and subcategory ids of the second row, required together with mAdCode before
     * requestCategoryPrice2 is sent.
     */
    private String mMoreUnitId;
    private String mMoreCateId;
    /**
     * Unit price of the second row from the latest price response; mMoreMoney is this value times
     * mCount.
     */
    private double mEndPrice;
    private double mEndMoney;
    /**
     * Unit price of the first row; mCategoryPrice is this value times countNum.
     */
    private double mPrice;
    private double mMoreMoney;
    private double mMoney;
    private double mCategoryPrice;
    /**
     * Total estimated price
     **/
    private double mTotalMoney;
    /**
     * Upper limit on pictures, passed to both the adapter and the picture selector.
     */
    private int maxSelectNum = 5;
    private GridImageAdapter mAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * mList, mUnitIdList and minQtyList are parallel: index i in each describes the same unit of
     * the first row, so they are cleared and filled together.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<String> mUnitIdList = new ArrayList<>();
    private ArrayList<Double> minQtyList = new ArrayList<>();
    /**
     * Parallel lists for the second row's units, filled together by setUnitData.
     */
    private ArrayList<String> mList2 = new ArrayList<>();
    private ArrayList<String> mUnitIdList2 = new ArrayList<>();
    private ArrayList<Double> minQtyList2 = new ArrayList<>();
    /**
     * Parallel names and ids of the subcategories offered for the second row.
     */
    private ArrayList<String> mCategoryList = new ArrayList<>();
    private ArrayList<String> mCategoryIdList = new ArrayList<>();
    /**
     * countNum and mCount hold the parsed quantities of the first and second rows (0 when empty or
     * unparsable); minQty and minQtyMore are the minimum quantities of the selected units.
     */
    private double countNum = 0, minQty,mCount=0,minQtyMore;
    /**
     * Contact name and phone from the latest AddressEvent.
     */
    private String mUserPhone,mUserName;

    /**
     * Layout that supplies every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_billing;
    }

    /**
     * Reads the launch extras, labels the screen and starts the requests and listeners that do not
     * depend on user input.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The registration check avoids registering with EventBus twice; onDestroy unregisters to
        // match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Load the quick note tags
        HttpParameterUtil.getInstance().requestMallDict(mHandler, "majorNoteTipType");
        // mCategoryId is forwarded to the category picker, and mCategoryName fills the title and
        // the toast texts below.
        mCategoryId = getIntent().getStringExtra("id");
        mCategoryName = getIntent().getStringExtra("categoryName");
        // Labels the right title item, which initData wires to open the price explanation page.
        tvTltleRightName.setText("\u5b9a\u4ef7\u8bf4\u660e");
        tvTltleRightName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_why_bg), null);
        tvTltleCenterName.setText(mCategoryName);
        tv_work_title.setText(mCategoryName + "\u7c7b\u578b");
        tv_work.setText(mCategoryName + "\u7c7b\u578b2");
        // Defaults to an empty string when nothing is stored, and while it is empty no price
        // request is sent until an address supplies an area code.
        mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        // Listen for date selection
        onSelectDateEvent();
        // Sets up the picture grid and restores any pictures saved in savedInstanceState.
        initSelectImage(savedInstanceState);
    }



    /**
     * Creates the three pickers and the input watchers; each of them feeds a price request back to
     * handleMsg.
     */
    @Override
    protected void initData() {
        mOnePickerDialog = new OptionPickerDialog(this);
        mOnePickerDialog.setOnOptionSelectedListener((optionPosition, option) -> {
            // Option selected
            tvUnit.setText(option);
            // optionPosition indexes the parallel lists filled by setData(CategoryUnitBean), so
            // the unit id and minimum stay aligned with the chosen name.
            mUnitId = mUnitIdList.get(optionPosition);
            minQty = minQtyList.get(optionPosition);
            // Raises the quantity to the new unit's minimum: with minQty 2 and countNum 1.5 the
            // field becomes 2. The setText also fires the quantity watcher, which reparses the
            // value.
            if (countNum < minQty) {
                etCount.setText("" + NavigationUtils.formatDecimal(minQty));
                countNum=minQty;
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u5c11\u4e8e" + NavigationUtils.formatDecimal(minQty));
            }
            // Pricing request
            if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                // The response arrives as message 407 and is priced with the countNum in effect at
                // that moment.
                HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
            }
        });
        // Subcategory list
        mPickerDialog = new OptionPickerDialog(this);
        mPickerDialog.setOnOptionSelectedListener((optionPosition, option) -> {
            // Option selected
            tvWorkNameMore.setText(option);
            // The subcategory id is stored before the unit request so that later price requests
            // for the second row can pass the mMoreCateId check.
            mMoreCateId = mCategoryIdList.get(optionPosition);
            // Load the unit list
            HttpParameterUtil.getInstance().requestSelectCategoryUnit2(mHandler, mCategoryIdList.get(optionPosition));
        });
        // Unit list
        mDialog = new OptionPickerDialog(this);
        mDialog.setOnOptionSelectedListener((optionPosition, option) -> {
            // Option selected
            tvUnitMore.setText(option);
            // Same alignment rule as the first row, using the second row's parallel lists.
            mMoreUnitId = mUnitIdList2.get(optionPosition);
            minQtyMore = minQtyList2.get(optionPosition);
            // Applies the same minimum raise as the first row, for the second row's quantity.
            if (mCount < minQtyMore) {
                etCountMore.setText("" + NavigationUtils.formatDecimal(minQtyMore));
                mCount=minQtyMore;
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u5c11\u4e8e" + NavigationUtils.formatDecimal(minQtyMore));
            }
            // Pricing request
            if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
                // The response arrives as message 410 and setMorePrice multiplies it by mCount.
                HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
            }
        });
        // Watch the total quantity input
        etCount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Unparsable text such as "." or "1.2.3" and empty text both set countNum to 0. The
            // watcher then re-requests the price, so the subtotal follows each edit.
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    try {
                        countNum = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        countNum = 0;
                    }
                } else {
                    countNum = 0;
                }
                // Pricing request
                if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                    HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
                }
            }
        });
        // Watch the second total quantity input
        etCountMore.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Mirrors the first-row watcher for mCount, so editing or clearing the second quantity
            // re-prices the second row when its ids are set.
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    try {
                        mCount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        mCount = 0;
                    }
                } else {
                    mCount = 0;
                }
                // Pricing request
                if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
                    HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
                }
            }
        });
        // Counts description characters for the counter label.
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int enteredWords;
            private int selectionStart;
            private int selectionEnd;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // enteredWords is the number of remaining characters, and the label shows 200 minus
            // that, which equals the length: 37 characters give enteredWords 163 and a label
            // starting with 37.
            public void afterTextChanged(Editable s) {
                // Show the number of characters entered
                enteredWords = 200 - s.length();
                tvCount.setText(200 - enteredWords + "/200\u5b57\u4ee5\u5185");
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
            }
        });
        // Opens the web page selected by the "majorPriceExplain" type.
        tvTltleRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolWebViewActivity.class);
                intent.putExtra("type", "majorPriceExplain");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initListener() {
        // Reveals the second row and swaps the add button for the delete button.
        btn_add_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content_xt_type.setVisibility(View.VISIBLE);
                btn_add_type.setVisibility(View.GONE);
                btn_delete_type.setVisibility(View.VISIBLE);
            }
        });
        // An empty second subcategory is removed at once; otherwise a confirmation dialog runs the
        // same reset.
        btn_delete_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvWorkNameMore.getText().toString().trim())) {
                    content_xt_type.setVisibility(View.GONE);
                    btn_add_type.setVisibility(View.VISIBLE);
                    // Clearing etCountMore fires its watcher, which keeps mCount at 0 and, if
                    // mMoreCateId and mMoreUnitId are still set, re-requests the second price so
                    // setMorePrice yields a subtotal of price times 0.
                    mCount=0;
                    etCountMore.setText("");
                    tvWorkNameMore.setText("");
                    tvUnitMore.setText("");
                    btn_delete_type.setVisibility(View.GONE);
                }else{
                    showMessageDialog(NewBillingActivity.this, "\u6e29\u99a8\u63d0\u793a", "\u662f\u5426\u79fb\u9664?", "\u79fb\u9664", "\u53d6\u6d88", dialogView -> {
                        content_xt_type.setVisibility(View.GONE);
                        btn_add_type.setVisibility(View.VISIBLE);
                        mCount=0;
                        etCountMore.setText("");
                        tvWorkNameMore.setText("");
                        tvUnitMore.setText("");
                        btn_delete_type.setVisibility(View.GONE);
                    });
                }

            }
        });
    }

    /**
     * Builds the 4-column picture grid with 8dp spacing and connects the preview and add actions.
     */
    private void initSelectImage(Bundle savedInstanceState) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations keeps updated cells from cross-fading.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // The adapter is built over selectList and capped at maxSelectNum pictures.
        mAdapter = new GridImageAdapter(this, selectList);
        mAdapter.setMaxSize(maxSelectNum);
        recyclerView.setAdapter(mAdapter);
        // Restores the list saved by onSaveInstanceState into selectList, the list the adapter was
        // built with.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectList.clear();
            selectList.addAll((savedInstanceState.getParcelableArrayList("selectorList")));
        }
        // Tapping a picture opens a preview at its position, and the add action opens the selector
        // for up to maxSelectNum pictures.
        mAdapter.setListener(new GridImageAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Preview
                PictureSelectorUtils.getInstance(mContext).openPreview(NewBillingActivity.this, position, recyclerView, mAdapter);

            }

            @Override
            public void openPicture() {
                // Add button clicked
                PictureSelectorUtils.getInstance(mContext).openPicture(mContext, maxSelectNum, 1, mAdapter);
            }
        });
    }

    /**
     * Only RESULT_OK results are handled; cancelled results leave all state unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes deliver the picture selector's result list.
                case 909:
                case 188:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    // Picture result
                    analyticalSelectResults(result);
                    break;
                case 30:
                    // Category chosen
                    mBeanCategoryName = data.getStringExtra("beanCategoryName");
                    mChildrenName = data.getStringExtra("childrenName");
                    mPid = data.getStringExtra("pid");
                    mCateID = data.getStringExtra("categoryId");
                    mRootId = data.getStringExtra("rootId");
                    tvWorkName.setText(mBeanCategoryName + "-" + mChildrenName);
                    // The second row is cleared because its subcategory list is reloaded for the
                    // new parent; clearing etCountMore also sets mCount to 0 through its watcher.
                    tvWorkNameMore.setText("");
                    tvUnitMore.setText("");
                    etCountMore.setText("");
                    // Load the unit list
                    HttpParameterUtil.getInstance().requestSelectCategoryUnit(mHandler, mCateID);
                    // Load the subcategory list
                    HttpParameterUtil.getInstance().requestSelectCategoryList(mHandler, mPid);
                    break;
                case 40:
                    // Address chosen
                    data.getStringExtra("address");
                    // Both rows are re-priced because the area code is part of each price request.
                    mAdCode = data.getStringExtra("adCode");
                    // Pricing request
                    if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                        HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
                    }
                    if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
                        HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
                    }

                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Handles the date selection event
     */
    private void onSelectDateEvent() {
        // Observing with this activity as owner ties the observer to the activity lifecycle, so it
        // needs no manual removal; the dates are later copied into the bean.
        LiveEventBus.get(DateSelectEvent.class)
                .observe(this, dateSelectEvent -> {
                    tvDate.setText(dateSelectEvent.getDateName());
                    mEndTime = dateSelectEvent.getEndTime();
                    mStartTime = dateSelectEvent.getStartTime();
                });
    }

    /**
     * ButterKnife routes clicks on all listed views here; view ids that share a case behave the
     * same.
     */
    @OnClick({R.id.btn_back, R.id.content_back, R.id.btn_next, R.id.content_work_name, R.id.tv_work_name, R.id
            .content_date, R.id.tv_date, R.id.tv_price_tips, R.id.tv_address, R.id.content_search, R.id
            .content_unit, R.id.tv_unit, R.id.iv_unit, R.id.content_more, R.id.tv_work_name_more, R.id.tv_unit_more,
            R.id.iv_unit_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_unit_more:
            case R.id.tv_unit_more:
                // The second row's unit can only be picked after its subcategory is chosen.
                if (TextUtils.isEmpty(tvWorkNameMore.getText().toString().trim())){
                    ToastUtils.showToast("\u8bf7\u9009\u62e9" + mCategoryName + "\u7c7b\u578b");
                    return;
                }
                // mList2 is filled by setUnitData; an empty list means the subcategory has no
                // units.
                if (mList2.size() != 0) {
                    mDialog.builder()
                            .title("\u9009\u62e9\u5355\u4f4d")
                            .options(mList2)
                            .defaultPosition(0)
                            .showPicker();
                } else {
                    ToastUtils.showToast("\u6b64\u5de5\u79cd\u7c7b\u578b\u6ca1\u6709\u53ef\u4ee5\u9009\u62e9\u7684\u5355\u4f4d");
                }
                break;
            case R.id.content_more:
            case R.id.tv_work_name_more:
                // mCategoryList is filled from response 408, which is requested only after a
                // category is chosen.
                if (mCategoryList.size() != 0) {
                    mPickerDialog.builder()
                            .title("\u9009\u62e9\u5355\u4f4d")
                            .options(mCategoryList)
                            .defaultPosition(0)
                            .showPicker();
                } else {
                    ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u4e0a\u4e00\u7ea7" + mCategoryName + "\u7c7b\u578b");
                }
                break;
            case R.id.tv_price_tips:
                // Show the price details
                setCategoryPriceInfo();
                break;
            case R.id.btn_back:
            case R.id.content_back:
                // Back
                finish();
                break;
            case R.id.btn_next:
                // Next step
                commitData();
                break;
            case R.id.content_work_name:
            case R.id.tv_work_name:
                // Choose the category
                Intent intent = new Intent(mContext, CategoryDialogActivity.class);
                intent.putExtra("id", mCategoryId);
                intent.putExtra("categoryName", mCategoryName);
                intent.putExtra("beanCategoryName", "beanCategoryName");
                intent.putExtra("childrenName", "childrenName");
                intent.putExtra("categoryId", "categoryId");
                intent.putExtra("pid", "pid");
                intent.putExtra("rootId", "rootId");
                startActivityForResult(intent, 30);
                break;
            case R.id.content_date:
            case R.id.tv_date:
                // Choose the date
                DateSelectDialogFragment dateSelectDialogFragment = DateSelectDialogFragment.getInstance();
                dateSelectDialogFragment.show(getSupportFragmentManager(), dateSelectDialogFragment.getTag());
                break;
            case R.id.tv_address:
            case R.id.content_search:
                // Choose the address
                Intent addressIntent = new Intent(mContext, AddressMapViewActivity.class);
                addressIntent.putExtra("address", mAddressDetail);
                addressIntent.putExtra("userName", mUserName);
                addressIntent.putExtra("userPhone", mUserPhone);
                startActivity(addressIntent);
                break;
            case R.id.tv_unit:
            case R.id.iv_unit:
            case R.id.content_unit:
                // Choose the unit
                if (TextUtils.isEmpty(tvWorkName.getText().toString().trim())) {
                    ToastUtils.showToast("\u8bf7\u9009\u62e9" + mCategoryName + "\u7c7b\u578b");
                    return;
                }
                if (mList.size() != 0) {
                    mOnePickerDialog.builder()
                            .title("\u9009\u62e9\u5355\u4f4d")
                            .options(mList)
                            .defaultPosition(0)
                            .showPicker();
                } else {
                    ToastUtils.showToast("\u6b64\u5de5\u79cd\u7c7b\u578b\u6ca1\u6709\u53ef\u4ee5\u9009\u62e9\u7684\u5355\u4f4d");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the input before submitting
     */
    private void commitData() {
        // Submitting requires a login; otherwise the login screen opens and the form stays as it
        // is.
        if(!LoginUtils.isLoggedIn(this)){
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }
        // Uses the compressed path of each picture when one exists and the original path
        // otherwise.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(mAdapter.getData().get(i).isCompressed()){
                list.add(mAdapter.getData().get(i).getCompressPath());
            }else{
                list.add(mAdapter.getData().get(i).getPath());
            }

        }
        // Category
        if (TextUtils.isEmpty(tvWorkName.getText().toString())) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9" + mCategoryName + "\u7c7b\u578b");
            return;
        }
        // Total quantity
        if (TextUtils.isEmpty(etCount.getText().toString().trim())) {
            ToastUtils.showToast("\u8bf7\u586b\u5199\u65bd\u5de5\u603b\u91cf");
            return;
        } else {
            // countNum is 0 for empty or unparsable input, so "abc" fails the first test, 0.05
            // fails the 0.1 test, and 1.5 with minQty 2 fails the minimum test.
            if (countNum == 0) {
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u4e3a\u96f6");
                return;
            } else if (countNum < 0.1) {
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u5c0f\u4e8e0.1");
                return;
            } else if (countNum < minQty) {
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u5c11\u4e8e" + NavigationUtils.formatDecimal(minQty));
                return;
            }
        }
        // Unit
        if (TextUtils.isEmpty(tvUnit.getText().toString().trim())) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u5355\u4f4d");
            return;
        }
        // Time
        if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u65f6\u95f4");
            return;
        }
        // Address
        if (TextUtils.isEmpty(tv_address_name.getText().toString())) {
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u5730\u5740");
            return;
        }
        // Description
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast("\u8bf7\u586b\u5199\u5177\u4f53\u8bf4\u660e");
            return;
        }
        // Price
        if (mTotalMoney == 0) {
            ToastUtils.showToast("\u9884\u4f30\u4ef7\u94b1\u4e0d\u80fd\u662f\u96f6");
            return;
        }
        // Each row becomes a map of strings. Doubles are turned into strings by concatenation, so
        // 12.5 becomes "12.5" and 50 becomes "50.0".
        List<Map<String,String>> mapList=new ArrayList<>();
        Map<String,String> map = new HashMap<>();
        Map<String,String> map1 = new HashMap<>();
        map.put("price",mPrice+"");
        map.put("subCategoryId",mCateID);
        map.put("subMoney",mCategoryPrice+"");
        map.put("unitId",mUnitId);
        map.put("unitName",tvUnit.getText().toString());
        map.put("workCount",etCount.getText().toString());
        // The second row is validated and included only when its quantity field is non-empty. Its
        // minimum test runs before the 0.1 test.
        if(!TextUtils.isEmpty(etCountMore.getText().toString().trim())) {
            if (mCount < minQtyMore) {
                ToastUtils.showToast("\u603b\u91cf\u4e0d\u80fd\u5c11\u4e8e" + minQtyMore);
                return;
            }else if (mCount < 0.1) {
                ToastUtils.showToast("\u8f93\u5165\u7684\u603b\u91cf\u4e0d\u80fd\u5c0f\u4e8e0.1");
                return;
            }
            if (TextUtils.isEmpty(tvUnitMore.getText().toString().trim())) {
                ToastUtils.showToast("\u8bf7\u9009\u62e9\u65bd\u5de5\u5355\u4f4d");
                return;
            }

            map1.put("price", mEndPrice + "");
            map1.put("subCategoryId", mMoreCateId);
            map1.put("subMoney", mMoreMoney + "");
            map1.put("unitId", mMoreUnitId);
            map1.put("unitName", tvUnitMore.getText().toString());
            map1.put("workCount", etCountMore.getText().toString());
            mapList.add(map1);
        }
        // The second row's map, when present, is added before the first row's map.
        mapList.add(map);
        // The picture requirement is checked only after all the other fields pass.
        if(list.size()==0){
            ToastUtils.showToast("\u8bf7\u4e0a\u4f20\u76f8\u5173\u56fe\u7247");
           return;
        }
        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
        ConfirmOrderBean bean = new ConfirmOrderBean();
        bean.setCategoryName(mBeanCategoryName);
        bean.setChildrenName(mChildrenName);
        bean.setStartPrice(mCategoryPrice);
        bean.setContent(etContent.getText().toString());
        bean.setEndPrice(mMoreMoney);
        bean.setMoney(mTotalMoney);
        bean.setCount(etCount.getText().toString().trim());
        bean.setUnit(tvUnit.getText().toString());
        bean.setChildrenMoreName(tvWorkNameMore.getText().toString());
        bean.setCountMore(etCountMore.getText().toString());
        bean.setUnitMore(tvUnitMore.getText().toString());
        bean.setAddress(tv_address_name.getText().toString());
        bean.setAddressName(tv_address.getText().toString());
        bean.setAddressDetail(mAddressDetail);
        bean.setDate(tvDate.getText().toString());
        bean.setWorkEndTime(mEndTime);
        bean.setWorkStartTime(mStartTime);
        bean.setImageList(list);
        bean.setCategoryId(mPid);
        bean.setName(mUserName);
        bean.setPhone(mUserPhone);
        bean.setRootId(mRootId);
        bean.setAdCode(mAdCode);
        bean.setMapList(mapList);
        // Posting it as sticky means a subscriber that registers after startActivity still
        // receives the bean.
        EventBus.getDefault().postSticky(bean);
        startActivity(intent);
    }

    /**
     * Handles the picked pictures
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Media without stored dimensions get them read from the file, using the image reader or
        // the video reader according to the MIME type.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            Log.i("PictureSelector", "\u6587\u4ef6\u540d: " + media.getFileName());
            Log.i("PictureSelector", "\u662f\u5426\u538b\u7f29:" + media.isCompressed());
            Log.i("PictureSelector", "\u538b\u7f29:" + media.getCompressPath());
            Log.i("PictureSelector", "\u521d\u59cb\u8def\u5f84:" + media.getPath());
            Log.i("PictureSelector", "\u7edd\u5bf9\u8def\u5f84:" + media.getRealPath());
            Log.i("PictureSelector", "\u662f\u5426\u88c1\u526a:" + media.isCut());
            Log.i("PictureSelector", "\u88c1\u526a\u8def\u5f84:" + media.getCutPath());
            Log.i("PictureSelector", "\u662f\u5426\u5f00\u542f\u539f\u56fe:" + media.isOriginal());
            Log.i("PictureSelector", "\u539f\u56fe\u8def\u5f84:" + media.getOriginalPath());
            Log.i("PictureSelector", "\u6c99\u76d2\u8def\u5f84:" + media.getSandboxPath());
            Log.i("PictureSelector", "\u6c34\u5370\u8def\u5f84:" + media.getWatermarkPath());
            Log.i("PictureSelector", "\u89c6\u9891\u7f29\u7565\u56fe:" + media.getVideoThumbnailPath());
            Log.i("PictureSelector", "\u539f\u59cb\u5bbd\u9ad8: " + media.getWidth() + "x" + media.getHeight());
            Log.i("PictureSelector", "\u88c1\u526a\u5bbd\u9ad8: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i("PictureSelector", "\u6587\u4ef6\u5927\u5c0f: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i("PictureSelector", "\u6587\u4ef6\u65f6\u957f: " + media.getDuration());
        }
        // Replaces the grid contents on the UI thread with the new selection.
        runOnUiThread(() -> {
            int oldSize = mAdapter.getData().size();
            // When the result fills the limit, one more position is reported removed: with max 5,
            // 3 old items and 5 new ones, range 0..3 is removed and 5 items are inserted.
            boolean isEq = result.size() == mAdapter.getMaxSize();
            int size = oldSize;
            if (isEq) {
                size++;
            }
            mAdapter.notifyItemRangeRemoved(0, size);
            mAdapter.getData().clear();
            mAdapter.getData().addAll(result);
            mAdapter.notifyItemRangeInserted(0, result.size());
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void handleMsg(Message msg) {
        // Each branch casts msg.obj to the type for its what code and returns early if the object
        // or its data is null. The negative codes carry a String that is shown as a toast.
        switch (msg.what) {
            case -406:
            case -407:
            case -408:
                ToastUtils.showToast(((String) msg.obj));
                break;
            case 408:
                // Subcategory list
                CategoryListBean categoryListBean = (CategoryListBean) msg.obj;
                if (categoryListBean == null || categoryListBean.getData() == null) {
                    return;
                }
                // Fills the subcategory choices for the second row.
                setData(categoryListBean);
                break;
            case 406:
                // Unit list
                CategoryUnitBean categoryUnitBean = (CategoryUnitBean) msg.obj;
                if (categoryUnitBean == null || categoryUnitBean.getData() == null) {
                    return;
                }
                // Fills the first row's units, which also triggers a first-row price request.
                setData(categoryUnitBean);
                break;
                case 407:
                // Price
                CategoryPriceBean categoryPriceBean = (CategoryPriceBean) msg.obj;
                if (categoryPriceBean == null || categoryPriceBean.getData() == null) {
                    return;
                }
                // Applies the first-row unit price to countNum.
                setCategoryPrice(categoryPriceBean);
                break;
            case 345:
                // Info tags
                EnterpriseTypeEntry infoTypeRecord = (EnterpriseTypeEntry) msg.obj;
                if (infoTypeRecord == null || infoTypeRecord.getData() == null) {
                    return;
                }
                // Builds the quick note tags below the description field.
                setInfoData(infoTypeRecord);
                break;
            case -345:
                // Info tags error
                ToastUtils.showToast(((String) msg.obj));
                break;
            case 409:
                // Second unit list
                CategoryUnitBean categoryUnitBean1 = (CategoryUnitBean) msg.obj;
                if (categoryUnitBean1 == null || categoryUnitBean1.getData() == null) {
                    return;
                }
                // Fills the second row's units, which also triggers a second-row price request.
                setUnitData(categoryUnitBean1);
                break;
            case 410:
                // Second price
                CategoryPriceBean categoryPriceBean1 = (CategoryPriceBean) msg.obj;
                if (categoryPriceBean1 == null || categoryPriceBean1.getData() == null) {
                    return;
                }
                // Applies the second-row unit price to mCount.
                setMorePrice(categoryPriceBean1);
                break;
            default:
        }
    }

    /**
     * Shows each dictionary item as a tag; tapping a tag appends its name to the description.
     */
    private void setInfoData(EnterpriseTypeEntry infoTypeRecord) {
        List<EnterpriseTypeEntry.DataBean> couponRecord = infoTypeRecord.getData();
        TagAdapter<EnterpriseTypeEntry.DataBean> adapter = new TagAdapter<EnterpriseTypeEntry.DataBean>(couponRecord) {
            @Override
            public View getView(FlowLayout parent, int position, EnterpriseTypeEntry.DataBean data) {
                TextView view = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.textview_label3, parent, false);
                view.setText(data.getItemName());
                return view;
            }
        };
        mTagFlowLayout.setAdapter(adapter);
        // Empty text becomes the tag name, and otherwise the name is appended after a separator;
        // setting the text also updates the character counter.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            EnterpriseTypeEntry.DataBean data = adapter.getItem(position);
            String payContent = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(payContent)) {
                payContent = data.getItemName();
            } else {
                payContent += "\uff0c" + data.getItemName();
            }
            etContent.setText(payContent);
            return true;
        });
    }

    /**
     * Refills the second row's unit lists and defaults to the first unit; an empty response clears
     * the second row's price.
     */
    @SuppressLint("SetTextI18n")
    private void setUnitData(CategoryUnitBean categoryUnitBean) {
        // Fill the second unit list
        mList2.clear();
        mUnitIdList2.clear();
        minQtyList2.clear();
        List<CategoryUnitBean.DataBean> data = categoryUnitBean.getData();
        if (data != null && data.size() > 0) {
            tvUnitMore.setText(data.get(0).getUnitName().trim());
            for (int i = 0; i < data.size(); i++) {
                mList2.add(data.get(i).getUnitName());
                mUnitIdList2.add(data.get(i).getId());
                minQtyList2.add(data.get(i).getMinQty());
            }
            // The id and minimum are set before the quantity text changes, so the watcher's id
            // check passes and it can request a price for the new unit.
            mMoreUnitId = mUnitIdList2.get(0);
            minQtyMore=minQtyList2.get(0);
            // Minimum quantity
                etCountMore.setText(NavigationUtils.formatDecimal(minQtyMore));
            if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
                HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
            }
        } else {
            // Without units the second subtotal is zeroed, and the total falls back to the first
            // row's subtotal alone.
            tvUnitMore.setText("");
            mMoreUnitId = null;
            minQtyMore = 0;
            mEndPrice = 0;
            mMoreMoney = 0;
            mTotalMoney = mCategoryPrice;
            tv_money.setText(NavigationUtils.formatDecimal(mTotalMoney));
        }
    }

    /**
     * Unlike the first row, no positive-quantity check is applied here, so a zero mCount gives a
     * zero subtotal.
     */
    @SuppressLint("SetTextI18n")
    private void setMorePrice(CategoryPriceBean categoryPriceBean) {
        // Price
        mEndPrice = categoryPriceBean.getData().getPrice();
        // With a price of 30 and mCount 2, mMoreMoney is 60, and a first subtotal of 50 makes the
        // total 110.
        mMoreMoney = mEndPrice * mCount;
        mTotalMoney = mCategoryPrice + mMoreMoney;
        tv_money.setText(NavigationUtils.formatDecimal(mTotalMoney));
    }

    /**
     * Fills the unit list from the response
     *
     * @param categoryUnitBean
     */
    @SuppressLint("SetTextI18n")
    private void setData(CategoryUnitBean categoryUnitBean) {
        // Fill the unit list
        mList.clear();
        // The three lists are cleared together so that their indexes keep matching.
        mUnitIdList.clear();
        minQtyList.clear();
        List<CategoryUnitBean.DataBean> data = categoryUnitBean.getData();
        // The default unit is the first entry, and its minimum becomes the starting quantity.
        if (data != null && data.size() > 0) {
            tvUnit.setText(data.get(0).getUnitName().trim());
            // mUnitId and minQty are set before etCount changes, so the watcher that fires on that
            // change already sees the new unit and can request its price.
            mUnitId = data.get(0).getId();
            minQty = data.get(0).getMinQty();
            // Minimum quantity
            etCount.setText(NavigationUtils.formatDecimal(minQty));
            // Pricing request
            if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
                HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
            }
            for (int i = 0; i < data.size(); i++) {
                mList.add(data.get(i).getUnitName());
                mUnitIdList.add(data.get(i).getId());
                minQtyList.add(data.get(i).getMinQty());
            }
        } else {
            // With no units the first subtotal is zeroed, and the total keeps only the second
            // row's subtotal.
            tvUnit.setText("");
            mUnitId = null;
            minQty = 0;
            mPrice = 0;
            mCategoryPrice = 0;
            mTotalMoney = mMoreMoney;
            tv_money.setText(NavigationUtils.formatDecimal(mTotalMoney));
        }
    }
    /**
     * With countNum 4 and a unit price of 12.5, mCategoryPrice is 50; adding an mMoreMoney of 30
     * gives 80. When countNum is 0 the panel is hidden and the stored price values are left
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setCategoryPrice(CategoryPriceBean categoryPriceBean) {
        // Price
        if(countNum>0) {
            content_price.setVisibility(View.VISIBLE);
            mPrice = categoryPriceBean.getData().getPrice();
            mCategoryPrice = mPrice * countNum;
            mTotalMoney = mCategoryPrice + mMoreMoney;
            tv_money.setText(NavigationUtils.formatDecimal(mTotalMoney));
        }else{
            content_price.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the same row maps as commitData without any checks and opens the price details
     * screen. The bean leaves out the pictures, the contact, the address detail and the root id.
     */
    private void setCategoryPriceInfo() {
        List<Map<String,String>> mapList=new ArrayList<>();
        Map<String,String> map = new HashMap<>();
        Map<String,String> map1 = new HashMap<>();
        map.put("price", mPrice + "");
        map.put("subCategoryId", mCateID);
        map.put("subMoney", mCategoryPrice + "");
        map.put("unitId", mUnitId);
        map.put("unitName", tvUnit.getText().toString());
        map.put("workCount", etCount.getText().toString());
        // The second row is included whenever its quantity text is non-empty, in the same order as
        // in commitData.
        if(!TextUtils.isEmpty(etCountMore.getText().toString().trim())) {
            map1.put("price", mEndPrice + "");
            map1.put("subCategoryId", mMoreCateId);
            map1.put("subMoney", mMoreMoney + "");
            map1.put("unitId", mMoreUnitId);
            map1.put("unitName", tvUnitMore.getText().toString());
            map1.put("workCount", etCountMore.getText().toString());
            mapList.add(map1);
        }
        mapList.add(map);
        // Show the price details
        Intent intent = new Intent(mContext, CategoryPriceDetailsActivity.class);
        ConfirmOrderBean bean = new ConfirmOrderBean();
        bean.setCategoryName(mBeanCategoryName);
        bean.setChildrenName(mChildrenName);
        bean.setStartPrice(mCategoryPrice);
        bean.setContent(etContent.getText().toString());
        bean.setEndPrice(mMoreMoney);
        bean.setMoney(mTotalMoney);
        bean.setCount(etCount.getText().toString().trim());
        bean.setUnit(tvUnit.getText().toString());
        bean.setChildrenMoreName(tvWorkNameMore.getText().toString());
        bean.setCountMore(etCountMore.getText().toString());
        bean.setUnitMore(tvUnitMore.getText().toString());
        bean.setDate(tvDate.getText().toString());
        bean.setWorkStartTime(mStartTime);
        bean.setWorkEndTime(mEndTime);
        bean.setAddressName(tv_address.getText().toString());
        bean.setCategoryId(mPid);
        bean.setAdCode(mAdCode);
        bean.setMapList(mapList);
        // Posted as sticky, like the bean in commitData, so the next screen can still receive it
        // after it starts.
        EventBus.getDefault().postSticky(bean);
        startActivity(intent);
    }

    /**
     * Fills the subcategory list from the response
     *
     * @param categoryListBean
     */
    private void setData(CategoryListBean categoryListBean) {
        // Fill the subcategory list
        mCategoryList.clear();
        // Names and ids are cleared and added in step so that picker positions map to ids.
        mCategoryIdList.clear();
        List<CategoryListBean.DataBean> data = categoryListBean.getData();
        // A null or empty list leaves both lists empty, and the second subcategory picker then
        // shows its prompt toast.
        if (data != null && data.size() > 0) {

            for (int i = 0; i < data.size(); i++) {
                mCategoryList.add(data.get(i).getCategoryName());
                mCategoryIdList.add(data.get(i).getId());
            }
        }
    }

    /**
     * Saves the picked pictures under "selectorList" for initSelectImage to restore; nothing is
     * saved while the list is empty.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mAdapter!=null){
            if(mAdapter.getData()!=null&&mAdapter.getData().size()>0) {
                outState.putParcelableArrayList("selectorList", mAdapter.getData());
            }
        }

    }

    /**
     * Unregisters from EventBus, matching the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a chosen address: it shows the form, stores the contact details and area code, and
     * re-prices both rows.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(AddressEvent event) {
        tv_no_data.setVisibility(View.GONE);
        contents.setVisibility(View.VISIBLE);
        mAddressDetail=event.getAddressDetail();
        mUserPhone = event.getUserPhone();
        mUserName = event.getUserName();
        mAdCode = event.getAdCode();
        // A detail such as a room number is shown in parentheses after the address, and it is
        // omitted when empty.
        if(!TextUtils.isEmpty(mAddressDetail)){
            tv_address_name.setText(event.getAddress()+"("+mAddressDetail+")");
        }else{
            tv_address_name.setText(event.getAddress());
        }

        tv_address.setText(event.getAddressName());
        // The contact line appears only when both the name and the phone are present.
        if(!TextUtils.isEmpty(mUserName)&&!TextUtils.isEmpty(mUserPhone)) {
            tv_user_phone.setVisibility(View.VISIBLE);
            tv_user_phone.setText(mUserName + " " + mUserPhone);
        }else{
            tv_user_phone.setVisibility(View.GONE);
        }
        // Either row is re-priced only if its ids are already known; otherwise pricing waits for
        // the unit selection.
        if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mUnitId) && !TextUtils.isEmpty(mCateID)) {
            HttpParameterUtil.getInstance().requestCategoryPrice(mHandler, mAdCode, mCateID, mUnitId);
        }
        if (!TextUtils.isEmpty(mAdCode) && !TextUtils.isEmpty(mMoreUnitId) && !TextUtils.isEmpty(mMoreCateId)) {
            HttpParameterUtil.getInstance().requestCategoryPrice2(mHandler, mAdCode, mMoreCateId, mMoreUnitId);
        }
        Logger.debug("\u9009\u62e9\u7684\u5730\u5740","tv_address============"+event.getAddressName());
    }
}
