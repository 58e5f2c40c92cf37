/*
 * Static helpers shared across screens: two dispatchers that turn a skip type string into a screen
 * launch or an event, plus Luhn check digits, masking of card numbers, names and phones, settings
 * and dialer intents, and version tracking. jumpByType and jumpByTypeAndFinish read mostly the
 * same type strings. The first dismisses a given popup after a launch, and the second finishes the
 * calling activity. For some types a logged-out user is sent to the password login screen instead,
 * and the method stops there. Tab switches go out as a MainEvent on the default EventBus rather
 * than as an activity launch.
 */
package com.welnetec.major.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welnetec.major.R;
import com.welnetec.major.activity.BillingRewardsActivity;
import com.welnetec.major.activity.CanCategoryActivity;
import com.welnetec.major.activity.CreditActivity;
import com.welnetec.major.activity.H5WebViewActivity;
import com.welnetec.major.activity.HeadlineDetailsActivity;
import com.welnetec.major.activity.HomeAdWebViewActivity;
import com.welnetec.major.activity.InviteFriendsActivity;
import com.welnetec.major.activity.ListeningDistanceActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MarginActivity;
import com.welnetec.major.activity.MarginSucceedActivity;
import com.welnetec.major.activity.MemberUpgradeActivity;
import com.welnetec.major.activity.NewYearActivity;
import com.welnetec.major.activity.PersonalAgentActivity;
import com.welnetec.major.activity.RecommendedActivity;
import com.welnetec.major.activity.WebViewActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.event.MainEvent;
import com.welnetec.major.mall.activity.GoodsListActivity;
import com.welnetec.major.model.MajorCheckBean;
import com.welnetec.major.orderTransaction.activity.NewRealNameActivity;
import com.welnetec.major.orderTransaction.activity.ScanCouponActivity;
import com.welnetec.major.orderTransaction.activity.ServiceCategoryActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavigationUtils {

    /**
     * @describe    给控件设置默认外边距（LinearLayout布局参数）
     * @param view 设置外边距的控件
     */
    public static void applyDefaultMargins(View view) {
        // LinearLayout布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // 设置默认外边距（左、上、右各20px，下10px）
        params.setMargins(20, 20, 20, 10);
        // 应用布局参数到视图
        view.setLayoutParams(params);
    }


    /**
     * @describe	根据跳转类型进行界面跳转
     * @param 		activity 当前Activity实例
     * @param 		skipType 跳转类型（标识）
     * @param 		skipId 跳转目标ID（如文章ID、分类编码等）
     * @param 		headTitle 顶部标题（如网页标题）
     * @param 		popWindow 弹窗实例（用于跳转后关闭弹窗）
     * @param 		imageUrl 图片URL
     * @param 		adTypeKey 广告类型
     * @param 		adValue 广告值
     * @param 		code 编码
     * @param 		description 描述
     * @param 		bean 工到状态相关数据（如认证流程、状态等）
     */
    public static void jumpByType(Activity activity, String skipType, String skipId, String headTitle,
                                  PopupWindow popWindow, String imageUrl, String adTypeKey, String adValue,
                                  String code, String description, MajorCheckBean bean) {
        // 如果跳转类型不为空
        if (!TextUtils.isEmpty(skipType)) {
            // 验证是登录状态、未登录状态跳转登录页面。
            switch (skipType) {
                // accept_distance 跳转到接单距离未登录则打开登录页面。
                case "accept_distance":
                    // For this type a logged-out user gets the password login screen and the
                    // method returns at once, so the popup stays open and this call does not open
                    // the target screen afterwards.
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // The popup is dismissed only after the new screen has been requested.
                        // Every case here allows a null popup.
                        activity.startActivity(new Intent(activity, ListeningDistanceActivity.class));
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // majorUserApply 跳转到实名认证（工到申请）未登录打开登录页面。
                case "majorUserApply":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // 检查本地用户状态（APP_USER_STATUS_MODEL_SHOW)判断是否开通工到
                        boolean userStatusModelShow = SpUtils.getInstance().getBoolean("APP_USER_STATUS_MODEL_SHOW", false);
                        // The feature switch is a stored boolean read through SpUtils with a
                        // default of false, so a missing entry leads to the not-open toast.
                        if (userStatusModelShow) {
                            // Both the bean and its data are needed, because jumpToMajorApply
                            // calls getData() without its own null check. If either is missing the
                            // method returns silently and the popup stays open.
                            if (bean != null && bean.getData() != null) {
                                // 开通跳转到工到申请页面或成功页面
                                jumpToMajorApply(activity,bean);
                                if (popWindow != null) {
                                    popWindow.dismiss();
                                }
                                // Every path through this case ends in break or return, so control
                                // never falls through into the pledge case below.
                                break;
                            } else
                                return;
                        } else {
                            // 未开通提示
                            ToastUtils.showToast("当前地区暂未开通工到");
                            // Returning here skips the dismissal, so the popup stays open while
                            // the message is shown.
                            return;
                        }
                    }
                // pledge 跳转到保证金认证未登录则打开登录页面。
                case "pledge":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, MarginActivity.class));
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // majorContentList 跳转到分类列表
                case "majorContentList":
                    // With a null or empty id nothing is launched and the popup stays open, but
                    // the switch still ends normally.
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, ServiceCategoryActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // majorNeedsHome 通过事件切换到首页工到
                case "majorNeedsHome":
                    // No activity is started here. A MainEvent carrying majorNeedsHome goes to the
                    // default EventBus, and it has an effect only if a subscriber for MainEvent is
                    // registered at that moment.
                    MainEvent majorNeedsHome = new MainEvent();
                    majorNeedsHome.setStrSkip("majorNeedsHome");
                    EventBus.getDefault().post(majorNeedsHome);
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    Logger.debug("", "通过首页弹窗切换工到=====================");
                    break;
                // mallRebate 跳转到邀请好友
                case "mallRebate":
                    // No login check for this type, so a logged-out user reaches the invite screen
                    // directly.
                    activity.startActivity(new Intent(activity, InviteFriendsActivity.class));
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // mallHome 跳转到商城首页
                case "mallHome":
                    // jumpToMall posts an event rather than starting a screen, so this case
                    // behaves the same whichever activity calls it.
                    jumpToMall();
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // creditScore 跳转到信用分页面，未登录则打开登录页面。
                case "creditScore":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, CreditActivity.class));
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // The url, title, image and the four ad fields all go to the ad web view as
                // extras. The url case in jumpByTypeAndFinish forwards only the title, url and
                // image.
                case "url":
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, HomeAdWebViewActivity.class);
                        intent.putExtra("title", headTitle);
                        intent.putExtra("targetUrl", skipId);
                        intent.putExtra("imageUrl", imageUrl);
                        intent.putExtra("adTypeKey", adTypeKey);
                        intent.putExtra("adValue", adValue);
                        intent.putExtra("code", code);
                        intent.putExtra("description", description);
                        activity.startActivity(intent);
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // 给定文章跳转到文章页面
                case "article":
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // 给定新闻跳转到新闻页面
                case "news":
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, HeadlineDetailsActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                        // The analytics event is sent only after a news screen has actually been
                        // launched, with a fixed attribute map. This is the only case here that
                        // reports one.
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("banner","首页banner");
                        MobclickAgent.onEventObject(activity,"banner", map);
                    }
                    break;
                // share 跳转到分享推荐页面
                case "share":
                    activity.startActivity(new Intent(activity, RecommendedActivity.class));
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                case "superRecommend":
                    activity.startActivity(new Intent(activity, PersonalAgentActivity.class));
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // categoryCode
                case "categoryCode":
                    // Unlike the cases above that take an id, skipId is not checked here, so a
                    // null or empty code is still passed and the list screen still opens.
                    Intent intent = new Intent(activity, GoodsListActivity.class);
                    intent.putExtra("categoryCode", skipId);
                    activity.startActivity(intent);
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // productkeywords
                case "productkeywords":
                    // Uses the same list screen as categoryCode, but the value goes under the
                    // keywords extra instead.
                    Intent intentProduct = new Intent(activity, GoodsListActivity.class);
                    intentProduct.putExtra("keywords", skipId);
                    activity.startActivity(intentProduct);
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // productsku
                case "productsku":
                    // The detail screen is started by its class name through ActivityUtils, with
                    // the id carried in a Bundle rather than set on an Intent built here.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", skipId);
                    ActivityUtils.startActivityByName(activity, "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // majorOrderReward 接单奖励
                case "majorOrderReward":
                    // A null or empty skipId returns before any launch, so the popup stays open.
                    if (TextUtils.isEmpty(skipId)) {
                        return;
                    }
                    // skipId itself is handed over as the activeUrl extra.
                    Intent majorOrderReward = new Intent(activity, H5WebViewActivity.class);
                    majorOrderReward.putExtra("activeUrl", skipId);
                    activity.startActivity(majorOrderReward);
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // majorCoupon 跳转到工到优惠券页面
                case "majorCoupon":
                    // Login is checked before the id, so a logged-out user is sent to login even
                    // when the id is empty.
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        if (TextUtils.isEmpty(skipId)) {
                            return;
                        }
                        Intent majorCoupon = new Intent(activity, ScanCouponActivity.class);
                        majorCoupon.putExtra("id", skipId);
                        activity.startActivity(majorCoupon);
                        if (popWindow != null) {
                            popWindow.dismiss();
                        }
                    }
                    break;
                // 账单奖励
                case "billprize":
                    activity.startActivity(new Intent(activity, BillingRewardsActivity.class));
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // 新年活动
                case "section":
                    activity.startActivity(new Intent(activity, NewYearActivity.class));
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    break;
                // Unknown types are ignored: nothing launches and the popup stays open.
                default:
                    break;
            }
        }
    }



    /**
     * @describe 根据跳转类型跳转到对应页面，并关闭当前页面。
     * @param 	 activity 当前活动
     * @param 	 skipType 跳转类型
     * @param 	 skipId 跳转ID
     * @param 	 headTitle 头部标题
     * @param 	 imageUrl 图片URL
     */
    public static void jumpByTypeAndFinish(Activity activity, String skipType, String skipId, String headTitle, String imageUrl) {
        // A null or empty type does nothing, and the calling activity stays open.
        if (skipType != null && !TextUtils.isEmpty(skipType)) {
            //对跳转类型进行判断，执行对应的跳转操作
            switch (skipType) {
                // accept_distance 跳转到接单距离，未登录则打开登录页面。
                case "accept_distance":
                    // On the login branch the current activity is not finished, so it is still in
                    // the back stack when the user leaves the login screen.
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // finish() comes after the launch request, which removes the caller from
                        // the back stack, so going back from the new screen does not return to it.
                        activity.startActivity(new Intent(activity, ListeningDistanceActivity.class));
                        // 关闭当前页面
                        activity.finish();
                    }
                    break;
                // Unlike jumpByType, this goes straight to the real-name screen. It reads neither
                // the stored feature switch nor a status bean, and it passes no applyStep extra.
                case "majorUserApply":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // 跳转到实名认证
                        activity.startActivity(new Intent(activity, NewRealNameActivity.class));
                        // 关闭当前页面
                        activity.finish();
                    }
                    break;
                // vip_level is handled only here; jumpByType falls to its default case for it and
                // does nothing.
                case "vip_level":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // 跳转到会员升级页面
                        activity.startActivity(new Intent(activity, MemberUpgradeActivity.class));
                        // 关闭当前页面
                        activity.finish();
                    }
                    break;
                case "pledge":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        activity.startActivity(new Intent(activity, MarginActivity.class));
                        // 关闭当前页面
                        activity.finish();
                    }
                    break;
                case "majorContentList":
                    // finish() follows only a real launch; with no id the caller stays open.
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, ServiceCategoryActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                // 邀请好友
                case "mallRebate":
                    // No login check for this type here either.
                    activity.startActivity(new Intent(activity, InviteFriendsActivity.class));
                    activity.finish();
                    break;
                // 信用分
                case "creditScore":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // This branch does not finish the caller, unlike the other launches in
                        // this method that follow a login check.
                        activity.startActivity(new Intent(activity, CreditActivity.class));
                    }
                    break;
                case "majorNeedsHome":
                    //通过事件切换到工到
                    MainEvent majorNeedsHome = new MainEvent();
                    majorNeedsHome.setStrSkip("majorNeedsHome");
                    // Event-based tab switches do not finish the caller: both majorNeedsHome and
                    // mallHome leave it open.
                    EventBus.getDefault().post(majorNeedsHome);

                    Logger.debug("", "通过轮播图切换工到=====================");
                    break;
                case "mallHome":
                    jumpToMall();
                    break;
                case "url":
                    // The same as the url case in jumpByType but without the ad extras. With no
                    // url the caller stays open.
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, HomeAdWebViewActivity.class);
                        intent.putExtra("title", headTitle);
                        intent.putExtra("targetUrl", skipId);
                        intent.putExtra("imageUrl", imageUrl);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case "article":
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case "news":
                    if (skipId != null && !TextUtils.isEmpty(skipId)) {
                        Intent intent = new Intent(activity, HeadlineDetailsActivity.class);
                        intent.putExtra("id", skipId);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                case "share":
                    activity.startActivity(new Intent(activity, RecommendedActivity.class));
                    activity.finish();
                    break;
                case "superRecommend":
                    activity.startActivity(new Intent(activity, PersonalAgentActivity.class));
                    activity.finish();
                    break;
                // categoryCode
                case "categoryCode":
                    Intent intent = new Intent(activity, GoodsListActivity.class);
                    intent.putExtra("categoryCode", skipId);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                // productkeywords
                case "productkeywords":
                    Intent intentProduct = new Intent(activity, GoodsListActivity.class);
                    intentProduct.putExtra("keywords", skipId);
                    activity.startActivity(intentProduct);
                    activity.finish();
                    break;
                // productsku
                case "productsku":
                    Bundle bundle = new Bundle();
                    bundle.putString("id", skipId);
                    ActivityUtils.startActivityByName(activity, "com.welnetec.major.mall.activity.GoodsDetailActivity", bundle);
                    activity.finish();
                    break;
                // majorOrderReward 接单奖励
                case "majorOrderReward":
                    // An empty id returns before finish(), so the caller stays open.
                    if (TextUtils.isEmpty(skipId)) {
                        return;
                    }
                    Intent majorOrderReward = new Intent(activity, H5WebViewActivity.class);
                    majorOrderReward.putExtra("activeUrl", skipId);
                    activity.startActivity(majorOrderReward);
                    activity.finish();
                    break;
                // majorCoupon 跳转到工到优惠券页面
                case "majorCoupon":
                    if (!LoginUtils.isLoggedIn(activity)) {
                        activity.startActivity(new Intent(activity, LoginPwdActivity.class));
                        return;
                    } else {
                        // Login is checked before the id, as in jumpByType.
                        if (TextUtils.isEmpty(skipId)) {
                            return;
                        }
                        Intent majorCoupon = new Intent(activity, ScanCouponActivity.class);
                        majorCoupon.putExtra("id", skipId);
                        activity.startActivity(majorCoupon);
                        activity.finish();
                    }
                    break;
                // billprize 账单奖励活动
                case "billprize":
                    activity.startActivity(new Intent(activity, BillingRewardsActivity.class));
                    activity.finish();
                    break;
                // section 新年活动
                case "section":
                    activity.startActivity(new Intent(activity, NewYearActivity.class));
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @describe 使用Luhn算法验证银行卡号。
     * @param inputNumber 银行卡号输入字符串。
     * @return 如果输入字符串是有效的银行卡号，则返回true；否则返回false。
     */
    public static boolean isValidBankCard(String inputNumber) {
        // The card number must be all digits, with at least one payload digit before the check
        // digit. A null argument throws NullPointerException at length(). Example: for "125" the
        // payload "12" gives check digit '5', which matches the last character, so the result is
        // true; "124" gives false.
        if (inputNumber.length() < 2 || !inputNumber.matches("\\d+")) {
            return false;
        }
        // 计算校验数字
        char lastNumber = calcLuhnCheckDigit(inputNumber.substring(0, inputNumber.length() - 1));
        // 判断校验数字是否与输入字符串的最后一位数字相等
        return inputNumber.charAt(inputNumber.length() - 1) == lastNumber;
    }

    /**
     * @describe 打开手机的位置设置页面。
     * @param 	 context 上下文，用于启动活动。
     */
    public static void openLocationSettings(Context context) {
        // The intent carries FLAG_ACTIVITY_NEW_TASK because context may be something other than an
        // Activity, and starting an activity from such a context needs that flag.
        Intent intent = new Intent();
        // 设置Intent的动作为打开位置服务设置
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 设置标志位，在新的Task中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only ActivityNotFoundException triggers the fallback to the general settings screen,
        // which reuses the same intent and flag. Other exceptions from the first attempt reach the
        // caller.
        try {
            // 尝试启动活动
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // 如果启动活动失败，捕获异常
            intent.setAction(Settings.ACTION_SETTINGS);
            // Any failure of the fallback is only printed, so the method returns normally even
            // when no settings screen opened.
            try {
                // 尝试打开常规设置活动
                context.startActivity(intent);
            } catch (Exception e) {
                // 捕获异常并打印堆栈信息
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏软键盘。
     * @param activity 当前活动，用于获取窗口和输入法服务。
     */
    public static void hideKeyboard(Activity activity) {
        // 获取当前活动的窗口装饰视图
        View view = activity.getWindow().peekDecorView();
        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * @describe 检查字符串中是否包含无效的XML字符。
     * @param 	 text 待检查的字符串。
     * @return   如果字符串中包含无效的XML字符，则为true；否则，false。
     */
    public static boolean hasInvalidChar(String text) {
        // Null text throws NullPointerException here. An empty string skips the loop and returns
        // false.
        int len = text.length();
        // 遍历字符串中的每个字符
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            // 检查字符是否为有效的XML字符
            if (!isValidXmlChar(c)) {
                // The loop stops at the first character that isValidXmlChar rejects.
                return true;
            }
        }
        // 所有字符均为有效的XML字符
        return false;
    }

    /**
     * @describe 调用服务电话。
     * @param    activity 当前活动，用于启动拨号界面。
     */
    @SuppressLint("MissingPermission")
    public static void callService(BaseActivity activity) {
        // 创建拨号Intent
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 设置拨号的URI
        intent.setData(Uri.parse("tel:400-000-0000"));
        // 启动拨号界面
        activity.startActivity(intent);
    }

    /**
     * @describe 从Fragment中调用服务电话。
     * @param    baseFragment 当前Fragment，用于启动拨号界面。
     */
    public static void callServiceFromFragment(BaseFragment baseFragment) {
        // 创建拨号Intent
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 设置拨号的URI
        intent.setData(Uri.parse("tel:400-000-0000"));
        // 启动拨号界面
        baseFragment.startActivity(intent);
    }

    /**
     * @describe 将dp单位转换为px单位。
     * @param 	 context 上下文，用于获取资源。
     * @param 	 dp 要转换的dp值。
     * @return 	 转换后的px值。
     */
    public static int dpToPx(Context context,int dp) {
        // 获取显示度量
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 计算并返回px值
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    private static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>();

    /**
     * @describe 使用Luhn算法计算银行卡号的校验数字。
     * @param 	 code 银行卡号字符串。
     * @return 	 校验数字字符。
     */
    public static char calcLuhnCheckDigit(String code) {
        // 验证银行卡号是否有效
        if (code == null || code.trim().length() == 0 || !code.matches("\\d+")) {
            // The input must be digits only after trimming. Empty, null or spaced-out input throws
            // instead of returning a digit. isValidBankCard returns false for such input before
            // calling here.
            throw new IllegalArgumentException("Bank card code must be number!");
        }
        // 将字符串转换为字符数组
        char[] chs = code.trim().toCharArray();
        int luhmSum = 0;
        // Luhn算法实现
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            // The loop walks from the rightmost payload digit to the left, and j counts positions
            // from that end. chs[i] - '0' turns a digit character into its value.
            int k = chs[i] - '0';
            // Positions with even j are doubled, starting with the rightmost payload digit,
            // because that digit sits second from the right once the check digit is appended.
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value: 7 doubles to 14, which becomes 1 + 4 =
                // 5. Values under 10 stay as they are.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // 返回计算出的校验数字
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * @describe 格式化双精度浮点数，最多保留两位小数。
     * @param 	 number 要格式化的双精度浮点数。
     * @return 	 格式化后的字符串。
     */
    public static String formatDecimal(double number) {
        // 定义小数格式
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // 格式化并返回字符串
        return decimalFormat.format(number);
    }

    /**
     * @describe 隐藏银行卡号的中间部分，仅保留前4位和后4位。
     * @param 	 eCardNo 原始银行卡号
     * @return 	 隐藏中间部分后的银行卡号
     */
    public static String maskBankCard(String eCardNo) {
        try {
            // 如果卡号为空，返回"未绑定"
            if (eCardNo == null) {
                // Null becomes a fixed placeholder label. An empty string is not handled here and
                // comes back unchanged.
                return "未绑定";
            }
            int len = eCardNo.length();
            // Only values longer than four characters are masked. For example "6222021234567890"
            // becomes "6222 **** **** 7890". The middle always shows as two fixed groups, whatever
            // the real length.
            if (len > 4) {
                // 保留前4位和后4位，中间部分用"****"替代
                eCardNo = eCardNo.substring(0, 4) + " **** **** " + eCardNo.substring(len - 4, len);
            }
        } catch (Exception e) {
            // 捕获异常并打印堆栈信息
            e.printStackTrace();
        }
        return eCardNo;
    }

    /**
     * @describe 仅保留名称的首个字符，其余部分用"**"替代。
     * @param 	 name 原始名称
     * @return   脱敏后的名称
     */
    public static String maskFirstChar(String name) {
        try {
            // 如果名称为空，返回"未绑定"
            if (name == null) {
                return "未绑定";
            }
            int len = name.length();
            // A name of two or more characters keeps only its first character and gets exactly two
            // asterisks, whatever its length: "Alice" becomes "A**". A one-character or empty name
            // is returned as it is.
            if (len > 1) {
                // 保留首字符，其余部分用"**"替代
                String first = name.substring(0, 1);
                String last = name.substring(len - 1, len);
                name = first + "**";
            }
        } catch (Exception e) {
            // 捕获异常并打印堆栈信息
            e.printStackTrace();
        }
        return name;
    }

    /**
     * @describe 将内容包裹在HTML模板中，以适应WebView显示。
     * @param 	 content 要包裹的内容
     * @return   包裹后的HTML内容
     */
    public static String wrapHtml(String content) {
        // 使用StringBuilder构建包裹后的HTML内容
        StringBuilder sb = new StringBuilder();
        // content is inserted without escaping, so it is rendered as HTML markup, and a null
        // content appends the text "null". The viewport meta fits the page to the device width and
        // turns off zoom, and the style scales wide images down to the page width.
        sb.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">")
                .append(" <style>img{max-width: 100%; width:auto; height:auto;}</style>")
                .append("</head>")
                .append("<body>")
                .append(content)
                .append("</body>")
                .append("</html>");
        return sb.toString();
    }

    /**
     * @describe 对手机号码进行脱敏处理
     * @param  	 phone 手机号码字符串
     * @return 	 脱敏后的手机号码字符串，中间四位数字被星号替代
     */
    public static String maskPhone(String phone) {
        // 使用正则表达式匹配手机号码的特定格式，并用给定的格式替换中间四位数字
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 检查应用是否首次运行在新版本上。
     * 通过比较当前应用的版本号与本地存储的版本号来确定。
     * 如果当前版本号更高，则更新存储的版本号并返回true，表示是新版本的首次运行。
     *
     * @param context 上下文对象，用于访问PackageManager。
     * @return 如果是新版本的首次运行则返回true，否则返回false。
     */
    public static boolean isNewVersionFirstRun(Context context) {
        boolean isFirstRun = false;
        // 获取存储的版本号
        int currentVersion = SpUtils.getInstance().getInt("version", 0);
        // 获取当前应用版本号
        int versionCode = getVersionCode(context);
        // The test is strictly greater, so the stored code moves forward only on an upgrade. With
        // 5 stored and 6 installed, this writes 6 and returns true, and the next call returns
        // false. A failed lookup gives 0, which never exceeds the stored value, so the result is
        // false.
        if (versionCode > currentVersion) {
            // 更新存储的版本号
            SpUtils.getInstance().putInt("version", versionCode);
            isFirstRun = true;
        }
        return isFirstRun;
    }

    /**
     * 获取应用的版本号。
     * 通过PackageManager获取应用的版本号，并返回。
     * 如果获取失败，则返回0。
     *
     * @param context 上下文对象，用于访问PackageManager。
     * @return 应用的版本号，失败时返回0。
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        // Reads the integer versionCode field of PackageInfo. Any exception, including a missing
        // package, is swallowed and leaves the result at 0.
        try {
            // 获取应用版本号
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // 版本号默认为0
        }
        return versionCode;
    }

    /**
     * 判断Activity是否已死亡。
     * 通过检查Activity的finish和destroy状态来判断其是否已死亡。
     *
     * @param activity 要检查的Activity对象。
     * @return 如果Activity已死亡返回true，否则返回false。
     */
    public static boolean isActivityDead(Activity activity) {
        // The null check comes first, so a null activity short-circuits before any method call.
        // Activity.isDestroyed needs API level 17 or later.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * @describe 切换密码可见状态。
     * @param 	 password 密码输入框
     * @param 	 ivVisible 密码切换按钮
     * @target 	 密码框可见状态切换
     */
    public static void togglePasswordVisible(EditText password, ImageButton ivVisible) {
        // Only the exact combination of the text class and the password variation counts as
        // hidden. Any other input type, including one with extra flags, is treated as visible and
        // switched to hidden.
        if (password.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)){
            // 可见
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            // After the input type changes, the text is set again and the cursor is moved to its
            // end, so typing carries on after the last character.
            Editable etable = password.getText();
            password.setText(etable);
            password.setSelection(etable.length());
            ivVisible.setImageResource(R.mipmap.kejain);
        }else {
            // 不可见
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivVisible.setImageResource(R.mipmap.bukejain);
            Editable etable = password.getText();
            password.setText(etable);
            password.setSelection(etable.length());
        }
    }

    /**
     *@describe 判断位置服务是否已开启
     *@param context 上下文
     *@return 如果位置服务已开启则为true，否则为false
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 检查GPS和网络提供者是否开启
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Either provider is enough, so location that uses only the network reports as enabled
        // even with GPS off.
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // 如果GPS或网络提供者中的任何一个开启，则返回真
        return gpsEnabled || networkEnabled;
    }
    /**
     * @describe 检查字符是否为有效的XML字符。
     * @param 	 c 要检查的字符
     * @return 	 如果字符是有效的XML字符，则为true；否则，false。
     */
    private static boolean isValidXmlChar(char c) {
        // 检查字符的Unicode值，以确定其是否在XML字符范围内
        return c == 0x0000
                || c == 0x0009
                || c == 0x000A
                || c == 0x000D
                || c >= 0x0020 && c <= 0xD7FF
                || c >= 0xE000 && c <= 0xFFFD
                || c >= 0x10000 && c <= 0x10FFFF;
    }

    /**
     * @describe 移除字符串中的所有空白字符，包括制表符、回车符、换行符等
     * @param 	 content 待处理的字符串
     * @return 	 处理后的字符串，不包含空白字符
     */
    public static String removeWhitespace(String content) {
        // Null or empty input gives an empty string rather than null. Every whitespace character
        // is removed, not only those at the ends: "a b\tc\n" becomes "abc".
        if(content == null || TextUtils.isEmpty(content)){
            return "";
        }
        // 定义一个正则表达式模式，用于匹配制表符、回车符、换行符及零个或多个空白字符
        Pattern p = Pattern.compile("\t|\r|\n|\\s*");
        // 创建匹配器
        Matcher m = p.matcher(content);
        // 替换所有匹配到的空白字符为空字符，实现去除空白的目的
        return m.replaceAll("");
    }

    /**
     * @describe		跳转至商城
     */
    private static void jumpToMall(){
        // Posts a MainEvent whose skip value is mall to the default EventBus. No screen is started
        // here, and the event has an effect only if a subscriber for MainEvent is registered.
        MainEvent event = new MainEvent();
        event.setStrSkip("mall");
        EventBus.getDefault().post(event);
    }

    /**
     * @describe		全屏效果
     */
    public static void setFullScreen(Activity activity) {
        // 设置全屏标志
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * @param 		bean 工到用户状态数据对象
     * @describe    根据工到用户状态跳转到相应的页面
     */
    private static void jumpToMajorApply(Activity activity, MajorCheckBean bean) {
        // Precondition: bean.getData() must be non-null; jumpByType checks this before it calls
        // here.
        String applyStep = bean.getData().getApplyStep();
        String selectStep = bean.getData().getSelectStep();

        // 校验申请状态（无申请记录或申请未通过则跳转到申请页面，否则按类目选择状态跳转）
        if (TextUtils.isEmpty(applyStep) ||
                "noApply".equals(applyStep) ||
                "apply_no_pass".equals(applyStep)) {
            // 申请相关页面的跳转
            Intent intent = new Intent(activity, NewRealNameActivity.class);
            // The raw applyStep is forwarded, which may be null, empty, noApply or apply_no_pass.
            intent.putExtra("applyStep", applyStep);
            activity.startActivity(intent);
        } else {
            // 类目选择未完成则跳转分类页
            if (!"finish".equals(selectStep)) {
                // Reached when applyStep holds any other non-empty value. A selectStep other than
                // finish, including null, opens category selection; for example, an applyStep past
                // those states with a null selectStep opens CanCategoryActivity.
                Intent intent = new Intent(activity,CanCategoryActivity.class);
                activity.startActivity(intent);
            }else {
                // Only a selectStep of exactly finish reaches this screen.
                Intent intent = new Intent(activity,MarginSucceedActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    public static void noOp(Activity activity) {
        // 空操作
    }

}
