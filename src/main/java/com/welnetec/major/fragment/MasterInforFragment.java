/*
 * Shows the people who have taken a posted order and lets the poster re-post it. A refresh
 * requests the pushed-order list for mId through the shared handler. It runs on every resume and
 * on each pull. handleMsg then fills the header and tip texts, enables or disables the re-post
 * button, posts an OrderEvent with the list size and status on the default EventBus, and rebuilds
 * the list through initRec. Pressing the button sends a re-post request, and a SendOrderEntry
 * reply replaces mId with the returned id and fetches the list again. MyAdapter binds each taker's
 * card and opens the complaint, evaluation, dial or profile screen.
 */
package com.welnetec.major.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnetec.major.R;
import com.welnetec.major.activity.NewHisHomePageActivity;
import com.welnetec.major.activity.NewWaitingOrderActivity;
import com.welnetec.major.activity.OrderComplaintActivity;
import com.welnetec.major.activity.OrderEvaluationActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.dialog.LoadingDialogManager;
import com.welnetec.major.event.OrderEvent;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.model.PushUserOrderEntry;
import com.welnetec.major.model.SendOrderEntry;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MasterInforFragment extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_find_someone)
    Button btnFindSomeone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.content)
    RelativeLayout content;
    /**
     * Takers from the latest list reply. Each reply that has data replaces the whole list, and a
     * missing list in that reply becomes an empty one, so size checks never see null.
     */
    private List<PushUserOrderEntry.DataBean.NeedsPushListBean> mDataBeans = new ArrayList<>();
    /**
     * Order id sent with every list request. It is first read from the arguments, then overwritten
     * by the id in a SendOrderEntry reply, so later refreshes query that id.
     */
    private String mId;
    /**
     * When true, each card hides its call area, and the flag is passed on to the profile screen.
     */
    private boolean mHideMobile;

    /**
     * Host activity, set only by getInstance. It is used as the owner of the call confirmation
     * dialog.
     */
    private NewWaitingOrderActivity mActivity;

    /**
     * Keeps the host activity and attaches the bundle as arguments. initView expects the bundle to
     * carry "id" and "hideMobile".
     */
    public static MasterInforFragment getInstance(NewWaitingOrderActivity activity, Bundle bundle) {
        MasterInforFragment masterInforFragment = new MasterInforFragment();
        masterInforFragment.mActivity = activity;
        masterInforFragment.setArguments(bundle);
        return masterInforFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_info;

    }


    @Override
    protected void handleMsg(Message msg) {

        switch (msg.what) {
            case 174:
                // Closes the loading dialog. A reply without data leaves both mId and the list
                // unchanged.
                LoadingDialogManager.dismissLoading();
                SendOrderEntry sendOrderEntry = (SendOrderEntry) msg.obj;
                if (sendOrderEntry != null && sendOrderEntry.getData() != null) {
                    mId = sendOrderEntry.getData().getId();
                    HttpParameterUtil.getInstance().requestPushUserOrder(mMyHandler, mId);
                }
                break;
            case 172:
                LoadingDialogManager.dismissLoading();
                PushUserOrderEntry pushUserOrderEntry = (PushUserOrderEntry) msg.obj;
                // The refresh ends before the null check, so the pull indicator stops even when
                // the reply has no data.
                refreshLayout.finishRefresh();
                if (pushUserOrderEntry != null && pushUserOrderEntry.getData() != null) {
                    // If the payload has no data, initRec below still runs with the previous list,
                    // or with an empty list on the first load.
                    mDataBeans = pushUserOrderEntry.getData().getNeedsPushList();
                    if (mDataBeans == null) {
                        mDataBeans = new ArrayList<>();
                    }
                    int status = pushUserOrderEntry.getData().getStatus();
                    // Both texts place getJoinCountTotal inside orange font tags and are rendered
                    // with Html.fromHtml. The longer text goes to the tip area and the shorter one
                    // to the header.
                    String content = "<font color='#F06600'>提示：</font>此订单最多可匹配<font color='#F06600'>" + pushUserOrderEntry.getData().getJoinCountTotal() + "</font>个接单人,您可以与接单人自行沟通。洽谈成功后，为维护您本次交易安全，请确认接单人的真实身份信息，并签订施工合同。" +
                            "若对此订单的接单人不满意，您可以点击<font color='#F06600'>“重新找人”</font>系统将重新发布此订单，为您找到更合适的人。";
                    String content2 = "<font color='#333333'>请关注APP消息，将会有多个师傅接单(最多</font><font color='#F06600'>" + pushUserOrderEntry.getData().getJoinCountTotal() + "</font><font color='#333333'>个)</font>";
                    tv.setText(Html.fromHtml(content2));
                    tvTips.setText(Html.fromHtml(content));
                    // The button gets the disabled style and stops taking clicks unless the taker
                    // count equals the total and the status is not -1. Example: a total of 3 with
                    // 2 takers, or 3 takers with status -1, disables it, while 3 takers with
                    // status 0 enables it with the shape_btn2 background.
                    if (mDataBeans.size() != pushUserOrderEntry.getData().getJoinCountTotal() || "-1".equals(String.valueOf(status))) {
                        btnFindSomeone.setBackgroundResource(R.drawable.shape_btn12);
                        btnFindSomeone.setTextColor(Color.parseColor("#FFFFFF"));
                        btnFindSomeone.setClickable(false);
                    } else {
                        if (mDataBeans.size() == pushUserOrderEntry.getData().getJoinCountTotal()) {
                            btnFindSomeone.setClickable(true);
                            btnFindSomeone.setBackgroundResource(R.drawable.shape_btn2);
                        }
                    }

                    // Subscribers on the default bus receive the current taker count, the message
                    // "countNum" and the status converted to a string.
                    OrderEvent orderEvent = new OrderEvent();
                    orderEvent.setCount(mDataBeans.size());
                    orderEvent.setMessage("countNum");
                    orderEvent.setStatus(status + "");
                    EventBus.getDefault().post(orderEvent);
                }

                // Runs after every list reply, so the screen is rebuilt even when that reply
                // carried no data.
                initRec();
                break;
            case -172:
                ToastUtils.showToast((String) msg.obj);
                break;

            case -174:
                // Closes the loading dialog before showing the error text carried in msg.obj.
                LoadingDialogManager.dismissLoading();
                ToastUtils.showToast((String) msg.obj);

                break;

        }
    }

    /**
     * Chooses between the empty view and the list by size. It then installs a new layout manager
     * and a new adapter over the current mDataBeans, so each reply replaces what is on screen
     * rather than updating the old adapter.
     */
    private void initRec() {
        if (mDataBeans.size() > 0) {
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            contentNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(linearLayoutManager);
        MyAdapter myAdapter = new MyAdapter(mContext, mDataBeans);

        recyclerView.setAdapter(myAdapter);
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used, because the whole list arrives in one reply with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        // The lambda reads mId each time it runs, so it follows any id set later by a
        // SendOrderEntry reply.
        refreshLayout.setOnRefreshListener(refreshLayout -> HttpParameterUtil.getInstance().requestPushUserOrder(mMyHandler, mId));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString("id");
            mHideMobile = bundle.getBoolean("hideMobile");
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Fires the refresh listener set in initData, so the list reloads each time the fragment
        // resumes.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.btn_find_someone)
    public void onViewClicked() {

        // handleMsg closes this dialog when a list reply, a SendOrderEntry reply or message -174
        // arrives.
        LoadingDialogManager.showLoading(mContext, 4);

        HttpParameterUtil.getInstance().requestUserSendOrderContinue(mMyHandler, mId);

    }

    /**
     * Inner, non-static class, so it can read the fragment's mHideMobile and mActivity and start
     * activities through the fragment. Its own mContext and mDataBeans shadow the fragment's
     * fields of the same names.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context mContext;
        private List<PushUserOrderEntry.DataBean.NeedsPushListBean> mDataBeans;

        public MyAdapter(Context context, List<PushUserOrderEntry.DataBean.NeedsPushListBean> dataBeans) {
            // A null list becomes empty, so getItemCount returns 0 instead of failing.
            if (dataBeans == null) {
                dataBeans = new ArrayList<>();
            }
            mContext = context;
            mDataBeans = dataBeans;
        }

        @Override
        public int getItemCount() {
            return mDataBeans != null ? mDataBeans.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

           if (mHideMobile) {
               holder.content_call.setVisibility(View.GONE);
           } else {
               holder.content_call.setVisibility(View.VISIBLE);
           }

            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getAvatarUrl(), R.mipmap.user_shape_icon, holder.user_image);
            holder.tv_address.setText(mDataBeans.get(position).getDistance() + "km");

            // Only idcardVerify values "2" and "4" show the real name and the iv_ysm badge. Any
            // other value, including null, shows the masked mobile and hides the badge.
            if ("2".equals(mDataBeans.get(position).getIdcardVerify()) || "4".equals(mDataBeans.get(position).getIdcardVerify())) {
                holder.tv_name.setText(mDataBeans.get(position).getRealName());
                holder.iv_ysm.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setText(NavigationUtils.maskPhone(mDataBeans.get(position).getMobile()));
                holder.iv_ysm.setVisibility(View.GONE);
            }

            // The star rating and the score text both come from the credit model nested in the
            // taker's user info.
            holder.ratingBar.setRating(mDataBeans.get(position).getUserInfo().getCreditUserModel().getStarScore());
            holder.tv_start.setText(mDataBeans.get(position).getUserInfo().getCreditUserModel().getCreditScore() + "分");
            // This pattern drops trailing zeros and keeps at most two decimals. For example, a
            // good rate of 100.0 shows "100%", 97.5 shows "97.5%" and 33.333 shows "33.33%".
            NumberFormat numberFormat = new DecimalFormat("#.##");
            String stringNum = "<font color='#999999'>服务次数:</font><font color='#333333'>"+mDataBeans.get(position).getUserInfo().getCommentModel().getTotalNum()
                    +"</font><font color='#999999'>\u3000|\u3000好评率:</font></font><font color='#333333'>"+
                    numberFormat.format(mDataBeans.get(position).getUserInfo().getCommentModel().getGoodRate())+"%</font>";
            holder.tv_num.setText(Html.fromHtml(stringNum));

            if (mDataBeans.get(position).getUserInfo().isPledgeMoney()) {
                holder.iv_bzj.setVisibility(View.VISIBLE);
            } else {
                holder.iv_bzj.setVisibility(View.GONE);
            }
            // content_info appears only when getNoPromiseNum is above zero.
            if (mDataBeans.get(position).getUserInfo().getCommentModel().getNoPromiseNum() > 0) {
                holder.content_info.setVisibility(View.VISIBLE);
            } else  {
                holder.content_info.setVisibility(View.GONE);
            }

            holder.content_ts.setTag(mDataBeans.get(position));
            holder.content_pj.setTag(mDataBeans.get(position));
            holder.content_call.setTag(mDataBeans.get(position));
            holder.itemView.setTag(mDataBeans.get(position));

            // Opens the complaint screen for this taker with target type "2", the need's type as a
            // string, the need id and the taker's uid.
            holder.content_ts.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderComplaintActivity.class);
                intent.putExtra("targetType","2");
                intent.putExtra("needsType",mDataBeans.get(position).getType()+"");
                intent.putExtra("needsId",mDataBeans.get(position).getNeedsId());
                intent.putExtra("uid",mDataBeans.get(position).getUid());
                startActivity(intent);
            });

            // Opens the evaluation screen for this taker and need with type "1".
            holder.content_pj.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderEvaluationActivity.class);
                intent.putExtra("uid",mDataBeans.get(position).getUid());
                intent.putExtra("needsId",mDataBeans.get(position).getNeedsId());
                intent.putExtra("type","1");
                startActivity(intent);
            });

            holder.content_call.setOnClickListener(v -> {
                // A taker with no mobile number gets no dialog.
                if (TextUtils.isEmpty(mDataBeans.get(position).getMobile()) || mDataBeans.get(position).getMobile() == null) {
                    return;
                }
                // The dialog shows only the masked number, while the intent built on confirm uses
                // the full one. ACTION_DIAL opens the dialer with that number and does not place
                // the call.
                String messageStr = NavigationUtils.maskPhone(mDataBeans.get(position).getMobile());
                showMessageDialog(mActivity,"拨打电话", messageStr, "拨打", "取消", v1 -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+mDataBeans.get(position).getMobile()));
                    startActivity(intent);
                });
            });

            // Tapping the card opens the taker's home page and passes mHideMobile on.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewHisHomePageActivity.class);
                intent.putExtra("uid",mDataBeans.get(position).getUid());
                intent.putExtra("hideMobile", mHideMobile);
                startActivity(intent);
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_order, parent, false);

            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView user_image;
            TextView tv_name;
            TextView tv_num, tv_address;
            TextView tv_start;
            ImageView iv_bzj;
            LinearLayout content_ts;
            LinearLayout content_pj;
            LinearLayout content_call;
            RatingBar ratingBar;
            ImageView iv_ysm;
            RelativeLayout content_info;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                user_image = itemView.findViewById(R.id.user_image);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_start = itemView.findViewById(R.id.tv_start);
                iv_bzj = itemView.findViewById(R.id.iv_bzj);
                content_ts = itemView.findViewById(R.id.content_ts);
                content_pj = itemView.findViewById(R.id.content_pj);
                content_call = itemView.findViewById(R.id.content_call);
                ratingBar = itemView.findViewById(R.id.ratingBar);
                tv_address = itemView.findViewById(R.id.tv_address);
                iv_ysm = itemView.findViewById(R.id.iv_ysm);
                content_info = itemView.findViewById(R.id.content_info);
            }
        }
    }

}
