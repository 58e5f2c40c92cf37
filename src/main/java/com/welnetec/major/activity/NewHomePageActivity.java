/*
 * Shows a user's card page: a header with avatar, name, badges, address and three counters, above
 * a three-tab pager of fragments, plus a bottom sheet for sharing the card. initView builds the
 * pager and measures the screen width. initData requests the share card once, and onResume
 * requests the home info every time the screen returns. Both requests are given mHandler, and
 * handleMsg consumes the messages that carry a HomeInfoEntry (filling the header through
 * bindUserInfo) or a ShareEntry (building shareWeb). The sheet's share buttons read shareWeb, so
 * sharing does nothing until share card data has arrived.
 */
package com.welnetec.major.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.adapter.ViewPagerSlide;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.fragment.CompletionCaseFragment;
import com.welnetec.major.fragment.CumulativeEvaluationFragment;
import com.welnetec.major.fragment.WorkerInformationFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.HomeInfoEntry;
import com.welnetec.major.model.ShareEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.d.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class NewHomePageActivity extends BaseActivity{
  @BindView(R.id.btn_back)
  ImageView btnBack;
  @BindView(R.id.content_back)
  RelativeLayout contentBack;
  @BindView(R.id.tv_title_center_name)
  TextView tvTltleCenterName;
  @BindView(R.id.tv_title_right_name)
  TextView tv_tltle_right_name;
  @BindView(R.id.image_title_right)
  ImageView imageTltleRight;
  @BindView(R.id.user_image)
  ShapeableImageView userImage;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.iv_ysm)
  ImageView ivYsm;
  @BindView(R.id.iv_bzj)
  ImageView ivBzj;
  @BindView(R.id.tv_user_address)
  TextView tvUserAddress;
  @BindView(R.id.tv_goods_collection_num)
  TextView tvGoodsCollectionNum;
  @BindView(R.id.tv_collection)
  TextView tvCollection;
  @BindView(R.id.product_collection)
  LinearLayout productCollection;
  @BindView(R.id.tv_browseRecord_num)
  TextView tvBrowseRecordNum;
  @BindView(R.id.tv_browseRecord)
  TextView tvBrowseRecord;
  @BindView(R.id.buy_often)
  LinearLayout buyOften;
  @BindView(R.id.tv_coupon_num)
  TextView tvCouponNum;
  @BindView(R.id.tv_coupon)
  TextView tvCoupon;
  @BindView(R.id.content_coupon)
  LinearLayout contentCoupon;
  @BindView(R.id.tablayout)
  TabLayout slidingTabLayout;
  @BindView(R.id.viewpager)
  ViewPagerSlide viewpager;
  @BindView(R.id.btn_release)
  FrameLayout mFrameLayout;
  @BindView(R.id.contents_sy)
  RelativeLayout contents_sy;

  private Display display;
  /**
   * Set in initView from the default display. showShareDialog uses it as the sheet's minimum
   * width, so the sheet relies on initView having run first.
   */
  private int screenWidth;
  /**
   * Replaced on each showShareDialog call and nulled in onPause. The share and close handlers call
   * dismiss on it, so they rely on a sheet having been built.
   */
  private Dialog shareDialog;
  /**
   * getPageTitle indexes this by page position, so it must keep the same length and order as
   * fragments.
   */
  private String[] tabTitles = {
          "我的信息",
          "完工案例",
          "累计评价"
  };

  /**
   * Filled in initView. Its size is the pager's page count.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Stays null until a ShareEntry message with data arrives. While it is null, each share method
   * returns without sharing and without closing the sheet.
   */
  private UMWeb shareWeb=null;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_home_page;
  }

  /**
   * Passed to every ShareAction. All four callbacks are empty, so the outcome of a share is not
   * acted on here.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
  };


  /**
   * The install check comes before the shareWeb check, so a missing app is reported even when no
   * card data is loaded yet. The sheet is dismissed only after share() has been started.
   */
  private void shareToWeChat(View v) {
    if (!AppUtils.isWeChatInstalled(mContext)) {
      ToastUtils.showToast("您还未安装微信");
      return;
    }
    if (shareWeb == null) {
      return;
    }
    new ShareAction(this)
            .withMedia(shareWeb)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share();
    shareDialog.dismiss();
  }

  /**
   * Same steps as shareToWeChat, but targets the WEIXIN_CIRCLE platform.
   */
  private void shareToWeChatCircle(View v) {
    if (!AppUtils.isWeChatInstalled(mContext)) {
      ToastUtils.showToast("您还未安装微信");
      return;
    }
    if (shareWeb == null) {
      return;
    }
    new ShareAction(this)
            .withMedia(shareWeb)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener)
            .share();
    shareDialog.dismiss();
  }

  /**
   * Same steps again, with the QQ install check and the QQ platform.
   */
  private void shareToQq(View v) {
    if (!AppUtils.isQqInstalled(mContext)) {
      ToastUtils.showToast("您手机上还未安装QQ");
      return;
    }
    if (shareWeb == null) {
      return;
    }
    new ShareAction(this)
            .withMedia(shareWeb)
            .setPlatform(SHARE_MEDIA.QQ)
            .setCallback(shareListener)
            .share();
    shareDialog.dismiss();
  }


  /**
   * Both this and closeShareDialog only dismiss. The field keeps the dismissed dialog until the
   * next showShareDialog or onPause.
   */
  private void cancelShare(View v) {
    shareDialog.dismiss();
  }

  private void closeShareDialog(View v) {
    shareDialog.dismiss();
  }

  /**
   * Builds a new Dialog on every call, so repeated opens replace the field rather than reuse the
   * earlier dialog.
   */
  private void showShareDialog() {//创建Dialog并设置样式主题

    shareDialog = new Dialog(mContext, R.style.AlertDialogStyle);
    //加载dialog的布局文件
    LinearLayout dialog_ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.share_image_dialog2, null);
    dialog_ll.setMinimumWidth(screenWidth);//显示的宽度

    //点击页面任意出关闭dialog
    shareDialog.setCanceledOnTouchOutside(true);

    LinearLayout shareWX = (LinearLayout) dialog_ll.findViewById(R.id.share_wx);
    LinearLayout shareWXF = (LinearLayout) dialog_ll.findViewById(R.id.share_pyq);
    LinearLayout shareQQ = (LinearLayout) dialog_ll.findViewById(R.id.share_qq);
    TextView cancel_tv = (TextView) dialog_ll.findViewById(R.id.cancelTV);
    RelativeLayout rlClick=(RelativeLayout)dialog_ll.findViewById(R.id.rl_click);

    shareDialog.setContentView(dialog_ll);
    shareDialog.show();//显示出对话框啊
    // The window is adjusted after show(). Gravity BOTTOM|LEFT with x and y set to 0 pins the
    // sheet to the bottom-left corner, and the screen-wide minimum width stretches it across the
    // bottom edge.
    Window win = shareDialog.getWindow();
    win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
    win.setWindowAnimations(R.style.dialogstyle);  //添加动画
    WindowManager.LayoutParams lp = win.getAttributes();
    lp.x = 0; //新位置X坐标
    lp.y = 0; //新位置Y坐标
    win.setAttributes(lp);
    shareWX.setOnClickListener(view -> NewHomePageActivity.this.shareToWeChat(view));
    shareWXF.setOnClickListener(view -> NewHomePageActivity.this.shareToWeChatCircle(view));
    shareQQ.setOnClickListener(view -> NewHomePageActivity.this.shareToQq(view));
    // cancelTV and rl_click both just dismiss the sheet, in addition to the touch-outside
    // cancellation set above.
    cancel_tv.setOnClickListener(view -> NewHomePageActivity.this.cancelShare(view));
    rlClick.setOnClickListener(view -> NewHomePageActivity.this.closeShareDialog(view));
  }

  @SuppressLint("SetTextI18n")
  private void bindUserInfo(HomeInfoEntry infoEntry) {
    // The avatar is loaded only after the null check below, so a null DdUser is skipped.

    HomeInfoEntry.DataBean.DdUserBean ddUser = infoEntry.getData().getDdUser();
    if (ddUser != null) {
      GlideImage.getInstance().loadImage(mContext,ddUser.getAvatarUrl(),R.mipmap.user_shape_icon,userImage);
      // Only IdcardVerify values "2" and "4" show the ysm badge and the real name. Any other
      // value, including null (equals is called on the literal), hides the badge and shows the
      // mobile passed through NavigationUtils.maskPhone.
      String invoiceTitle = ddUser.getIdcardVerify();
      if ("2".equals(invoiceTitle) || "4".equals(invoiceTitle)) {
        ivYsm.setVisibility(View.VISIBLE);
        GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_home_ysm,0,ivYsm);
        tvUserName.setText(infoEntry.getData().getDdUser().getRealName());
      } else {
        tvUserName.setText(NavigationUtils.maskPhone(infoEntry.getData().getDdUser().getMobile()));
        ivYsm.setVisibility(View.GONE);
      }
    }

    // The ivBzj badge follows isPledgeMoney alone and is set whether or not DdUser is present.
    boolean pledgeMoney=infoEntry.getData().isPledgeMoney();

    if (pledgeMoney){
      ivBzj.setVisibility(View.VISIBLE);
      GlideImage.getInstance().loadImage(mContext, R.mipmap.icon_bzj2,0,ivBzj);
    }else {
      ivBzj.setVisibility(View.GONE);
    }

    // The address comes from local preferences under KEY_APP_MY_ADDRESS, not from the response,
    // and is empty when nothing has been stored.
    tvUserAddress.setText(SpUtils.getInstance().getString("KEY_APP_MY_ADDRESS",""));
    Drawable drawable = getResources().getDrawable(R.mipmap.weizhi_lan_bg);
    tvUserAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null);
    // The pattern "#.##" keeps at most two decimals and drops trailing zeros: 97.666 becomes
    // "97.67", 98.50 becomes "98.5" and 100.0 becomes "100".
    DecimalFormat df = new DecimalFormat("#.##");
    tvGoodsCollectionNum.setText(infoEntry.getData().getCommentModel().getTotalNum());
    // 好评率
    tvBrowseRecordNum.setText(df.format(infoEntry.getData().getCommentModel().getGoodRate()));
    //信誉积分
    tvCouponNum.setText(""+infoEntry.getData().getCreditUserModel().getCreditScore());

    // The contents_sy banner shows only when getNoPromiseNum is above zero. Tapping it opens
    // DescriptionActivity through onViewClicked.
    if (infoEntry.getData().getCommentModel().getNoPromiseNum()>0){
      contents_sy.setVisibility(View.VISIBLE);
    }else {
      contents_sy.setVisibility(View.GONE);
    }

    // Set again on every bind, and a bind follows each onResume response. Each new assignment
    // simply replaces the previous listener.
    userImage.setOnClickListener(view -> {
      startActivity(new Intent(mContext, ModifyBusinessCardActivity.class));
    });



  }

  /**
   * The pager is filled before setupWithViewPager, so the TabLayout creates one tab per page with
   * titles from getPageTitle. A "type" extra of "comment" opens the pager on the third page (index
   * 2).
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    tvTltleCenterName.setText("我的名片");
    tv_tltle_right_name.setText("分享名片");
    String type = getIntent().getStringExtra("type");
    fragments.add(WorkerInformationFragment.getInstance());
    fragments.add(CompletionCaseFragment.getInstance());
    fragments.add(CumulativeEvaluationFragment.getInstance());
    viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
    // The limit counts pages on each side of the current one. With three pages, a limit of 3 keeps
    // every fragment's page alive across tab switches.
    viewpager.setOffscreenPageLimit(3);
    slidingTabLayout.setupWithViewPager(viewpager);
    if ("comment".equals(type)){
      viewpager.setCurrentItem(2);
    }
    //获取当前屏幕分辨率信息
    display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();//获取屏幕的宽和高
    // getSize fills point with the display size in pixels, and only the width is kept.
    Point point = new Point();
    display.getSize(point);
    screenWidth = point.x;

    HashMap<String, Object> map = new HashMap<String, Object>();
    map.put("wdmp", "我的名片");
    // Records a Umeng analytics event with id "wdmp" each time the view is set up.
    MobclickAgent.onEventObject(mContext, "wdmp", map);

    ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#08353F")
            .autoNavigationBarDarkModeEnable(true)
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(R.color.text_color_white)
            .init();
  }

  @Override
  protected void initData() {
    // Requested once per setup; unlike the home info, it is not refreshed in onResume.
    HttpParameterUtil.getInstance().requestUserShareCard(mHandler);
  }

  @Override
  protected void initListener() {
    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // mFrameLayout (the btn_release view) is visible only on page 1; pages 0 and 2 hide it. This
      // covers swipes, and the tab listener below covers tab taps with the same rule, so the two
      // agree whichever fires.
      @Override
      public void onPageSelected(int position) {
        switch (position) {
          case 0:
            mFrameLayout.setVisibility(View.GONE);
            break;
          case 1:
            mFrameLayout.setVisibility(View.VISIBLE);
            break;
          case 2:
            mFrameLayout.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    slidingTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Same visibility rule as onPageSelected, keyed on the tab position instead of the page
        // position.
        switch (tab.getPosition()) {
          case 0:
            mFrameLayout.setVisibility(View.GONE);
            break;
          case 1:
            mFrameLayout.setVisibility(View.VISIBLE);
            break;
          case 2:
            mFrameLayout.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  @Override
  protected void onResume() {
    // Re-requests the home info on every resume, so the header refreshes each time the activity
    // comes back, including after returning from ModifyBusinessCardActivity, which the avatar
    // opens.
    super.onResume();
    //首页信息
    HttpParameterUtil.getInstance().requestUserHomeInfo(mHandler);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Dismissing and dropping the sheet here means the next share tap builds a new one through
    // showShareDialog.
    if (shareDialog != null) {//如果dialog不为空
      shareDialog.dismiss();//关闭掉dialog
      shareDialog = null;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards results to UMShareAPI so the share SDK receives the outcome of the share flows it
    // started from this activity.
    UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void handleMsg(Message msg) {
    // Cases 131 and -131 close the progress dialog, while the 382 cases leave it alone. The
    // negative cases carry a String in obj that is only shown as a toast.
    switch (msg.what) {
      case 131:
        cancelCustomProgressDialog();
        HomeInfoEntry infoEntry = (HomeInfoEntry) msg.obj;
        // bindUserInfo runs only with non-null data. A missing response or data leaves the header
        // as it was.
        if (infoEntry != null && infoEntry.getData() != null) {
          bindUserInfo(infoEntry);
        }
        break;
      case -131:
        cancelCustomProgressDialog();
        ToastUtils.showToast((String) msg.obj);
        break;
      case -382:
        ToastUtils.showToast((String) msg.obj);
        break;
      case 382:
        ShareEntry shareEntry=(ShareEntry)msg.obj;
        // Builds shareWeb from the returned url, title, logo and description. If the entry or its
        // data is missing, any earlier shareWeb is kept.
        if (shareEntry!=null&&shareEntry.getData()!=null){
          String content = shareEntry.getData().getDescription();
          String imgUrl=shareEntry.getData().getImgLogo();
          String title=shareEntry.getData().getTitle();
          String webUrl=shareEntry.getData().getUrl();
          shareWeb = new UMWeb(webUrl);
          shareWeb.setTitle(title);
          shareWeb.setThumb(new UMImage(mContext, imgUrl));
          shareWeb.setDescription(content);
        }
        break;
      default:
        break;
    }
  }
  @OnClick({R.id.btn_back, R.id.content_back,R.id.btn_release,R.id.btn,R.id.contents_sy,R.id.tv_title_right_name})
  public void onViewClicked(View view) {
    Intent intent=null;
    // btn_release and btn open the same MyCraftActivity screen, and btn_back and content_back both
    // finish. Clicks from any id without a case do nothing.
    switch (view.getId()) {
      case R.id.tv_title_right_name:
        showShareDialog();
        break;
      case R.id.btn_back:
      case R.id.content_back:
        finish();
        break;
      case R.id.btn_release:
      case R.id.btn:
        startActivity(new Intent(mContext, MyCraftActivity.class));
        break;
      case R.id.contents_sy:
        intent = new Intent(this, DescriptionActivity.class);
        intent.putExtra("id","193405464401682432");
        intent.putExtra("name","接单规则");
        startActivity(intent);
        break;
    }
  }

  /**
   * Serves pages straight from fragments, so position i maps to fragments[i] and to tabTitles[i].
   */
  private class TabPagerAdapter extends FragmentPagerAdapter {

    TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }

    /**
     * Has an empty body, so a page the pager releases is left in place rather than being detached
     * by the FragmentPagerAdapter superclass.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
  }
  /**
   * The three keyboard overrides each pass this activity and the given view to a method of h.
   */
  @Override
  public void showKeyboard(View v) {
    h.b(this, v);
  }

  @Override
  public void hideKeyboard(View v) {
    h.a(this, v);
  }

  @Override
  public void toggleSoftInput(View v) {
    h.c(this, v);
  }
}
