/*
 * Shows a pull-to-refresh, paged list of nearby-worker posts under four header blocks: shortcut
 * tiles, an image banner, a content block and a second "top" list. loadData sends the banner, list
 * and top-list requests through HttpParameterUtil with mMyHandler. Each reply comes back as a
 * Message to handleMsg, which hands it to initBanner, setData or setTopData, or starts another
 * screen. The paging fields mPage, refresh and mHasNextPage are shared by the refresh listener and
 * setData. A tap on a post in either list stores its id in mId and requests a check, and the reply
 * to that check (237) opens the details for that mId.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.BusinessRegistrationActivity;
import com.welnetec.major.activity.EnterpriseActivity;
import com.welnetec.major.activity.EntrepreneurshipActivity;
import com.welnetec.major.activity.HeadlineActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.ModifiedReleaseActivity;
import com.welnetec.major.activity.NearbyWorksActivity;
import com.welnetec.major.activity.NearbyWorksDetailsActivity;
import com.welnetec.major.activity.PublishedNearbyActivity;
import com.welnetec.major.activity.SecondhandActivity;
import com.welnetec.major.adapter.NearWorksAdapter;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.InsuranceEntry;
import com.welnetec.major.model.NearModEntry;
import com.welnetec.major.model.NearWorkerEntry;
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.model.NearworkerTopEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.activity.VideoHomeActivity;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses mContext, mMyHandler and the progress and message dialog helpers from BaseFragment, and
 * overrides its layout, view, listener, data and message hooks.
 */
public class CoworkersFragment extends BaseFragment {

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.iv_fb)
    ImageView mImageView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read from SpUtils once in loadData and reused by onRefresh; when it is empty, a fixed code
     * is sent in its place.
     */
    private String mAdCode;

    /**
     * These header fields are assigned only in initRec; handleMsg and setTopData use them, so
     * initRec must have run before any reply is handled.
     */
    private HeaderAndFooterWrapper mAndFooterWrapper;
    private RelativeLayout mContent_head;
    private RelativeLayout mContent;
    private LinearLayout mContent_banner;
    private Banner mBanner;
    private MaxRecyclerView mMaxRecyclerView;

    /**
     * One-based page index for the nearby list; it is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int mPage = 1;
    /**
     * Copied from hasNextPage of each list reply; onLoadMore requests another page only while this
     * is true.
     */
    private boolean mHasNextPage;
    /**
     * Chooses between replacing (true) and appending (false) in setData. It is set when a request
     * is sent, so it reflects the latest request issued.
     */
    private boolean refresh = true;
    /**
     * Id of the last tapped post. Both list click handlers write it, and the 237 reply reads it.
     */
    private String mId;

    private NearWorksAdapter mNearWorksAdapter;
    /**
     * Backing list handed to mNearWorksAdapter; setData edits it in place rather than replacing
     * the reference.
     */
    private List<NearWorksEntry.DataBean.ListBean> mDataBeans = new ArrayList<>();
    private NearWorksEntry mNearWorksEntry;

    /**
     * Returns a new fragment on each call; no instance is cached.
     */
    public static CoworkersFragment getInstance() {
        return new CoworkersFragment();
    }

    /**
     * Builds the URL list in the same order as the entries, so a banner click at position n maps
     * to list.get(n). For example, tapping the third slide passes the third entry's target, URL,
     * title, image, code and description to NavigationUtils.jumpByType, together with fixed source
     * tags.
     */
    private void initBanner(CarouselMapEntry entry) {
        final List<CarouselMapEntry.DataBean.ListBean> list = entry.getData().getList();
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).getImageUrl());
        }
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(imageList);
        // Slides advance every 4000 ms.
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                NavigationUtils.jumpByType(mContext, list.get(position).getTarget(), list.get(position).getTargetUrl(), list.get(position).getTitle(), null,
                        list.get(position).getImageUrl(), "workerHomeBanner","工友之家banner", list.get(position).getCode(), list.get(position).getDescription(), null);
            }
        });
        // Called after the setters, so the banner starts with this loader, image list and click
        // listener.
        mBanner.start();
    }

    /**
     * Wraps the list adapter in HeaderAndFooterWrapper and adds four inflated header views, so the
     * shortcut tiles, banner, content block and top list show above the nearby-worker rows. Each
     * call creates new adapters and headers and replaces the previous ones.
     */
    private void initRec() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mNearWorksAdapter = new NearWorksAdapter(mContext,mDataBeans);
        mAndFooterWrapper = new HeaderAndFooterWrapper(mNearWorksAdapter);
        // Inflated without a parent so the wrapper can attach it as a header row.
        View headView2 = View.inflate(mContext, R.layout.item_cow_one, null);
        mContent_head = headView2.findViewById(R.id.content_head);
        setHeadView1(headView2);

        View headView3 = View.inflate(mContext, R.layout.item_cow_two, null);
        mBanner = headView3.findViewById(R.id.banner);
        mContent_banner = headView3.findViewById(R.id.content_banner);

        View headView = View.inflate(mContext, R.layout.item_cow_three, null);
        mContent = headView.findViewById(R.id.content);

        View headView4 = View.inflate(mContext, R.layout.item_cow_four, null);
        mMaxRecyclerView = headView4.findViewById(R.id.recycler_view_top);

        // Header views appear in the order they are added here.
        mAndFooterWrapper.addHeaderView(headView2);
        mAndFooterWrapper.addHeaderView(headView3);
        mAndFooterWrapper.addHeaderView(headView);
        mAndFooterWrapper.addHeaderView(headView4);

        // The RecyclerView's adapter is the wrapper, not mNearWorksAdapter, so change
        // notifications must go to the wrapper.
        mRecyclerView.setAdapter(mAndFooterWrapper);

        // For a logged-in user, a tap stores the post id and asks the server whether this user may
        // open it; the answer arrives as message 237. A logged-out tap opens the password login
        // screen instead.
        mNearWorksAdapter.setItemClickListener((view, bean) -> {
            if (LoginUtils.isLoggedIn(mContext)) {
                mId = bean.getId();
                HttpParameterUtil.getInstance().requestNearCanWorker(mMyHandler);
            } else {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            }
        });
    }

    /**
     * Resets paging to page 1 in refresh mode, then sends the carousel, nearby-list and top-list
     * requests. The results arrive later on mMyHandler and are handled in handleMsg.
     */
    private void loadData() {
        tvTltleCenterName.setText("工友之家");
        refresh = true;
        mPage = 1;
        // An empty or missing stored code falls back to the fixed code in the else branch.
        mAdCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        if (!TextUtils.isEmpty(mAdCode)) {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "11", mAdCode);
        } else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "11", "1234567");
        }
        HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
        HttpParameterUtil.getInstance().requestNearWorkerTopList(mMyHandler);
        // Runs after the requests are sent; the header views it creates are needed when those
        // replies are handled.
        initRec();

        // Logs an analytics event under the key gyzj each time loadData runs.
        Map<String, Object> map = new HashMap<>();
        map.put("gyzj", "工友之家");
        MobclickAgent.onEventObject(mContext, "gyzj", map);
    }

    /**
     * In refresh mode the rows are replaced; otherwise the page is appended. For example, if page
     * 1 returns 10 rows and onLoadMore then gets 10 more from page 2, mDataBeans holds 20.
     */
    private void setData(NearWorksEntry entry) {
        final List<NearWorksEntry.DataBean.ListBean> list = entry.getData().getList();
        if (refresh) {
            mDataBeans.clear();
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        } else {
            mDataBeans.addAll(list);
            mAndFooterWrapper.notifyDataSetChanged();
        }

        // Compares the page size against ImageConfig.pageSize as the page threshold. A page
        // shorter than that value marks the end of loading more, even when hasNextPage was true.
        if (list.size() < ImageConfig.pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Wires each shortcut tile in the first header to its screen and starts decoding the animated
     * icon. It returns before the animation is ready.
     */
    private void setHeadView1(View headView) {
        LinearLayout ll_qyzg = headView.findViewById(R.id.ll_qyzg);//小微企业租工
        LinearLayout ll_qyrz = headView.findViewById(R.id.ll_qyrz);//企业认证
        LinearLayout ll_wdes = headView.findViewById(R.id.ll_wdes);//我的二手
        LinearLayout ll_fjgy = headView.findViewById(R.id.ll_fjgy);//附近工友
        LinearLayout ll_ddcy = headView.findViewById(R.id.ll_ddcy);//当地创业
        LinearLayout ll_ddgy = headView.findViewById(R.id.ll_ddgy);
        LinearLayout ll_ddtt = headView.findViewById(R.id.ll_ddtt);//当地头条

        LinearLayout content_video = headView.findViewById(R.id.content_video);
        FrameLayout content_video_fl = headView.findViewById(R.id.content_video_fl);
        SVGAImageView svgaImageView = headView.findViewById(R.id.image);

        // The video frame and its container both open the same video screen.
        content_video_fl.setOnClickListener(v -> {
            startActivity(new Intent(mContext, VideoHomeActivity.class));
        });
        content_video.setOnClickListener(v -> {
            startActivity(new Intent(mContext, VideoHomeActivity.class));
        });
        ll_qyzg.setOnClickListener(v -> {
            startActivity(new Intent(mContext, EnterpriseActivity.class));
        });
        ll_qyrz.setOnClickListener(v -> {
            startActivity(new Intent(mContext, BusinessRegistrationActivity.class));
        });
        ll_wdes.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SecondhandActivity.class));
        });
        ll_fjgy.setOnClickListener(v -> {
            startActivity(new Intent(mContext, NearbyWorksActivity.class));
        });
        ll_ddcy.setOnClickListener(v -> {
            startActivity(new Intent(mContext, EntrepreneurshipActivity.class));
        });
        // Unlike the other tiles, this one opens no activity here. It posts a MainEvent with
        // strSkip "mall" on the default EventBus for a subscriber to act on.
        ll_ddgy.setOnClickListener(v -> {
            MainEvent mainEvent = new MainEvent();
            //商城
            mainEvent.setStrSkip("mall");
            EventBus.getDefault().post(mainEvent);
        });
        ll_ddtt.setOnClickListener(v -> {
            startActivity(new Intent(mContext, HeadlineActivity.class));
        });

        // The parser decodes the asset in the background. onComplete sets the parsed animation,
        // and stepToFrame(0, true) plays it from the first frame. If decoding fails, onError does
        // nothing and the view stays empty.
        SVGAParser parser = new SVGAParser(mContext);

        parser.decodeFromAssets("video.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // findViewById returns null if the layout has no view with this id, so the result
                // is checked before use.
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0,true);
                }
            }

            @Override
            public void onError() {

            }
        }, list -> {

        });
    }

    /**
     * Creates a new layout manager and MyTopAdapter on every call, so each 390 reply replaces the
     * whole top list. The local mDataBeans shadows the field and is passed only to this adapter.
     */
    private void setTopData(NearworkerTopEntry entry) {
        List<NearworkerTopEntry.DataBean> mDataBeans = entry.getData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mMaxRecyclerView.setLayoutManager(layoutManager);
        MyTopAdapter myTopAdapter = new MyTopAdapter(mContext, mDataBeans);
        mMaxRecyclerView.setFocusableInTouchMode(false);
        mMaxRecyclerView.requestFocus();
        mMaxRecyclerView.setAdapter(myTopAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coworkers;
    }

    @Override
    protected void initListener() {
        // Lets load-more fire even when the rows do not fill the screen, so a short first page can
        // still page.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Pages only when the last reply reported a next page. For example, on page 1 with
                // hasNextPage true, this sets refresh to false, moves to page 2 and requests it,
                // and setData then appends. finishLoadMore is called right after sending, not when
                // the reply arrives.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestNearWorksList(mMyHandler, mPage, "new");
                HttpParameterUtil.getInstance().requestNearWorkerTopList(mMyHandler);
                if (!TextUtils.isEmpty(mAdCode)) {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "11", mAdCode);
                } else {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mMyHandler, "11", "1234567");
                }
            }
        });
    }

    @Override
    protected void initData() {
        mImageView.setOnClickListener(v -> {
            if (LoginUtils.isLoggedIn(mContext)){
                showCustomProgressDialog();
                HttpParameterUtil.getInstance().requestMyNearWorker(mMyHandler);
            }else {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    protected void handleMsg(Message message) {
        switch (message.what) {
            //轮播图
            case 108: {
                // A null entry or null data leaves the banner as it was.
                final CarouselMapEntry entry = (CarouselMapEntry) message.obj;
                if (entry != null && entry.getData() != null) {
                    initBanner(entry);
                }
                break;
            }
            case -108:
                ToastUtils.showToast((String) message.obj);
                break;
            //获取附近工友列表
            case 192:
                // Both the success and the failure reply end the refresh animation and close any
                // progress dialog.
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();

                mNearWorksEntry = (NearWorksEntry) message.obj;
                if (mNearWorksEntry != null) {
                    // The three header containers are made visible on a non-null list reply,
                    // whatever state the layouts gave them before.
                    mContent_head.setVisibility(View.VISIBLE);
                    mContent.setVisibility(View.VISIBLE);
                    mContent_banner.setVisibility(View.VISIBLE);
                    // Stored before setData so the next onLoadMore sees this page's flag.
                    mHasNextPage = mNearWorksEntry.getData().isHasNextPage();
                    setData(mNearWorksEntry);
                }
                break;
            case -192://获取附近工友列表
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) message.obj);
                break;
            //获取发布页面数据
            case 229:
                cancelCustomProgressDialog();
                final NearModEntry nearModEntry = (NearModEntry) message.obj;
                // A null entry returns from handleMsg; the progress dialog was already closed
                // above.
                if (nearModEntry == null) {
                    return;
                }
                // Non-null data opens ModifiedReleaseActivity filled with its fields; lat, lon and
                // areaId are turned into Strings by appending "". Null data opens
                // PublishedNearbyActivity with no extras.
                if (nearModEntry.getData() != null) {
                    Intent modifiedIntent = new Intent(mContext, ModifiedReleaseActivity.class);
                    modifiedIntent.putExtra("address", nearModEntry.getData().getAddress());
                    modifiedIntent.putExtra("endTime", nearModEntry.getData().getEndTime());
                    modifiedIntent.putExtra("imgArr", nearModEntry.getData().getImgArr());
                    modifiedIntent.putExtra("introduc", nearModEntry.getData().getIntroduc());
                    modifiedIntent.putExtra("lat", nearModEntry.getData().getLat() + "");
                    modifiedIntent.putExtra("lon", nearModEntry.getData().getLon() + "");
                    modifiedIntent.putExtra("areaId", nearModEntry.getData().getAreaId() + "");
                    modifiedIntent.putExtra("id", nearModEntry.getData().getId());
                    modifiedIntent.putExtra("stateName", nearModEntry.getData().getStateName());
                    startActivity(modifiedIntent);
                } else {
                    startActivity(new Intent(mContext, PublishedNearbyActivity.class));
                }
                break;
            //获取保险信息
            case 289: {
                // Opens the returned URL with ACTION_VIEW, so the system picks the app that
                // handles it.
                final InsuranceEntry insuranceEntry = (InsuranceEntry) message.obj;
                if (insuranceEntry != null && insuranceEntry.getData() != null) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(insuranceEntry.getData().getUrl()));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
                break;
            }

            //点击帖子列表是否可以发布
            case 237: {
                // Null data means the post may be opened, so the details screen gets the mId saved
                // by the click. Data whose result code is 60405 shows a dialog with the server
                // message. If IS_VIP is "0", the confirm button opens MemberUpgradeActivity;
                // otherwise the dialog only closes. Data with any other result code does nothing.
                final NearWorkerEntry nearWorkerEntry = (NearWorkerEntry) message.obj;
                if (nearWorkerEntry == null) {
                    return;
                }
                if (nearWorkerEntry.getData() != null) {
                    if (("60405").equals(nearWorkerEntry.getData().getResultCode())) {
                        String isVip = SpUtils.getInstance().getString("IS_VIP", "");
                        if ("0".equals(isVip)) {
                            showMessageDialog(mContext, "温馨提示", nearWorkerEntry.getData().getResultMsg(), "确定", "取消", v ->
                                    startActivity(new Intent(mContext, MemberUpgradeActivity.class)));
                        } else {
                            showMessageDialog(mContext, "温馨提示", nearWorkerEntry.getData().getResultMsg(), "知道了", "取消", v -> {});
                        }
                    }
                } else {
                    //点击帖子列表，可以发布
                    Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
                    intent.putExtra("id", mId);
                    startActivity(intent);
                }
                break;
            }
            case -237:
                ToastUtils.showToastWithDuration(mContext, Toast.LENGTH_SHORT, (String) message.obj);
                break;

            case 390:
                // Only a reply with non-null data rebuilds the top list.
                final NearworkerTopEntry mNearworkerTopEntry = (NearworkerTopEntry) message.obj;
                if (mNearworkerTopEntry != null && mNearworkerTopEntry.getData() != null) {
                    setTopData(mNearworkerTopEntry);
                }
                break;
        }
    }

    /**
     * A non-static inner adapter for the top list in the fourth header. Being inner lets its click
     * handler write the fragment's mId and use mMyHandler and startActivity.
     */
    class MyTopAdapter extends RecyclerView.Adapter<MyTopAdapter.ViewHolder> {
        private List<NearworkerTopEntry.DataBean> mDataBeans;
        private Context mContext;

        public MyTopAdapter(Context context, List<NearworkerTopEntry.DataBean> dataBeans) {
            // A null list is replaced by an empty one, so getItemCount returns 0 instead of
            // failing.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            this.mContext = context;
            this.mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.user_icon);
            // Shows realName when it is present and otherwise the mobile number; TextUtils.isEmpty
            // already treats null as empty.
            if (!TextUtils.isEmpty(mDataBeans.get(position).getRealName()) && mDataBeans.get(position).getRealName() != null) {
                holder.tv_user_name.setText(mDataBeans.get(position).getRealName());
            } else {
                holder.tv_user_name.setText(mDataBeans.get(position).getMobile());
            }
            if (!TextUtils.isEmpty(mDataBeans.get(position).getUpdateTime())) {
                // Keeps the first ten characters of updateTime; the date is set only when
                // updateTime is non-empty.
                holder.tv_date.setText(mDataBeans.get(position).getUpdateTime().substring(0, 10));
            }
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            // Whitespace is stripped, then two full-width spaces are put before the text.
            String content = NavigationUtils.removeWhitespace(mDataBeans.get(position).getIntroduc());
            holder.tv_content.setText("　　" + content);
            String distance=mDataBeans.get(position).getDistance();
            // distance is a String from the entry, shown with a km suffix; for example, 1.5
            // becomes 1.5km.
            holder.tv_distance.setText(distance + "km");
            holder.tv_liulan.setText(mDataBeans.get(position).getRead() + "");
            holder.tv_pinlun.setText(mDataBeans.get(position).getCommentNum() + "");

            // iv_bzj is visible only when isPledgeMoney is true. Setting both states keeps a
            // recycled row from showing a stale badge.
            if (mDataBeans.get(position).isPledgeMoney()){
                holder.iv_bzj.setVisibility(View.VISIBLE);
            }else {
                holder.iv_bzj.setVisibility(View.GONE);
            }
            // The image beans are reduced to URL strings; a null or empty array hides the image
            // strip.
            List<NearworkerTopEntry.DataBean.ImageUrlArrBean> imgArr = mDataBeans.get(position).getImageUrlArr();
            List<String> imgList = new ArrayList<>();
            if (imgArr != null && imgArr.size() > 0) {
                for (int j = 0; j < imgArr.size(); j++) {
                    imgList.add(imgArr.get(j).getUrl());
                }
            }

            if (imgList.size() > 0) {
                holder.image_view.setVisibility(View.VISIBLE);
                holder.image_view.setImgList(imgList);
                // Tapping image pos opens PhotoViewActivity at that index, with a Bean holding
                // every URL of the post.
                holder.image_view.setOnItemClickListener((view, pos) -> {
                    final Bean bean = new Bean();
                    bean.setPhoto(imgList);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", pos);
                    intent.putExtra("photo", bean);
                    startActivity(intent);
                });
            } else {
                holder.image_view.setVisibility(View.GONE);
            }
            // The row's bean is stored as the view's tag.
            holder.itemView.setTag(mDataBeans.get(position));
            // The same login-gated flow as the main list: store the id in the fragment's mId and
            // request the 237 check.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginUtils.isLoggedIn(mContext)) {
                        mId=mDataBeans.get(position).getId();
                        HttpParameterUtil.getInstance().requestNearCanWorker(mMyHandler);
                        Logger.debug("","点击列表的id========================"+mId);
                    } else {
                        startActivity(new Intent(mContext, LoginPwdActivity.class));
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for its layout params but does not attach, as RecyclerView
            // requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_top, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the row views, looked up once per created holder, so binding does not search the
         * view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView user_icon;
            TextView tv_user_name;
            TextView tv_address;
            TextView tv_date;
            TextView tv_content;
            MyLinearLayout image_view;
            ImageView iv_bzj;
            TextView tv_distance;
            TextView tv_liulan;
            TextView tv_pinlun;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_user_name = itemView.findViewById(R.id.tv_user_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_date = itemView.findViewById(R.id.tv_date);
                user_icon = itemView.findViewById(R.id.user_icon);
                image_view = itemView.findViewById(R.id.image_view);
                tv_distance = itemView.findViewById(R.id.tv_distance);
                tv_liulan = itemView.findViewById(R.id.tv_liulan);
                tv_pinlun = itemView.findViewById(R.id.tv_pinlun);
                iv_bzj = itemView.findViewById(R.id.iv_bzj);
            }
        }
    }
}
