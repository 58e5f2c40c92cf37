package com.welnetec.major.orderTransaction.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.MyApplication;
import com.welnetec.major.R;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MyMessageActivity;
import com.welnetec.major.adapter.AdapterViewpager;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.biller.OrderSettingActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.maputils.LocationInfo;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.model.NeedsRecListBean;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.OrderListBean;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.MarginGdActivity;
import com.welnetec.major.orderTransaction.activity.MyWorkerActivity;
import com.welnetec.major.orderTransaction.bean.NeedsSendDetailBean;
import com.welnetec.major.orderTransaction.dialog.ProcessDialogFragment;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.BadgeUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.view.BannerImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.ibd.tablayout.widget.MsgView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 抢单师傅的页面
 */
public class TakerFragment extends BaseFragment implements TencentMap.OnCameraChangeListener, LocationSource, TencentLocationListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_new)
    TextView tv_new;
    @BindView(R.id.tv_setting)
    TextView tv_check_setting;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_message_read)
    MsgView tvMessageRead;
    @BindView(R.id.check_model)
    CheckBox check_model;
    @BindView(R.id.tv_setting2)
    TextView tv_setting;
    @BindView(R.id.content_list)
    RelativeLayout content_list;
    @BindView(R.id.content_noData)
    RelativeLayout content_no_data;
    @BindView(R.id.content_order)
    FrameLayout content_order;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content_tips)
    RelativeLayout content_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.content_search)
    RelativeLayout contentSearch;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.content_viewPage)
    LinearLayout content_viewPage;

    private TencentMap mTenCentMap; //腾讯地图
    private double mLatitude;//纬度
    private double mLongitude;//经度
    private OnLocationChangedListener mLocationChangedListener;
    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;
    private int mPage = 1;
    private boolean hasNextPage;
    private boolean refresh = true;
    private List<OrderListBean.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    private boolean isFirstLoc = true;
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private int REQUEST_CODE_LOCATION_PERMISSIONS = 1;
    private String mApplyStep, mType;

    public static TakerFragment getInstance() {
        return new TakerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_taker;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initMapView();
        onEvent();
        loadData();
        content_order.setOnClickListener(view -> {
            // Repeated clicks are dropped here, so a fast double tap cannot toggle the switch on
            // and then straight back off.
            if (!AppUtils.isRepeatClick()) {
                if (!LoginUtils.isLoggedIn(getLifecycleActivity())) {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                } else {
                    // Only a master whose apply step is set and is neither "noApply" nor
                    // "apply_no_pass" may toggle accepting. An empty step, including one the check
                    // request has not yet filled in, falls through to the process dialog.
                    if (!TextUtils.isEmpty(mApplyStep) && !"noApply".equals(mApplyStep) && !"apply_no_pass".equals(mApplyStep)) {
                        if (MyApplication.isSdkReady) {
                            // MyApplication.isSdkReady works as the accepting-orders switch. A
                            // click while it is true turns accepting off and shows the resting
                            // state. A click while it is false turns it back on and plays the
                            // start voice.
                            MyApplication.isSdkReady = false;
                            GlideApp.with(mContext).load(R.mipmap.icon_resting).into(iv_bg);
                            content_tips.setVisibility(View.VISIBLE);
                            tv_title.setText("休息中");
                            tv_tips.setText("点击接单");
                            //关闭语音
                            MediaPlayer mMediaPlayer = new MediaPlayer();
                            try {
                                AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.end_voice);
                                mMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                        descriptor.getLength());
                                mMediaPlayer.prepareAsync();// prepare自动播放
                                descriptor.close();
                                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        mMediaPlayer.start();
                                        // This listener runs on the local player created above,
                                        // not on the shared static player. Once the end voice
                                        // starts, any start voice still held in the static field
                                        // is stopped, so the two clips never overlap.
                                        if (TakerFragment.mMediaPlayer != null) {
                                            TakerFragment.mMediaPlayer.stop();
                                        }
                                    }
                                });

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            MyApplication.isSdkReady = true;
                            content_tips.setVisibility(View.GONE);
                            if (!NavigationUtils.isActivityDead(mContext)) {
                                GlideApp.with(mContext).asGif().load(R.mipmap.icon_order_gif).into(iv_bg);
                            }
                            //开启语音
                            setVoice();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("applyStep", mApplyStep);
                        ProcessDialogFragment instant = ProcessDialogFragment.getInstance(bundle);
                        instant.show(getChildFragmentManager(), instant.getTag());
                    }

                }
            }
        });
    }

    @Override
    protected void handleMsg(Message message) {
        switch (message.what) {
            case 497://进行中的订单
                NeedsRecListBean needsRecList = (NeedsRecListBean) message.obj;
                smartRefresh.finishRefresh();
                // A null reply or null data ends the call before any view updates. The refresh
                // layout call above still runs first, so the loading state ends even on an empty
                // reply.
                if (needsRecList == null) {
                    return;
                }
                if (needsRecList.getData() == null) {
                    return;
                }
                setNeedsRecList(needsRecList);
                break;
            case 492://待接单列表
                OrderListBean mOrderListBean = (OrderListBean) message.obj;
                smartRefresh.finishRefresh();
                if (mOrderListBean == null) {
                    return;
                }
                if (mOrderListBean.getData() == null) {
                    return;
                }
                setNeedsList(mOrderListBean);
                break;
            case 422://跳转抢单流程
                NeedsSendDetailBean mNeedsSendDetailBean = (NeedsSendDetailBean) message.obj;
                if (mNeedsSendDetailBean == null) {
                    return;
                }
                if (mNeedsSendDetailBean.getData() == null) {
                    return;
                }
                setNeedsOrder(mNeedsSendDetailBean);
                break;
            case 125://是否有未读消息
                NoticeReadEntry mNoticeReadEntry = (NoticeReadEntry) message.obj;
                if (mNoticeReadEntry == null) {
                    return;
                }
                if (mNoticeReadEntry.getData() == null) {
                    return;
                }
                setMessageNumber(mNoticeReadEntry);
                break;
            case 490://用户是否认证
                MajorCheckBean mMajorCheckBean = (MajorCheckBean) message.obj;
                if (mMajorCheckBean == null) {
                    return;
                }
                if (mMajorCheckBean.getData() == null) {
                    return;
                }
                setMajorCheck(mMajorCheckBean);
                break;
            case 448://轮播图数据，此处不做处理
                CarouselMapEntry unusedCarouselMapEntry = (CarouselMapEntry) message.obj;
                if (unusedCarouselMapEntry != null) {
                    unusedCarouselMapEntry.getData();
                }
                break;
            case 108://轮播图
                CarouselMapEntry mCarouselMapEntry = (CarouselMapEntry) message.obj;
                if (mCarouselMapEntry == null) {
                    return;
                }
                if (mCarouselMapEntry.getData() == null) {
                    return;
                }
                initBanner(mCarouselMapEntry);
                break;
            // For the -422 case, message.obj must be a String, or the cast throws a
            // ClassCastException.
            case -422://错误消息
                ToastUtils.showToast((String) message.obj);
                break;
            default:
                break;
        }
    }
    /**
     * 轮播图
     */
    private void initBanner(CarouselMapEntry mCarouselMapEntry) {
        // The banner click handler reads from this same list by index, so the images and the click
        // targets stay aligned.
        List<CarouselMapEntry.DataBean.ListBean> list = mCarouselMapEntry.getData().getList();
        List<String> imageUrlList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageUrlList.add(list.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(imageUrlList);
        // Each banner slide stays for 4000 ms, which is four seconds.
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(i -> {
            NavigationUtils.jumpByType(mContext, list.get(i).getTarget(), list.get(i).getTargetUrl(), list.get(i).getTitle(),
                    null, list.get(i).getImageUrl(), "homeBanner", "首页banner", list.get(i).getCode(), list.get(i).getDescription(), null);
        });
        mBanner.start();//开始轮播图
    }

    /**
     * 用户是否是认证的
     *
     * @param obj
     */
    private void setMajorCheck(MajorCheckBean obj) {
        // The stored apply step is what the order toggle click checks.
        String state = obj.getData().getApplyStep();
        mApplyStep = state;
    }

    /**
     * 获取进行中的订单
     */
    private void setNeedsRecList(NeedsRecListBean mNeedsRecListBean) {
        List<NeedsRecListBean.DataBean> listBeans = mNeedsRecListBean.getData();
        if (listBeans == null) {
            return;
        }
        List<View> guideViewList = new ArrayList<>();
        // An empty in-progress list hides the pager, and the previous adapter is left in place. A
        // non-empty list rebuilds every page view and sets a new adapter.
        content_viewPage.setVisibility(listBeans.size() > 0 ? View.VISIBLE : View.GONE);
        if (listBeans.size() > 0) {
            for (int i = 0; i < listBeans.size(); i++) {
                guideViewList.add(getGuidePage(i, listBeans));
            }
            AdapterViewpager mAdapterViewpager = new AdapterViewpager(guideViewList);
            viewpager.setAdapter(mAdapterViewpager);
        }
    }

    /**
     * 进行中的订单item
     *
     * @param position
     * @return
     */
    @SuppressLint("SetTextI18n")
    private View getGuidePage(int position, List<NeedsRecListBean.DataBean> mMajorNeedsListBeans) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_layout, null, false);
        TextView tv_category_name = inflate.findViewById(R.id.tv_category_name);
        TextView tv_status_content = inflate.findViewById(R.id.tv_status_content);
        TextView tv_date = inflate.findViewById(R.id.tv_date);
        ShapeableImageView user_image = inflate.findViewById(R.id.user_image);

        RelativeLayout content_order = inflate.findViewById(R.id.content_order);
        tv_category_name.setText(mMajorNeedsListBeans.get(position).getCategoryName());
        tv_status_content.setText(mMajorNeedsListBeans.get(position).getStatusStr());
        tv_date.setText("施工时间: " + mMajorNeedsListBeans.get(position).getWorkStartTimeStr());
        GlideImage.getInstance().loadImage(mContext, mMajorNeedsListBeans.get(position).getRootImageUrl(), R.mipmap.icon_category_bg, user_image);
        // The click opens the construction screen for this order using the position captured when
        // the page was built.
        content_order.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ConstructionActivity.class);
            intent.putExtra("id", mMajorNeedsListBeans.get(position).getId());
            startActivity(intent);
        });
        return inflate;
    }

    @Override
    protected void initData() {
        tv_setting.setOnClickListener(view -> {
            startActivity(new Intent(mContext, OrderSettingActivity.class));
        });
        //关闭下拉
        smartRefresh.setEnableRefresh(false);
        //上拉 刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage is never set to true in this class, so as shown this branch only
                // runs if it is set elsewhere. Otherwise every pull-up goes to the else branch.
                if (hasNextPage) {
                    refresh = false;
                    mPage++;
                    // mType is set by loadNeedsAcceptList, which loadData calls during initView,
                    // so it is not null here. A switch on a null String would throw a
                    // NullPointerException.
                    switch (mType) {
                        case "distance":
                            loadNeedsAcceptList("distance", "distance", "asc");
                            break;
                        case "create_time":
                            loadNeedsAcceptList("create_time", "create_time", "desc");
                            break;
                        default:
                            break;
                    }
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the in-progress orders only for a logged-in user. The waiting
                // list reloads either way and restarts from page 1.
                if (LoginUtils.isLoggedIn(mContext)) {
                    HttpParameterUtil.getInstance().requestNeedsReceivingList(mMyHandler);
                }
                refresh = true;
                mPage = 1;
                switch (mType) {
                    case "distance":
                        loadNeedsAcceptList("distance", "distance", "asc");
                        break;
                    case "create_time":
                        loadNeedsAcceptList("create_time", "create_time", "desc");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Checking shows the waiting list and hides the order toggle. Unchecking does the reverse.
        // The check field, which onResume reads, follows this box.
        check_model.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {  //选中查询列表
                check = true;
                mRecyclerView.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.VISIBLE);
                tv_check_setting.setVisibility(View.GONE);
                content_order.setVisibility(View.GONE);
                smartRefresh.setEnableLoadMore(true);
                // The no-data view follows the rows already held, so switching modes needs no new
                // request.
                content_no_data.setVisibility(mDataBeans.size() > 0 ? View.GONE : View.VISIBLE);
            } else {         //未选中隐藏列表
                check = false;
                mRecyclerView.setVisibility(View.GONE);
                tv_check_setting.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                content_order.setVisibility(View.VISIBLE);
                smartRefresh.setEnableLoadMore(false);
                content_no_data.setVisibility(View.GONE);
            }
        });
        tv_setting.setOnClickListener(view -> {
            startActivity(new Intent(mContext, OrderSettingActivity.class));
        });
        tv_check_setting.setOnClickListener(view -> {
            startActivity(new Intent(mContext, OrderSettingActivity.class));
        });
    }

    /**
     * 有未读消息
     */
    private void setMessageNumber(NoticeReadEntry obj) {
        // The count is capped at 99 for both the in-app dot and the launcher badge, and the capped
        // value is the one saved under APP_SHORTCUT_BADGER. For example, 150 unread shows and
        // stores 99. A negative count matches no branch and leaves everything unchanged.
        int count = obj.getData().getNoReadNum();
        if (count == 0) {
            tvMessageRead.setVisibility(View.GONE);
            SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", 0);
            //设置桌面图标角标数字
            if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                BadgeUtils.updateBadgeCount(mContext, 0);
            } else {
                ShortcutBadger.applyCount(mContext, 0);
            }
        } else if (count > 0 && count < 100) {
            tvMessageRead.setVisibility(View.VISIBLE);
            MsgView msgView = tvMessageRead;
            com.ibd.tablayout.e.b_2.a(msgView, count);
            SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", count);
            //设置桌面图标角标数字
            if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                BadgeUtils.updateBadgeCount(mContext, count);
            } else {
                ShortcutBadger.applyCount(mContext, count);
            }
        } else if (count > 99) {
            tvMessageRead.setVisibility(View.VISIBLE);
            MsgView msgView = tvMessageRead;
            com.ibd.tablayout.e.b_2.a(msgView, 99);
            SpUtils.getInstance().putInt("APP_SHORTCUT_BADGER", 99);
            //设置桌面图标角标数字
            if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                BadgeUtils.updateBadgeCount(mContext, 99);
            } else {
                ShortcutBadger.applyCount(mContext, 99);
            }
        }
    }

    /**
     * 跳转抢单流程
     *
     * @param obj
     */
    private void setNeedsOrder(NeedsSendDetailBean obj) {
        // Each of the three result codes below shows a dialog that leads to a different setup
        // screen, then resets to the resting state and returns without opening the order. Any
        // other result code goes straight to the grab-order screen with the needs id.
        if ("60021".equals(obj.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", obj.getData().getResultMsg(), "设置工种", "取消", view -> {
                startActivity(new Intent(mContext, MyWorkerActivity.class));//跳转到设置工种界面
            });
            setBackground();
            return;
        }
        if ("60916".equals(obj.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", obj.getData().getResultMsg(), "交保证金", "取消", view -> {
                startActivity(new Intent(mContext, CanCategoryActivity.class));//跳转到保证金界面
            });
            setBackground();
            return;
        }
        if ("60949".equals(obj.getData().getResultCode())) {
            showMessageDialog(mContext, "温馨提示", obj.getData().getResultMsg(), "交保证金", "取消", view -> {
                startActivity(new Intent(mContext, MarginGdActivity.class));//跳转到保证金界面
            });
            setBackground();
            return;
        }
        Intent intent = new Intent(mContext, ConstructionActivity.class);
        intent.putExtra("id", obj.getData().getMajorNeeds().getId());
        startActivity(intent);
    }

    /**
     * This mirrors the switch-off branch of the click handler: it clears the accepting flag and
     * shows the resting image and tips. It stops the static player but plays no end voice.
     */
    private void setBackground() {
        MyApplication.isSdkReady = false;
        GlideApp.with(mContext).load(R.mipmap.icon_resting).into(iv_bg);
        content_tips.setVisibility(View.VISIBLE);
        tv_title.setText("休息中");
        tv_tips.setText("点击接单");
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * 待接单
     */
    private void setNeedsList(OrderListBean mOrderListBeans) {
        List<OrderListBean.DataBean.ListBean> list = mOrderListBeans.getData().getList();
        // A refresh replaces the whole list, while load-more appends to it. Both share mDataBeans
        // with the adapter, so a notify is enough and no new adapter is needed.
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBeans.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }
        // A page shorter than ImageConfig.pageSize (the page size) is taken as the last one.
        // For example, with a page size of 10, a reply of 7 rows ends loading more.
        if (list.size() < ImageConfig.pageSize) {
            smartRefresh.finishLoadMoreWithNoMoreData();//内容不满一页时, 表示没有更多数据
        }

        // Only the size of the latest page decides the empty view. An empty load-more page
        // therefore shows the no-data view even when earlier pages are still in mDataBeans.
        if (list.size() > 0) {
            content_no_data.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            content_no_data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 待接单
     */
    private void loadData() {
        String string = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(string)) {
            // Without a saved area code, a fixed fallback code is sent instead of an empty one.
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", string);//地区码
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "12", "1234567");//地区码
        }
        // The first load always sorts by distance. The adapter is set up just after this call,
        // while the reply arrives later through the handler.
        loadNeedsAcceptList("distance", "distance", "asc");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBeans);
        mRecyclerView.setAdapter(mNeedsSendOrderAdapter);
        // Changing the sort restarts from page 1 and replaces the rows.
        tv_distance.setOnClickListener(view -> {
            refresh = true;
            mPage = 1;
            loadNeedsAcceptList("distance", "distance", "asc");
        });

        tv_new.setOnClickListener(view -> {
            refresh = true;
            mPage = 1;
            loadNeedsAcceptList("create_time", "create_time", "desc");
        });
    }

    /**
     * The type both picks the header style and is kept in mType, so that refresh, load-more and
     * onResume repeat the same sort. "distance" sorts ascending and "create_time" sorts
     * descending.
     */
    private void loadNeedsAcceptList(String type, String sortBy, String ascending) {
        String lon = SpUtils.getInstance().getString("key_app_longitude", "");
        String lat = SpUtils.getInstance().getString("key_app_latitude", "");
        mType = type;
        // Coordinates are sent only when both saved values are present. If either is missing, both
        // go out as empty strings and the request stays unfiltered by position.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler, mPage, lon, lat, sortBy, ascending);
        } else {
            HttpParameterUtil.getInstance().requestNeedsAcceptList(mMyHandler, mPage, "", "", sortBy, ascending);
        }
        switch (type) {
            case "distance":
                tv_distance.setTextColor(Color.parseColor("#000000"));
                tv_new.setTextColor(Color.parseColor("#666666"));
                tv_distance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体字
                tv_new.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//普通字体
                break;
            case "create_time":
                tv_distance.setTextColor(Color.parseColor("#666666"));
                tv_new.setTextColor(Color.parseColor("#000000"));
                tv_new.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//粗体字
                tv_distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//普通字体
                break;
            default:
                break;
        }
    }

    /**
     * 接单列表
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {

        private List<OrderListBean.DataBean.ListBean> mDataBeans;

        /**
         * A null list is replaced with an empty one, so getItemCount and binding never read null.
         * The fragment passes its own mDataBeans, so both share one list.
         */
        public NeedsSendOrderAdapter(List<OrderListBean.DataBean.ListBean> mDeviceAlertList) {
            if (mDeviceAlertList == null) {
                mDeviceAlertList = new ArrayList<>();
            }
            this.mDataBeans = mDeviceAlertList;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        /**
         * Removing from an empty list is ignored. A position outside the list still throws
         * IndexOutOfBoundsException.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_zwt_bg, holder.iv_image);
            holder.tv_category_name.setText(mDataBeans.get(position).getCategoryName());
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            holder.tv_money.setText("¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()));
            // The list can be browsed while logged out. Opening an order needs a login first.
            holder.btn_order.setOnClickListener(view -> {
                if (LoginUtils.isLoggedIn(mContext)) {
                    Intent intent = new Intent(mContext, ConstructionActivity.class);
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_category_name;
            TextView tv_money;
            TextView btn_order;
            TextView tv_date;
            TextView tv_address;
            ShapeableImageView iv_image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_category_name = itemView.findViewById(R.id.tv_category_name);
                tv_money = itemView.findViewById(R.id.tv_money);
                btn_order = itemView.findViewById(R.id.btn_order);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                iv_image = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    private void onEvent() {
        // Every MainEvent rebuilds the map setup, so the map can appear once INITSdk has become
        // true. It then asks for location permission with a dialog if either permission is still
        // missing.
        LiveEventBus.get(MainEvent.class).observe(this, mainEvent -> {
            initMapView();
            if (!EasyPermissions.hasPermissions(mContext, perms)) {
                showMessageDialog(mContext, "溫馨提示", "请求获取位置权限，接单或者发布订单需要获取您的位置信息", "请求权限", "取消", view -> {
                    EasyPermissions.requestPermissions(mContext, "请求获取位置权限，接单或者发布订单需要获取您的位置信息", REQUEST_CODE_LOCATION_PERMISSIONS, perms);
                });
            }
        });
    }

    public static MediaPlayer mMediaPlayer;
    private boolean check = true;

    private void setVoice() {
        try {
            // The accept check is posted one second later and answers on the 422 branch of
            // handleMsg. If that reply carries a blocking result code, setBackground switches
            // accepting off again and stops this voice.
            mMyHandler.postDelayed(() -> {
                HttpParameterUtil.getInstance().requestMajorNeedsAccept(mMyHandler);//判断是否是设置接单
            }, 1000);
            // The new player replaces the static field without releasing the old one. The static
            // field is the only handle that the end voice and setBackground use to stop playback.
            mMediaPlayer = new MediaPlayer();
            //加载要播放的语音文件
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.order_start_voice);
            //设置数据
            mMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            // prepareAsync returns at once, so start is called from the prepared listener rather
            // than here. The descriptor is closed right away because setDataSource already holds
            // the file.
            mMediaPlayer.prepareAsync();// prepare自动播放
            descriptor.close();
            mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                mMediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地图view
     */
    private void initMapView() {
        // The map and location setup run only after the INITSdk flag has been saved as true. The
        // privacy agreement must be set before the map is taken from the child fragment.
        boolean init_sdk = SpUtils.getInstance().getBoolean("INITSdk", false);
        if (init_sdk) {
            TencentMapInitializer.setAgreePrivacy(true);
            // The cast assumes R.id.mapView in the layout holds a SupportMapFragment. A different
            // fragment type throws a ClassCastException, and a missing one throws a
            // NullPointerException.
            mTenCentMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView)).getMap();
            mTenCentMap.setMapStyle(1);
            mTenCentMap.setLocationCompassHidden(false);
            UiSettings uiSettings = mTenCentMap.getUiSettings();//获取设置类
            uiSettings.setMyLocationButtonEnabled(false);//是否显示定位按钮
            uiSettings.setScaleViewEnabled(false);//是否显示比例尺控件
            uiSettings.setLogoScale(0.7f);//调整logo大小
            uiSettings.setLogoPosition(2, new int[]{50, 100});//调整logo位置
            mTenCentMap.setOnCameraChangeListener(this);//地图手势事件回调接口
            startLocation();//开启定位
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // The location request is only configured here. Updates begin when the map calls activate,
        // after setLocationSource and setMyLocationEnabled below.
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(mContext);

        //1.设置坐标系类型
        mLocationManager.setCoordinateType(1);
        //2.创建定位请求对象
        mLocationRequest = TencentLocationRequest.create();

        //3.设置定位间隔
        mLocationRequest.setInterval(3000);
        mLocationRequest.setAllowGPS(true);
        mLocationRequest.setAllowDirection(true);
        mLocationRequest.setIndoorLocationMode(true);

        mTenCentMap.setLocationSource(this);//设置定位数据源
        mTenCentMap.setMyLocationEnabled(true);//设置当前位置可见
    }

    /**
     * 地图手势事件回调接口
     *
     * @param cameraPosition 将要改变的位置
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图手势事件恢复时回调
     *
     * @param cameraPosition 恢复后的位置
     */
    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
    }

    /**
     * 定位资源激活、定位开始
     *
     * @param onLocationChangedListener 位置变化监听
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        isFirstLoc = true;
        mLocationChangedListener = onLocationChangedListener;
        mLocationManager.requestLocationUpdates(mLocationRequest, this);
    }

    /**
     * 停止定位，停止更新定位
     */
    @Override
    public void deactivate() {
        // The manager and the request are nulled after the updates are removed. A later activate
        // then needs startLocation to run first, or it would dereference null.
        mLocationManager.removeUpdates(this);
        mLocationManager = null;
        mLocationRequest = null;
        mLocationChangedListener = null;
    }

    /**
     * 根据位置信息获取定位资源、回调获取位置信息
     *
     * @param tencentLocation 定位结果
     * @param errCode         {@link TencentLocation#ERROR_OK}ok；
     *                        {@link TencentLocation#ERROR_INVALID_PARAM}参数错误；
     *                        {@link TencentLocation#ERROR_BADJSON}网络返回的数据解析错误；
     *                        {@link TencentLocation#ERROR_NETWORK}网络异常；
     *                        {@link TencentLocation#ERROR_UNKNOWN}未知错误
     * @param reason          定位失败提供错误信息
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errCode, String reason) {
        // Fixes only count when the error code is ERROR_OK and the map has activated the source.
        // The listener is cleared in deactivate, so late callbacks after that are ignored.
        if (errCode == TencentLocation.ERROR_OK
                && mLocationChangedListener != null) {
            if (tencentLocation != null) {
                mLatitude = tencentLocation.getLatitude();
                mLongitude = tencentLocation.getLongitude();
                LocationInfo.setLocationInfo(tencentLocation);
                // Only the first fix after activate or onResume moves the camera to zoom 15 and
                // uploads the user position. isFirstLoc is reset in both places.
                if (isFirstLoc) {
                    // A fix without an area code returns before isFirstLoc is cleared, so the next
                    // fix tries again. The latitude, longitude and LocationInfo above are still
                    // updated.
                    if (tencentLocation.getadCode() == null) {
                        return;
                    }
                    tvCity.setText(tencentLocation.getCity());
                    LocationInfo.setUserFirstLoc(tencentLocation);
                    Location location = new Location(tencentLocation.getProvider());
                    location.setLatitude(tencentLocation.getLatitude());
                    location.setLongitude(tencentLocation.getLongitude());
                    location.setAccuracy(tencentLocation.getAccuracy());
                    mLocationChangedListener.onLocationChanged(location);//地图定位到当前位置
                    mTenCentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));//移动到当前位置,传入级别
                    // The position upload sends latitude and longitude after
                    // NavigationUtils.formatDecimal, and only for a logged-in user.
                    if (LoginUtils.isLoggedIn(mContext)) {
                        HttpParameterUtil.getInstance().requestUpdateUserPosition(mMyHandler, tencentLocation.getadCode(),
                                tencentLocation.getAddress(), tencentLocation.getCity(), NavigationUtils.formatDecimal(tencentLocation.getLatitude()),
                                NavigationUtils.formatDecimal(tencentLocation.getLongitude()));
                    }
                    isFirstLoc = false;
                }
            }
        }
    }

    /**
     * 定位状态发生变化
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Only the message entry and the unread badge are handled here. The search and tv_setting2
     * clicks fall to default, and tv_setting2 already has its own listener.
     */
    @OnClick({R.id.content_search, R.id.content_message, R.id.tv_message_read, R.id.tv_setting2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_message:
            case R.id.tv_message_read:
                if (LoginUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(mContext, MyMessageActivity.class));//消息
                } else {
                    startActivity(new Intent(mContext, LoginPwdActivity.class));
                }
                break;
            default:
                break;
        }
    }


    /**
     * 权限请求成功
     *
     * @param requestCode 请求码
     * @param perms       已授予的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 权限请求失败
     *
     * @param requestCode
     * @param perm
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perm) {
        //如果权限被永久拒绝，跳转到系统设置页面开启权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perm)) {
            // The request codes are compared as strings. This gives the same result as comparing
            // the two ints.
            if (String.valueOf(REQUEST_CODE_LOCATION_PERMISSIONS).equals(String.valueOf(requestCode))) {//定位权限
                //弹窗需要用户手动开启权限
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("接单或者发布订单需要获取您的位置信息，请放心授权访问位置权限")
                        .setPositiveButton("好")
                        .setNegativeButton("取消")
                        .build().show();
            }
        }
    }

    /**
     * 权限请求回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The system result is passed on to EasyPermissions, which then calls onPermissionsGranted
        // or onPermissionsDenied on this fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果交给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the page allows one more first-fix camera move and position upload.
        isFirstLoc = true;
        // A logged-out user gets no unread, in-progress or apply-step requests, and the
        // in-progress pager is hidden.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);// 是否有未读消息
            HttpParameterUtil.getInstance().requestNeedsReceivingList(mMyHandler);//进行中的订单
            HttpParameterUtil.getInstance().requestUserCheckMajor(mMyHandler);//用户是否是认证
        } else {
            content_viewPage.setVisibility(View.GONE);
        }
        // The waiting list reloads with the current sort only while list mode is checked. mPage
        // and refresh are left as they were.
        if (check) {
            switch (mType) {
                case "distance":
                    loadNeedsAcceptList("distance", "distance", "asc");
                    break;
                case "create_time":
                    loadNeedsAcceptList("create_time", "create_time", "desc");
                    break;
                default:
                    break;
            }
        }
    }
}
