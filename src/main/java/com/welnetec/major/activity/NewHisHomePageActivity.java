/*
 * Shows a worker's home page for the uid passed in the intent. The page has a header with avatar,
 * name, badges, address, rating figures and credit score, plus three tabbed fragments that each
 * receive the same uid. initView sets up the tabs and requests the home data. handleMsg passes the
 * reply to bindHomeInfo, which fills the header and stores the phone number used by the call row.
 * The title-bar action opens a bottom sheet that sends a blacklist request for this uid, and
 * onPause closes that sheet if it was ever created.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.CompletionCaseFragment2;
import com.welnetec.major.fragment.CumulativeEvaluationFragment2;
import com.welnetec.major.fragment.WorkerInformationFragment2;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class NewHisHomePageActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title_center_name)
    TextView tvTltleCenterName;
    @BindView(R.id.image_title_right)
    ImageView imageTltleRight;
    @BindView(R.id.content_back)
    RelativeLayout contentBack;
    @BindView(R.id.user_image)
    ShapeableImageView userImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.buy_often)
    LinearLayout buyOften;
    @BindView(R.id.product_collection)
    LinearLayout productCollection;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.content_coupon)
    LinearLayout contentCoupon;
    @BindView(R.id.tv_goods_collection_num)
    TextView tvGoodsCollectionNum;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_browseRecord_num)
    TextView tvBrowseRecordNum;
    @BindView(R.id.tv_browseRecord)
    TextView tvBrowseRecord;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPagerSlide viewpager;
    @BindView(R.id.content_call_phone)
    RelativeLayout contentCallPhone;
    @BindView(R.id.btn_release)
    FrameLayout btn_release;
    @BindView(R.id.iv_ysm)
    ImageView ivYsm;
    @BindView(R.id.iv_bzj)
    ImageView ivBzj;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.contents_sy)
    RelativeLayout contents_sy;
    @BindView(R.id.iv_close_tips)
    ImageView iv_close_tips;

    private String tabTitles[] = {"师傅信息", "完工案例", "累计评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Dialog dialog;
    private Display display;
    private int screenWidth;
    private String uid;
    private String phone;
    private boolean hideMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_hispage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor("#08353F")
                .autoNavigationBarDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.text_color_white)
                .init();
        // The screen width is measured once here and later used as the minimum width of the
        // blacklist sheet, so the sheet spans the display.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        screenWidth = outSize.x;

        // uid may be null if the extra is missing. The same value is used by the fragments, the
        // home request and the blacklist request.
        uid = getIntent().getStringExtra("uid");
        // hideMobile defaults to false, so the call row is shown unless the caller asks for it to
        // be hidden.
        hideMobile = getIntent().getBooleanExtra("hideMobile", false);
        tvTltleCenterName.setText("师傅主页");
        imageTltleRight.setImageResource(R.mipmap.icon_gengduo_home);
        // One bundle instance is handed to all three fragments, and each one gets the uid from it.
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragments.add(WorkerInformationFragment2.getInstance(bundle));
        fragments.add(CompletionCaseFragment2.getInstance(bundle));
        fragments.add(CumulativeEvaluationFragment2.getInstance(bundle));
        viewpager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // With three pages and a limit of 3, every tab fragment is created and kept alive, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(3);
        //tablayout绑定viewpager
        tablayout.setupWithViewPager(viewpager);
        // The header keeps its layout defaults until this reply reaches handleMsg.
        HttpParameterUtil.getInstance().requestHisHomePage(mHandler, uid);
        // The event map holds one fixed key and label and is reported every time this screen is
        // created.
        HashMap<String, Object> map = new HashMap<>();
        map.put("his", "师傅主页");
        //上报友盟自定义事件
        MobclickAgent.onEventObject(mContext, "his", map);
    }

    @Override
    protected void initData() {
        // Reads hideMobile, so it depends on initView having already read the intent extra.
        if (hideMobile) {
            contentCallPhone.setVisibility(View.GONE);
        } else {
            contentCallPhone.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only showDialog creates dialog, so it stays null until the blacklist sheet has been
        // opened once. Dismissing it here keeps the sheet from staying up across a pause.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindHomeInfo(HomeInfoEntry entity) {
        HomeInfoEntry.DataBean.DdUserBean ddUserBean = entity.getData().getDdUser();
        // Without the user object, phone stays unset and callPhone then does nothing.
        if (ddUserBean != null) {
            // The avatar is loaded only when the user object is present.
            GlideImage.getInstance().loadImage(mContext, ddUserBean.getAvatarUrl(), R.mipmap.user_shape_icon, userImage);
            // A verify status of "2" or "4" shows the real name with the badge. Any other value,
            // null included, shows the masked mobile and hides the badge.
            if ("2".equals(ddUserBean.getIdcardVerify()) || "4".equals(ddUserBean.getIdcardVerify())) {
                ivYsm.setVisibility(View.VISIBLE);
                GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_home_ysm, 0, ivYsm);
                tvUserName.setText(ddUserBean.getRealName());
            } else {
                ivYsm.setVisibility(View.GONE);
                tvUserName.setText(NavigationUtils.maskPhone(ddUserBean.getMobile()));
            }
            tvUserAddress.setText(ddUserBean.getLastShortAddress());
            // The stored phone is the unmasked number even when the name on screen is masked,
            // because callPhone dials it.
            phone = entity.getData().getDdUser().getMobile();
        }

        if (entity.getData().isPledgeMoney()) {
            ivBzj.setVisibility(View.VISIBLE);
            GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bzj2, 0, ivBzj);
        } else {
            ivBzj.setVisibility(View.GONE);
        }
        // The location icon is set even when no user object came back.
        tvUserAddress.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.weizhi_lan_bg), null, null, null);
        HomeInfoEntry.DataBean.CommentModelBean commentModel = entity.getData().getCommentModel();
        if (commentModel != null) {
            // The total comment count goes into the view bound as the goods collection count. The
            // good rate is passed through formatDecimal into the browse record count view.
            tvGoodsCollectionNum.setText(commentModel.getTotalNum());
            tvBrowseRecordNum.setText(NavigationUtils.formatDecimal(commentModel.getGoodRate()));
            // Any positive no-promise count shows the warning banner, and zero or less hides it.
            // Closing it with iv_close_tips only hides it until the next bind.
            if (commentModel.getNoPromiseNum() > 0) {
                contents_sy.setVisibility(View.VISIBLE);
            } else {
                contents_sy.setVisibility(View.GONE);
            }

        }

        HomeInfoEntry.DataBean.CreditUserModelBean creditUserModel = entity.getData().getCreditUserModel();
        if (creditUserModel != null) {
            // Appending an empty string turns the score into text, so a score of 95 is shown as
            // "95".
            tvCouponNum.setText(creditUserModel.getCreditScore() + "");
        }
    }

    /**
     * Serves the prebuilt fragments list. Page i uses fragments.get(i) and tabTitles[i], so the
     * two must keep the same length and order, which is three entries here.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * The empty override skips the base class's own destroy handling, so a page that scrolls
         * off keeps its fragment as it was.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond tabTitles would throw, so any added fragment needs a matching
            // title.
            return tabTitles[position];
        }
    }

    @OnClick({R.id.content_back, R.id.image_title_right, R.id.iv_close_tips, R.id.content_call_phone, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_back:
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.image_title_right://弹出加入黑名单弹框
                showDialog();
                break;
            case R.id.content_call_phone:
                callPhone();
                break;
            case R.id.iv_close_tips:
                contents_sy.setVisibility(View.GONE);
                break;
        }
    }

    private void callPhone() {   //拨打电话
        // An empty or null phone, as when no user object came back, makes the tap do nothing.
        if (!TextUtils.isEmpty(phone) && phone != null) {
            // The dial action opens the dialer with the number filled in and leaves the user to
            // place the call, so no call permission is needed.
            Intent phoneIntent = new Intent("android.intent.action.DIAL");
            Uri urlNumber = Uri.parse("tel:" + phone);
            phoneIntent.setData(urlNumber);
            startActivity(phoneIntent);
        }
    }

    private void showDialog() {   //加入黑名单弹框
        // A new dialog is built on every tap and replaces the field, so onPause and the listeners
        // below act on the latest one.
        dialog = new Dialog(this, R.style.AlertDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.add_blacklist_dialog, null);
        // The minimum width equal to the measured screen width, together with the bottom-left
        // gravity and zero offsets set below, pins the sheet to the bottom edge across the full
        // width.
        layout.setMinimumWidth(screenWidth);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.add_blacklist);
        TextView cancelTV = (TextView) layout.findViewById(R.id.cancelTV);
        RelativeLayout rl_click = (RelativeLayout) layout.findViewById(R.id.rl_click);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        window.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        linearLayout.setOnClickListener(v -> {
            // Sends the viewed worker's uid together with the signed-in user's id from preferences
            // (an empty string if none is stored). The sheet then closes at once without waiting,
            // and the outcome arrives later in handleMsg as a toast.
            HttpParameterUtil.getInstance().requestAddBlack(mHandler, uid, SpUtils.getInstance().getString("KEY_APP_USER_ID", ""));
            dialog.dismiss();
        });
        //取消弹框
        cancelTV.setOnClickListener(v -> dialog.dismiss());
        //点击空白处取消弹框
        rl_click.setOnClickListener(v -> dismissDialog(v));
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    @Override
    protected void handleMsg(Message msg) {
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 139:
                HomeInfoEntry model = (HomeInfoEntry) msg.obj;
                // A reply with a null entry or null data leaves the header as it was laid out.
                if (model != null && model.getData() != null) {
                    bindHomeInfo(model);
                }
                break;
            // A successful blacklist request only shows a toast; the page is not reloaded.
            case 140:
                ToastUtils.showToast("加入黑名单成功");
                break;
            case -140:
            case -139:
                // Error replies for both requests carry their message string in msg.obj.
                ToastUtils.showToast((String) msg.obj);
                break;
        }

    }
}
