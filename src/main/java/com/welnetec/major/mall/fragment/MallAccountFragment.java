/*
 * Shows the shopping account screen (avatar and name, order-status badges, favorite, browse and
 * coupon counts, rebate amounts and an unread-notice marker) and sends taps to the matching
 * screens. Each onResume picks the logged-in or logged-out layout and fires requests through
 * HttpParameterUtil that reply on mMyHandler. The replies arrive in handleMsg, which casts the
 * message object according to its what code and fills the views. handleMsg stores the profile in
 * mCenterEntry before setUserData reads it, and setData turns the three pending-order counts into
 * badges. Every click bound with @OnClick first checks login and sends a logged-out user to the
 * password login screen instead.
 */
package com.welnetec.major.mall.fragment;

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
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.mall.activity.AfterSalesServiceActivity;
import com.welnetec.major.mall.activity.CouponNumListActivity;
import com.welnetec.major.mall.activity.EvaluationCenterActivity;
import com.welnetec.major.mall.activity.FavoriteActivity;
import com.welnetec.major.mall.activity.MallBrowseListActivity;
import com.welnetec.major.mall.activity.MallOrderActivity;
import com.welnetec.major.mall.activity.MyAddressListActivity;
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

public class MallAccountFragment extends BaseFragment {


    @BindView(R.id.back)
    ImageView back;


    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.content2)
    RelativeLayout content2;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.user_circleImage)
    ShapeableImageView userCircleImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.content_kefu)
    RelativeLayout contentKefu;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.content_daifukuan)
    LinearLayout contentDaifukuan;
    @BindView(R.id.content_daishouhuo)
    LinearLayout contentDaishouhuo;
    @BindView(R.id.content_daipinjia)
    LinearLayout contentDaipinjia;
    @BindView(R.id.content_shouhou)
    LinearLayout contentShouhou;
    @BindView(R.id.product_collection)
    LinearLayout productCollection;
    @BindView(R.id.buy_often)
    LinearLayout buyOften;
    @BindView(R.id.content_shouhuo_dizhi)
    RelativeLayout contentShouhuoDizhi;
    @BindView(R.id.tv_drz)
    TextView tv_drz;
    @BindView(R.id.tv_shz)
    TextView tv_shz;
    @BindView(R.id.tv_ljtx)
    TextView tv_ljtx;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_goods_collection_num)
    TextView tv_goods_collection_num;
    @BindView(R.id.content_orders)
    RelativeLayout content_orders;
    @BindView(R.id.content_coupon)
    LinearLayout content_coupon;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_browseRecord_num)
    TextView tv_browseRecord_num;
    @BindView(R.id.tv_browseRecord)
    TextView tv_browseRecord;
    @BindView(R.id.tv_share_money)
    TextView tv_share_money;
    @BindView(R.id.content_view_event)
    RelativeLayout content_view_event;
    @BindView(R.id.tv_dfk_tips)
    TextView tv_dfk_tips;
    @BindView(R.id.tv_dpj_tips)
    TextView tv_dpj_tips;
    @BindView(R.id.tv_dsh_tips)
    TextView tv_dsh_tips;
    @BindView(R.id.tv_notify_count)
    TextView tv_notify_count;

    /**
     * Stays null until the first profile reply reaches handleMsg; setUserData reads this field
     * rather than its own argument.
     */
    private PersonCenterEntry mCenterEntry;//个人中心信息
    /**
     * Only decides whether tv_notify_count is shown; it is refreshed by each unread-notice reply.
     */
    private boolean mNoRead;//是否有未读消息

    /**
     * Returns a new fragment each call with no arguments bundle, since everything it shows is
     * fetched in onResume.
     */
    public static MallAccountFragment getInstance() {
        return new MallAccountFragment();
    }


    @SuppressLint("SetTextI18n")
    private void setData(MallMeNumEntry mMallMeNumEntry) {

        long waitPay = mMallMeNumEntry.getData().getPayCount();
        long waitcomment = mMallMeNumEntry.getData().getCommentCount();
        long waitReceive = mMallMeNumEntry.getData().getDeliverCount();

        if (waitPay == 0) {
            tv_dfk_tips.setVisibility(View.GONE);
        }
        if (waitPay > 0 && waitPay < 100) {
            tv_dfk_tips.setVisibility(View.VISIBLE);
            tv_dfk_tips.setText(waitPay + "");
        }
        // The cap keeps the badge text at two digits at most.
        if (waitPay > 99) {
            tv_dfk_tips.setVisibility(View.VISIBLE);
            tv_dfk_tips.setText("99");
        }

        if (waitcomment == 0) {
            tv_dpj_tips.setVisibility(View.GONE);
        }
        if (waitcomment > 0 && waitcomment < 100) {
            tv_dpj_tips.setVisibility(View.VISIBLE);
            tv_dpj_tips.setText(waitcomment + "");
        }
        if (waitcomment > 99) {
            tv_dpj_tips.setVisibility(View.VISIBLE);
            tv_dpj_tips.setText("99");
        }

        if (waitReceive == 0) {
            tv_dsh_tips.setVisibility(View.GONE);
        }
        if (waitReceive > 0 && waitReceive < 100) {
            tv_dsh_tips.setVisibility(View.VISIBLE);
            tv_dsh_tips.setText(waitReceive + "");
        }
        if (waitReceive > 99) {
            tv_dsh_tips.setVisibility(View.VISIBLE);
            tv_dsh_tips.setText("99");
        }
    }

    private void setUserData(PersonCenterEntry entry) {
        // The avatar falls back to R.mipmap.user_def as its placeholder. The name lines below read
        // mCenterEntry, which handleMsg sets to this same entry just before calling.
        GlideImage.getInstance().loadImage(mContext, entry.getData().getAvatarUrl(), R.mipmap.user_def, userCircleImage);
        // The verification status is compared as text through String.valueOf, so a status of 2 or
        // 4 shows the real name whatever type the getter returns.
        if ("2".equals(String.valueOf(mCenterEntry.getData().getIdcardVerify())) || "4".equals(String.valueOf(mCenterEntry.getData().getIdcardVerify()))) {
            tvUserName.setText(mCenterEntry.getData().getRealName());
        } else {
            // If the mobile is null or empty, tvUserName is not touched and keeps its layout text
            // or the previous name.
            if(mCenterEntry.getData().getMobile() != null && !mCenterEntry.getData().getMobile().isEmpty()) {
                tvUserName.setText(NavigationUtils.maskPhone(mCenterEntry.getData().getMobile()));
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void handleMsg(Message mes) {
        // Replies are told apart by their what code. -134 and -125 carry a String shown as a
        // toast, 134 carries a PersonCenterEntry, 341 a MallMeNumEntry and 125 a NoticeReadEntry.
        // Any other code is ignored.
        switch (mes.what) {
            case -134:
            case -125:
                ToastUtils.showToast((String) mes.obj);
                break;
            case 134:
                // The field is assigned before setUserData runs because that method reads the
                // field, not its parameter.
                mCenterEntry = (PersonCenterEntry) mes.obj;
                if (mCenterEntry != null && mCenterEntry.getData() != null) {
                    setUserData(mCenterEntry);
                }
                break;
            case 341:
                MallMeNumEntry mMallMeNumEntry = (MallMeNumEntry) mes.obj;
                if (mMallMeNumEntry != null && mMallMeNumEntry.getData() != null) {
                    // Appending "" turns the numeric counts into their decimal text.
                    tv_goods_collection_num.setText(mMallMeNumEntry.getData().getCollectionNum() + "");
                    tv_collection.setText("商品收藏");
                    tv_browseRecord_num.setText(mMallMeNumEntry.getData().getBrowseRecordNum() + "");
                    tv_browseRecord.setText("浏览记录");
                    tv_coupon_num.setText(mMallMeNumEntry.getData().getCouponNum() + "");
                    tv_coupon.setText("优惠券");
                    setData(mMallMeNumEntry);
                    // The rebate panel fl_content and its four amounts appear only when the
                    // rebate-activity flag is set. Otherwise the whole panel is hidden and the
                    // amount views keep their old text.
                    if(mMallMeNumEntry.getData().isIsRebateActivity()){
                        fl_content.setVisibility(View.VISIBLE);
                        tv_drz.setText(mMallMeNumEntry.getData().getWaitingRebateMoney() + "");
                        tv_shz.setText(mMallMeNumEntry.getData().getAuditingRebateMoney() + "");
                        tv_ljtx.setText(mMallMeNumEntry.getData().getFinishRebateMoney() + "");
                        tv_share_money.setText(mMallMeNumEntry.getData().getCanRebateMoney() + "");
                    }else{
                        fl_content.setVisibility(View.GONE);
                    }
                }
                break;
            case 125:
                NoticeReadEntry entry = (NoticeReadEntry) mes.obj;
                if (entry != null && entry.getData() != null) {
                    mNoRead = entry.getData().isNoRead();
                    try {
                        if (mNoRead) {
                            tv_notify_count.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE hides the marker but keeps its space in the layout, unlike
                            // GONE.
                            tv_notify_count.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }


    @Override
    protected void initListener() {
        // These two listeners open the invite screen without the login check that onViewClicked
        // applies.
        content_view_event.setOnClickListener(v -> {
            startActivity(new Intent(mContext, InviteFriendsActivity.class));
        });
        tv_share_money.setOnClickListener(v -> {
            startActivity(new Intent(mContext, InviteFriendsActivity.class));
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The back arrow from the shared layout is hidden on this screen.
        back.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is checked again on every resume, so logging in or out elsewhere is reflected when
        // the user returns here.
        if (LoginUtils.isLoggedIn(mContext)) {
            HttpParameterUtil.getInstance().requestUserCenter(mMyHandler);
            content2.setVisibility(View.VISIBLE);
            btn_login.setVisibility(View.GONE);
            // The unread-notice request is posted 1000 ms later on the same handler, so it goes
            // out after the profile request.
            mMyHandler.postDelayed(() -> HttpParameterUtil.getInstance().requestNoticeNoRead(mMyHandler), 1000);
        } else {
            content2.setVisibility(View.GONE);
            btn_login.setVisibility(View.VISIBLE);
            // This listener is set again on each logged-out resume and replaces the previous one.
            btn_login.setOnClickListener(v -> {
                startActivity(new Intent(mContext, LoginPwdActivity.class));
            });
            // Passing the default image as the source with a 0 placeholder resets the avatar after
            // logout.
            GlideImage.getInstance().loadImage(mContext, R.mipmap.user_def, 0, userCircleImage);
        }
        // Counts are requested in both states, so the 341 reply fills the counts and badges even
        // when logged out.
        HttpParameterUtil.getInstance().requestMallMeNum(mMyHandler);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_account;
    }

    /**
     * The bound ids are given as literal integers, while the switch compares against R.id
     * constants. Once logged in, a tap on a bound view whose id has no case does nothing.
     */
    @OnClick({2131296738, 2131297705, 2131296823, 2131296399, 2131296689, 2131296686, 2131297603, 2131296568,
            2131298018, 2131296745, 2131296747, 2131296746, 2131296857, 2131296858, 2131296795, 2131296883, 2131298438,
            2131296786})
    public void onViewClicked(View view) {
        if (!LoginUtils.isLoggedIn(mContext)) {
            startActivity(new Intent(mContext, LoginPwdActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.content_orders:
                case R.id.tv_check_order:
                    // The "type" extra selects the list MallOrderActivity opens with. This screen
                    // sends "0" from both order rows, "1" from content_daifukuan and "3" from
                    // content_daishouhuo.
                    Intent mIntent = new Intent(mContext, MallOrderActivity.class);
                    mIntent.putExtra("type", "0");
                    startActivity(mIntent);
                    break;
                case R.id.content_kefu:
                    ChatManager.getInstance().openServiceChat(mContext);
                    break;
                case R.id.content_daifukuan:
                    Intent intent1 = new Intent(mContext, MallOrderActivity.class);
                    intent1.putExtra("type", "1");
                    startActivity(intent1);
                    break;
                case R.id.content_daishouhuo:
                    Intent intent6 = new Intent(mContext, MallOrderActivity.class);
                    intent6.putExtra("type", "3");
                    startActivity(intent6);
                    break;
                case R.id.content_daipinjia:
                    Intent intent7 = new Intent(mContext, EvaluationCenterActivity.class);
                    startActivity(intent7);
                    break;
                case R.id.content_shouhou:
                    startActivity(new Intent(mContext, AfterSalesServiceActivity.class));
                    break;
                case R.id.product_collection:
                    startActivity(new Intent(mContext, FavoriteActivity.class));
                    break;
                case R.id.buy_often:
                    startActivity(new Intent(mContext, MallBrowseListActivity.class));
                    break;
                case R.id.content_shouhuo_dizhi:
                    Intent addressIntent = new Intent(mContext, MyAddressListActivity.class);
                    // The "MyAddress" extra tells MyAddressListActivity which mode it was opened
                    // from.
                    addressIntent.putExtra("type", "MyAddress");
                    startActivity(addressIntent);
                    break;
                case R.id.content_coupon:
                    startActivity(new Intent(mContext, CouponNumListActivity.class));
                    break;
                case R.id.rl_discover_notify:
                    startActivity(new Intent(mContext, MyMessageActivity.class));
                    break;
                case R.id.content_info:
                    startActivity(new Intent(mContext, WithdrawalDetailsActivity.class));
                    break;
                case R.id.tv_withdraw_now:
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "Rebate");
                    // The dialog gets "Rebate" as its "type" argument. It is shown through the
                    // child fragment manager, so it belongs to this fragment; getTag() on the new
                    // dialog is still null at this point.
                    DialogFragment dialogFragment = DialogFragment.getInstance(bundle);
                    dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
                    break;
            }

        }
    }
}
