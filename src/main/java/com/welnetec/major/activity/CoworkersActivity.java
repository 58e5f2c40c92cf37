/*
 * Builds a coworker home screen whose RecyclerView shows four inflated header sections (category
 * entries, a banner, a fixed block and a pinned-worker list) above a paged list of nearby-worker
 * posts. initView and pull-to-refresh send the carousel, list and pinned requests through
 * HttpParameterUtil with mHandler, and handleMsg dispatches each reply by msg.what to initBanner,
 * showTopWorkers or renderNearWorks. Paging state (pageIndex, hasNextPage, refreshing) is shared
 * between the refresh listener and renderNearWorks, which either replaces or appends worksList.
 * Tapping a post, after a login check, stores its id in worksId and asks whether contacts may be
 * viewed; the reply (case 237) decides between a VIP dialog and the detail screen.
 */
package com.welnetec.major.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welnetec.major.adapter.NearWorksAdapter;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.MallActivity;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.InsuranceEntry;
import com.welnetec.major.model.NearWorkerEntry;
import com.welnetec.major.model.NearWorksEntry;
import com.welnetec.major.model.NearworkerTopEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.photoView.interfaces.Bean;
import com.welnetec.major.photoView.interfaces.PhotoViewActivity;
import com.welnetec.major.recyclerview.HeaderAndFooterWrapper;
import com.welnetec.major.recyclerview.RecyclerViewScrollHelper;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.welnetec.major.video.activity.VideoHomeActivity;
import com.welnetec.major.view.BannerImageLoader;
import com.welnetec.major.view.MaxRecyclerView;
import com.welnetec.major.view.MyLinearLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工友之家首页
 */
public class CoworkersActivity extends BaseActivity {

    @BindView(R.id.content_back)
    RelativeLayout contentBack;

    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mRefreshLayout;//刷新获取
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;//点击返回顶部

    /**
     * Starts at 1, is reset to 1 on refresh and is incremented only by load-more while hasNextPage
     * is true.
     */
    private int pageIndex = 1;
    /**
     * Copied from the latest list reply in case 192; onLoadMore requests another page only while
     * this is true.
     */
    private boolean hasNextPage;//是否还有下一页

    /**
     * Tells renderNearWorks whether to clear and replace worksList (true: first load and
     * pull-to-refresh) or to append to it (false: load-more).
     */
    private boolean refreshing = true;//是否为下拉刷新

    private NearWorksAdapter worksAdapter;

    /**
     * Header views created in initRec; case 192 sets them visible once a non-null list reply
     * arrives.
     */
    private RelativeLayout contentLayout, headContent;
    private LinearLayout  bannerContent;
    /**
     * Passed to NearWorksAdapter in initRec; renderNearWorks changes this list in place and then
     * notifies headerWrapper, not the inner adapter, because the RecyclerView's adapter is the
     * wrapper.
     */
    private List<NearWorksEntry.DataBean.ListBean> worksList = new ArrayList<>();
    private NearWorksEntry worksEntry;
    private HeaderAndFooterWrapper headerWrapper;

    private Banner banner;
    private MaxRecyclerView topRecycler;
    /**
     * Read once in initView; when it is empty, every carousel request sends the fixed fallback
     * code instead.
     */
    private String adCode ;//行政区域编码

    /**
     * Id of the last tapped post, from either the main list or the pinned list; it is held until
     * the case 237 reply arrives and is then sent to the detail screen as the "id" extra.
     */
    private String worksId;

    @OnClick({R.id.content_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back://返回键
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coworker2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTltleCenterName.setText("工友之家");
        refreshing = true;
        pageIndex = 1;
        showCustomProgressDialog();
        // An empty default means no stored area code, which selects the fallback branch below.
        adCode = SpUtils.getInstance().getString("KEY_APP_ADCODE", "");
        //轮播数据
        if (!TextUtils.isEmpty(adCode)){
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11",adCode);
        }else {
            HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11","1234567");
        }

        //列表数据
        HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
        //置顶数据
        HttpParameterUtil.getInstance().requestNearWorkerTopList(mHandler);

        //初始化列表
        initRec();
        // Records a "gyzj" analytics event each time the screen is initialised.
        HashMap<String, Object> map_wdes = new HashMap<>();
        map_wdes.put("gyzj", "工友之家");
        MobclickAgent.onEventObject(mContext, "gyzj", map_wdes);
    }

    @Override
    protected void initListener() {
        // Lets load-more trigger even when the list is too short to fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page no request is made, and the footer switches to its
                // no-more-data state.
                if (hasNextPage){
                    refreshing = false;
                    pageIndex++;
                    //列表数据
                    HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");

                    // Load-more is finished as soon as the request is queued, not when the reply
                    // arrives; the new page is appended later by case 192.
                    mRefreshLayout.finishLoadMore();
                }else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both values makes the next 192 reply replace the list; all three
                // sections are requested again, the same way as in initView.
                refreshing = true;
                pageIndex = 1;
                //列表数据
                HttpParameterUtil.getInstance().requestNearWorksList(mHandler, pageIndex, "new");
                //置顶数据
                HttpParameterUtil.getInstance().requestNearWorkerTopList(mHandler);

                //轮播数据
                if (!TextUtils.isEmpty(adCode)){
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11", adCode);
                }else {
                    HttpParameterUtil.getInstance().requestHomeCarouselMap(mHandler, "11","1234567");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Wires the floating button to the list so it can scroll the RecyclerView back to the top.
        RecyclerViewScrollHelper.scrollToTop(mRecyclerView, mFloatingActionButton, this);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            // Used for the first page and for later pages alike; the refreshing flag decides
            // between replace and append.
            case 192://刷新列表
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();//结束刷新
                worksEntry = (NearWorksEntry) msg.obj;
                if (worksEntry != null) {
                    headContent.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.VISIBLE);
                    bannerContent.setVisibility(View.VISIBLE);
                    // Updated before rendering so the next onLoadMore sees the flag from this
                    // page.
                    hasNextPage = worksEntry.getData().isHasNextPage();//是否有下一页
                    renderNearWorks(worksEntry);
                }

                break;
            case 390://置顶列表
                NearworkerTopEntry topEntity = (NearworkerTopEntry) msg.obj;
                if (topEntity != null && topEntity.getData() != null) {
                    showTopWorkers(topEntity);
                }
                break;
            case 108://轮播
                CarouselMapEntry carouselMapEntity = (CarouselMapEntry) msg.obj;
                if (carouselMapEntity != null && carouselMapEntity.getData() != null) {
                    initBanner(carouselMapEntity);
                }
                break;
            // Outcomes: non-null data with result code 60405 shows a dialog; non-null data with
            // any other code does nothing; null data opens the detail screen for worksId.
            case 237://后台判断是否可以查看联系方式
                NearWorkerEntry worker = (NearWorkerEntry) msg.obj;
                if (worker != null) {
                    if (worker.getData() != null) {//提示VIP
                        if ("60405".equals(worker.getData().getResultCode())) {
                            String isVip = SpUtils.getInstance().getString("IS_VIP", "");
                            // An IS_VIP value of "0" gives a dialog whose confirm button opens
                            // MemberUpgradeActivity; any other value gives an information-only
                            // dialog whose button does nothing.
                            if ("0".equals(isVip)) {
                                showMessageDialog(this, "温馨提示", worker.getData().getResultMsg()
                                        , "确定", "取消", view -> openMemberUpgrade(view));
                            } else {
                                showMessageDialog(this, "温馨提示", worker.getData().getResultMsg()
                                        , "知道了", "取消", view -> {
                                        });
                            }
                            // Leaves handleMsg directly, which here has the same effect as break.
                            return;
                        }
                    } else {//跳转详情
                        Intent intent = new Intent(mContext, NearbyWorksDetailsActivity.class);
                        intent.putExtra("id", worksId);
                        startActivity(intent);
                    }
                }
                break;
            case 289://保险
                // Opens the returned URL with ACTION_VIEW, so the system picks an app able to show
                // it.
                InsuranceEntry entry = (InsuranceEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    Intent it_button = new Intent();
                    it_button.setData(Uri.parse(entry.getData().getUrl()));
                    it_button.setAction("android.intent.action.VIEW");
                    startActivity(it_button);
                }
                break;
            // A list failure also closes the spinner and the refresh header, so neither stays on
            // screen.
            case -192:
                cancelCustomProgressDialog();
                mRefreshLayout.finishRefresh();
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case -237:
                ToastUtils.showToastWithDuration(mContext, 0, (String) msg.obj);
                break;
            case -108:
                ToastUtils.showToast((String) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * 列表条目点击
     */
    private void onWorkerItemClick(View view, NearWorksEntry.DataBean.ListBean entry) {
        /**
         * 是否登录
         */
        if (!LoginUtils.isLoggedIn(mContext)) {
            // When the user is not logged in, worksId is left unchanged and no request is sent.
            Intent intent = new Intent(mContext, LoginPwdActivity.class);
            startActivity(intent);
            return;
        }

        // Stored before the request because case 237 reads it when the reply comes back.
        worksId = entry.getId();
        //判断是否可以查看联系方式
        HttpParameterUtil.getInstance().requestNearCanWorker(mHandler);
    }

    /**
     * 会员升级
     */
    private void openMemberUpgrade(View view) {
        startActivity(new Intent(mContext, MemberUpgradeActivity.class));
    }


    /**
     * 近期工友
     */
    private void renderNearWorks(NearWorksEntry entry) {
        // The list from the reply is added to worksList; headerWrapper then redraws the rows below
        // the four headers.
        List<NearWorksEntry.DataBean.ListBean> list = entry.getData().getList();

        if (refreshing) {//如果是刷新
            worksList.clear();
            worksList.addAll(list);
            headerWrapper.notifyDataSetChanged();
        } else {//如果是加载
            worksList.addAll(list);
            headerWrapper.notifyDataSetChanged();
        }

        // A short page counts as the last one. For example, if pageSize were 10 and 7 items
        // arrived, the footer would switch to no-more-data whatever hasNextPage says.
        if (list.size() < ImageConfig.pageSize) {//如果集合数据不满
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 分类入口点击
     */
    private void bindCategoryClicks(View contentView) {
        // Each entry starts its own screen. ll_qyzg opens VideoHomeActivity, as does the svga
        // frame wired in initRec.
        LinearLayout qyrz = contentView.findViewById(R.id.ll_qyrz);//企业认证
        LinearLayout qyzg = contentView.findViewById(R.id.ll_qyzg);//企业招工
        LinearLayout wdes = contentView.findViewById(R.id.ll_wdes);//我的二手
        LinearLayout fjgy = contentView.findViewById(R.id.ll_fjgy);//附近工友
        LinearLayout ddcy = contentView.findViewById(R.id.ll_ddcy);//点点创业
        LinearLayout ddgy = contentView.findViewById(R.id.ll_ddgy);//点点工厂
        LinearLayout ddtt = contentView.findViewById(R.id.ll_ddtt);//点点头条
        qyzg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoHomeActivity.class);
                startActivity(intent);
            }
        });
        qyrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, BusinessRegistrationActivity.class));
            }
        });
        wdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SecondhandActivity.class));
            }
        });
        fjgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NearbyWorksActivity.class));
            }
        });
        ddcy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EntrepreneurshipActivity.class));
            }
        });
        ddgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MallActivity receives type "0" in its extras bundle.
                Intent intent = new Intent(CoworkersActivity.this, MallActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ddtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HeadlineActivity.class));

            }
        });

    }

    /**
     * 置顶列表
     */
    private void showTopWorkers(NearworkerTopEntry topEntity) {

        // Each reply builds a new layout manager and adapter, replacing whatever the pinned list
        // showed before.
        List<NearworkerTopEntry.DataBean> list = topEntity.getData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        topRecycler.setLayoutManager(linearLayoutManager);
        MyTopAdapter topAdapter = new MyTopAdapter(mContext, list);
        // Keeps the nested list from taking focus in touch mode, so it is not scrolled into view
        // when its content is set.
        topRecycler.setFocusableInTouchMode(false);
        topRecycler.requestFocus();
        topRecycler.setAdapter(topAdapter);

    }

    /**
     * 通栏轮播
     */
    private void initBanner(CarouselMapEntry entity) {
        // URLs are collected in the same order as carouselList, so the click position indexes both
        // lists.
        final List<CarouselMapEntry.DataBean.ListBean> carouselList = entity.getData().getList();

        List<String> images = new ArrayList<>();
        for (int i = 0; i < carouselList.size(); i++) {
            images.add(carouselList.get(i).getImageUrl());
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        // Pages change automatically every 4000 ms.
        banner.setDelayTime(4000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Hands the tapped entry's target, URL, title, image, code and description to
                // NavigationUtils, together with fixed source tags naming this banner.
                NavigationUtils.jumpByType(CoworkersActivity.this, carouselList.get(position).getTarget(),
                        carouselList.get(position).getTargetUrl(), carouselList.get(position).getTitle(), null
                        , carouselList.get(position).getImageUrl(), "workerHomeBanner", "工友之家banner", carouselList.get(position).getCode(), carouselList.get(position).getDescription(),null);

            }
        });
        banner.start();
    }


    //首页展示
    private void initRec() {
        // The order of the addHeaderView calls sets the on-screen order: category entries, banner,
        // third block, pinned list, then the posts.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        worksAdapter = new NearWorksAdapter(this, worksList);

        headerWrapper = new HeaderAndFooterWrapper(worksAdapter);
        //先是分类入口
        View contentView1 = View.inflate(this, R.layout.item_cow_one, null);
        headContent = contentView1.findViewById(R.id.content_head);
        bindCategoryClicks(contentView1);
        ViewGroup content_video_fl = contentView1.findViewById(R.id.content_video_fl);//svga
        SVGAImageView image = contentView1.findViewById(R.id.image);
        //二是轮播图
        View contentView2 = View.inflate(this, R.layout.item_cow_two, null);
        banner = (Banner) contentView2.findViewById(R.id.banner);
        bannerContent = (LinearLayout) contentView2.findViewById(R.id.content_banner);
        //第三部分
        View contentView3 = View.inflate(this, R.layout.item_cow_three, null);
        contentLayout = (RelativeLayout) contentView3.findViewById(R.id.content);
        //第四部分
        View contentView4 = View.inflate(this, R.layout.item_cow_four, null);
        topRecycler = contentView4.findViewById(R.id.recycler_view_top);
        //添加头部
        headerWrapper.addHeaderView(contentView1);
        headerWrapper.addHeaderView(contentView2);
        headerWrapper.addHeaderView(contentView3);
        headerWrapper.addHeaderView(contentView4);

        // The wrapper, not worksAdapter, is the RecyclerView's adapter, so every data-change
        // notice must go through headerWrapper.
        mRecyclerView.setAdapter(headerWrapper);

        //联系方式
        worksAdapter.setItemClickListener((view, entry) -> onWorkerItemClick(view, entry));
        //svga
        content_video_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoHomeActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * An inner (non-static) class, so its row clicks can write the activity's worksId and use
     * mHandler and startActivity.
     */
    class MyTopAdapter extends RecyclerView.Adapter<MyTopAdapter.ViewHolder> {
        private Context mContext;
        private List<NearworkerTopEntry.DataBean> mList;

        public MyTopAdapter(Context context, List<NearworkerTopEntry.DataBean> list) {
            // A null list is replaced by an empty one, so getItemCount returns 0 instead of
            // failing.
            if (list == null) {
                list = new ArrayList<>();
            }
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_top, parent, false);
            ViewHolder holder = new ViewHolder(v);

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyTopAdapter.ViewHolder holder, int position) {
            //头像
            GlideImage.getInstance().loadImage(mContext, mList.get(position).getAvatarUrl(),
                    R.mipmap.user_shape_icon, holder.userIcon);
            //没有姓名时显示手机号
            if (!TextUtils.isEmpty(mList.get(position).getRealName()) && mList.get(position).getRealName() != null) {
                holder.nameView.setText(mList.get(position).getRealName());
            } else {
                // The mobile number is shown when the real name is empty.
                holder.nameView.setText(mList.get(position).getMobile());
            }

            //判空
            if (!TextUtils.isEmpty(mList.get(position).getUpdateTime())) {
                // Only the first 10 characters of the update time are shown; when the time is
                // empty, setText is skipped.
                holder.dateView.setText(mList.get(position).getUpdateTime().substring(0, 10));
            }
            holder.addressView.setText(mList.get(position).getAddress());
            // Whitespace is removed from the introduction and two full-width spaces are added in
            // front as an indent.
            holder.contentView.setText("　　" + NavigationUtils.removeWhitespace(mList.get(position).getIntroduc()));
            holder.distanceView.setText(mList.get(position).getDistance() + "km");
            // Concatenating "" turns the number into a String, so setText(CharSequence) is called
            // rather than the int resource-id overload.
            holder.readCountView.setText(mList.get(position).getRead() + "");
            holder.commentCountView.setText(mList.get(position).getCommentNum() + "");

            if (mList.get(position).isPledgeMoney()) {
                holder.pledgeIcon.setVisibility(View.VISIBLE);
            } else {
                holder.pledgeIcon.setVisibility(View.GONE);
            }

            /*  职位图片  */
            List<NearworkerTopEntry.DataBean.ImageUrlArrBean> jobPhotoArr = mList.get(position).getImageUrlArr();
            // The whole URL list and the tapped index are passed to PhotoViewActivity, so the
            // viewer opens at the tapped photo.
            List<String> carouselList = new ArrayList<>();

            if (jobPhotoArr != null && jobPhotoArr.size() > 0) {
                for (int i = 0; i < jobPhotoArr.size(); i++) {
                    carouselList.add(jobPhotoArr.get(i).getUrl());
                }
            }

            if (carouselList.size() > 0) {
                holder.imageListView.setVisibility(View.VISIBLE);
                holder.imageListView.setImgList(carouselList);
                holder.imageListView.setOnItemClickListener((v, index) -> {
                    Bean bean = new Bean();
                    bean.setPhoto(carouselList);
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("currentPosition", index);
                    intent.putExtra("photo", bean);
                    startActivity(intent);
                });
            } else {
                holder.imageListView.setVisibility(View.GONE);
            }

            // The row's data is kept as the view's tag; the click listener below reads mList by
            // the captured position instead.
            holder.itemView.setTag(mList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 是否登录
                     */
                    if (!LoginUtils.isLoggedIn(mContext)) {
                        Intent intent = new Intent(mContext, LoginPwdActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Follows the same contact-permission path as a main-list tap: worksId is
                    // stored first and case 237 reads it.
                    worksId = mList.get(position).getId();
                    HttpParameterUtil.getInstance().requestNearCanWorker(mHandler);
                    Logger.debug("", "点击列表的id========================" + worksId);
                }
            });


        }
        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            TextView dateView;
            TextView addressView;
            TextView contentView;
            TextView distanceView;
            TextView readCountView;
            TextView commentCountView;
            ShapeableImageView userIcon;
            MyLinearLayout imageListView;
            ImageView pledgeIcon;

            /**
             * Looks up each row view by id once, so binding only sets content.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_user_name);
                contentView = itemView.findViewById(R.id.tv_content);
                addressView = itemView.findViewById(R.id.tv_address);
                dateView = itemView.findViewById(R.id.tv_date);
                userIcon = itemView.findViewById(R.id.user_icon);
                imageListView = itemView.findViewById(R.id.image_view);
                distanceView = itemView.findViewById(R.id.tv_distance);
                readCountView = itemView.findViewById(R.id.tv_liulan);
                commentCountView = itemView.findViewById(R.id.tv_pinlun);
                pledgeIcon = itemView.findViewById(R.id.iv_bzj);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
