/*
 * Shows a paged, pull-to-refresh list of the logged-in user's accepted orders and routes each
 * row's buttons to dialogs, screens or server requests according to the row's status string.
 * Requests go out through HttpParameterUtil with mMyHandler, and handleMsg switches on msg.what to
 * apply each reply: it fills the shared mDataBean list, opens the finish-code dialogs, removes a
 * deleted row or shows the complaint popup. Several fields are written by a click just before its
 * request is sent and are read only when the matching reply arrives, so each reply depends on the
 * click that came before it. mDataBean is handed to the adapter by reference, so edits to it
 * appear after a notify call.
 */
package com.welnetec.major.orderTransaction.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welnetec.major.R;
import com.welnetec.major.activity.AppealDetailsActivity;
import com.welnetec.major.base.BaseFragment;
import com.welnetec.major.config2.ImageConfig;
import com.welnetec.major.glide.GlideImage;
import com.welnetec.major.okhttp.HttpParameterUtil;
import com.welnetec.major.orderTransaction.activity.ComplaintDetailsActivity;
import com.welnetec.major.orderTransaction.activity.ConstructionActivity;
import com.welnetec.major.orderTransaction.activity.MyWagesActivity;
import com.welnetec.major.orderTransaction.activity.NeedsComplaintActivity;
import com.welnetec.major.orderTransaction.activity.NeedsRefundDetailActivity;
import com.welnetec.major.orderTransaction.activity.UploadFinishInfoActivity;
import com.welnetec.major.orderTransaction.bean.ComplaintDetailsBean;
import com.welnetec.major.orderTransaction.bean.NeedsSendOrderListBean;
import com.welnetec.major.orderTransaction.dialog.ConfirmDialogFragment;
import com.welnetec.major.orderTransaction.dialog.FinishDialogFragment;
import com.welnetec.major.orderTransaction.dialog.VerificationDialogFragment;
import com.welnetec.major.orderTransaction.event.NoticeEvent;
import com.welnetec.major.orderTransaction.utils.PopupWindowUtil;
import com.welnetec.major.utils.AppUtils;
import com.welnetec.major.utils.LoginUtils;
import com.welnetec.major.utils.NavigationUtils;
import com.welnetec.major.utils.ToastUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses mContext, mMyHandler and the progress and message dialog helpers inherited from
 * BaseFragment; request results come back through the handleMsg override.
 */
public class OrderList3Fragment extends BaseFragment {

    /**
     * Empty-list view, shown by setData when a logged-in user has no rows and by the delete reply
     * when the last row is removed.
     */
    @BindView(R.id.content_noData)
    RelativeLayout contentNoData;
    /**
     * Shown only by onResume when the user is not logged in, in which case no list request is
     * sent.
     */
    @BindView(R.id.content_no_login)
    RelativeLayout content_no_login;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number: load-more raises it, refresh and onResume reset it to 1, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * True means the next list reply replaces mDataBean, false means it is appended; it also
     * decides whether a failed list reply rolls mPage back.
     */
    private boolean refresh = true;
    /**
     * Copied from the last successful list reply; onLoadMore sends no request while it is false.
     */
    private boolean mHasNextPage;
    /**
     * mConfirmFlag, mFinishCode and mId are captured by the status "6" right-button click and read
     * by the 483 case of handleMsg to choose and fill a dialog.
     */
    private String mConfirmFlag;
    private String mFinishCode;
    private String mId;
    /**
     * The single backing list for the screen; the adapter holds this same object, so mDataBean and
     * mDataBeans always refer to the same rows.
     */
    private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    private NeedsSendOrderAdapter mNeedsSendOrderAdapter;
    /**
     * Row index saved before the delete confirmation; the 434 reply removes the row at this index.
     */
    private int mPosition;
    /**
     * Kept in a field so the click handlers inside the popup content can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * mView through mNeedsNo are captured by the left-button click and read when the complaint
     * reply builds the popup: mView is its anchor, and the rest fill its title, the appeal row and
     * the intents it starts.
     */
    private View mView;
    private String mNeedsId;
    private String mUid;
    private String mMAppealId;
    private String mStatusType;
    private String mNeedsNo;

    /**
     * Takes no arguments and returns a new instance on each call.
     */
    public static OrderList3Fragment getInstance() {
        OrderList3Fragment consultantRecommendedFragment = new OrderList3Fragment();
        return consultantRecommendedFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The adapter is built once, over mDataBean itself, so later clear and addAll calls in
        // setData reach it without building a new adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        mNeedsSendOrderAdapter = new NeedsSendOrderAdapter(mDataBean);
        recyclerView.setAdapter(mNeedsSendOrderAdapter);
    }


    @Override
    protected void initListener() {
        // Refresh and load-more send the same request and differ only in the page number and in
        // the refresh flag that setData reads.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no next page the footer switches to no-more-data and nothing is requested.
                if (mHasNextPage) {
                    refresh = false;
                    mPage++;
                    HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "4");
                    // The load-more footer is closed as soon as the request is sent, not when its
                    // reply arrives.
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh header is closed in handleMsg, on both the success and the failure
                // reply.
                refresh = true;
                mPage = 1;
                HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "4");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while logged in reloads page 1 in replace mode, so the rows reflect any
        // status changes made on other screens.
        if (LoginUtils.isLoggedIn(mContext)) {
            refresh = true;
            mPage = 1;
            HttpParameterUtil.getInstance().requestMajorNeedsReceiveList(mMyHandler, mPage, "", "4");
            // contentNoData is left untouched here; setData decides it once the reply arrives.
            content_no_login.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            content_no_login.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Runs for every message, which closes the progress dialog opened before a delete request,
        // whatever reply arrives.
        cancelCustomProgressDialog();
        switch (msg.what) {
            case 443:
                // The reply object is cast without a null check, and setComplaint uses the mView
                // captured by the last left-button click.
                ComplaintDetailsBean complaintBean = (ComplaintDetailsBean) msg.obj;
                setComplaint(complaintBean);
                break;
            case 421:
                NeedsSendOrderListBean obj = (NeedsSendOrderListBean) msg.obj;
                // The header is closed even when the body is missing; in that case the list and
                // mHasNextPage keep their previous values.
                refreshLayout.finishRefresh();
                if (obj != null && obj.getData() != null) {
                    mHasNextPage = obj.getData().isHasNextPage();
                    setData(obj);
                }
                break;
            case 483:
                // 按验收标志选择确认或完工弹框
                if ("1".equals(mConfirmFlag) && !TextUtils.isEmpty(mFinishCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("finishCode", mFinishCode);
                    bundle.putString("id", mId);
                    ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    FinishDialogFragment fragment = FinishDialogFragment.getInstance(bundle);
                    fragment.show(getChildFragmentManager(), fragment.getTag());
                }

                break;
            case 434:
                // 删除订单
                ToastUtils.showToast("删除成功");
                // Removes the row the user confirmed, through the index saved in mPosition; when
                // that leaves the list empty, the empty view is swapped in 100 ms later on
                // mMyHandler.
                mNeedsSendOrderAdapter.removeItem(mPosition);
                if (mDataBean.size() == 0) {
                    mMyHandler.postDelayed(() -> {
                        recyclerView.setVisibility(View.GONE);
                        contentNoData.setVisibility(View.VISIBLE);
                    }, 100);
                }
                break;
            // Both failure replies carry a String that is toasted. Only -421 closes the refresh
            // header, and only in load-more mode does it roll back the page: a failed page 3 sets
            // mPage to 2, so the next load-more asks for page 3 again.
            case -421:
            case -483:
                if (msg.what == -421) {
                    refreshLayout.finishRefresh();
                    if (!refresh) {
                        mPage--;
                    }
                }
                String str = (String) msg.obj;
                ToastUtils.showToast(str);
                break;
        }
    }


    /**
     * A non-static inner class, so its listeners can use the fragment's context, child fragment
     * manager, handler and the fields that the replies read.
     */
    class NeedsSendOrderAdapter extends RecyclerView.Adapter<NeedsSendOrderAdapter.ViewHolder> {
        private List<NeedsSendOrderListBean.DataBean.ListBean> mDataBeans;

        public NeedsSendOrderAdapter(List<NeedsSendOrderListBean.DataBean.ListBean> list) {
            // A null list becomes an empty one; here it always receives mDataBean, so row edits
            // made through either reference are the same edits.
            this.mDataBeans = list == null ? new ArrayList<>() : list;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_status;
            TextView tv_money;
            TextView tv_categoryName;
            TextView tv_date;
            TextView tv_address;
            TextView btn_order_left;
            TextView btn_order_right;
            TextView btn_order_center;
            ShapeableImageView iv_image;
            RelativeLayout content_info;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_address = itemView.findViewById(R.id.tv_address);
                btn_order_left = itemView.findViewById(R.id.btn_order_left);
                btn_order_right = itemView.findViewById(R.id.btn_order_right);
                btn_order_center = itemView.findViewById(R.id.btn_order_center);
                iv_image = itemView.findViewById(R.id.iv_image);
                content_info = itemView.findViewById(R.id.content_info);
            }

        }

        @Override
        public int getItemCount() {
            if (mDataBeans != null) {
                return mDataBeans.size();
            }
            return 0;
        }

        /**
         * Does nothing on an empty list; a position outside the list makes List.remove throw. The
         * closing notifyDataSetChanged rebinds every row, so the positions captured by listeners
         * in later rows shift to their new indexes.
         */
        public void removeItem(int position) {
            if (mDataBeans != null && mDataBeans.size() > 0) {
                mDataBeans.remove(position);
                //参数position是adapter的局部刷新的位置
                notifyItemRemoved(position);
                notifyItemChanged(position, getItemCount());
                notifyDataSetChanged();
            }
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind sets the texts, image, refund row and buttons, then installs listeners
            // that capture this position and look the row up again in mDataBeans when clicked.
            holder.tv_status.setText(mDataBeans.get(position).getStatusStr());
            holder.tv_categoryName.setText(mDataBeans.get(position).getCategoryName());
            // The price is built as HTML, with a grey label and an orange amount formatted by
            // NavigationUtils.formatDecimal, and rendered through Html.fromHtml.
            String setPrice = "<font color='#888888'>合计: </font><font color='#F06600'>¥" + NavigationUtils.formatDecimal(mDataBeans.get(position).getAcceptMoney()) + "</font>";
            holder.tv_money.setText(Html.fromHtml(setPrice));
            holder.tv_date.setText("服务时间: " + mDataBeans.get(position).getWorkStartTimeStr());
            holder.tv_address.setText(mDataBeans.get(position).getAddress());
            GlideImage.getInstance().loadImage(mContext, mDataBeans.get(position).getImageUrl(), R.mipmap.icon_zwt_bg, holder.iv_image);
            NeedsSendOrderListBean.DataBean.ListBean.MajorNeedsRefund majorNeedsRefund = mDataBeans.get(position).getMajorNeedsRefund();
            // The refund row is shown only when the order has a refund object; the GONE branch is
            // needed because recycled holders keep the visibility of the row they showed before.
            if (majorNeedsRefund != null) {
                holder.content_info.setVisibility(View.VISIBLE);
                holder.content_info.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NeedsRefundDetailActivity.class);
                    intent.putExtra("needsNo", mDataBeans.get(position).getNeedsNo());
                    intent.putExtra("id", majorNeedsRefund.getId());
                    startActivity(intent);
                });
            }else {
                holder.content_info.setVisibility(View.GONE);
            }

            String appealId = mDataBeans.get(position).getAppealId();

            // Sets which buttons appear and their text and style for each status; a status not
            // listed here changes none of them, so the holder keeps whatever the previous bind
            // set.
            switch (mDataBeans.get(position).getStatus()) {
                case "4":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("到达现场");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "5":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("上传完工照片");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "6":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("输入完工码");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    holder.btn_order_center.setText("查看工钱");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "-1":
                case "10":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_right.setText("删除订单");
                    holder.btn_order_right.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_cancel_needs);
                    break;
                case "8":
                case "9":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    holder.btn_order_center.setText("删除订单");
                    holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                    holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                case "7":
                    holder.btn_order_right.setVisibility(View.VISIBLE);
                    holder.btn_order_left.setVisibility(View.VISIBLE);
                    // The center "appeal details" button appears for status "7" only when the row
                    // has a non-empty appeal id.
                    if (appealId != null && !TextUtils.isEmpty(appealId)) {
                        holder.btn_order_center.setVisibility(View.VISIBLE);
                        holder.btn_order_center.setText("申诉详情");
                        holder.btn_order_center.setTextColor(Color.parseColor("#888888"));
                        holder.btn_order_center.setBackgroundResource(R.drawable.shape_cancel_needs);
                    } else {
                        holder.btn_order_center.setVisibility(View.GONE);
                    }
                    holder.btn_order_right.setText("查看工钱");
                    holder.btn_order_right.setTextColor(Color.parseColor("#333333"));
                    holder.btn_order_right.setBackgroundResource(R.drawable.shape_pay_needs);
                    break;
                // Statuses "2" and "3" hide all three buttons, so only the row click remains.
                case "2":
                case "3":
                    holder.btn_order_right.setVisibility(View.GONE);
                    holder.btn_order_center.setVisibility(View.GONE);
                    holder.btn_order_left.setVisibility(View.GONE);
                    break;
            }


            // Tapping anywhere on the row opens ConstructionActivity for the order id, whatever
            // its status.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ConstructionActivity.class);
                    intent.putExtra("id", mDataBeans.get(position).getId());
                    startActivity(intent);
                }
            });
            holder.btn_order_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AppUtils.isRepeatClick filters rapid repeat taps, and each case below must
                    // match a status that shows the right button in onBindViewHolder.
                    if (!AppUtils.isRepeatClick()) {
                        switch (mDataBeans.get(position).getStatus()) {
                            case "4":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mDataBeans.get(position).getId());
                                // Status "4" opens VerificationDialogFragment with the order id.
                                VerificationDialogFragment fragment = VerificationDialogFragment.getInstance(bundle);
                                fragment.show(getChildFragmentManager(), fragment.getTag());
                                break;
                            case "5":
                                //上传图片
                                Intent intent = new Intent(mContext, UploadFinishInfoActivity.class);
                                intent.putExtra("needsPushId", mDataBeans.get(position).getNeedsPushId());
                                startActivity(intent);
                                break;
                            case "6":
                                //check_appeal
                                HttpParameterUtil.getInstance().requestMajorCheckAppeal(mMyHandler, mDataBeans.get(position).getId());
                                mConfirmFlag = mDataBean.get(position).getConfirmFlag();
                                mFinishCode = mDataBean.get(position).getFinishCode();
                                mId = mDataBeans.get(position).getId();
                                break;
                            case "7":
                            case "9":
                            case "8":
                                // 查看工钱
                                startActivity(new Intent(mContext, MyWagesActivity.class));
                                 break;
                            case "-1":
                            case "10":
                                // 删除
                                mPosition = position;
                                showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", v1 -> {
                                    showCustomProgressDialog();
                                    HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                                });
                                break;
                        }
                    }

                }
            });

            holder.btn_order_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 申诉详情 / 删除订单
                    if (!AppUtils.isRepeatClick()) {
                        // For status "7" the center button opens the appeal details with type
                        // "taker", for "6" the wages screen, and for "8" and "9" it runs the same
                        // confirm-then-delete flow as the right button.
                        switch (mDataBeans.get(position).getStatus()) {
                            case "7":
                                //申诉详情
                                Intent appealDetailsIntent = new Intent(mContext, AppealDetailsActivity.class);
                                appealDetailsIntent.putExtra("id", mDataBeans.get(position).getAppealId());
                                appealDetailsIntent.putExtra("type", "taker");
                                startActivity(appealDetailsIntent);
                                break;
                            case "6":
                                startActivity(new Intent(mContext, MyWagesActivity.class));
                                break;
                            case "8":
                            case "9":
                                mPosition = position;
                                showMessageDialog(mContext, "温馨提示", "是否删除此订单", "删除", "取消", v1 -> {
                                    showCustomProgressDialog();
                                    HttpParameterUtil.getInstance().requestMajorNeedsDeleteAccept(mMyHandler, mDataBeans.get(position).getNeedsPushId());
                                });
                                break;
                        }
                    }
                }
            });

            holder.btn_order_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.isRepeatClick()) {
                        // Captures the anchor view and the order fields before asking for this
                        // order's complaint details; the reply reaches setComplaint, which builds
                        // the popup from these fields.
                        mView = holder.btn_order_left;
                        mNeedsId = mDataBeans.get(position).getId();
                        mUid = mDataBeans.get(position).getUid();
                        mMAppealId = mDataBeans.get(position).getAppealId();
                        mStatusType = mDataBeans.get(position).getStatus();
                        mNeedsNo = mDataBeans.get(position).getNeedsNo();
                        HttpParameterUtil.getInstance().requestMajorNeedsComplaint(mMyHandler, mDataBeans.get(position).getId(), "2", "1");
                    }
                }
            });
        }

    }

    private void setComplaint(ComplaintDetailsBean bean) {
        // The data may be null, and the popup builder uses that to choose between viewing an
        // existing complaint and filing a new one.
        ComplaintDetailsBean.DataBean data = bean.getData();
        // 弹框 展示
        showPopupWindow(mView, data);

    }

    private void setData(NeedsSendOrderListBean obj) {
        List<NeedsSendOrderListBean.DataBean.ListBean> list = obj.getData().getList();
        // Replace mode clears before adding; both branches notify the adapter because the adapter
        // shares this list.
        if (refresh) {
            mDataBean.clear();
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBean.addAll(list);
            if (mNeedsSendOrderAdapter != null) {
                mNeedsSendOrderAdapter.notifyDataSetChanged();
            }
        }

        // A page shorter than ImageConfig.pageSize is taken as the last one, and the footer is
        // switched to no more data.
        if (list.size() < ImageConfig.pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Visibility follows the whole list, not the page just loaded; for example, an empty page
        // 2 after a full page 1 keeps the list showing.
        if (mDataBean.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            contentNoData.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentNoData.setVisibility(View.VISIBLE);
        }
        // Posts the server's total, tagged "OrderList3Fragment", on the default EventBus after
        // every successful list reply.
        NoticeEvent noticeEventBus = new NoticeEvent();
        noticeEventBus.setType("OrderList3Fragment");
        noticeEventBus.setCount(obj.getData().getTotal());
        EventBus.getDefault().post(noticeEventBus);
    }


    private void showPopupWindow(View view, ComplaintDetailsBean.DataBean data) {

        // 一个自定义的布局，作为显示的内容
        View contentView = getPopupWindowContentView(data);

        // Sized to its content; the last argument makes the window focusable.
        mPopupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // PopupWindowUtil computes the position from the anchor and the content view, and the x
        // coordinate is then moved 650 pixels to the left.
        int[] windowPos = PopupWindowUtil.calculatePopWindowPos(view, contentView);
        windowPos[0] -= (650); // 偏移量


        // The popup is skipped when NavigationUtils.isActivityDead reports the host activity as
        // dead.
        if (!NavigationUtils.isActivityDead(mContext)) {
            mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, windowPos[0], windowPos[1]);
        }

    }

    private View getPopupWindowContentView(ComplaintDetailsBean.DataBean data) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_complanit_layout, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);

        LinearLayout content2 = contentView.findViewById(R.id.content2);
        View view_line2 = contentView.findViewById(R.id.view_line2);

        // A non-null complaint record makes the title open the complaint details; a null one makes
        // it open the form for filing a complaint.
        if (data != null) {
            tv_title.setText("投诉详情");
        } else {
            tv_title.setText("投诉");
        }

        // The appeal row needs status "6" or "7" from the last left-button click and a non-empty
        // appeal id; it opens the appeal details with type "taker" and then dismisses the popup.
        if (("6".equals(mStatusType) || "7".equals(mStatusType)) && mMAppealId != null && !TextUtils.isEmpty(mMAppealId)) {
            content2.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            content2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent appealDetailsIntent = new Intent(mContext, AppealDetailsActivity.class);
                    appealDetailsIntent.putExtra("type", "taker");
                    appealDetailsIntent.putExtra("id", mMAppealId);
                    startActivity(appealDetailsIntent);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            });
        } else {
            content2.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }

        // The title case starts ComplaintDetailsActivity with needsId, needsNo and type "1" when
        // data exists, or NeedsComplaintActivity with needsId, type "1" and uid when it does not;
        // the popup is dismissed after any click.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_title:
                    if (data != null) {
                        Intent intent = new Intent(mContext, ComplaintDetailsActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("needsNo", mNeedsNo);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, NeedsComplaintActivity.class);
                        intent.putExtra("needsId", mNeedsId);
                        intent.putExtra("type", "1");
                        intent.putExtra("uid", mUid);
                        startActivity(intent);
                    }
                    break;
            }

            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };

        // Only the title gets this listener, so its single case is the only one that can match.
        contentView.findViewById(R.id.tv_title).setOnClickListener(onClickListener);
        return contentView;
    }

}
