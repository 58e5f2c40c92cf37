/*
 * Shows a service category fetched from the network and lets the user pick a spec or a quantity, a
 * service address and a date, then hands the order to ConfirmNeedsPayActivity. initView starts the
 * request, and handleMsg receives the NeedsDetailsBean and passes it to setData. setData fills the
 * page and attaches the handlers for the type row and the submit button, so those do nothing until
 * data has arrived. The address comes in through an EventBus AddressEvent and the date through a
 * LiveEventBus DateSelectEvent. The dialogs, applySpaceSelection and setInfoData all write the
 * same selection fields (count, mFinalMinQty, mTitle, mPrice, mNeedsId and others), and setCommit
 * copies them into a sticky NeedsEvent.
 */
package com.welnetec.major.orderTransaction.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.event.AddressEvent;
import com.welnetec.major.listener.NeedsChildClickListener;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.adapter.NeedsInfoAdapter;
import com.welnetec.major.orderTransaction.bean.NeedsDetailsBean;
import com.welnetec.major.orderTransaction.dialog.DateSelectDialogFragment;
import com.welnetec.major.orderTransaction.dialog.InputDialog;
import com.welnetec.major.orderTransaction.event.DateSelectEvent;
import com.welnetec.major.orderTransaction.event.NeedsEvent;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NetworkChecker;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.GlideBannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.NoScrollWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.BaseDialog;
import com.hjq.base.d.h;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ButterKnife binds the views below from activity_needs_detail. The private fields after them hold
 * the current selection, which the dialogs share with setInfoData and setCommit.
 */
public class SendNeedsDetailsActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.tv_title_right_name)
    TextView tvTltleRightName;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.content_type)
    RelativeLayout contentType;
    @BindView(R.id.tv_category_type_num)
    TextView tvCategoryTypeNum;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.btn_login_out)
    MaterialButton btnLoginOut;
    @BindView(R.id.content_date)
    RelativeLayout contentDate;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.content_text)
    LinearLayout contentText;
    @BindView(R.id.tv_category_price)
    TextView tvCategoryPrice;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_serviceNum)
    TextView tv_serviceNum;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.nestedScroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.tv_end_explain)
    TextView tv_end_explain;
    @BindView(R.id.content_detail)
    LinearLayout content_detail;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;
    @BindView(R.id.content_info)
    LinearLayout content_info;
    @BindView(R.id.webView)
    NoScrollWebView webView;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.content_head)
    LinearLayout content_head;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.recycler_view)
    MaxRecyclerView mMaxRecyclerView;

    /**
     * Set from AddressEvent. It is shown in parentheses after the address, sent to
     * AddressMapViewActivity so that screen can prefill, and copied into NeedsEvent.
     */
    private String mAddressDetail;
    /**
     * These views belong to the quantity dialog and are looked up again each time showSelectType
     * builds a new dialog.
     */
    private ShapeableImageView mShapeableImageView;
    private TextView mTv_category_name, mTv_category_price, mTv_num;
    private ImageView mIv_jian, mIv_jia;
    private String mUserPhone;
    private String mUserName;
    /**
     * The minimum order quantity of the current selection as the server sent it. A value of zero
     * or less hides the start-price label in setInfoData, and showSelectSpace raises such a value
     * to 1.
     */
    private double mMinQty;
    /**
     * The start and end times come from DateSelectEvent and are passed unchanged into NeedsEvent.
     */
    private String mEndTime;
    private String mStartTime;
    /**
     * The screen width in pixels, read in initListener. It is used as the minimum width of every
     * bottom dialog so that each dialog spans the screen.
     */
    private int mWidth;
    private String mTitle;
    private String mContent;
    private double mPrice;
    private String mUnitName;
    /**
     * Starts as the "id" intent extra used for the detail request. A spec selection overwrites it
     * with the chosen child's id, and setShareUMmi reads whatever value it holds when setData
     * runs.
     */
    private String mNeedsId;
    /**
     * The lower bound that the minus button and typed input enforce. showSelectType,
     * showSelectSpace and applySpaceSelection each derive it from the selection's minimum
     * quantity.
     */
    private double mFinalMinQty;
    /**
     * Starts from the stored region code, with "" when none is stored. Any AddressEvent replaces
     * it.
     */
    private String mAdCode;
    private MaterialButton mBtn_select;
    private String mUnitId;
    private List<NeedsDetailsBean.DataBean.ChildrenBean.ContentImageUrlArrBean> mContentImageUrlArr1;
    private String mImageUrl;
    private String mRootId;
    private String mServiceNum;
    /**
     * The index of the chosen child in the children list. It starts at 0, so the first spec dialog
     * highlights and loads the first child.
     */
    private int mPosition;
    private NeedsDetailsBean mNeedsDetailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needs_detail;
    }

    /**
     * Every reply first closes the loading dialog opened in initView. Code -454 carries a message
     * string that is shown as a toast. Code 454 carries the parsed bean, which is rendered only
     * when the bean and its data are both non-null; otherwise the page stays unfilled.
     */
    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case -454:
                ToastUtils.showToast((String) msg.obj);
                break;
            case 454:
                mNeedsDetailsBean = (NeedsDetailsBean) msg.obj;
                if (mNeedsDetailsBean != null && mNeedsDetailsBean.getData()!=null) {
                     setData(mNeedsDetailsBean);
                }
                break;
            default:
        }
    }

    @Override
    protected void initData() {
        // The check keeps a repeated call from registering twice, which EventBus would reject with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onSelectDateEvent();
    }

    @Override
    protected void initListener() {
        initWebView();
        // The display size gives mWidth; the same Display object is also kept in the display
        // field.
        display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point mPoint = new Point();
        display.getSize(mPoint);
        mWidth = mPoint.x;

        // Chat registration runs only for a logged-in user. The service button in onViewClicked
        // repeats the login check before it opens chat.
        if (LoginUtils.isLoggedIn(this)) {
            ChatManager.getInstance().registerFromPrefs();
        }

        // After every scroll, the button is hidden while any part of content_head lies inside the
        // scroll view's visible rectangle, and shown otherwise. Tapping it stops any fling and
        // then scrolls smoothly back to the top.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect scrollBounds = new Rect();
            mNestedScrollView.getHitRect(scrollBounds);
            if (content_head.getLocalVisibleRect(scrollBounds)) {
                mFloatingActionButton.hide();
            } else {
                mFloatingActionButton.show();
                mFloatingActionButton.setOnClickListener(v -> {
                    mNestedScrollView.fling(0);
                    mNestedScrollView.smoothScrollTo(0, 0);
                });
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        // unitId, id and the ad code together form the detail request. The reply comes back on
        // mHandler and is handled in handleMsg.
        mUnitId = getIntent().getStringExtra("unitId");
        mNeedsId = getIntent().getStringExtra("id");
        tvTltleRightName.setText("分享");
        //展示加载框
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMajorCategoryDetails(mHandler, mUnitId, mAdCode, mNeedsId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the activity result so that it can finish a share started from
        // showShareDialog and call mShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent and stopped, has JavaScript turned off and its
        // history cleared, and is then destroyed, so it holds no page after the activity ends.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Unregistering here pairs with the registration in initData, so no AddressEvent reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private Display display;

    /**
     * Handles the address chosen on the map screen. It hides the empty hint and shows the address
     * block. With address "A" and detail "B", the label reads "A(B)"; with an empty detail it
     * reads just "A". The name and phone line, separated by two spaces, appears only when both
     * values are non-empty. The event's ad code replaces mAdCode.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(AddressEvent event) {
        tv_no_data.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        mAddressDetail = event.getAddressDetail();
        mUserPhone = event.getUserPhone();
        mUserName = event.getUserName();
        if (!TextUtils.isEmpty(mAddressDetail)) {
            tvAddressName.setText(event.getAddress() + "(" + mAddressDetail + ")");
        } else {
            tvAddressName.setText(event.getAddress());
        }
        tvAddress.setText(event.getAddressName());
        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mUserPhone)) {
            tv_user_phone.setVisibility(View.VISIBLE);
            tv_user_phone.setText(mUserName + "  " + mUserPhone);
        } else {
            tv_user_phone.setVisibility(View.GONE);
        }
        mAdCode = event.getAdCode();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The banner plays only while the activity is visible. onStop pauses it.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Both address rows open AddressMapViewActivity with the current detail, name and phone. The
     * result returns as an AddressEvent to onEvent. For service chat, a user who is not logged in
     * is sent to the login screen and chat is not opened.
     */
    @OnClick({R.id.content, R.id.content_back, R.id.content_date, R.id.btn_back, R.id.tv_title_right_name, R.id.tv_service, R.id.content_search, R.id.btn_car, R.id.content_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content:
            case R.id.content_search:
                Intent intent = new Intent(mContext, AddressMapViewActivity.class);
                intent.putExtra("address", mAddressDetail);
                intent.putExtra("userName", mUserName);
                intent.putExtra("userPhone", mUserPhone);
                startActivity(intent);
                break;
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
            case R.id.content_date:
                showSelectDate();
                break;
            case R.id.tv_service:
                if (!LoginUtils.isLoggedIn(this)) {
                    startActivity(new android.content.Intent(this, LoginPwdActivity.class));
                    return;
                }
                ChatManager.getInstance().openServiceChat(this);
                break;
            case R.id.tv_title_right_name:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps an HTML fragment in a full page that has a device-width viewport and a style capping
     * images at 100% width. Wide images therefore scale down instead of widening the page. For
     * example, "<p>x</p>" becomes the head string, then "<p>x</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * The observer is bound to this activity's lifecycle. Each chosen date replaces the label and
     * both times. setCommit and the dialog confirm buttons treat an empty label as no date chosen.
     */
    private void onSelectDateEvent() {
        LiveEventBus.get(DateSelectEvent.class).observe(this, event -> {
            tv_select_date.setText(event.getDateName());
            mEndTime = event.getEndTime();
            mStartTime = event.getStartTime();
        });
    }

    /**
     * Renders the detail bean and wires the page's actions. The banner, the service count, the
     * initial selection through setInfoData, the share object and the standards list are all built
     * from the one bean.
     */
    @SuppressLint("SetTextI18n")
    private void setData(NeedsDetailsBean needsDetailsBean) {
        tvTltleCenterName.setText(needsDetailsBean.getData().getCategoryName());
        mChildren = needsDetailsBean.getData().getChildren();
        String serviceNum;
        // An empty service count becomes "0", and the check below hides the count label for "0".
        if (TextUtils.isEmpty(needsDetailsBean.getData().getServiceNum())) {
            serviceNum = "0";
        } else {
            serviceNum = needsDetailsBean.getData().getServiceNum();
        }
        List<NeedsDetailsBean.DataBean.ContentImageUrlArrBean> contentImageUrlArr = needsDetailsBean.getData().getContentImageUrlArr();
        List<String> imageList = new ArrayList<>();
        // The banner shows every URL in the image array. When the array is empty, the main content
        // image is the single slide instead.
        if (contentImageUrlArr.size() > 0) {
            for (NeedsDetailsBean.DataBean.ContentImageUrlArrBean item : contentImageUrlArr) {
                imageList.add(item.getUrl());
            }
        } else {
            imageList.add(needsDetailsBean.getData().getContentImageUrl());
        }
        initBanner(imageList);
        tv_serviceNum.setText("已服务" + serviceNum + "次");
        // The label is visible only for a non-zero count. For example, "12" shows "已服务12次", while
        // "0" hides it.
        if (!TextUtils.isEmpty(serviceNum) && !"0".equals(serviceNum)) {
            tv_serviceNum.setVisibility(View.VISIBLE);
        } else {
            tv_serviceNum.setVisibility(View.GONE);
        }
        // When children exist, the first child is preselected. An empty child image or content
        // falls back to the parent's, so the page always shows something for them.
        if (mChildren != null && mChildren.size() != 0) {
            String categoryName = mChildren.get(0).getCategoryName();
            double price = mChildren.get(0).getPrice();
            String unitName = mChildren.get(0).getUnitName();
            String id = mChildren.get(0).getId();
            String contentImageUrl = mChildren.get(0).getContentImageUrl();
            String content = mChildren.get(0).getContent();
            mMinQty = mChildren.get(0).getMinQty();
            mRootId = mChildren.get(0).getRootId();
            String imageUrl = TextUtils.isEmpty(contentImageUrl) ? needsDetailsBean.getData().getContentImageUrl() : contentImageUrl;
            String contents = TextUtils.isEmpty(content) ? needsDetailsBean.getData().getContent() : content;
            setInfoData(categoryName, price, unitName, id, imageUrl, contents, mRootId);
        } else {
            String categoryName = needsDetailsBean.getData().getCategoryName();
            double price = needsDetailsBean.getData().getPrice();
            String unitName = needsDetailsBean.getData().getUnitName();
            String id = needsDetailsBean.getData().getId();
            String contentImageUrl = needsDetailsBean.getData().getContentImageUrl();
            String content = needsDetailsBean.getData().getContent();
            mRootId = needsDetailsBean.getData().getRootId();
            mMinQty = needsDetailsBean.getData().getMinQty();
            setInfoData(categoryName, price, unitName, id, contentImageUrl, content, mRootId);
        }
        // setInfoData has just filled this label, and clearing it here means the first tap on
        // submit opens a selection dialog instead of committing an order nobody chose.
        tvCategoryTypeNum.setText("");
        String imageUrl = needsDetailsBean.getData().getContentImageUrl();
        String categoryName = needsDetailsBean.getData().getCategoryName();
        String unitId = needsDetailsBean.getData().getUnitId();
        // The share card always uses the parent category's image, name and unit id, whichever spec
        // is selected later.
        setShareUMmi(imageUrl, categoryName, unitId);
        //选择类型
        if (mChildren != null && mChildren.size() > 0) {
            tvWorkType.setText("规格");
        } else {
            tvWorkType.setText("总量");
        }
        // The type row opens the spec grid when children exist and the plain quantity dialog
        // otherwise. The same branch is used for the submit button below.
        contentType.setOnClickListener(v -> {
            if (mChildren != null && mChildren.size() > 0) {
                showSelectSpace(needsDetailsBean);
            } else {
                showSelectType(needsDetailsBean);
            }
        });

        // The submit button acts on the summary label. While the label is empty it asks for a
        // selection first; once a dialog has filled the label, it goes to setCommit.
        btnLoginOut.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvCategoryTypeNum.getText().toString().trim())) {
                if (mChildren != null && mChildren.size() > 0) {
                    showSelectSpace(needsDetailsBean);
                } else {
                    showSelectType(needsDetailsBean);
                }
            } else {
                setCommit();
            }
        });
        List<NeedsDetailsBean.DataBean.StandardListBean> standardList = needsDetailsBean.getData().getStandardList();
        List<NeedsDetailsBean.DataBean.StandardListBean> mStandardListBeans = new ArrayList<>();
        // Only the first standard is listed at first. The expand link appears if there is more
        // than one standard, if the first standard has more than three details, or if an explain
        // text exists. For example, one standard with two details and no explain leaves the link
        // hidden.
        if (standardList.size() > 0) {
            List<NeedsDetailsBean.DataBean.StandardListBean.DetailListBean> detailList = standardList.get(0).getDetailList();
            String explain = needsDetailsBean.getData().getExplain();
            if (standardList.size() > 1 || detailList.size() > 3 || !TextUtils.isEmpty(explain)) {
                tv_explain.setVisibility(View.VISIBLE);
            } else {
                tv_explain.setVisibility(View.GONE);
            }
            mStandardListBeans.add(standardList.get(0));
            tv_content_title.setVisibility(View.GONE);
            content_info.setVisibility(View.VISIBLE);
           setRecy(mStandardListBeans, true);
            tv_content.setText(explain);
            // Expanding lists every standard with flag false and shows the explain block only when
            // text exists. Collapsing returns to the first standard and scrolls back to the top of
            // the info section.
            tv_explain.setOnClickListener(v -> {
                tv_end_explain.setVisibility(View.VISIBLE);
                content_detail.setVisibility(TextUtils.isEmpty(explain) ? View.GONE : View.VISIBLE);
                tv_explain.setVisibility(View.GONE);
                setRecy(standardList, false);
            });
            tv_end_explain.setOnClickListener(v -> {
                tv_end_explain.setVisibility(View.GONE);
                content_detail.setVisibility(View.GONE);
                tv_explain.setVisibility(View.VISIBLE);
                setRecy(mStandardListBeans, true);
                mNestedScrollView.scrollTo(0, content_info.getTop());
            });
        } else {
            // Without standards, only the title placeholder shows and the info section is hidden.
            tv_content_title.setVisibility(View.VISIBLE);
            content_info.setVisibility(View.GONE);
        }
    }




    /**
     * Each call installs a fresh layout manager and adapter. The flag is true for the collapsed
     * first-standard list and false for the full list, and NeedsInfoAdapter decides what it
     * changes.
     */
    private void setRecy(List<NeedsDetailsBean.DataBean.StandardListBean> standardList, boolean flag) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mMaxRecyclerView.setLayoutManager(mLayoutManager);
        NeedsInfoAdapter homeProductTypeAdapter = new NeedsInfoAdapter(this, standardList,flag);
        mMaxRecyclerView.setAdapter(homeProductTypeAdapter);
    }

    /**
     * Builds the mini-program share object that showShareDialog sends. The page path carries
     * mNeedsId and unitId as query values; for example, id 5 and unit 7 give
     * "...commodityDetail?id=5&unitId=7". mUmMin stays null until this runs, so a share tapped
     * earlier does nothing.
     */
    private void setShareUMmi(String imageUrl, String categoryName, String unitId) {
        mUmMin = new UMMin("https://sj.qq.com/myapp/detail.htm?apkName=com.dingdingyijian.ddyj");
        mUmMin.setThumb(new UMImage(mContext, imageUrl));
        mUmMin.setTitle(categoryName);
        mUmMin.setDescription(categoryName);
        String  path="/pages/dingjia/commodityDetail/commodityDetail?id="+mNeedsId+"&unitId="+unitId;
        mUmMin.setPath(path);
        mUmMin.setUserName("YOUR_MINI_PROGRAM_ID");
    }
    /**
     * The children list is replaced by setData. The count field below is the chosen quantity,
     * which the dialogs, setInfoData and setCommit all share; it is 1 until a dialog sets it.
     */
    private List<NeedsDetailsBean.DataBean.ChildrenBean> mChildren = new ArrayList<>();
    //将点数默认值到1
    private double count = 1.00;

    /**
     * type展示弹窗
     */
    @SuppressLint("SetTextI18n")
    private void showSelectType(NeedsDetailsBean needsDetailsBean) {
        // Opens the quantity dialog used when the category has no children. A new dialog and new
        // views are built on every call.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mlayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_num, null);
        mlayout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        mShapeableImageView = mlayout.findViewById(R.id.image);
        mTv_category_name = mlayout.findViewById(R.id.tv_category_name);
        mTv_category_price = mlayout.findViewById(R.id.tv_category_price);
        mIv_jian = mlayout.findViewById(R.id.iv_jian);
        mIv_jia = mlayout.findViewById(R.id.iv_jia);
        mTv_num = mlayout.findViewById(R.id.tv_num);
        mBtn_select = mlayout.findViewById(R.id.btn_select);
        dialog.setContentView(mlayout);
        dialog.show();
        /**
         * 加载图片
         *
         */
        GlideImage.getInstance().loadImage(this, needsDetailsBean.getData().getContentImageUrl(), R.mipmap.zhanweitu, mShapeableImageView);
        mTv_category_name.setText(needsDetailsBean.getData().getCategoryName());
        mTv_category_price.setText(NavigationUtils.formatDecimal(needsDetailsBean.getData().getPrice()) + "元/" + needsDetailsBean.getData().getUnitName());
        // A positive minimum becomes both the starting count and the floor; zero or less is
        // treated as 1. For example, a minimum of 3 starts the count at 3, and the minus button
        // cannot go below 3.
        long dataBean = needsDetailsBean.getData().getMinQty();
        if (dataBean > 0) {
            count = dataBean;
            mTv_num.setText("" + NavigationUtils.formatDecimal(count));
        } else {
            dataBean = 1;
            count = dataBean;
            mTv_num.setText("" + NavigationUtils.formatDecimal(count));
        }
        mFinalMinQty = dataBean;
        // Minus lowers the count by 1 only while it is above the floor. Once the count reaches the
        // floor, the grey icon is loaded. For example, with floor 2 and count 3, one tap gives 2
        // and a grey icon.
        mIv_jian.setOnClickListener(v -> {
            if (count > mFinalMinQty) {
                count = count - 1;
                mTv_num.setText("" + NavigationUtils.formatDecimal(count));
            }
            if (count <= mFinalMinQty) {
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, mIv_jian);//灰色的
            }
        });
        // Plus has no upper bound. Any count above the floor switches the minus icon to red.
        mIv_jia.setOnClickListener(v -> {
            count = count + 1;
            mTv_num.setText("" + NavigationUtils.formatDecimal(count));

            if (count > mFinalMinQty) {
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, mIv_jian);//红色
            }
        });
        // Confirming writes the title, an asterisk, the formatted count and the unit into the
        // summary label; a non-empty label is what lets submit reach setCommit. If no date has
        // been chosen yet, the date picker opens next.
        mBtn_select.setOnClickListener(v -> {
            tvCategoryTypeNum.setText(needsDetailsBean.getData().getTitle() + "*" + NavigationUtils.formatDecimal(count) + needsDetailsBean.getData().getUnitName());
            if (TextUtils.isEmpty(tv_select_date.getText().toString().trim())) {
                showSelectDate();
            }
            dialog.dismiss();
        });
        mTv_num.setOnClickListener(v -> showInputDialog(mTv_num, mIv_jian));
        // The dialog window sits at the bottom left with zero offsets. Together with the mWidth
        // minimum, this makes it a full-width bottom sheet.
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
    }
    //定义全局
    private UMMin mUmMin=null;
    /**
     * 选择分享小程序
     */
    private void showShareDialog() {
        // Opens the share sheet; each call builds a new dialog.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout mlayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.share_min, null);
        mlayout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout share_wx = mlayout.findViewById(R.id.share_wx);
        TextView cancelTV = mlayout.findViewById(R.id.cancelTV);
        RelativeLayout rlClick = mlayout.findViewById(R.id.rl_click);
        dialog.setContentView(mlayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        share_wx.setOnClickListener(v -> {
            // If WeChat is not installed, the tap only shows a toast. If setData has not yet built
            // mUmMin, it does nothing. Otherwise the share goes to WEIXIN and the sheet closes.
            // Every callback in mShareListener is empty, so the outcome of the share is not acted
            // on.
            if (!AppUtils.isWeChatInstalled(mContext)) {
                ToastUtils.showToast("您还未安装微信");
                return;
            }
            if (mUmMin == null) {
                return;
            }
            new ShareAction(SendNeedsDetailsActivity.this).withMedia(mUmMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(mShareListener).share();
            dialog.dismiss();
        });
        // The cancel text and the rl_click area only close the sheet.
        cancelTV.setOnClickListener(v -> {
               dialog.dismiss();
        });
        rlClick.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
    /**
     * 分享回调
     */
    private UMShareListener mShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void toggleSoftInput(View view) {
        h.c(SendNeedsDetailsActivity.this,view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(SendNeedsDetailsActivity.this,view);
    }

    @Override
    public void showKeyboard(View view) {
        h.b(SendNeedsDetailsActivity.this,view);
    }


    /**
     * 弹窗
     *
     */
    @SuppressLint("SetTextI18n")
    private void showSelectSpace(NeedsDetailsBean needsDetailsBean) {
        // Opens the spec grid. It is only reached when the bean has children, and mPosition is
        // always an index from this same list, so the lookups below find an element.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        LinearLayout mlayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_select_space, null);
        mlayout.setMinimumWidth(mWidth);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvSpaceName = mlayout.findViewById(R.id.tv_spaceName);
        RecyclerView mRecyclerView = mlayout.findViewById(R.id.recycler_view);
        ImageView mIv_less = mlayout.findViewById(R.id.iv_less);
        ImageView mIv_add = mlayout.findViewById(R.id.iv_add);
        TextView mTv_count = mlayout.findViewById(R.id.tv_count);
        MaterialButton mBtn_select = mlayout.findViewById(R.id.btn_select_space);
        ShapeableImageView mIv_category_image = mlayout.findViewById(R.id.iv_category_image);
        TextView tv_money = mlayout.findViewById(R.id.tv_money);
        TextView tv_start_price = mlayout.findViewById(R.id.tv_start_price);
        TextView tv_category_name = mlayout.findViewById(R.id.tv_category_name);
        List<NeedsDetailsBean.DataBean.ChildrenBean> children = needsDetailsBean.getData().getChildren();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        MyAdapter adapter = new MyAdapter(children);
        adapter.setPosition(mPosition);
        mRecyclerView.setAdapter(adapter);
        //默认当前所选规格
        mTitle = children.get(mPosition).getCategoryName();
        mPrice = children.get(mPosition).getPrice();
        mUnitName = children.get(mPosition).getUnitName();
        mNeedsId = children.get(mPosition).getId();
        mContent = children.get(mPosition).getContent();
        mUnitId = children.get(mPosition).getUnitId();
        mRootId = children.get(mPosition).getRootId();
        mServiceNum = children.get(mPosition).getServiceNum();
        mImageUrl = TextUtils.isEmpty(children.get(mPosition).getContentImageUrl()) ? needsDetailsBean.getData().getContentImageUrl() : children.get(mPosition).getContentImageUrl();
        mContent = TextUtils.isEmpty(children.get(mPosition).getContent()) ? needsDetailsBean.getData().getContent() : children.get(mPosition).getContent();
        mMinQty = children.get(mPosition).getMinQty();
        // The start-price label is hidden for a minimum of 0 and otherwise reads the minimum, the
        // unit and "起订".
        if (mMinQty == 0) {
            tv_start_price.setVisibility(View.GONE);
        } else {
            tv_start_price.setVisibility(View.VISIBLE);
            tv_start_price.setText(NavigationUtils.formatDecimal(mMinQty) + mUnitName + "起订");
        }
        tv_category_name.setText(mTitle);
        tv_money.setText(NavigationUtils.formatDecimal(mPrice) + "元/" + mUnitName);
        GlideImage.getInstance().loadImage(this, mImageUrl, R.mipmap.zhanweitu, mIv_category_image);
        // 切换规格时刷新弹窗与页面信息
        adapter.setOnItemClickListener(new NeedsDetailsItemClickListener(this, needsDetailsBean, tv_start_price,
                mTv_count, mIv_less, tv_category_name, tv_money, mIv_category_image, adapter));

        dialog.setContentView(mlayout);
        dialog.show();
        // Confirming pushes the current selection fields onto the page through setInfoData and
        // opens the date picker if no date has been chosen yet.
        mBtn_select.setOnClickListener(v -> {
            setInfoData(mTitle, mPrice, mUnitName, mNeedsId, mImageUrl, mContent, mRootId);
            if (TextUtils.isEmpty(tv_select_date.getText().toString().trim())) {
                showSelectDate();
            }
            dialog.dismiss();
        });
        // This runs after the selected child's mMinQty is read, so the default spec's minimum is
        // clamped to at least 1 before it becomes the floor.
        if (mMinQty <=0) {
            mMinQty = 1;
            count =1;
            mTv_count.setText("" + NavigationUtils.formatDecimal(count));
        } else {
            count =mMinQty;
            mTv_count.setText("" + NavigationUtils.formatDecimal(count));
        }
        mFinalMinQty = mMinQty;
        // Unlike the quantity dialog, minus and plus here also rewrite the page's summary label
        // straight away, using the selected spec's title and unit.
        mIv_less.setOnClickListener(v -> {
            if (count > mFinalMinQty) {
                count = count - 1;
                mTv_count.setText("" + NavigationUtils.formatDecimal(count));
                tvCategoryTypeNum.setText( mTitle+ "*" + NavigationUtils.formatDecimal(count) + mUnitName);
            }
            if (count <= mFinalMinQty) {
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, mIv_less);//灰色的
            }
        });
        mIv_add.setOnClickListener(v -> {
            count = count + 1;
            mTv_count.setText("" + NavigationUtils.formatDecimal(count));
            tvCategoryTypeNum.setText(  mTitle + "*" + NavigationUtils.formatDecimal(count) + mUnitName);
            if (count > mFinalMinQty) {
                GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, mIv_less);//红色
            }
        });
        mTv_count.setOnClickListener(view -> showInputDialog(mTv_count, mIv_less));
        // Tapping the spec image opens the photo viewer with that single image.
        mIv_category_image.setOnClickListener(view -> {
            List<String> mList = new ArrayList<>();
            mList.clear();
            mList.add(mImageUrl);
            Bean mBean = new Bean();
            mBean.setPhoto(mList);
            Intent mIntent = new Intent(this, PhotoViewActivity.class);
            mIntent.putExtra("currentPosition", mPosition);
            mIntent.putExtra("photo", mBean);
            startActivity(mIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // The same bottom, full-width window setup as the other dialogs.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
    }

    /**
     * 切换规格时刷新弹窗与页面信息（NeedsDetailsItemClickListener 调用）
     */
    void applySpaceSelection(NeedsDetailsBean needsDetailsBean, TextView tv_start_price, TextView mTv_count,
                             ImageView mIv_less, TextView tv_category_name, TextView tv_money,
                             ShapeableImageView mIv_category_image, MyAdapter adapter, View view,
                             NeedsDetailsBean.DataBean.ChildrenBean dataBean, int position) {
        // Runs when a spec is tapped. It copies all of the tapped child's fields into the shared
        // selection, and an empty image or content falls back to the parent's.
        mPosition = position;
        mTitle = dataBean.getCategoryName();
        mPrice = dataBean.getPrice();
        mUnitName = dataBean.getUnitName();
        mNeedsId = dataBean.getId();
        mMinQty = dataBean.getMinQty();
        mUnitId = dataBean.getUnitId();
        mRootId = dataBean.getRootId();
        mServiceNum = dataBean.getServiceNum();
        if (!TextUtils.isEmpty(dataBean.getContentImageUrl())) {
            mImageUrl = dataBean.getContentImageUrl();
        } else {
            mImageUrl = needsDetailsBean.getData().getContentImageUrl();
        }
        if (!TextUtils.isEmpty(dataBean.getContent())) {
            mContent = dataBean.getContent();
        } else {
            mContent = needsDetailsBean.getData().getContent();
        }
        // A minimum of 0 gives a floor of 1 and hides the label. Any other minimum becomes the
        // floor as it is. The count is then reset to the floor, so a child with minimum 5 starts
        // at 5 with the grey minus icon.
        if (mMinQty == 0) {
            tv_start_price.setVisibility(View.GONE);
            mFinalMinQty = 1;
        } else {
            mFinalMinQty = mMinQty;
            tv_start_price.setVisibility(View.VISIBLE);
            tv_start_price.setText(NavigationUtils.formatDecimal(mMinQty) + mUnitName + "起订");
        }
        mTv_count.setText("" + NavigationUtils.formatDecimal(mFinalMinQty));
        count = mFinalMinQty;
        // Because the count was just set equal to the floor, only the grey-icon branch below takes
        // effect here.
        if (count > mFinalMinQty) {
            GlideImage.getInstance().loadImage(this, R.mipmap.icon_less_red, 0, mIv_less);//红色
        }
        if (count <= mFinalMinQty) {
            GlideImage.getInstance().loadImage(this, R.mipmap.icon_less, 0, mIv_less);//灰色的
        }
        tv_category_name.setText(mTitle);
        tv_money.setText(NavigationUtils.formatDecimal(mPrice) + "元/" + mUnitName);
        GlideImage.getInstance().loadImage(this, mImageUrl, R.mipmap.zhanweitu, mIv_category_image);
        // Moving the adapter's position and redrawing it moves the highlight to the tapped item.
        // setInfoData then updates the page behind the dialog.
        adapter.setPosition(position);
        adapter.notifyDataSetChanged();
        setInfoData(mTitle, mPrice, mUnitName, mNeedsId, mImageUrl, mContent, mRootId);
    }

    /**
     * 适配器选择服务规格
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Holds the children shown in the spec grid. A null list is replaced with an empty one, so
         * the grid then shows no items.
         */
        public List<NeedsDetailsBean.DataBean.ChildrenBean> mDataBeans;
        /**
         * The highlighted index, set by the activity through setPosition. This field shadows the
         * activity's own mPosition.
         */
        private int mPosition;
        private NeedsChildClickListener mOnItemClickListener = null;

        public MyAdapter(List<NeedsDetailsBean.DataBean.ChildrenBean> dataBeans) {
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        public void setOnItemClickListener(NeedsChildClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setPosition(int position) {
            mPosition = position;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tv_content.setText(mDataBeans.get(position).getCategoryName());
            // Each item view carries its bean as a tag. The click handler reads the bean back from
            // the tag and passes it on with the position captured at bind time.
            holder.itemView.setTag(mDataBeans.get(position));
            // The selected item gets the darker text colour, the category_bg background and the
            // iv_bg marker. Every other item gets the lighter style, so rebinding after
            // notifyDataSetChanged moves the highlight.
            if (mPosition == position) {
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
                holder.content.setBackgroundResource(R.drawable.category_bg);
                holder.iv_bg.setVisibility(View.VISIBLE);
            } else {
                holder.content.setBackgroundResource(R.drawable.shape_history);
                holder.tv_content.setTextColor(Color.parseColor("#666666"));
                holder.iv_bg.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    final NeedsDetailsBean.DataBean.ChildrenBean dataBean = (NeedsDetailsBean.DataBean.ChildrenBean) v.getTag();
                    mOnItemClickListener.onNeedsChildClick(v, dataBean, position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_category2, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_content;
            FrameLayout content;
            ImageView iv_bg;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(R.id.tv_content);
                content = itemView.findViewById(R.id.content);
                iv_bg = itemView.findViewById(R.id.iv_bg);
            }
        }
    }

    /**
     * 展示所选规格的名称、价格、起订量和详情
     */
    private void setInfoData(String title, double price, String unitName, String id, String imageUrl, String content, String rootId) {
        mTitle = title;
        mImageUrl = imageUrl;
        mUnitName = unitName;
        mPrice = price;
        mNeedsId = id;
        mRootId = rootId;
        tvCategoryName.setText(title);
        // The summary uses the shared count. For example, title "A", count 2 and unit "h" show A,
        // an asterisk, the formatted 2 and h.
        tvCategoryTypeNum.setText(title + "*" + NavigationUtils.formatDecimal(count) + unitName);
        tvCategoryPrice.setText(NavigationUtils.formatDecimal(price) + "元/" + unitName);
        if (!TextUtils.isEmpty(content)) {
            String bodyHTML = getHtmlData(content);
            webView.loadDataWithBaseURL(null, "" + bodyHTML, "text/html", "utf-8", null);
        }
        contentText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (mMinQty > 0) {
            tvStartPrice.setVisibility(View.VISIBLE);
            tvStartPrice.setText(NavigationUtils.formatDecimal(mMinQty) + mUnitName + "起订");
            tvStartPrice.setBackgroundResource(R.drawable.shape_bg_color);
        } else {//如果是-1不显示
            tvStartPrice.setVisibility(View.GONE);
        }
    }


    /**
     * 加载webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Prepares the WebView that shows the selected spec's HTML content. JavaScript is enabled
        // and file access from the page is turned off, and three named JavaScript interfaces are
        // removed.
        webView.getSettings().setBlockNetworkImage(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setAllowFileAccess(false); // 禁止允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings ws = webView.getSettings();
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //判断网络是否正常
        boolean offline = NetworkChecker.warnIfOffline(getApplicationContext());
        if (!offline) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error, the resource is cancelled rather than loaded.
                handler.cancel();//证书错误时不加载该资源
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
    }

    /**
     * 展示日期弹窗
     */
    private void showSelectDate() {
        // The chosen date does not come back from this call. It arrives as a DateSelectEvent that
        // onSelectDateEvent observes.
        DateSelectDialogFragment instance = DateSelectDialogFragment.getInstance();
        instance.show(getSupportFragmentManager(), instance.getTag());
    }


    /**
     * 加载Banner图
     */
    private void initBanner(List<String> imageUrls) {
        // An empty list leaves the banner unconfigured and not started.
        if (imageUrls.size() == 0) {
            return;
        }
        //设置banner样式
        banner.setBannerStyle(2);
        //设置指示器的位置
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new GlideBannerImageLoader());
        //设置图片网址
        banner.setImages(imageUrls);
        //设置轮播时间
        banner.setDelayTime(4000);
        // Tapping a slide opens the photo viewer at that slide's index, with every banner image
        // available for paging.
        banner.setOnBannerListener(position -> {
            Bean mBean = new Bean();
            mBean.setPhoto(imageUrls);
            Intent mIntent = new Intent(mContext, PhotoViewActivity.class);
            mIntent.putExtra("currentPosition", position);
            mIntent.putExtra("photo", mBean);
            startActivity(mIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 点击输入框弹窗
     */
    private void showInputDialog(TextView mTv_num, ImageView mIv_jian) {
        // Lets the user type a quantity for either dialog. The TextView and the minus icon passed
        // in are the ones that get updated.
        new InputDialog.Builder(mContext).setTitle("请填写数量").setHint("请输入数量").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel)).setListener(new InputDialog.OnListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // Non-digit or decimal text such as "2.5" is ignored, as is an empty string.
                long num;
                try {
                    num = Long.parseLong(content);
                } catch (NumberFormatException e) {
                    return;
                }
                // A whole number below the floor only shows a toast with the minimum, and the
                // count stays as it was. For example, with floor 3, typing "2" is rejected, while
                // typing "5" sets the count to 5 and turns the minus icon red.
                if (num < mFinalMinQty) {
                    ToastUtils.showToast("最少" + NavigationUtils.formatDecimal(mFinalMinQty) + mUnitName + "起订");  //对于输入的数量进行判断
                    return;
                }
                count = num;
                mTv_num.setText("" + NavigationUtils.formatDecimal(count));
                tvCategoryTypeNum.setText( mTitle+ "*" + NavigationUtils.formatDecimal(count) + mUnitName);
                if (count > mFinalMinQty) {
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_less_red, 0, mIv_jian);
                }
                if (count <= mFinalMinQty) {
                    GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_less, 0, mIv_jian);
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        }).show();
    }
    /**
     * 判断输入数量信息
     */
    private void setCommit() {
        // The checks run in order (address, date, summary label, non-zero price), and the first
        // one that fails shows a toast and stops. Only when all pass is the order handed on.
        String address = tvAddress.getText().toString().trim();
        String addressName = tvAddressName.getText().toString().trim();
        String date = tv_select_date.getText().toString().trim();
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(addressName)) {
            ToastUtils.showToast("请选择服务地址");
        } else if (TextUtils.isEmpty(date)) {
            ToastUtils.showToast("请选择服务时间");
        } else if (TextUtils.isEmpty(tvCategoryTypeNum.getText().toString().trim())) {
            ToastUtils.showToast("请选择总量");
        } else if (mPrice == 0) {
            ToastUtils.showToast("价格不能为零");
        } else {
            Intent intent = new Intent(mContext, ConfirmNeedsPayActivity.class);
            // The event collects the shown address and date, the chosen times, the count and
            // minimum, the spec's name, unit, price and ids, the contact details, the image and
            // the ad code, exactly as they stand in the fields.
            NeedsEvent needsEvent = new NeedsEvent();
            needsEvent.setAddress(tvAddress.getText().toString());
            needsEvent.setAddressName(tvAddressName.getText().toString());
            needsEvent.setDate(tv_select_date.getText().toString());
            needsEvent.setWorkEndTime(mEndTime);
            needsEvent.setWorkStartTime(mStartTime);
            needsEvent.setCount(count);
            needsEvent.setMinQty(mMinQty);
            needsEvent.setCategoryName(mTitle);
            needsEvent.setUnitName(mUnitName);
            needsEvent.setPrice(mPrice);
            needsEvent.setNeedsId(mNeedsId);
            needsEvent.setAddressDetail(mAddressDetail);
            needsEvent.setRootId(mRootId);
            needsEvent.setUserName(mUserName);
            needsEvent.setUserPhone(mUserPhone);
            needsEvent.setUnitId(mUnitId);
            needsEvent.setImageUrl(mImageUrl);
            needsEvent.setAdCode(mAdCode);
            // The order data is posted sticky before the next screen starts, so ConfirmNeedsPayActivity
            // receives it when it registers.
            EventBus.getDefault().postSticky(needsEvent);
            Logger.debug("", "起订数量跳转传递minQty===========" + mMinQty);
            startActivity(intent);
        }
    }

}
