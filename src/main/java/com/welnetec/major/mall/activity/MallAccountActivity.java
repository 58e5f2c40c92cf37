/*
 * Shows the mall account screen: avatar and name, order-status badges, collection, browse and
 * coupon counts, and an optional rebate panel, along with entry points to orders, addresses,
 * customer-service chat and related screens. Each onResume picks the logged-in or logged-out
 * layout and starts network requests that report back through mHandler. handleMsg switches on
 * msg.what, casts msg.obj to the entry type for that case, and fills the views, partly through
 * setUserData and setData. Click handlers send a logged-out user to the password login screen
 * before any navigation. mCenterEntry must be assigned before setUserData runs, because that
 * method reads the field as well as its argument.
 */
package com.welnetec.major.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.InviteFriendsActivity;
import com.welnetec.major.activity.LoginPwdActivity;
import com.welnetec.major.activity.MyMessageActivity;
import com.welnetec.major.activity.WithdrawalDetailsActivity;
import com.welnetec.major.base.BaseActivity;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.categories.model.MallMeNumEntry;
import com.welnetec.major.model.NoticeReadEntry;
import com.welnetec.major.model.PersonCenterEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.dialog.DialogFragment;
import com.welnetec.major.utils.ChatManager;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.base.d.h;

/**
 * 我的
 */

public class MallAccountActivity extends BaseActivity {
    @BindView(R.id.user_circleImage)
    ShapeableImageView userCircleImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.content_orders)
    RelativeLayout content_orders;
    @BindView(R.id.content_daifukuan)
    LinearLayout contentDaifukuan;
    @BindView(R.id.content_daipinjia)
    LinearLayout contentDaipinjia;
    @BindView(R.id.product_collection)
    LinearLayout productCollection;
    @BindView(R.id.content_daishouhuo)
    LinearLayout contentDaishouhuo;
    @BindView(R.id.content_shouhou)
    LinearLayout contentShouhou;
    @BindView(R.id.tv_gwc_count)
    TextView tv_gwc_count;
    @BindView(R.id.content_gwc)
    RelativeLayout content_gwc;
    @BindView(R.id.content_shouhuo_dizhi)
    RelativeLayout contentShouhuoDizhi;
    @BindView(R.id.content_kefu)
    RelativeLayout contentKefu;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_dfk_tips)
    TextView tv_dfk_tips;
    @BindView(R.id.tv_dpj_tips)
    TextView tv_dpj_tips;
    @BindView(R.id.tv_dsh_tips)
    TextView tv_dsh_tips;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_goods_collection_num)
    TextView tv_goods_collection_num;
    @BindView(R.id.tv_browseRecord)
    TextView tv_browseRecord;
    @BindView(R.id.tv_browseRecord_num)
    TextView tv_browseRecord_num;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.buy_often)
    LinearLayout buyOften;
    @BindView(R.id.tv_notify_count)
    TextView tv_notify_count;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.content2)
    RelativeLayout content2;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_drz)
    TextView tv_drz;
    @BindView(R.id.tv_shz)
    TextView tv_shz;
    @BindView(R.id.tv_ljtx)
    TextView tv_ljtx;
    @BindView(R.id.tv_share_money)
    TextView tv_share_money;
    @BindView(R.id.content_view_event)
    RelativeLayout content_view_event;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.content_coupon)
    LinearLayout content_coupon;


    /**
     * Holds the last user-center response handled in handleMsg; setUserData reads its data, so it
     * is assigned before that call.
     */
    private PersonCenterEntry mCenterEntry;

    /**
     * Holds whether the last unread-notice response reported unread notices; it drives the
     * visibility of tv_notify_count.
     */
    private boolean mNoRead;


    /**
     * The overridden keyboard hooks each pass this activity and the view to the helper h.
     */
    @Override
    public void showKeyboard(View view) {
        h.b(this,view);
    }

    @Override
    public void hideKeyboard(View view) {
        h.a(this,view);
    }

    @Override
    public void toggleSoftInput(View view) {
        h.c(this,view);
    }

    /**
     * The screen reuses the fragment_mall_account layout, so every bound view must exist in that
     * layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_account;
    }


    @Override
    protected void initData() {
        // Both the rebate event area and the share-money figure open the invite-friends screen,
        // and neither goes through the login check that onViewClicked applies.
        content_view_event.setOnClickListener(v ->
                startActivity(new Intent(mContext, InviteFriendsActivity.class)));
        tv_share_money.setOnClickListener(v ->
                startActivity(new Intent(mContext, InviteFriendsActivity.class)));
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(v -> finish());
        content_gwc.setOnClickListener(v ->
                startActivity(new Intent(mContext, MallShoppingActivity.class)));
        // ChatManager is set up from saved preferences once, when the listeners are installed, and
        // not again on each resume.
        ChatManager.getInstance().registerFromPrefs();
    }

    @Override
    public void onResume() {
        // Running on every return to the screen means the login state, user data and counts are
        // refreshed each time it becomes visible.
        super.onResume();
        if (LoginUtils.isLoggedIn(mContext)){
            HttpParameterUtil.getInstance().requestUserCenter(mHandler);
            content2.setVisibility(View.VISIBLE);
            btn_login.setVisibility(View.GONE);

            // The unread-notice request is delayed by 1000 ms on mHandler, so it starts one second
            // after the user-center request; both results arrive later in handleMsg.
            mHandler.postDelayed(() -> {
                HttpParameterUtil.getInstance().requestNoticeNoRead(mHandler);
            },1000);
        }else {
            content2.setVisibility(View.GONE);
            btn_login.setVisibility(View.VISIBLE);
            btn_login.setOnClickListener(v ->
                    startActivity(new Intent(mContext, LoginPwdActivity.class)));
            // When logged out, the avatar falls back to the default user image, and the name view
            // keeps whatever text it already had.
            GlideImage.getInstance().loadImage(mContext, R.mipmap.user_def,0,userCircleImage);
        }
        // Counts are requested whether or not the user is logged in, so the collection, coupon,
        // order-badge and rebate views update in both states.
        HttpParameterUtil.getInstance().requestMallMeNum(mHandler);

    }

    @OnClick({2131296738, 2131297705, 2131296823, 2131296399, 2131296689, 2131296686, 2131297603, 2131296568,
            2131298018, 2131296745, 2131296747, 2131296746, 2131296857, 2131296858, 2131296795, 2131296883, 2131298438,
            2131296786})
    public void onViewClicked(View view) {
        // A logged-out tap on any bound view opens the login screen instead of its target; ids
        // that match no case below do nothing.
        if (!LoginUtils.isLoggedIn(mContext)){
            startActivity(new Intent(mContext, LoginPwdActivity.class));
            return;
        }

        Intent intent;
        switch (view.getId()) {
            case R.id.content_shouhuo_dizhi://收货地址
                intent=new Intent(mContext, MyAddressListActivity.class);
                intent.putExtra("type","MyAddress");
                startActivity(intent);
                break;
            case R.id.content_coupon://优惠券
                startActivity(new Intent(mContext, CouponNumListActivity.class));
                break;
            // The orders row and the check-order text both open the full order list with type "0";
            // the pending-payment and pending-receipt rows open the same screen with "1" and "3".
            case R.id.content_orders://我的订单
            case R.id.tv_check_order:
                intent=new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
                break;
            case R.id.content_daifukuan://待付款
                intent=new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.content_daipinjia://待评价
                startActivity(new Intent(mContext, EvaluationCenterActivity.class));
                break;
            case R.id.content_daishouhuo://待收货
                intent=new Intent(mContext, MallOrderActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.product_collection://我的收藏
                startActivity(new Intent(mContext, FavoriteActivity.class));
                break;
            case R.id.buy_often:
                startActivity(new Intent(mContext, MallBrowseListActivity.class));
                break;
            case R.id.content_shouhou://售后服务
                startActivity(new Intent(mContext, AfterSalesServiceActivity.class));
                break;
            case R.id.content_kefu://客服
                ChatManager.getInstance().openServiceChat(mContext);
                break;
            case R.id.content_info://提现明细
                startActivity(new Intent(mContext, WithdrawalDetailsActivity.class));
                break;
            case R.id.rl_discover_notify:
                startActivity(new Intent(mContext, MyMessageActivity.class));
                break;
            // Withdrawing opens a dialog fragment with type "Rebate" rather than starting an
            // activity.
            case R.id.tv_withdraw_now:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "Rebate");
                DialogFragment newFragment = DialogFragment.getInstance(bundle1);
                newFragment.show(getSupportFragmentManager(), newFragment.getTag());
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void handleMsg(Message msg) {
        // Positive what codes carry a parsed entry in msg.obj, while -134 and -125 carry error
        // text that is shown as a toast.
        switch (msg.what) {
            case 125:
                NoticeReadEntry noReadEntry = (NoticeReadEntry) msg.obj;
                // A null response or null data leaves both mNoRead and the badge unchanged.
                if (null != noReadEntry && null != noReadEntry.getData()) {
                    mNoRead = noReadEntry.getData().isNoRead();
                    try {
                        // The badge is hidden with INVISIBLE rather than GONE, so it keeps its
                        // space in the layout.
                        if (mNoRead) {
                            tv_notify_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_notify_count.setVisibility(View.INVISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 134:
                // The field is stored before setUserData runs, because that method reads
                // mCenterEntry as well as its parameter.
                mCenterEntry = (PersonCenterEntry) msg.obj;
                if (null != mCenterEntry && null != mCenterEntry.getData()) {
                    setUserData(mCenterEntry);
                }
                break;
            case -134:
            case -125:
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(errorMsg);
                break;
            case 341:
                MallMeNumEntry entry = (MallMeNumEntry) msg.obj;
                if (entry != null && entry.getData() != null) {
                    // Concatenating with "" turns each count into a string for setText; the fixed
                    // labels are written alongside their numbers.
                    tv_goods_collection_num.setText("" + entry.getData().getCollectionNum());
                    tv_collection.setText("商品收藏");
                    tv_browseRecord_num.setText("" + entry.getData().getBrowseRecordNum());
                    tv_browseRecord.setText("浏览记录");
                    tv_coupon_num.setText("" + entry.getData().getCouponNum());
                    tv_coupon.setText("优惠券");
                    setData(entry);

                    // The rebate panel is shown only when the response marks a rebate activity,
                    // and its four amounts are written only then; otherwise the whole panel is
                    // removed with GONE.
                    if (entry.getData().isIsRebateActivity()){
                        fl_content.setVisibility(View.VISIBLE);
                        tv_drz.setText("" + entry.getData().getWaitingRebateMoney());
                        tv_shz.setText("" + entry.getData().getAuditingRebateMoney());
                        tv_ljtx.setText("" + entry.getData().getFinishRebateMoney());
                        tv_share_money.setText("" + entry.getData().getCanRebateMoney());
                    }else {
                        fl_content.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Each order-status badge follows its count: 0 hides it, 1 to 99 shows the number, and
     * anything above 99 shows "99". For example, a payCount of 5 shows "5" and a payCount of 250
     * shows "99"; a negative count matches no branch, so that badge keeps its previous state.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MallMeNumEntry entry) {
        long payCount = entry.getData().getPayCount();//待付款
        long commentCount = entry.getData().getCommentCount();//待评价
        long deliverCount = entry.getData().getDeliverCount();//待收货
        if (payCount == 0) {//待付款
            tv_dfk_tips.setVisibility(View.GONE);
        }
        if (payCount > 0 && payCount < 100) {
            tv_dfk_tips.setVisibility(View.VISIBLE);
            tv_dfk_tips.setText("" + payCount);
        }
        if (payCount > 99) {
            tv_dfk_tips.setVisibility(View.VISIBLE);
            tv_dfk_tips.setText("99");
        }

        if (commentCount == 0) {//待评价
            tv_dpj_tips.setVisibility(View.GONE);
        }
        if (commentCount > 0 && commentCount < 100) {
            tv_dpj_tips.setVisibility(View.VISIBLE);
            tv_dpj_tips.setText("" + commentCount);
        }
        if (commentCount > 99) {
            tv_dpj_tips.setVisibility(View.VISIBLE);
            tv_dpj_tips.setText("99");
        }

        if (deliverCount == 0) {//待收货
            tv_dsh_tips.setVisibility(View.GONE);
        }
        if (deliverCount > 0 && deliverCount < 100) {
            tv_dsh_tips.setVisibility(View.VISIBLE);
            tv_dsh_tips.setText("" + deliverCount);
        }
        if (deliverCount > 99) {
            tv_dsh_tips.setVisibility(View.VISIBLE);
            tv_dsh_tips.setText("99");
        }

    }

    /**
     * 用户数据设置
     *
     * @param entry
     */
    private void setUserData(PersonCenterEntry entry) {
        // The avatar loads with user_def as its placeholder.
        GlideImage.getInstance().loadImage(mContext, entry.getData().getAvatarUrl(),R.mipmap.user_def, userCircleImage);
        // An idcardVerify value of 2 or 4, compared as text after concatenation with "", shows the
        // real name. Any other value shows the masked mobile number, and a null or empty mobile
        // leaves the name view unchanged.
        if ("2".equals(mCenterEntry.getData().getIdcardVerify() + "") ||
                "4".equals(mCenterEntry.getData().getIdcardVerify() + "")) {
            tvUserName.setText(mCenterEntry.getData().getRealName());
        } else {
            if (mCenterEntry.getData().getMobile() != null && !mCenterEntry.getData().getMobile().isEmpty()) {
                tvUserName.setText(NavigationUtils.maskPhone(mCenterEntry.getData().getMobile()));
            }
        }
    }
}
