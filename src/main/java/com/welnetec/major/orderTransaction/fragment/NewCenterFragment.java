package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnetec.major.R;
import com.welnetec.major.activity.BusinessActivity;
import com.welnetec.major.activity.CustomerServiceActivity;
import com.welnetec.major.activity.DingDingActivity;
import com.welnetec.major.activity.InviteFriendsActivity;
import com.welnetec.major.activity.ListeningDistanceActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.MyMessageActivity;
import com.welnetec.major.activity.MyOrderActivity;
import com.welnetec.major.activity.MyScoresActivity;
import com.welnetec.major.activity.NewHomePageActivity;
import com.welnetec.major.activity.NewSettingActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.AfterSalesServiceActivity;
import com.welnetec.major.model.CarouselMapEntry;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.view.GlideBannerImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心：头像和名字（134）、未读消息数（125）、广告（448）和各功能入口；没登录时显示登录按钮，
 * 需要登录的入口先去登录
 */
public class NewCenterFragment extends BaseFragment {

    TextView tvBusinessCard;
    ShapeableImageView userImage;
    TextView tvUserName;
    ImageView ivUserFlag;
    RelativeLayout contentUser;
    LinearLayout llDcldd;
    ImageView ivRed3;
    ImageView ivRed4;
    LinearLayout llWjdd;
    LinearLayout llWdxx;
    LinearLayout contentHysj;
    LinearLayout contentYjhd;
    LinearLayout contentShouhou;
    LinearLayout contentWddw;
    LinearLayout contentJifen;
    LinearLayout contentSetting;
    LinearLayout contentKf;
    LinearLayout contentSharePy;
    LinearLayout contentSwhz;
    Button btn_login;
    RelativeLayout content;
    TextView tv_service_read;
    TextView tv_message_read;
    TextView tv_service_count;
    TextView tv_team_count;
    Banner mBanner;
    LinearLayout content_gy;

    public static NewCenterFragment getInstance() {
        return new NewCenterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBanner.setImageLoader(new GlideBannerImageLoader());
    }

    @Override
    protected void initData() {
        HttpParameterUtil.getInstance().requestBanner(mMyHandler, "4", SpUtils.getInstance().getString("KEY_APP_ADCODE", ""));
    }

    @Override
    protected void initListener() {
        btn_login.setOnClickListener(v -> startActivity(new Intent(mContext, LoginPwdActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean loggedIn = LoginUtils.isLoggedIn(mContext);
        btn_login.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        contentUser.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);
            HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        Class<?> target = null;
        if (id == R.id.content_yjhd) {
            target = DingDingActivity.class;
        } else if (id == R.id.content_kf) {
            target = CustomerServiceActivity.class;
        } else if (id == R.id.content_swhz) {
            target = BusinessActivity.class;
        } else if (!LoginUtils.isLoggedIn(mContext)) {
            target = LoginPwdActivity.class;
        } else if (id == R.id.tv_business_card || id == R.id.user_image) {
            target = NewHomePageActivity.class;
        } else if (id == R.id.ll_dcldd || id == R.id.ll_wjdd) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            intent.putExtra("orderType", id == R.id.ll_dcldd ? "0" : "1");
            startActivity(intent);
        } else if (id == R.id.ll_wdxx) {
            target = MyMessageActivity.class;
        } else if (id == R.id.content_hysj) {
            target = MemberUpgradeActivity.class;
        } else if (id == R.id.content_shouhou) {
            target = AfterSalesServiceActivity.class;
        } else if (id == R.id.content_wddw) {
            target = ListeningDistanceActivity.class;
        } else if (id == R.id.content_jifen) {
            target = MyScoresActivity.class;
        } else if (id == R.id.content_setting) {
            target = NewSettingActivity.class;
        } else if (id == R.id.content_share_py) {
            target = InviteFriendsActivity.class;
        }
        if (target != null) {
            startActivity(new Intent(mContext, target));
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 134:
                PersonCenterEntry entry = (PersonCenterEntry) msg.obj;
                if (entry == null || entry.getData() == null || !isAdded()) {
                    return;
                }
                GlideImage.getInstance().loadImage(mContext, entry.getData().getAvatarUrl(), R.mipmap.icon_user_iv, userImage);
                String verify = String.valueOf(entry.getData().getIdcardVerify());
                boolean verified = "2".equals(verify) || "4".equals(verify);
                tvUserName.setText(verified ? entry.getData().getRealName() : NavigationUtils.maskPhone(entry.getData().getMobile()));
                ivUserFlag.setImageResource(verified ? R.mipmap.icon_account_ysm : R.mipmap.icon_wsm);
                break;
            case 125:
                NoticeReadEntry notice = (NoticeReadEntry) msg.obj;
                if (notice != null && notice.getData() != null) {
                    int count = notice.getData().getNoReadNum();
                    tv_message_read.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tv_message_read.setText(count > 99 ? "99" : String.valueOf(count));
                }
                break;
            case 448:
                CarouselMapEntry banner = (CarouselMapEntry) msg.obj;
                if (banner == null || banner.getData() == null || banner.getData().getList() == null || banner.getData().getList().isEmpty()) {
                    mBanner.setVisibility(View.GONE);
                    return;
                }
                List<CarouselMapEntry.DataBean.ListBean> list = banner.getData().getList();
                List<String> images = new ArrayList<>();
                for (CarouselMapEntry.DataBean.ListBean bean : list) {
                    images.add(bean.getImageUrl());
                }
                mBanner.setImages(images);
                mBanner.setOnBannerListener(position -> NavigationUtils.jumpByType(mContext, list.get(position).getTarget(),
                        list.get(position).getTargetUrl(), list.get(position).getTitle(), null, list.get(position).getImageUrl(),
                        "personalCenterBanner", "个人中心banner", list.get(position).getCode(), list.get(position).getDescription(), null));
                mBanner.start();
                break;
            default:
                break;
        }
    }
}
